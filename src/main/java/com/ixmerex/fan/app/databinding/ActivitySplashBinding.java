/*
 * Gives typed access to the splash screen's images, loading progress bar, progress message text
 * and footer views, so callers can update them without their own id lookups. inflate builds the
 * layout and passes its root to bind. bind fetches the eleven required children by id, takes
 * rootLayout from the root itself, and builds the holder through the private constructor. A
 * missing child stops binding with a NullPointerException naming its id, so no field of a returned
 * instance is null.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * Typed only as View, so bind accepts a view of any class under this id; callers must cast it
   * before using subclass methods.
   */
  @NonNull
  public final View centerOfScreen;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgFooter;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final TextView progressMessages;

  /**
   * The root itself, cast rather than looked up, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout snapFooter;

  @NonNull
  public final ImageView snapFooterImage;

  @NonNull
  public final ImageView snapGradientBackground;

  @NonNull
  public final RelativeLayout splashBackground;

  /**
   * Private so every instance comes through bind, whose null checks guarantee each argument is
   * present.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull View centerOfScreen, @NonNull ImageView img1,
      @NonNull ImageView imgFooter, @NonNull ProgressBar loadingProgressBar,
      @NonNull ImageView noData, @NonNull TextView progressMessages,
      @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout snapFooter,
      @NonNull ImageView snapFooterImage, @NonNull ImageView snapGradientBackground,
      @NonNull RelativeLayout splashBackground) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.centerOfScreen = centerOfScreen;
    this.img1 = img1;
    this.imgFooter = imgFooter;
    this.loadingProgressBar = loadingProgressBar;
    this.noData = noData;
    this.progressMessages = progressMessages;
    this.rootLayout = rootLayout;
    this.snapFooter = snapFooter;
    this.snapFooterImage = snapFooterImage;
    this.snapGradientBackground = snapGradientBackground;
    this.splashBackground = splashBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root carries no layout params until the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so layout params come from the parent while the actual attaching
    // is done by addView; attachToParent true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports the last looked-up id.
    int id;
    // id is set before each lookup so that after a break it still names the missing view; with
    // several views missing, only the first in this field-name order, starting at backgroundImage,
    // is reported.
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.centerOfScreen;
      View centerOfScreen = ViewBindings.findChildViewById(rootView, id);
      if (centerOfScreen == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.imgFooter;
      ImageView imgFooter = ViewBindings.findChildViewById(rootView, id);
      if (imgFooter == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.noData;
      ImageView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.progressMessages;
      TextView progressMessages = ViewBindings.findChildViewById(rootView, id);
      if (progressMessages == null) {
        break missingId;
      }

      // This cast comes after seven successful lookups, so a wrong root type surfaces as
      // ClassCastException only once those children were found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.snapFooter;
      RelativeLayout snapFooter = ViewBindings.findChildViewById(rootView, id);
      if (snapFooter == null) {
        break missingId;
      }

      id = R.id.snapFooterImage;
      ImageView snapFooterImage = ViewBindings.findChildViewById(rootView, id);
      if (snapFooterImage == null) {
        break missingId;
      }

      id = R.id.snapGradientBackground;
      ImageView snapGradientBackground = ViewBindings.findChildViewById(rootView, id);
      if (snapGradientBackground == null) {
        break missingId;
      }

      id = R.id.splashBackground;
      RelativeLayout splashBackground = ViewBindings.findChildViewById(rootView, id);
      if (splashBackground == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views; the root is cast again here
      // and is the same object as rootLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, backgroundImage, centerOfScreen,
          img1, imgFooter, loadingProgressBar, noData, progressMessages, rootLayout, snapFooter,
          snapFooterImage, snapGradientBackground, splashBackground);
    }
    // getResourceName gives the id's package:type/entry name for the message and throws
    // Resources.NotFoundException itself for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
