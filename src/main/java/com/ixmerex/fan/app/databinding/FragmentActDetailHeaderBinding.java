/*
 * Holds typed references to the act detail header layout: a RelativeLayout root containing the act
 * name, header image, top gradient view, team icon and title image container. Inflating or binding
 * runs through bind, which looks up each child in a fixed order and fails on the first one absent,
 * so a holder never carries a null view reference.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class FragmentActDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actName;

  @NonNull
  public final ImageView headerImage;

  /**
   * Typed only as View, so any view class under this ID satisfies bind.
   */
  @NonNull
  public final View imageGradientTop;

  @NonNull
  public final ImageView teamIcon;

  @NonNull
  public final ConstraintLayout titleImageContainer;

  private FragmentActDetailHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actName, @NonNull ImageView headerImage, @NonNull View imageGradientTop,
      @NonNull ImageView teamIcon, @NonNull ConstraintLayout titleImageContainer) {
    this.rootView = rootView;
    this.actName = actName;
    this.headerImage = headerImage;
    this.imageGradientTop = imageGradientTop;
    this.teamIcon = teamIcon;
    this.titleImageContainer = titleImageContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters during inflation; attachment happens
    // through addView below, so the root returned by inflate is the layout root either way.
    View root = inflater.inflate(R.layout.fragment_act_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActDetailHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.act_name;
      TextView actName = ViewBindings.findChildViewById(rootView, id);
      if (actName == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.imageGradientTop;
      View imageGradientTop = ViewBindings.findChildViewById(rootView, id);
      if (imageGradientTop == null) {
        break missingId;
      }

      id = R.id.team_icon;
      ImageView teamIcon = ViewBindings.findChildViewById(rootView, id);
      if (teamIcon == null) {
        break missingId;
      }

      id = R.id.titleImageContainer;
      ConstraintLayout titleImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleImageContainer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups succeed, so a root of another
      // type throws ClassCastException rather than the missing-view error.
      return new FragmentActDetailHeaderBinding((RelativeLayout) rootView, actName, headerImage,
          imageGradientTop, teamIcon, titleImageContainer);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
