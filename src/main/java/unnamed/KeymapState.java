/*
 * Immutable settings record for the control overlay, haptics, camera, look, picture, screen and
 * gamepad, plus key bindings. A change is made by copy, which builds a new instance that takes
 * some fields from an existing state and some from arguments, chosen by a 26-bit mask. DEFAULT is
 * the starting state, and the constructor stores every value as given without checking its range.
 */
package unnamed;

import java.util.Map;

/**
 * The settings the panel shows and changes, plus the key bindings. Immutable: every change is a copy
 * made by {@link #copy}. Bits 0-25 of copy's mask follow the field order below.
 */
public final class KeymapState {
    /**
     * Defaults include controls shown at 0.7 opacity, the middle quality 1, button size 1.0, dead
     * zone 0.15, vibration strength 0.6, and no remapped keys.
     */
    public static final KeymapState DEFAULT = new KeymapState(true, true, true, false, 0.7F, true, false, true, 1, false,
            true, 1.0F, false, false, true, false, false, 0.6F, true, true, 0.15F, 1.0F, 1.0F, 1.0F, true, KeymapPreset.DEFAULT);

    public final boolean showControls;         // 0 overlay
    public final boolean showButtonLabels;     // 1 overlay
    public final boolean vibrateOnPress;       // 2 haptic
    public final boolean vibrateOnHit;         // 3 haptic
    /**
     * The ranges noted after each field are not enforced anywhere in this class.
     */
    public final float controlsOpacity;        // 4 overlay, 0..1
    public final boolean floatingStick;        // 5 pad
    public final boolean stickAsDpad;          // 6 pad
    public final boolean keepScreenOn;         // 7 screen
    /**
     * DEFAULT uses 1, the middle of the three levels.
     */
    public final int graphicsQuality;          // 8 picture, 0 low .. 2 high
    public final boolean invertCamera;         // 9 camera
    public final boolean cameraAutoCenter;     // 10 camera
    public final float buttonSize;             // 11 overlay, 0.5..2
    public final boolean gyroLook;             // 12 look
    public final boolean lookAcceleration;     // 13 look
    public final boolean shadows;              // 14 picture
    public final boolean showFps;              // 15 fps
    public final boolean limitFps;             // 16 fps
    public final float vibrationStrength;      // 17 haptic, 0..1
    public final boolean hideSystemBars;       // 18 screen
    public final boolean gamepadHidesControls; // 19 behaviour
    /**
     * DEFAULT uses 0.15, within the noted 0..0.5.
     */
    public final float deadZone;               // 20 pad, 0..0.5
    public final float cameraSpeed;            // 21 camera, 0.2..3
    public final float lookSensitivity;        // 22 look, 0.2..3
    public final float brightness;             // 23 picture, 0.5..1.5
    public final boolean gamepadRumble;        // 24 behaviour
    /** Physical key code to the key code it acts as. */
    public final Map bindings;                 // 25

    /**
     * Every field is stored as passed; the bindings map is kept by reference.
     */
    public KeymapState(boolean showControls, boolean showButtonLabels, boolean vibrateOnPress, boolean vibrateOnHit,
            float controlsOpacity, boolean floatingStick, boolean stickAsDpad, boolean keepScreenOn, int graphicsQuality,
            boolean invertCamera, boolean cameraAutoCenter, float buttonSize, boolean gyroLook, boolean lookAcceleration,
            boolean shadows, boolean showFps, boolean limitFps, float vibrationStrength, boolean hideSystemBars,
            boolean gamepadHidesControls, float deadZone, float cameraSpeed, float lookSensitivity, float brightness,
            boolean gamepadRumble, Map bindings) {
        this.showControls = showControls;
        this.showButtonLabels = showButtonLabels;
        this.vibrateOnPress = vibrateOnPress;
        this.vibrateOnHit = vibrateOnHit;
        this.controlsOpacity = controlsOpacity;
        this.floatingStick = floatingStick;
        this.stickAsDpad = stickAsDpad;
        this.keepScreenOn = keepScreenOn;
        this.graphicsQuality = graphicsQuality;
        this.invertCamera = invertCamera;
        this.cameraAutoCenter = cameraAutoCenter;
        this.buttonSize = buttonSize;
        this.gyroLook = gyroLook;
        this.lookAcceleration = lookAcceleration;
        this.shadows = shadows;
        this.showFps = showFps;
        this.limitFps = limitFps;
        this.vibrationStrength = vibrationStrength;
        this.hideSystemBars = hideSystemBars;
        this.gamepadHidesControls = gamepadHidesControls;
        this.deadZone = deadZone;
        this.cameraSpeed = cameraSpeed;
        this.lookSensitivity = lookSensitivity;
        this.brightness = brightness;
        this.gamepadRumble = gamepadRumble;
        this.bindings = bindings;
    }

    /** Each field whose mask bit is set is kept from s; the others take the given argument. */
    public static KeymapState copy(KeymapState s, boolean showControls, boolean showButtonLabels, boolean vibrateOnPress,
            boolean vibrateOnHit, float controlsOpacity, boolean floatingStick, boolean stickAsDpad, boolean keepScreenOn,
            int graphicsQuality, boolean invertCamera, boolean cameraAutoCenter, float buttonSize, boolean gyroLook,
            boolean lookAcceleration, boolean shadows, boolean showFps, boolean limitFps, float vibrationStrength,
            boolean hideSystemBars, boolean gamepadHidesControls, float deadZone, float cameraSpeed, float lookSensitivity,
            float brightness, boolean gamepadRumble, Map bindings, int mask) {
        // Each field checks its own bit, so mask 0 takes every argument and mask (1 << 26) - 1
        // copies s exactly. For example, to change only deadZone, pass the new value with mask
        // 66060287, which is all 26 bits except bit 20. Bits above 25 have no effect.
        return new KeymapState((mask & 1) != 0 ? s.showControls : showControls,
                (mask & 1 << 1) != 0 ? s.showButtonLabels : showButtonLabels,
                (mask & 1 << 2) != 0 ? s.vibrateOnPress : vibrateOnPress,
                (mask & 1 << 3) != 0 ? s.vibrateOnHit : vibrateOnHit,
                (mask & 1 << 4) != 0 ? s.controlsOpacity : controlsOpacity,
                (mask & 1 << 5) != 0 ? s.floatingStick : floatingStick,
                (mask & 1 << 6) != 0 ? s.stickAsDpad : stickAsDpad,
                (mask & 1 << 7) != 0 ? s.keepScreenOn : keepScreenOn,
                (mask & 1 << 8) != 0 ? s.graphicsQuality : graphicsQuality,
                (mask & 1 << 9) != 0 ? s.invertCamera : invertCamera,
                (mask & 1 << 10) != 0 ? s.cameraAutoCenter : cameraAutoCenter,
                (mask & 1 << 11) != 0 ? s.buttonSize : buttonSize,
                (mask & 1 << 12) != 0 ? s.gyroLook : gyroLook,
                (mask & 1 << 13) != 0 ? s.lookAcceleration : lookAcceleration,
                (mask & 1 << 14) != 0 ? s.shadows : shadows,
                (mask & 1 << 15) != 0 ? s.showFps : showFps,
                (mask & 1 << 16) != 0 ? s.limitFps : limitFps,
                (mask & 1 << 17) != 0 ? s.vibrationStrength : vibrationStrength,
                (mask & 1 << 18) != 0 ? s.hideSystemBars : hideSystemBars,
                (mask & 1 << 19) != 0 ? s.gamepadHidesControls : gamepadHidesControls,
                (mask & 1 << 20) != 0 ? s.deadZone : deadZone,
                (mask & 1 << 21) != 0 ? s.cameraSpeed : cameraSpeed,
                (mask & 1 << 22) != 0 ? s.lookSensitivity : lookSensitivity,
                (mask & 1 << 23) != 0 ? s.brightness : brightness,
                (mask & 1 << 24) != 0 ? s.gamepadRumble : gamepadRumble,
                (mask & 1 << 25) != 0 ? s.bindings : bindings);
    }
}
