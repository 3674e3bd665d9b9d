/*
 * Holds typed references into the mm_place_info layout, a RelativeLayout root containing title,
 * description, image, pointer, divider and content-indicator views. inflate inflates the layout
 * and passes its root to bind. bind looks up the ten child views by id in a fixed order and
 * returns the holder only when all are present; otherwise it throws naming the first missing id.
 * None of these views is optional.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class MmPlaceInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView contentIcon;

  @NonNull
  public final LinearLayout contentIndicatorRow;

  @NonNull
  public final TextView contentIndicatorText;

  @NonNull
  public final TextView description;

  /**
   * Typed as a plain View, so bind does no widget-class check here and accepts any view with the
   * divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout focusBubble;

  @NonNull
  public final ImageView placeImage;

  @NonNull
  public final ImageView pointer;

  @NonNull
  public final TextView title;

  private MmPlaceInfoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout content,
      @NonNull ImageView contentIcon, @NonNull LinearLayout contentIndicatorRow,
      @NonNull TextView contentIndicatorText, @NonNull TextView description,
      @NonNull View divider, @NonNull LinearLayout focusBubble, @NonNull ImageView placeImage,
      @NonNull ImageView pointer, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.contentIcon = contentIcon;
    this.contentIndicatorRow = contentIndicatorRow;
    this.contentIndicatorText = contentIndicatorText;
    this.description = description;
    this.divider = divider;
    this.focusBubble = focusBubble;
    this.placeImage = placeImage;
    this.pointer = pointer;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmPlaceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmPlaceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the layout root is returned rather than parent,
    // and parent only supplies layout params. parent must be non-null when attachToParent is true,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.mm_place_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmPlaceInfoBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first missing view. For
    // example, if content through description exist but divider does not, the thrown message names
    // the divider id.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_icon;
      ImageView contentIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentIcon == null) {
        break missingId;
      }

      id = R.id.content_indicator_row;
      LinearLayout contentIndicatorRow = ViewBindings.findChildViewById(rootView, id);
      if (contentIndicatorRow == null) {
        break missingId;
      }

      id = R.id.content_indicator_text;
      TextView contentIndicatorText = ViewBindings.findChildViewById(rootView, id);
      if (contentIndicatorText == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.focus_bubble;
      LinearLayout focusBubble = ViewBindings.findChildViewById(rootView, id);
      if (focusBubble == null) {
        break missingId;
      }

      id = R.id.place_image;
      ImageView placeImage = ViewBindings.findChildViewById(rootView, id);
      if (placeImage == null) {
        break missingId;
      }

      id = R.id.pointer;
      ImageView pointer = ViewBindings.findChildViewById(rootView, id);
      if (pointer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view that is not a
      // RelativeLayout.
      return new MmPlaceInfoBinding((RelativeLayout) rootView, content, contentIcon,
          contentIndicatorRow, contentIndicatorText, description, divider, focusBubble, placeImage,
          pointer, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
