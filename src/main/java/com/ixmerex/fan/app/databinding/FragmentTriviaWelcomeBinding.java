/*
 * Binds the trivia welcome layout to typed fields. Its ScrollView root holds a title, a WebView
 * message in a FrameLayout, a rewards text, a top image and two buttons in a container. The
 * inflate overloads create the tree and defer to bind. bind checks the nine required children in
 * order and either throws for the first absent id or returns a fully populated instance. Callers
 * then reach each view through its field without further lookups.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class FragmentTriviaWelcomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button button;

  /**
   * button and button2 are separate ids and both must be present, so a layout with only one button
   * fails in bind at button2.
   */
  @NonNull
  public final Button button2;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView rewardsMessage;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ConstraintLayout topImageParent;

  @NonNull
  public final WebView welcomeMessage;

  @NonNull
  public final FrameLayout welcomeMessageParent;

  @NonNull
  public final TextView welcomeTitle;

  /**
   * Called only from bind after every lookup has returned a view, which is what keeps the non-null
   * annotations true.
   */
  private FragmentTriviaWelcomeBinding(@NonNull ScrollView rootView, @NonNull Button button,
      @NonNull Button button2, @NonNull LinearLayout buttonContainer,
      @NonNull TextView rewardsMessage, @NonNull ImageView topImage,
      @NonNull ConstraintLayout topImageParent, @NonNull WebView welcomeMessage,
      @NonNull FrameLayout welcomeMessageParent, @NonNull TextView welcomeTitle) {
    this.rootView = rootView;
    this.button = button;
    this.button2 = button2;
    this.buttonContainer = buttonContainer;
    this.rewardsMessage = rewardsMessage;
    this.topImage = topImage;
    this.topImageParent = topImageParent;
    this.welcomeMessage = welcomeMessage;
    this.welcomeMessageParent = welcomeMessageParent;
    this.welcomeTitle = welcomeTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTriviaWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTriviaWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens in the branch below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_trivia_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTriviaWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported. button is checked first, so a tree missing
    // both button and welcomeTitle reports button.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.rewardsMessage;
      TextView rewardsMessage = ViewBindings.findChildViewById(rootView, id);
      if (rewardsMessage == null) {
        break missingId;
      }

      id = R.id.topImage;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.top_image_parent;
      ConstraintLayout topImageParent = ViewBindings.findChildViewById(rootView, id);
      if (topImageParent == null) {
        break missingId;
      }

      id = R.id.welcomeMessage;
      WebView welcomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (welcomeMessage == null) {
        break missingId;
      }

      id = R.id.welcomeMessageParent;
      FrameLayout welcomeMessageParent = ViewBindings.findChildViewById(rootView, id);
      if (welcomeMessageParent == null) {
        break missingId;
      }

      id = R.id.welcomeTitle;
      TextView welcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTitle == null) {
        break missingId;
      }

      return new FragmentTriviaWelcomeBinding((ScrollView) rootView, button, button2,
          buttonContainer, rewardsMessage, topImage, topImageParent, welcomeMessage,
          welcomeMessageParent, welcomeTitle);
    }
    // id still holds the failed lookup, and getResourceName expands it to its package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
