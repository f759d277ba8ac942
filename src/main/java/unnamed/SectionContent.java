/*
 * Builds the rows of one settings card as a restartable content lambda. apply first checks whether
 * the body may be skipped, then the switch on kind emits switch, slider and choice rows that read
 * fields of the captured KeymapState. Each row gets a KeyAction from setter, a remembered
 * SettingChange built from onChange, the state and that row's bit. toggle and slider wrap
 * SettingsScreens rows, adding an optional subtitle or a formatted value label, and every card
 * emits its rows in a fixed order.
 */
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
    /**
     * Slider bounds handed to SliderRow; UNIT_RANGE is shared by opacity and vibration strength,
     * SPEED_RANGE by camera speed and look sensitivity.
     */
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
    public Object apply(Object composerArg, Object changedArg) {
        ComposeScope composer = (ComposeScope) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The body may be skipped only when the low two bits equal 2 (no force bit, nothing
        // changed); a skip keeps the previously emitted rows.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        switch (kind) {
            case 0:
                toggle(composer, 0, R.string.set_show_controls, R.string.set_show_controls_sub, state.showControls);
                toggle(composer, 1, R.string.set_button_labels, 0, state.showButtonLabels);
                slider(composer, 4, R.string.set_opacity, state.controlsOpacity, UNIT_RANGE, null);
                slider(composer, 11, R.string.set_button_size, state.buttonSize, SIZE_RANGE, times(state.buttonSize));
                break;
            case 1:
                toggle(composer, 2, R.string.set_vibrate_press, 0, state.vibrateOnPress);
                toggle(composer, 3, R.string.set_vibrate_hit, R.string.set_vibrate_hit_sub, state.vibrateOnHit);
                slider(composer, 17, R.string.set_vibration_strength, state.vibrationStrength, UNIT_RANGE, null);
                break;
            case 2:
                toggle(composer, 5, R.string.set_floating_stick, R.string.set_floating_stick_sub, state.floatingStick);
                toggle(composer, 6, R.string.set_stick_dpad, R.string.set_stick_dpad_sub, state.stickAsDpad);
                slider(composer, 20, R.string.set_dead_zone, state.deadZone, DEAD_ZONE_RANGE, percent(state.deadZone));
                break;
            case 3:
                toggle(composer, 9, R.string.set_invert_camera, 0, state.invertCamera);
                toggle(composer, 10, R.string.set_auto_center, R.string.set_auto_center_sub, state.cameraAutoCenter);
                slider(composer, 21, R.string.set_camera_speed, state.cameraSpeed, SPEED_RANGE, times(state.cameraSpeed));
                break;
            case 4:
                toggle(composer, 12, R.string.set_gyro, R.string.set_gyro_sub, state.gyroLook);
                toggle(composer, 13, R.string.set_look_accel, 0, state.lookAcceleration);
                slider(composer, 22, R.string.set_look_sensitivity, state.lookSensitivity, SPEED_RANGE,
                        times(state.lookSensitivity));
                break;
            case 5:
                // The three labels are localised on every run, and the choice index comes from
                // graphicsQuality; bit 8 is this row's field.
                SettingsScreens.ChoiceRow(R.string.set_quality, Arrays.asList(
                        ComposeUtilKt.getStringResource(R.string.quality_low, composer),
                        ComposeUtilKt.getStringResource(R.string.quality_medium, composer),
                        ComposeUtilKt.getStringResource(R.string.quality_high, composer)), state.graphicsQuality,
                        setter(composer, 8), composer, 0);
                toggle(composer, 14, R.string.set_shadows, 0, state.shadows);
                slider(composer, 23, R.string.set_brightness, state.brightness, BRIGHTNESS_RANGE,
                        percent(state.brightness));
                break;
            case 6:
                toggle(composer, 15, R.string.set_show_fps, 0, state.showFps);
                toggle(composer, 16, R.string.set_limit_fps, R.string.set_limit_fps_sub, state.limitFps);
                break;
            case 7:
                toggle(composer, 7, R.string.set_keep_on, 0, state.keepScreenOn);
                toggle(composer, 18, R.string.set_hide_bars, 0, state.hideSystemBars);
                break;
            // Kind 8 and any value outside 0..7 reach this case.
            default:
                toggle(composer, 19, R.string.set_pad_hides_controls, R.string.set_pad_hides_controls_sub,
                        state.gamepadHidesControls);
                toggle(composer, 24, R.string.set_rumble, 0, state.gamepadRumble);
                break;
        }
        return UnitValue.INSTANCE;
    }

    /** The row's change callback, remembered until the state or onChange changes. */
    private KeyAction setter(ComposeScope composer, int bit) {
        // The single | compares both instances on every call, and a change in either one rebuilds
        // the SettingChange.
        boolean invalid = composer.changedInstance(state) | composer.changedInstance(onChange);
        Object setter = composer.rememberedValue();
        if (invalid || setter == EmptyMarkers.EMPTY) {
            setter = new SettingChange(onChange, state, bit);
            composer.updateRememberedValue(setter);
        }
        return (KeyAction) setter;
    }

    /** subtitleRes 0 means no subtitle. */
    private void toggle(ComposeScope composer, int bit, int titleRes, int subtitleRes, boolean checked) {
        SettingsScreens.SwitchRow(titleRes, subtitleRes == 0 ? null : Integer.valueOf(subtitleRes), checked,
                setter(composer, bit), composer, 0);
    }

    /** A null label shows the position in the range as "%50". */
    private void slider(ComposeScope composer, int bit, int titleRes, float value, FloatRange range, String label) {
        // The final argument is 8 exactly when label is null and 0 otherwise.
        SettingsScreens.SliderRow(titleRes, value, range, label, setter(composer, bit), composer, 0, label == null ? 8 : 0);
    }

    /**
     * The decimal separator follows the default locale: 1.5 gives "1.5×" where a dot is used and
     * "1,5×" where a comma is.
     */
    private static String times(float value) {
        return String.format(Locale.getDefault(), "%.1f\u00d7", value);
    }

    private static String percent(float value) {
        // Rounds the fraction to a whole percent: a dead zone of 0.25 gives "%25" and a brightness
        // of 1.2 gives "%120".
        return "%" + Math.round(value * 100.0F);
    }
}
