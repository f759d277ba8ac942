package unnamed;

import apk.androidoyunclub.thecoma3.R;

import java.util.Arrays;
import java.util.Locale;

/**
 * The rows of the nine settings cards; kind picks the card: 0 overlay, 1 haptic, 2 pad, 3 camera, 4 look,
 * 5 picture, 6 fps, 7 screen, 8 behaviour. Every row's change hands a copy of the state with only its own
 * field changed to onChange (the numbers below are the fields' copy-mask bits).
 */
public final class SectionContent implements ComposeFunction2 {
    public static final FloatRange UNIT_RANGE = new FloatRange(0.0F, 1.0F);
    public static final FloatRange SIZE_RANGE = new FloatRange(0.5F, 2.0F);
    public static final FloatRange DEAD_ZONE_RANGE = new FloatRange(0.0F, 0.5F);
    public static final FloatRange SPEED_RANGE = new FloatRange(0.2F, 3.0F);
    public static final FloatRange BRIGHTNESS_RANGE = new FloatRange(0.5F, 1.5F);

    public final byte kind;
    public final KeyAction onChange;
    public final KeymapState state;

    public SectionContent(byte kind, KeyAction onChange, KeymapState state) {
        this.kind = kind;
        this.onChange = onChange;
        this.state = state;
    }

    @Override
    public Object apply(Object arg, Object changedArg) {
        ComposeScope c = (ComposeScope) arg;
        int changed = ((Integer) changedArg).intValue();
        if (!c.shouldExecute(changed & 1, (changed & 3) != 2)) {
            c.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        KeymapState s = state;
        switch (kind) {
            case 0:
                toggle(c, 0, R.string.set_show_controls, R.string.set_show_controls_sub, s.showControls);
                toggle(c, 1, R.string.set_button_labels, 0, s.showButtonLabels);
                slider(c, 4, R.string.set_opacity, s.controlsOpacity, UNIT_RANGE, null);
                slider(c, 11, R.string.set_button_size, s.buttonSize, SIZE_RANGE, times(s.buttonSize));
                break;
            case 1:
                toggle(c, 2, R.string.set_vibrate_press, 0, s.vibrateOnPress);
                toggle(c, 3, R.string.set_vibrate_hit, R.string.set_vibrate_hit_sub, s.vibrateOnHit);
                slider(c, 17, R.string.set_vibration_strength, s.vibrationStrength, UNIT_RANGE, null);
                break;
            case 2:
                toggle(c, 5, R.string.set_floating_stick, R.string.set_floating_stick_sub, s.floatingStick);
                toggle(c, 6, R.string.set_stick_dpad, R.string.set_stick_dpad_sub, s.stickAsDpad);
                slider(c, 20, R.string.set_dead_zone, s.deadZone, DEAD_ZONE_RANGE, percent(s.deadZone));
                break;
            case 3:
                toggle(c, 9, R.string.set_invert_camera, 0, s.invertCamera);
                toggle(c, 10, R.string.set_auto_center, R.string.set_auto_center_sub, s.cameraAutoCenter);
                slider(c, 21, R.string.set_camera_speed, s.cameraSpeed, SPEED_RANGE, times(s.cameraSpeed));
                break;
            case 4:
                toggle(c, 12, R.string.set_gyro, R.string.set_gyro_sub, s.gyroLook);
                toggle(c, 13, R.string.set_look_accel, 0, s.lookAcceleration);
                slider(c, 22, R.string.set_look_sensitivity, s.lookSensitivity, SPEED_RANGE, times(s.lookSensitivity));
                break;
            case 5:
                SettingsScreens.ChoiceRow(R.string.set_quality, Arrays.asList(
                        ComposeUtilKt.getStringResource(R.string.quality_low, c),
                        ComposeUtilKt.getStringResource(R.string.quality_medium, c),
                        ComposeUtilKt.getStringResource(R.string.quality_high, c)), s.graphicsQuality, setter(c, 8), c, 0);
                toggle(c, 14, R.string.set_shadows, 0, s.shadows);
                slider(c, 23, R.string.set_brightness, s.brightness, BRIGHTNESS_RANGE, percent(s.brightness));
                break;
            case 6:
                toggle(c, 15, R.string.set_show_fps, 0, s.showFps);
                toggle(c, 16, R.string.set_limit_fps, R.string.set_limit_fps_sub, s.limitFps);
                break;
            case 7:
                toggle(c, 7, R.string.set_keep_on, 0, s.keepScreenOn);
                toggle(c, 18, R.string.set_hide_bars, 0, s.hideSystemBars);
                break;
            default:
                toggle(c, 19, R.string.set_pad_hides_controls, R.string.set_pad_hides_controls_sub, s.gamepadHidesControls);
                toggle(c, 24, R.string.set_rumble, 0, s.gamepadRumble);
                break;
        }
        return UnitValue.INSTANCE;
    }

    /** The row's change callback, remembered until the state or onChange changes. */
    private KeyAction setter(ComposeScope c, int bit) {
        boolean invalid = c.changedInstance(state) | c.changedInstance(onChange);
        Object setter = c.rememberedValue();
        if (invalid || setter == EmptyMarkers.EMPTY) {
            setter = new SettingChange(onChange, state, bit);
            c.updateRememberedValue(setter);
        }
        return (KeyAction) setter;
    }

    /** subtitleRes 0 means no subtitle. */
    private void toggle(ComposeScope c, int bit, int titleRes, int subtitleRes, boolean checked) {
        SettingsScreens.SwitchRow(titleRes, subtitleRes == 0 ? null : Integer.valueOf(subtitleRes), checked, setter(c, bit),
                c, 0);
    }

    /** A null label shows the position in the range as "%50". */
    private void slider(ComposeScope c, int bit, int titleRes, float value, FloatRange range, String label) {
        SettingsScreens.SliderRow(titleRes, value, range, label, setter(c, bit), c, 0, label == null ? 8 : 0);
    }

    private static String times(float value) {
        return String.format(Locale.getDefault(), "%.1f\u00d7", value);
    }

    private static String percent(float value) {
        return "%" + Math.round(value * 100.0F);
    }
}
