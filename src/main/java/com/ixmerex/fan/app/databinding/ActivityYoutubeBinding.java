/*
 * Holds typed references to the views of the activity_youtube layout so callers read them as
 * fields instead of searching by id. Either inflate overload parses the layout and hands its root
 * to bind, which looks up each required child in a fixed order, wraps the toolbar child in a
 * ToolbarVideoBinding, and builds the instance. A layout lacking any of the looked-up ids ends in
 * a NullPointerException naming that id. The FrameLayout root is exposed both through getRoot and
 * as drawerLayout.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.widget.FinishableScrollView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ActivityYoutubeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView description;

  @NonNull
  public final TextView detailCaption;

  @NonNull
  public final TextView detailSubtitle;

  /**
   * Same object as the root view: bind fills it with the cast root rather than a child lookup, so
   * no separate drawerLayout child is required.
   */
  @NonNull
  public final FrameLayout drawerLayout;

  @NonNull
  public final LinearLayout infoParent;

  @NonNull
  public final ImageView promoImage;

  @NonNull
  public final FinishableScrollView scroll;

  /**
   * Nested binding built from the child found under R.id.toolbar, so the toolbar's own views are
   * reached through this field.
   */
  @NonNull
  public final ToolbarVideoBinding toolbar;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private ActivityYoutubeBinding(@NonNull FrameLayout rootView, @NonNull WebView description,
      @NonNull TextView detailCaption, @NonNull TextView detailSubtitle,
      @NonNull FrameLayout drawerLayout, @NonNull LinearLayout infoParent,
      @NonNull ImageView promoImage, @NonNull FinishableScrollView scroll,
      @NonNull ToolbarVideoBinding toolbar, @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.description = description;
    this.detailCaption = detailCaption;
    this.detailSubtitle = detailSubtitle;
    this.drawerLayout = drawerLayout;
    this.infoParent = infoParent;
    this.promoImage = promoImage;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params suited
    // to it without adding the view; when attaching is asked for, the explicit addView below does
    // it.
    View root = inflater.inflate(R.layout.activity_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that
    // failed; e.g. with description and detailCaption found but detailSubtitle absent, id holds
    // R.id.detailSubtitle and the later lookups never run.
    missingId: {
      id = R.id.description;
      WebView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.detailCaption;
      TextView detailCaption = ViewBindings.findChildViewById(rootView, id);
      if (detailCaption == null) {
        break missingId;
      }

      id = R.id.detailSubtitle;
      TextView detailSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (detailSubtitle == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException instead of the
      // missing-view exception.
      FrameLayout drawerLayout = (FrameLayout) rootView;

      id = R.id.infoParent;
      LinearLayout infoParent = ViewBindings.findChildViewById(rootView, id);
      if (infoParent == null) {
        break missingId;
      }

      id = R.id.promoImage;
      ImageView promoImage = ViewBindings.findChildViewById(rootView, id);
      if (promoImage == null) {
        break missingId;
      }

      id = R.id.scroll;
      FinishableScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarVideoBinding binding_toolbar = ToolbarVideoBinding.bind(toolbar);

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      return new ActivityYoutubeBinding((FrameLayout) rootView, description, detailCaption,
          detailSubtitle, drawerLayout, infoParent, promoImage, scroll, binding_toolbar,
          youtubePlayerView);
    }
    // getResourceName turns the int id into its full resource name, so the message shows something
    // like <package>:id/scroll instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
