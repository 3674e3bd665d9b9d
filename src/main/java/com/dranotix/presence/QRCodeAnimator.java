/*
 * Strokes a rounded-rectangle border around a QR code view with a two-part dash pattern and slides
 * the drawn half around the outline. The owning view forwards size, visibility, detach and draw
 * calls to this class. resetAnimation builds the path and the dash lengths. A repeating
 * ValueAnimator then advances progress on each frame, shifts the dash phase and invalidates the
 * view.
 */
package com.dranotix.presence;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;

public class QRCodeAnimator {
   final private Path path = new Path();
   final private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
   /**
    * Holds the dash's on and off lengths. Both are set to half the path length, so one half of the
    * outline is drawn and the other half is left blank.
    */
   final private float[] intervals = new float[]{0.0F, 0.0F};
   private ValueAnimator animator;
   private float length;
   private float progress = 0.0F;
   private QrCodeView parentView;
   private final int PADDING = 4;
   private final int CORNER = 20;
   private final float SPEED = 1.5F;

   public QRCodeAnimator(QrCodeView qrCodeView) {
      this.parentView = qrCodeView;
      this.setupBorder();
   }

   private void addListeners() {
      // The animated value is ignored, so movement depends on the frame count: each frame adds 1.5
      // to progress whatever the elapsed time. Progress is never reset, even when a new animator
      // starts.
      this.animator.addUpdateListener((update) -> {
         this.progress += SPEED;
         this.updateAnimation();
      });
      this.animator.addListener(new AnimatorListenerAdapter() {
         public void onAnimationCancel(Animator animation) {
            QRCodeAnimator.this.animator.setRepeatCount(0);
            QRCodeAnimator.this.animator.removeAllListeners();
         }
      });
   }

   @NonNull
   private ValueAnimator makeAnimator() {
      ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
      valueAnimator.setDuration(6 * 1000 / 6L);
      valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
      return valueAnimator;
   }

   private void resetAnimatorIfNeeded() {
      if (this.animator != null) {
         this.animator.removeAllUpdateListeners();
         this.animator.removeAllListeners();
         this.animator.cancel();
      }

   }

   private void runAnimation() {
      this.resetAnimatorIfNeeded();
      this.animator = this.makeAnimator();
      this.addListeners();
      this.animator.start();
   }

   private void setupBorder() {
      Resources resources = this.parentView.getResources();

      this.paint.setColor(resources.getColor(R.color.se_sdk_qr_animation_border));
      this.paint.setStyle(Paint.Style.STROKE);
      this.paint.setStrokeWidth(resources.getDimension(R.dimen.se_sdk_qr_animation_border));
   }

   private void updateAnimation() {
      // The phase moves from length toward zero and then below it as progress grows. With length
      // 250, progress 50 gives a phase of 125, so the drawn half has slid a quarter of the way
      // around the outline.
      DashPathEffect dashPathEffect = new DashPathEffect(this.intervals, this.length - this.length * this.progress / 100.0F);
      this.paint.setPathEffect(dashPathEffect);
      this.parentView.invalidate();
   }

   protected void cancelAnimation() {
      if (this.animator != null) {
         this.animator.cancel();
         this.animator = null;
      }
   }

   protected void drawRoundRect(Canvas canvas) {
      canvas.drawPath(this.path, this.paint);
   }

   protected void onDetachedFromWindow() {
      this.cancelAnimation();
   }

   protected void onVisibilityChanged(int visibility) {
      if (visibility == View.VISIBLE) {
         this.runAnimation();
      } else if (visibility == View.GONE || visibility == View.INVISIBLE) {
         this.cancelAnimation();
      }

   }

   protected void resetAnimation(int width, int height) {
      this.path.reset();
      RectF rectF = new RectF(PADDING, PADDING, width - PADDING, height - PADDING);
      float strokeWidth = this.paint.getStrokeWidth();

      // The rectangle is inset by the stroke width so that the stroke, which is centred on the
      // path, stays inside the padded area.
      rectF.inset(strokeWidth, strokeWidth);
      this.path.addRoundRect(rectF, CORNER, CORNER, Path.Direction.CW);
      // Half the perimeter becomes one dash and one gap, so a full pattern period spans the whole
      // outline.
      this.length = (new PathMeasure(this.path, false)).getLength()/ 2.0F;
      this.intervals[1] = this.length;
      this.intervals[0] = this.length;

      // The initial phase equals length, so the pattern starts at the gap and only the second half
      // of the path is stroked.
      DashPathEffect dashPathEffect = new DashPathEffect(this.intervals, this.length);
      this.paint.setPathEffect(dashPathEffect);
   }


}
