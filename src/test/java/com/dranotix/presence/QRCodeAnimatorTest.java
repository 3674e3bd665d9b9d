/*
 * Checks that QrCodeView draws its border as a stroke with the configured colour and width. The
 * border's path effect must change from frame to frame while the view is shown and stay the same
 * once the view is hidden. BorderCanvas records the paint and path effect of each drawPath call,
 * and drawBorder draws the view into a fresh one and checks the paint. The test compares the
 * returned effects by identity while it moves the main looper's clock.
 */
package com.dranotix.presence;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class QRCodeAnimatorTest {

    /** Keeps the paint of the last path drawn. */
    private static final class BorderCanvas extends Canvas {
        /**
         * Holds only the last drawPath call, because each call overwrites both fields.
         */
        Paint paint;
        PathEffect effect;

        @Override
        public void drawPath(Path path, Paint paint) {
            this.paint = paint;
            // The effect is taken at draw time, so a later change to the same paint does not alter
            // what this draw recorded.
            this.effect = paint.getPathEffect();
        }
    }

    /**
     * Draws the view once into a new BorderCanvas and returns the path effect of the last path
     * drawn.
     */
    private static PathEffect drawBorder(View view) {
        BorderCanvas canvas = new BorderCanvas();
        view.draw(canvas);
        // Null here means the view drew no path at all.
        assertNotNull(canvas.paint);
        assertEquals(view.getContext().getColor(R.color.se_sdk_qr_animation_border), canvas.paint.getColor());
        assertEquals(Paint.Style.STROKE, canvas.paint.getStyle());
        assertEquals(view.getResources().getDimension(R.dimen.se_sdk_qr_animation_border), canvas.paint.getStrokeWidth(), 0f);
        return canvas.effect;
    }

    @Test
    public void borderDashMovesEachFrameWhileShownAndStopsWhenHidden() {
        // Frames come only as the clock is moved (Robolectric also caps the infinite repeat).
        ShadowChoreographer.setPaused(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QrCodeView view = new QrCodeView(activity);
        activity.setContentView(view, new ViewGroup.LayoutParams(200, 120));
        // Idling 20 ms lets layout run, so the view takes the 200 by 120 size it was given.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        assertEquals(200, view.getWidth());

        PathEffect first = drawBorder(view);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        PathEffect later = drawBorder(view);
        // After 100 ms of frames the view uses a different effect object, which shows the dash has
        // moved.
        assertNotSame(first, later);

        view.setVisibility(View.GONE);
        // The first draw after hiding gives the effect the view stopped at.
        PathEffect stopped = drawBorder(view);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        // The effect is the same object after another 100 ms, so no frame replaced it while the
        // view was GONE.
        assertSame(stopped, drawBorder(view));
    }
}
