/*
 * Collects unrelated static helpers: a per-view callback registry, integer clamping and ranges,
 * restoring a zipped backup, and a composable that wraps content in a styled, padded column. The
 * restore stages all files in the cache dir before moving them. renderContainer follows the
 * composer's restart-group steps so it can be skipped or rerun alone.
 */
package unnamed;

/**
 * Static helpers shared by several parts.
 */
public abstract class MiscUtils {

    /**
     * Weak keys let a view's entry go once the view is otherwise unreachable. Every access locks
     * the map, since WeakHashMap is not synchronized.
     */
    private static final java.util.WeakHashMap VIEW_TRACKERS = new java.util.WeakHashMap();

    // The view's release callbacks (created on first use).
    public static ViewCallbacks viewTracker(android.view.View view) {
        synchronized (VIEW_TRACKERS) {
            ViewCallbacks callbacks = (ViewCallbacks) VIEW_TRACKERS.get(view);
            if (callbacks == null) {
                callbacks = new ViewCallbacks();
                VIEW_TRACKERS.put(view, callbacks);
            }
            return callbacks;
        }
    }

    // Clamps value to minimum..maximum; an empty range throws.
    public static int coerceIn(int value, int minimum, int maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        // For example, coerceIn(15, 0, 10) gives 10 and coerceIn(-3, 0, 10) gives 0.
        return value < minimum ? minimum : Math.min(value, maximum);
    }

    // start until end: start..end-1, empty when end <= start.
    public static IndexRange rangeUntil(int start, int end) {
        // At the minimum end, end - 1 would wrap to Integer.MAX_VALUE, so that case returns the
        // empty range 1..0 directly; rangeUntil(2, 5) gives 2..4.
        return end <= Integer.MIN_VALUE ? new IndexRange(1, 0, 1) : new IndexRange(start, end - 1, 1);
    }

    /**
     * Restores a backup (a zip of the files dir, entry paths relative to it) from a Uri: unpacks it
     * into cacheDir/restore first, so a broken archive changes nothing, then moves every file over
     * its counterpart in filesDir.
     */
    public static void restoreBackup(android.content.Context context, android.net.Uri uri) throws java.io.IOException {
        java.io.File staging = new java.io.File(context.getCacheDir(), "restore");
        // Clears what an earlier restore left, so only this archive's files get moved.
        FileUtils.deleteTree(staging);
        // The trailing separator keeps a sibling such as cacheDir/restoreX from passing the prefix
        // test below.
        String root = staging.getCanonicalPath() + java.io.File.separator;
        int files = 0;
        java.io.InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new java.io.FileNotFoundException(String.valueOf(uri));
        }
        java.util.zip.ZipInputStream zip = new java.util.zip.ZipInputStream(in);
        try {
            for (java.util.zip.ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                java.io.File target = new java.io.File(staging, entry.getName());
                // An entry whose canonical path leaves the staging dir, for example through ../,
                // aborts the whole restore before filesDir is touched.
                if (!target.getCanonicalPath().startsWith(root)) {
                    throw new java.io.IOException("Bad entry in backup: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                target.getParentFile().mkdirs();
                java.io.FileOutputStream out = new java.io.FileOutputStream(target);
                try {
                    FileUtils.copy(zip, out);
                } finally {
                    out.close();
                }
                files++;
            }
        } finally {
            zip.close();
        }
        // An archive with no entries, or with only directories, is rejected and filesDir stays as
        // it was.
        if (files == 0) {
            throw new java.io.IOException("Not a backup: " + uri);
        }
        FileUtils.moveTree(staging, context.getFilesDir());
        FileUtils.deleteTree(staging);
    }

    // A column in a styled box (LayoutDefaults.DEFAULT for a null style or spacing) holding content.
    public static void renderContainer(ModifierChain modifier, ContainerStyle style, ContainerSpacing spacing,
            RenderCallback content, ComposeScope composer, int changed) {
        composer.startRestartGroup(1130420498);
        int flags = changed;
        // Each parameter has a two-bit slot in changed. When the caller left a slot at 0, the
        // composer is asked and sets the upper bit (changed) or the lower bit (same).
        if ((changed & 6) == 0) {
            flags |= composer.changed(modifier) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(style) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changed(spacing) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // 0x493 selects bit 0 and the lower bit of each slot. The masked flags equal 1170 only
        // when all four parameters are marked unchanged and bit 0 is clear, which makes the second
        // argument false.
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            ContainerStyle look = style != null ? style : LayoutDefaults.DEFAULT.style;
            ContainerSpacing pad = spacing != null ? spacing : LayoutDefaults.DEFAULT.spacing;
            ModifierChain box = SettingsScreens.background(modifier, look.background, look.shape);
            if (look.border != ColorValue.UNSPECIFIED) {
                box = SettingsScreens.withBorder(look.border, box);
            }
            SupportUtils.startLayoutNode(composer, ColumnPolicies.columnPolicy(LayoutHelpers.TOP_ARRANGEMENT,
                    UiConstants.START_HORIZONTALLY, composer, 0), LayoutHelpers.paddingSymmetric(box, pad.horizontal,
                    pad.vertical));
            content.invoke(composer, 6);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a ParamFunction holding the same arguments, so this call can be
        // rerun on its own later.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ParamFunction(modifier, style, spacing, content, changed);
        }
    }
}
