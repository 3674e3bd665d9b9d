/*
 * Gives typed access to the views of the fragment_rewards_base_richtext layout. Either inflate
 * method creates the view tree and hands its root to bind, and bind can also be called on a root
 * inflated elsewhere. bind looks up all thirteen views by id and builds an instance only when
 * every one is found, so each public field is set once and is never null. The root must be a
 * RelativeLayout, and getRoot returns it.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

public final class FragmentRewardsBaseRichtextBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is assigned once in the constructor, from the view bind found for the
   * matching id.
   */
  @NonNull
  public final RelativeLayout bottomButtonContainer;

  @NonNull
  public final TextView bottomErrorText;

  @NonNull
  public final TextView bottomLinkText;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button neutralButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final WebView richTextArea;

  @NonNull
  public final FrameLayout screenSpecificAdditional;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ConstraintLayout topImageParent;

  /**
   * Private, so the only way in is bind, which has null-checked every argument first.
   */
  private FragmentRewardsBaseRichtextBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomButtonContainer, @NonNull TextView bottomErrorText,
      @NonNull TextView bottomLinkText, @NonNull RelativeLayout contentContainer,
      @NonNull View divider, @NonNull ImageView lock, @NonNull Button negativeButton,
      @NonNull Button neutralButton, @NonNull Button positiveButton, @NonNull WebView richTextArea,
      @NonNull FrameLayout screenSpecificAdditional, @NonNull ImageView topImage,
      @NonNull ConstraintLayout topImageParent) {
    this.rootView = rootView;
    this.bottomButtonContainer = bottomButtonContainer;
    this.bottomErrorText = bottomErrorText;
    this.bottomLinkText = bottomLinkText;
    this.contentContainer = contentContainer;
    this.divider = divider;
    this.lock = lock;
    this.negativeButton = negativeButton;
    this.neutralButton = neutralButton;
    this.positiveButton = positiveButton;
    this.richTextArea = richTextArea;
    this.screenSpecificAdditional = screenSpecificAdditional;
    this.topImage = topImage;
    this.topImageParent = topImageParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's own
   * layout_ attributes are not applied.
   */
  @NonNull
  public static FragmentRewardsBaseRichtextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsBaseRichtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout params, and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_rewards_base_richtext, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsBaseRichtextBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every lookup writes id before searching, so a break leaves id naming the view that was not
    // found. Full success returns from inside the block and skips the throw.
    missingId: {
      // This order decides which view is reported when several are missing.
      id = R.id.bottom_button_container;
      // findChildViewById searches the root's descendants and gives null for an absent id. Its
      // generic result is cast on assignment, so a view of another class with this id throws
      // ClassCastException.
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

      id = R.id.content_container;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.lock;
      // Example: if lock is absent, the five checks before it pass, id stays R.id.lock, and the
      // message ends in id/lock.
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

      id = R.id.positive_button;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.rich_text_area;
      WebView richTextArea = ViewBindings.findChildViewById(rootView, id);
      if (richTextArea == null) {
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
      ConstraintLayout topImageParent = ViewBindings.findChildViewById(rootView, id);
      if (topImageParent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentRewardsBaseRichtextBinding((RelativeLayout) rootView,
          bottomButtonContainer, bottomErrorText, bottomLinkText, contentContainer, divider, lock,
          negativeButton, neutralButton, positiveButton, richTextArea, screenSpecificAdditional,
          topImage, topImageParent);
    }
    // getResourceName gives the package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull contract of bind and of both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
