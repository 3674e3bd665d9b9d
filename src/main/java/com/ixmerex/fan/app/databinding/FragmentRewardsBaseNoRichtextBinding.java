/*
 * Gives typed access to the fragment_rewards_base_no_richtext layout: an image inside a
 * ConstraintLayout, a lock icon, a divider, three buttons in a bottom container, link and error
 * texts, a padding view and a FrameLayout slot. inflate builds the tree and passes it to bind.
 * bind finds each child by ID in a fixed order and throws a NullPointerException naming the first
 * absent one. The root RelativeLayout is also exposed as parentContainer, so that field and
 * getRoot() return the same object.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class FragmentRewardsBaseNoRichtextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomButtonContainer;

  @NonNull
  public final TextView bottomErrorText;

  @NonNull
  public final TextView bottomLinkText;

  @NonNull
  public final View bottomPaddingForOnboarding;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button neutralButton;

  /**
   * Not a separate child: bind assigns the root view to this field as well as to rootView.
   */
  @NonNull
  public final RelativeLayout parentContainer;

  @NonNull
  public final Button positiveButton;

  /**
   * A FrameLayout, so it is a ViewGroup that callers can add their own child views into.
   */
  @NonNull
  public final FrameLayout screenSpecificAdditional;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ConstraintLayout topImageParent;

  /**
   * Private, so instances come only from bind once every argument has been found.
   */
  private FragmentRewardsBaseNoRichtextBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomButtonContainer, @NonNull TextView bottomErrorText,
      @NonNull TextView bottomLinkText, @NonNull View bottomPaddingForOnboarding,
      @NonNull View divider, @NonNull ImageView lock, @NonNull Button negativeButton,
      @NonNull Button neutralButton, @NonNull RelativeLayout parentContainer,
      @NonNull Button positiveButton, @NonNull FrameLayout screenSpecificAdditional,
      @NonNull ImageView topImage, @NonNull ConstraintLayout topImageParent) {
    this.rootView = rootView;
    this.bottomButtonContainer = bottomButtonContainer;
    this.bottomErrorText = bottomErrorText;
    this.bottomLinkText = bottomLinkText;
    this.bottomPaddingForOnboarding = bottomPaddingForOnboarding;
    this.divider = divider;
    this.lock = lock;
    this.negativeButton = negativeButton;
    this.neutralButton = neutralButton;
    this.parentContainer = parentContainer;
    this.positiveButton = positiveButton;
    this.screenSpecificAdditional = screenSpecificAdditional;
    this.topImage = topImage;
    this.topImageParent = topImageParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsBaseNoRichtextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must place getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsBaseNoRichtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value the layout root instead of the parent, which bind
    // relies on; attaching happens below.
    View root = inflater.inflate(R.layout.fragment_rewards_base_no_richtext, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsBaseNoRichtextBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so a break leaves it holding the ID that was not found,
    // for the message after the block.
    missingId: {
      id = R.id.bottom_button_container;
      RelativeLayout bottomButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonContainer == null) {
        break missingId;
      }

      id = R.id.bottom_error_text;
      TextView bottomErrorText = ViewBindings.findChildViewById(rootView, id);
      if (bottomErrorText == null) {
        break missingId;
      }

      id = R.id.bottom_link_text;
      TextView bottomLinkText = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinkText == null) {
        break missingId;
      }

      id = R.id.bottom_padding_for_onboarding;
      View bottomPaddingForOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (bottomPaddingForOnboarding == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.negative_button;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.neutral_button;
      Button neutralButton = ViewBindings.findChildViewById(rootView, id);
      if (neutralButton == null) {
        break missingId;
      }

      // parentContainer needs no lookup: it is the root itself, cast here, so it can never be the
      // missing view. It does not touch id, and a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout parentContainer = (RelativeLayout) rootView;

      id = R.id.positive_button;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.screen_specific_additional;
      FrameLayout screenSpecificAdditional = ViewBindings.findChildViewById(rootView, id);
      if (screenSpecificAdditional == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.top_image_parent;
      // The one child typed from the androidx ConstraintLayout library rather than android.widget;
      // its lookup is the last, so it is reported only when every earlier ID was found.
      ConstraintLayout topImageParent = ViewBindings.findChildViewById(rootView, id);
      if (topImageParent == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as parentContainer.
      return new FragmentRewardsBaseNoRichtextBinding((RelativeLayout) rootView,
          bottomButtonContainer, bottomErrorText, bottomLinkText, bottomPaddingForOnboarding,
          divider, lock, negativeButton, neutralButton, parentContainer, positiveButton,
          screenSpecificAdditional, topImage, topImageParent);
    }
    // Reached only through a break; the numeric ID is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
