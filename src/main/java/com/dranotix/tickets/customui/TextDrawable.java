/*
 * Renders text onto a Canvas as a Drawable whose intrinsic size equals the measured text. Every
 * setter except the colour one rebuilds a cached StaticLayout through measure(). draw() paints
 * that layout at the top-left of the bounds, so text, size and alignment changes all go through
 * the same rebuild.
 */
package com.dranotix.tickets.customui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

/**
 * A drawable that draws a short text (e.g. initials), sized to the text.
 */
public class TextDrawable extends Drawable {
    private final Context context;
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private CharSequence text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    /**
     * Stays null until the first setText, setTextSize or setTextAlign call; until then both
     * intrinsic sizes report -1 and draw paints nothing.
     */
    private StaticLayout layout;

    public TextDrawable(Context context) {
        this.context = context;
    }

    public void setText(CharSequence text) {
        this.text = text == null ? "" : text;
        measure();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    public void setTextSize(int unit, float size) {
        // Converts to pixels with the display metrics; for example, COMPLEX_UNIT_DIP with size 10
        // on a density of 2.0 gives a 20 px paint size.
        paint.setTextSize(TypedValue.applyDimension(unit, size, context.getResources().getDisplayMetrics()));
        measure();
    }

    public void setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
        measure();
    }

    private void measure() {
        // Rounds up so the last glyph fits; an empty text measures 0, and the max keeps the layout
        // width at 1.
        int width = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(width, 1))
                .setAlignment(alignment).build();
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        return layout == null ? -1 : layout.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return layout == null ? -1 : layout.getHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        if (layout == null) {
            return;
        }
        Rect bounds = getBounds();
        canvas.save();
        canvas.translate(bounds.left, bounds.top);
        layout.draw(canvas);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
