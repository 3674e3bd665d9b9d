/*
 * A view with no content of its own that hands its lifecycle to a QRCodeAnimator. Size changes
 * reset the animator's animation to the new bounds. Visibility changes and detaching are forwarded
 * to it, and every draw asks it to paint the rounded rectangle onto the canvas.
 */
package com.dranotix.presence;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * The view around the QR code: its QRCodeAnimator sweeps a dashed border while the view is shown.
 */
public class QrCodeView extends View {
   private final QRCodeAnimator qrCodeAnimator;

   public QrCodeView(Context context) {
      this(context, null);
   }

   public QrCodeView(Context context, AttributeSet attrs) {
      super(context, attrs);
      // Created after super, which is why the visibility callback below must check it for null.
      this.qrCodeAnimator = new QRCodeAnimator(this);
   }

   @Override
   protected void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      // Runs on the first layout too, when the old size is 0, so the animation always starts from
      // real bounds.
      this.qrCodeAnimator.resetAnimation(w, h);
   }

   @Override
   protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
      super.onVisibilityChanged(changedView, visibility);
      // View's constructor reports a visibility set in XML before the animator exists.
      if (this.qrCodeAnimator != null) {
         this.qrCodeAnimator.onVisibilityChanged(visibility);
      }
   }

   @Override
   protected void onDraw(@NonNull Canvas canvas) {
      super.onDraw(canvas);
      // Drawn after super.onDraw, so the rectangle sits over the view's background.
      this.qrCodeAnimator.drawRoundRect(canvas);
   }

   @Override
   protected void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      this.qrCodeAnimator.onDetachedFromWindow();
   }
}
