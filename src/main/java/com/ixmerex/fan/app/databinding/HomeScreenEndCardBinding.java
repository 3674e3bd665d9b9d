/*
 * Binds the home_screen_end_card layout. Its RelativeLayout root holds a message text, a button
 * box, preferences and schedule image buttons, and a back-home button with its own container and
 * label. The inflate overloads inflate the layout and pass the root to bind, which looks up all
 * seven children in order. bind builds the holder only when every one of them is present. Callers
 * then reach the widgets through the public final fields and the root through getRoot.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class HomeScreenEndCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backHome;

  @NonNull
  public final LinearLayout backHomeContainer;

  @NonNull
  public final TextView backHomeText;

  @NonNull
  public final LinearLayout buttonBox;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageButton preferences;

  @NonNull
  public final ImageButton schedule;

  @NonNull
  public static HomeScreenEndCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenEndCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params and attaching is done by hand below, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.home_screen_end_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenEndCardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Checks run in the order of the fields, and id is reassigned before each one, so the first
    // absent view is the one reported. Example: with back_home and back_home_container present but
    // back_home_text missing, the block breaks with id set to R.id.back_home_text, and button_box
    // through schedule are not searched.
    missingId: {
      id = R.id.back_home;
      ImageButton backHome = ViewBindings.findChildViewById(rootView, id);
      if (backHome == null) {
        break missingId;
      }

      id = R.id.back_home_container;
      LinearLayout backHomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (backHomeContainer == null) {
        break missingId;
      }

      id = R.id.back_home_text;
      TextView backHomeText = ViewBindings.findChildViewById(rootView, id);
      if (backHomeText == null) {
        break missingId;
      }

      id = R.id.button_box;
      LinearLayout buttonBox = ViewBindings.findChildViewById(rootView, id);
      if (buttonBox == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.preferences;
      ImageButton preferences = ViewBindings.findChildViewById(rootView, id);
      if (preferences == null) {
        break missingId;
      }

      id = R.id.schedule;
      ImageButton schedule = ViewBindings.findChildViewById(rootView, id);
      if (schedule == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      return new HomeScreenEndCardBinding((RelativeLayout) rootView, backHome, backHomeContainer,
          backHomeText, buttonBox, message, preferences, schedule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private HomeScreenEndCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton backHome,
      @NonNull LinearLayout backHomeContainer, @NonNull TextView backHomeText,
      @NonNull LinearLayout buttonBox, @NonNull TextView message, @NonNull ImageButton preferences,
      @NonNull ImageButton schedule) {
    this.rootView = rootView;
    this.backHome = backHome;
    this.backHomeContainer = backHomeContainer;
    this.backHomeText = backHomeText;
    this.buttonBox = buttonBox;
    this.message = message;
    this.preferences = preferences;
    this.schedule = schedule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
