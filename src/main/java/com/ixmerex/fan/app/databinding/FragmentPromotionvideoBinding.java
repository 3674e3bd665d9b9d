/*
 * Gives typed access to the fragment_promotionvideo layout: text, web, progress, scroll and
 * YouTube player views, plus three included sub-layouts wrapped in their own binding classes.
 * inflate builds the view tree and passes the root to bind. bind looks up each child by ID in a
 * fixed order, wraps the include roots with SliceAudioBinding, ExclusiveContentOverlayBinding and
 * ToolbarPromotionBinding, and throws naming the first ID it cannot find. All fields are final and
 * set once in the private constructor, so callers get either a complete binding or an exception.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.widget.FinishableScrollView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class FragmentPromotionvideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Stored as a nested binding rather than a raw View; the views inside that included layout are
   * reached through its own fields.
   */
  @NonNull
  public final SliceAudioBinding audioContainer;

  @NonNull
  public final WebView description;

  @NonNull
  public final ExclusiveContentOverlayBinding exclusiveContent;

  @NonNull
  public final TextView expirationDate;

  @NonNull
  public final TextView learnMore;

  @NonNull
  public final TextView merchantUrl;

  @NonNull
  public final LinearLayout merchantUrlContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView promoName;

  @NonNull
  public final FinishableScrollView scroll;

  @NonNull
  public final ToolbarPromotionBinding toolbar;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private FragmentPromotionvideoBinding(@NonNull RelativeLayout rootView,
      @NonNull SliceAudioBinding audioContainer, @NonNull WebView description,
      @NonNull ExclusiveContentOverlayBinding exclusiveContent, @NonNull TextView expirationDate,
      @NonNull TextView learnMore, @NonNull TextView merchantUrl,
      @NonNull LinearLayout merchantUrlContainer, @NonNull ProgressBar progressBar,
      @NonNull TextView promoName, @NonNull FinishableScrollView scroll,
      @NonNull ToolbarPromotionBinding toolbar, @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.audioContainer = audioContainer;
    this.description = description;
    this.exclusiveContent = exclusiveContent;
    this.expirationDate = expirationDate;
    this.learnMore = learnMore;
    this.merchantUrl = merchantUrl;
    this.merchantUrlContainer = merchantUrlContainer;
    this.progressBar = progressBar;
    this.promoName = promoName;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionvideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, which bind needs; if it attached,
    // it would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_promotionvideo, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionvideoBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every lookup writes its ID into id first, so a break leaves id naming the
    // view that was missing, and the message after the block is built from it.
    missingId: {
      id = R.id.audioContainer;
      View audioContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioContainer == null) {
        break missingId;
      }
      // The nested binding is built as soon as its include root is found. Any exception from the
      // nested bind propagates out of this method, so later IDs in this layout are not checked.
      SliceAudioBinding binding_audioContainer = SliceAudioBinding.bind(audioContainer);

      id = R.id.description;
      WebView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.exclusiveContent;
      View exclusiveContent = ViewBindings.findChildViewById(rootView, id);
      if (exclusiveContent == null) {
        break missingId;
      }
      // Same pattern as the audio include: raw root found first, then wrapped in its own binding
      // type.
      ExclusiveContentOverlayBinding binding_exclusiveContent = ExclusiveContentOverlayBinding.bind(exclusiveContent);

      id = R.id.expirationDate;
      TextView expirationDate = ViewBindings.findChildViewById(rootView, id);
      if (expirationDate == null) {
        break missingId;
      }

      id = R.id.learn_more;
      TextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.merchantUrl;
      TextView merchantUrl = ViewBindings.findChildViewById(rootView, id);
      if (merchantUrl == null) {
        break missingId;
      }

      id = R.id.merchantUrlContainer;
      LinearLayout merchantUrlContainer = ViewBindings.findChildViewById(rootView, id);
      if (merchantUrlContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promoName;
      TextView promoName = ViewBindings.findChildViewById(rootView, id);
      if (promoName == null) {
        break missingId;
      }

      id = R.id.scroll;
      // Looked up by ID like the other views, with its declared type taken from the app's own
      // widget package.
      FinishableScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Third include: the toolbar root is wrapped in ToolbarPromotionBinding before being stored.
      ToolbarPromotionBinding binding_toolbar = ToolbarPromotionBinding.bind(toolbar);

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The root is cast without a lookup, so it must be a RelativeLayout or this throws
      // ClassCastException.
      return new FragmentPromotionvideoBinding((RelativeLayout) rootView,
          binding_audioContainer, description, binding_exclusiveContent, expirationDate, learnMore,
          merchantUrl, merchantUrlContainer, progressBar, promoName, scroll, binding_toolbar,
          youtubePlayerView);
    }
    // Only a break reaches this line; the numeric ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
