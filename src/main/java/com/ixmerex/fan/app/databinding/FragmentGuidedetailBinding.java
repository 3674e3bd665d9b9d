/*
 * Maps the eleven views of the fragment_guidedetail layout, among them a WebView, an ImageView, a
 * ScrollView and several TextViews, to typed fields. A root comes from the caller or from an
 * inflate overload, and bind resolves each id beneath it in order. It builds the holder only when
 * all eleven are found, and otherwise throws a NullPointerException naming the first missing id.
 * No field is the root itself, so the root is reachable only through getRoot.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class FragmentGuidedetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout baseLayout;

  /**
   * A WebView, unlike the TextView fields.
   */
  @NonNull
  public final WebView formattedDescription;

  @NonNull
  public final TextView guideDeletedMessage;

  @NonNull
  public final RelativeLayout guideDetailContentLayout;

  @NonNull
  public final TextView guideSubtitle;

  @NonNull
  public final TextView guideTitle;

  @NonNull
  public final TextView guideUrl;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout promotionScrollLayout;

  @NonNull
  public final ScrollView scroll;

  /**
   * Private. Instances come only from bind.
   */
  private FragmentGuidedetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout baseLayout, @NonNull WebView formattedDescription,
      @NonNull TextView guideDeletedMessage, @NonNull RelativeLayout guideDetailContentLayout,
      @NonNull TextView guideSubtitle, @NonNull TextView guideTitle, @NonNull TextView guideUrl,
      @NonNull ImageView image, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout promotionScrollLayout, @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.formattedDescription = formattedDescription;
    this.guideDeletedMessage = guideDeletedMessage;
    this.guideDetailContentLayout = guideDetailContentLayout;
    this.guideSubtitle = guideSubtitle;
    this.guideTitle = guideTitle;
    this.guideUrl = guideUrl;
    this.image = image;
    this.progressBar = progressBar;
    this.promotionScrollLayout = promotionScrollLayout;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The caller attaches getRoot itself.
   */
  @NonNull
  public static FragmentGuidedetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout root. Attaching then goes through
   * addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FragmentGuidedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guidedetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike bindings whose root also fills a field, this one checks the root's type only at the
   * final cast, after every lookup has succeeded.
   */
  @NonNull
  public static FragmentGuidedetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can name the view that was not found.
    int id;
    missingId: {
      id = R.id.baseLayout;
      FrameLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.formattedDescription;
      WebView formattedDescription = ViewBindings.findChildViewById(rootView, id);
      if (formattedDescription == null) {
        break missingId;
      }

      // Resource ids here use underscores, such as guide_deleted_message, while fields are
      // camelCase. Renaming an id in the layout changes the R.id constant used here.
      id = R.id.guide_deleted_message;
      TextView guideDeletedMessage = ViewBindings.findChildViewById(rootView, id);
      if (guideDeletedMessage == null) {
        break missingId;
      }

      id = R.id.guide_detail_content_layout;
      RelativeLayout guideDetailContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideDetailContentLayout == null) {
        break missingId;
      }

      id = R.id.guide_subtitle;
      TextView guideSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (guideSubtitle == null) {
        break missingId;
      }

      id = R.id.guide_title;
      TextView guideTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTitle == null) {
        break missingId;
      }

      id = R.id.guide_url;
      TextView guideUrl = ViewBindings.findChildViewById(rootView, id);
      if (guideUrl == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promotion_scroll_layout;
      RelativeLayout promotionScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionScrollLayout == null) {
        break missingId;
      }

      // Last lookup. Any missing id above has already broken out of the block.
      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The only place the root's type is checked: a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragmentGuidedetailBinding((RelativeLayout) rootView, baseLayout,
          formattedDescription, guideDeletedMessage, guideDetailContentLayout, guideSubtitle,
          guideTitle, guideUrl, image, progressBar, promotionScrollLayout, scroll);
    }
    // If guide_url is absent, for example, the message ends in id/guide_url.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
