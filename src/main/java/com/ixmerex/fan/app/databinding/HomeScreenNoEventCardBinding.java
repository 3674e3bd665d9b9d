/*
 * Binds the home_screen_no_event_card layout, whose RelativeLayout root holds a background image
 * and a CardView. inflate passes the inflated root to bind, which finds the two children by ID and
 * returns the holder. If a child is missing, bind throws NullPointerException with the name of the
 * first missing one. The root is stored both as rootView and as sliceGame, so getRoot and
 * sliceGame give the same view.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class HomeScreenNoEventCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final CardView eventCenterSlide;

  @NonNull
  public final RelativeLayout sliceGame;

  @NonNull
  public static HomeScreenNoEventCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenNoEventCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. With attachToParent true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.home_screen_no_event_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenNoEventCardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.event_center_slide;
      CardView eventCenterSlide = ViewBindings.findChildViewById(rootView, id);
      if (eventCenterSlide == null) {
        break missingId;
      }

      // The sliceGame view is the root itself, not a child, so it comes from a cast instead of a
      // lookup and can never be reported missing.
      RelativeLayout sliceGame = (RelativeLayout) rootView;

      return new HomeScreenNoEventCardBinding((RelativeLayout) rootView, backgroundImage,
          eventCenterSlide, sliceGame);
    }
    // id holds R.id.backgroundImage or R.id.event_center_slide, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private HomeScreenNoEventCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull CardView eventCenterSlide,
      @NonNull RelativeLayout sliceGame) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.eventCenterSlide = eventCenterSlide;
    this.sliceGame = sliceGame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
