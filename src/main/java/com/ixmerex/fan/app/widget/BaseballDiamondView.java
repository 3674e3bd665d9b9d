/*
 * A view that redraws when the occupied bases change. Each base is a square turned 45 degrees,
 * filled yellow when occupied and outlined grey when empty.
 */
package com.ixmerex.fan.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the three bases of a baseball diamond (first on the right, second on top, third on the
 * left), filling the occupied ones.
 */
public class BaseballDiamondView extends View {
    /**
     * One paint is shared by all three bases; onDraw resets its style and colour for each base.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Integer> activeBases = new ArrayList<>();

    public BaseballDiamondView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Two density-independent pixels of outline, converted to pixels once.
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setActiveBases(List<Integer> bases) {
        // Bases are numbered 1 to 3, and other numbers are never drawn. A null list clears all
        // bases. The given list is kept, not copied.
        activeBases = bases == null ? new ArrayList<>() : bases;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        // The width spans about four radii and the height two; 0.9 leaves a margin. Example: a 200
        // by 80 view gives min(50, 40) times 0.9 = 36.
        float r = Math.min(w / 4, h / 2) * 0.9f;
        // centres of first, second and third base
        float[][] centres = {{w / 2 + r, h - r}, {w / 2, r}, {w / 2 - r, h - r}};
        for (int base = 1; base <= 3; base++) {
            float cx = centres[base - 1][0], cy = centres[base - 1][1];
            canvas.save();
            // Rotating about each centre turns the square into a diamond; restore undoes the
            // rotation before the next base.
            canvas.rotate(45, cx, cy);
            boolean active = activeBases.contains(base);
            paint.setStyle(active ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(active ? Color.YELLOW : Color.GRAY);
            float half = r * 0.6f;
            canvas.drawRect(cx - half, cy - half, cx + half, cy + half, paint);
            canvas.restore();
        }
    }
}
