package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;

/**
 * A text node. An instance is the node's measure policy (a StaticLayout of the string), its draw
 * lambda and, through apply(composer, changed), the emitter of the node itself.
 */
public final class TextViews implements MeasurePolicy, KeyAction, ComposeFunction2 {
    public final String text;
    public final ModifierChain modifier;
    public final TextDefaults style;
    public final int maxLines;
    /** Packed colour of a caret drawn after the last character; 0 draws none. */
    public final long cursorColor;
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private StaticLayout layout;

    public TextViews(String text, ModifierChain modifier, TextDefaults style, int maxLines, long cursorColor) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.maxLines = maxLines;
        this.cursorColor = cursorColor;
    }

    /**
     * Arguments color to minLines are omitted at every call site (defaults bits 2-14 are set), so the look
     * comes from style alone; bit 1 means no modifier.
     */
    public static void text(String text, ModifierChain modifier, long color, long fontSize, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextDefaults style,
            ComposeScope composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(-1542911043);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(text) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        boolean styleChanged = composer.changed(style);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 0x12 || styleChanged)) {
            ModifierChain resolved = (defaults & 2) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
            new TextViews(text, resolved, style, Integer.MAX_VALUE, 0L).apply(composer, null);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ControlRestart(new Object[] {text, modifier, style}, changed, defaults, (byte) 0);
        }
    }

    /** Emits the node into the current group (no group of its own). */
    @Override
    public Object apply(Object composerArg, Object changed) {
        ComposeScope composer = (ComposeScope) composerArg;
        DisplayMetrics metrics = ((Resources) composer.consume(CompositionLocals.RESOURCES)).getDisplayMetrics();
        SpanAttributes span = ComposeUtilKt.mergeTextStyle(style == null ? TextDefaults.DEFAULT : style, Direction.LTR).spanStyle;
        float sp = metrics.scaledDensity;
        float size = px(span.fontSize, sp, 14.0F * sp);
        paint.setTextSize(size);
        paint.setColor(ColorValue.toArgb(span.foreground.color));
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, span.fontWeight.weight, false));
        // Letter spacing in em is what Paint takes; sp is turned into em of this size.
        paint.setLetterSpacing(size > 0.0F ? px(span.letterSpacing, sp / size, 1.0F) : 0.0F);
        SupportUtils.startLayoutNode(composer, this, Shapes.drawWith(modifier, this));
        composer.endGroup(true);
        return UnitValue.INSTANCE;
    }

    /** A packed text unit in px, given px per sp and per em. */
    private static float px(long unit, float perSp, float perEm) {
        long type = unit & 0xff00000000L;
        float value = Float.intBitsToFloat((int) unit);
        return type == 0x100000000L ? value * perSp : type == 0x200000000L ? value * perEm : 0.0F;
    }

    /**
     * Lays the string out at its natural width, wrapping at maxWidth. A single line (a field's text) is not
     * wrapped: it is drawn scrolled so that its end stays visible.
     */
    @Override
    public long measure(UiNode node, int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int desiredWidth = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        StaticLayout built = StaticLayout.Builder
                .obtain(text, 0, text.length(), paint, maxLines == 1 ? desiredWidth : Math.min(desiredWidth, maxWidth))
                .setIncludePad(false).setMaxLines(maxLines).build();
        layout = built;
        float used = 0.0F;
        for (int i = 0; i < built.getLineCount(); i++) {
            used = Math.max(used, built.getLineWidth(i));
        }
        int width = Math.max(minWidth, Math.min((int) Math.ceil(used), maxWidth));
        int height = Math.max(minHeight, Math.min(built.getHeight(), maxHeight));
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    /** Draws the laid-out text (and the caret) at the node's top-left. */
    @Override
    public Object visit(Object drawArea) {
        StaticLayout laidOut = layout;
        if (laidOut != null) {
            DrawArea area = (DrawArea) drawArea;
            Canvas canvas = area.canvas;
            float caret = 2.0F * area.density;
            float line = laidOut.getLineWidth(0);
            float shift = maxLines == 1 && line > area.width ? line + caret - area.width : 0.0F;
            int saved = canvas.save();
            if (shift > 0.0F) {
                canvas.clipRect(0.0F, 0.0F, area.width, area.height);
                canvas.translate(-shift, 0.0F);
            }
            laidOut.draw(canvas);
            if (cursorColor != 0L) {
                BoundsRect caretBounds = new LayoutResult(laidOut).cursorBounds(text.length());
                Paint caretPaint = new Paint();
                caretPaint.setColor(ColorValue.toArgb(cursorColor));
                canvas.drawRect(caretBounds.left, caretBounds.top, caretBounds.left + caret, caretBounds.bottom, caretPaint);
            }
            canvas.restoreToCount(saved);
        }
        return null;
    }
}
