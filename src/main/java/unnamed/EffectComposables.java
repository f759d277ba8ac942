package unnamed;

public abstract class EffectComposables {
    /**
     * Shows content under key and runs the key's two effects (EffectHost, EffectLambda kinds 0 and
     * 1) while the key stays the same. slot is a marker carried through the restart block only.
     */
    public static void host(EffectKey key, SlotMarker slot, RenderCallback content, ComposeScope composer, int changed) {
        composer.startRestartGroup(-2017322840);
        int flags = changed;
        if ((changed & 6) == 0) {
            flags |= composer.changed(key) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(slot) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            Object stored = composer.rememberedValue();
            if ((flags & 0xe) == 4 || stored == EmptyMarkers.EMPTY) {
                stored = new EffectHost(key);
                composer.updateRememberedValue(stored);
            }
            CallbackFactory.rememberCallback(-84923710,
                    new ScreenLambda(stored, EffectContent.INSTANCE, content, 0, (byte) 10), composer).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenLambda(key, slot, content, changed, (byte) 4);
        }
    }
}
