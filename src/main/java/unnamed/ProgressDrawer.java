package unnamed;

import android.graphics.Paint;

/**
 * ProgressBar's draw lambda (kind 16): with a progress it fills anim of the width; without one a sweep 0.4 of the width
 * long crosses the bar as time runs 0 to 1.
 */
public final class ProgressDrawer implements KeyAction {
    public final Float progress;
    public final AnimatedValue anim;
    public final RepeatingValue time;

    public ProgressDrawer(Float progress, AnimatedValue anim, RepeatingValue time, byte kind) {
        this.progress = progress;
        this.anim = anim;
        this.time = time;
    }

    @Override
    public Object visit(Object arg) {
        DrawArea area = (DrawArea) arg;
        float width = area.width;
        float height = area.height;
        float left = 0.0F;
        float right;
        if (progress != null) {
            right = width * Math.max(0.0F, Math.min(1.0F, ((Float) anim.getValue()).floatValue()));
        } else {
            left = width * (((Float) time.getValue()).floatValue() * 1.4F - 0.4F);
            right = Math.min(width, left + 0.4F * width);
            left = Math.max(0.0F, left);
        }
        if (right > left) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(ColorValue.toArgb(ColorToken.ACCENT));
            area.canvas.drawRoundRect(left, 0.0F, right, height, height / 2, height / 2, paint);
        }
        return null;
    }
}
