/*
 * Holds typed references to the AR instructions layout: an example image, a start button, a ticket
 * image, and two step groups, each with a container, a circle container, a text and a title. bind
 * resolves all eleven children in the declared order and builds the holder only if every one is
 * present. The two inflate overloads create the tree from fragment_ar_instructions and delegate to
 * bind.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class FragmentArInstructionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arExampleImage;

  @NonNull
  public final Button arStartButton;

  /**
   * Step containers and their circle containers are typed RelativeLayout, so the layout must use
   * that class, or a subclass, under these IDs.
   */
  @NonNull
  public final RelativeLayout arStep1;

  @NonNull
  public final RelativeLayout arStep1Circle;

  @NonNull
  public final TextView arStep1Text;

  @NonNull
  public final TextView arStep1Title;

  @NonNull
  public final RelativeLayout arStep2;

  @NonNull
  public final RelativeLayout arStep2Circle;

  @NonNull
  public final TextView arStep2Text;

  @NonNull
  public final TextView arStep2Title;

  @NonNull
  public final ImageView arTicket;

  private FragmentArInstructionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arExampleImage, @NonNull Button arStartButton,
      @NonNull RelativeLayout arStep1, @NonNull RelativeLayout arStep1Circle,
      @NonNull TextView arStep1Text, @NonNull TextView arStep1Title,
      @NonNull RelativeLayout arStep2, @NonNull RelativeLayout arStep2Circle,
      @NonNull TextView arStep2Text, @NonNull TextView arStep2Title, @NonNull ImageView arTicket) {
    this.rootView = rootView;
    this.arExampleImage = arExampleImage;
    this.arStartButton = arStartButton;
    this.arStep1 = arStep1;
    this.arStep1Circle = arStep1Circle;
    this.arStep1Text = arStep1Text;
    this.arStep1Title = arStep1Title;
    this.arStep2 = arStep2;
    this.arStep2Circle = arStep2Circle;
    this.arStep2Text = arStep2Text;
    this.arStep2Title = arStep2Title;
    this.arTicket = arTicket;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds to parent if asked, so the returned root is always the
    // layout root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ar_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArInstructionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups stop at the first null, so if both steps' titles are missing, ar_step_1_title is the
    // one reported.
    missingId: {
      id = R.id.ar_example_image;
      ImageView arExampleImage = ViewBindings.findChildViewById(rootView, id);
      if (arExampleImage == null) {
        break missingId;
      }

      id = R.id.ar_start_button;
      Button arStartButton = ViewBindings.findChildViewById(rootView, id);
      if (arStartButton == null) {
        break missingId;
      }

      id = R.id.ar_step_1;
      // Each lookup result is cast to the declared type on assignment, so a view of the wrong
      // class under this ID throws ClassCastException here instead of reaching the missing-view
      // error.
      RelativeLayout arStep1 = ViewBindings.findChildViewById(rootView, id);
      if (arStep1 == null) {
        break missingId;
      }

      id = R.id.ar_step_1_circle;
      RelativeLayout arStep1Circle = ViewBindings.findChildViewById(rootView, id);
      if (arStep1Circle == null) {
        break missingId;
      }

      id = R.id.ar_step_1_text;
      TextView arStep1Text = ViewBindings.findChildViewById(rootView, id);
      if (arStep1Text == null) {
        break missingId;
      }

      id = R.id.ar_step_1_title;
      TextView arStep1Title = ViewBindings.findChildViewById(rootView, id);
      if (arStep1Title == null) {
        break missingId;
      }

      // The second step repeats the first step's four lookups in the same order: container,
      // circle, text, title.
      id = R.id.ar_step_2;
      RelativeLayout arStep2 = ViewBindings.findChildViewById(rootView, id);
      if (arStep2 == null) {
        break missingId;
      }

      id = R.id.ar_step_2_circle;
      RelativeLayout arStep2Circle = ViewBindings.findChildViewById(rootView, id);
      if (arStep2Circle == null) {
        break missingId;
      }

      id = R.id.ar_step_2_text;
      TextView arStep2Text = ViewBindings.findChildViewById(rootView, id);
      if (arStep2Text == null) {
        break missingId;
      }

      id = R.id.ar_step_2_title;
      TextView arStep2Title = ViewBindings.findChildViewById(rootView, id);
      if (arStep2Title == null) {
        break missingId;
      }

      id = R.id.ar_ticket;
      ImageView arTicket = ViewBindings.findChildViewById(rootView, id);
      if (arTicket == null) {
        break missingId;
      }

      // Only reached when all eleven lookups returned non-null; the root cast happens here, last.
      return new FragmentArInstructionsBinding((RelativeLayout) rootView, arExampleImage,
          arStartButton, arStep1, arStep1Circle, arStep1Text, arStep1Title, arStep2, arStep2Circle,
          arStep2Text, arStep2Title, arTicket);
    }
    // id is the last ID assigned before the break, which is the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
