package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * Remembered state of one control: kind 0 slider, 1 switch, 2 text field. Composition writes the current
 * arguments into its fields; visit gets its draw area (0, 1), its pointer input and, for the field, the keys
 * while it is HostView.keyTarget. As a disposable effect (visit(null)) it is its own disposer: execute()
 * gives up the key focus.
 */
public final class ControlHandler implements KeyAction, ClickAction {
    public final byte kind;
    public final MutableValue focused = StateFactory.mutableState(Boolean.FALSE);
    public boolean checked;
    public boolean enabled = true;
    public boolean singleLine;
    public float value;
    public FloatRange range;
    public KeyAction onChange;
    public ControlColors colors;
    public AnimatedValue anim;
    public String text = "";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ControlHandler(byte kind) {
        this.kind = kind;
    }

    static ControlHandler remember(byte kind, ComposeScope composer) {
        Object handler = composer.rememberedValue();
        if (handler == EmptyMarkers.EMPTY) {
            handler = new ControlHandler(kind);
            composer.updateRememberedValue(handler);
        }
        return (ControlHandler) handler;
    }

    @Override
    public Object visit(Object arg) {
        if (arg instanceof DrawArea) {
            draw((DrawArea) arg);
            return null;
        }
        if (arg instanceof PointerInput) {
            return pointer((PointerInput) arg);
        }
        if (arg instanceof KeyEvent) {
            return key((KeyEvent) arg);
        }
        return this;
    }

    @Override
    public Object execute() {
        if (HostView.keyTarget == this) {
            HostView.keyTarget = null;
        }
        return null;
    }

    private void draw(DrawArea area) {
        Canvas canvas = area.canvas;
        float w = area.width;
        float h = area.height;
        ControlColors palette = colors;
        if (kind == 1) {
            // The thumb slides with the animated 0..1 position; colours switch at half way.
            float position = ((Float) anim.getValue()).floatValue();
            boolean on = position >= 0.5F;
            paint.setColor(ColorValue.toArgb(on ? palette.track : palette.offTrack));
            canvas.drawRoundRect(0.0F, 0.0F, w, h, h / 2, h / 2, paint);
            paint.setColor(ColorValue.toArgb(on ? palette.thumb : palette.offThumb));
            canvas.drawCircle(h / 2 + position * (w - h), h / 2, h * 0.36F, paint);
        } else if (kind == 0) {
            float r = h * 0.3F;
            float t = h * 0.07F;
            float x = r + fraction() * (w - 2 * r);
            paint.setColor(ColorValue.toArgb(palette.offTrack));
            canvas.drawRoundRect(r, h / 2 - t, w - r, h / 2 + t, t, t, paint);
            paint.setColor(ColorValue.toArgb(palette.track));
            canvas.drawRoundRect(r, h / 2 - t, x, h / 2 + t, t, t, paint);
            paint.setColor(ColorValue.toArgb(palette.thumb));
            canvas.drawCircle(x, h / 2, r, paint);
        }
    }

    private float fraction() {
        float f = (value - range.start) / (range.endInclusive - range.start);
        return f > 0.0F ? Math.min(f, 1.0F) : 0.0F;
    }

    private Boolean pointer(PointerInput input) {
        if (!enabled) {
            return Boolean.FALSE;
        }
        int action = input.action;
        if (kind == 0 && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE)) {
            // Down or drag: the thumb centre follows the finger inside the track.
            float r = input.height * 0.3F;
            float position = Math.max(0.0F, Math.min(1.0F, (input.x - r) / (input.width - 2 * r)));
            onChange.visit(Float.valueOf(range.start + position * (range.endInclusive - range.start)));
        } else if (action == MotionEvent.ACTION_UP && input.x >= 0 && input.y >= 0 && input.x <= input.width
                && input.y <= input.height) {
            if (kind == 1) {
                onChange.visit(Boolean.valueOf(!checked));
            } else if (kind == 2 && HostView.keyTarget != this) {
                if (HostView.keyTarget instanceof ControlHandler) {
                    ((ControlHandler) HostView.keyTarget).focused.setValue(Boolean.FALSE);
                }
                HostView.keyTarget = this;
                focused.setValue(Boolean.TRUE);
            }
        }
        return Boolean.TRUE;
    }

    /** Typed characters append, DEL removes the last one; Enter (single line), Back and Escape end editing. */
    private Boolean key(KeyEvent event) {
        int code = event.getKeyCode();
        String edited = text;
        if (code == KeyEvent.KEYCODE_BACK || code == KeyEvent.KEYCODE_ESCAPE
                || code == KeyEvent.KEYCODE_ENTER && singleLine) {
            execute();
            focused.setValue(Boolean.FALSE);
            return Boolean.TRUE;
        }
        if (!enabled) {
            return Boolean.FALSE;
        }
        if (code == KeyEvent.KEYCODE_DEL) {
            if (edited.length() > 0) {
                edited = edited.substring(0, edited.offsetByCodePoints(edited.length(), -1));
            }
        } else if (event.getCharacters() != null) {
            edited = edited + event.getCharacters();
        } else {
            int ch = event.getUnicodeChar();
            if (ch <= 0) {
                return Boolean.FALSE;
            }
            edited = edited + new String(Character.toChars(ch));
        }
        // Kept at once so that keys arriving before the next composition build on each other.
        text = edited;
        onChange.visit(edited);
        return Boolean.TRUE;
    }
}
