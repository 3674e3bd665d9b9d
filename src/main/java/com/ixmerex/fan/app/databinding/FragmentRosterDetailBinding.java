/*
 * Holds typed references to the views of the roster detail screen, built by the same
 * inflate-then-bind path as the other bindings here. Two things differ. baseLayout is not looked
 * up but is the root itself, cast to RelativeLayout. player_data is an included layout, wrapped in
 * its own RosterListItemBinding, so callers reach its children through that nested binding. bind
 * checks the IDs in order and reports the first one missing.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;
import com.wefika.flowlayout.FlowLayout;

public final class FragmentRosterDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This refers to the same object as rootView.
   */
  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final WebView bio;

  /**
   * This field holds a nested binding instead of a view. Its children are found and checked by
   * RosterListItemBinding.bind, not here.
   */
  @NonNull
  public final RosterListItemBinding playerData;

  @NonNull
  public final LinearLayout playerDeetsLayout;

  @NonNull
  public final RelativeLayout playerScrollLayout;

  @NonNull
  public final TextView playerStatsLabel;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final FlowLayout statsLayout;

  @NonNull
  public final ImageView topImage;

  /**
   * The constructor stores its arguments without checks, relying on bind to have validated them.
   */
  private FragmentRosterDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseLayout, @NonNull WebView bio,
      @NonNull RosterListItemBinding playerData, @NonNull LinearLayout playerDeetsLayout,
      @NonNull RelativeLayout playerScrollLayout, @NonNull TextView playerStatsLabel,
      @NonNull ScrollView scroll, @NonNull FlowLayout statsLayout, @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.bio = bio;
    this.playerData = playerData;
    this.playerDeetsLayout = playerDeetsLayout;
    this.playerScrollLayout = playerScrollLayout;
    this.playerStatsLabel = playerStatsLabel;
    this.scroll = scroll;
    this.statsLayout = statsLayout;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRosterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRosterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent shape layout params while the
    // inflated root is still returned. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_roster_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRosterDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a RelativeLayout therefore fails with
      // a ClassCastException before any ID is checked. Because no break comes before it, id is
      // always assigned before it is read.
      RelativeLayout baseLayout = (RelativeLayout) rootView;

      id = R.id.bio;
      WebView bio = ViewBindings.findChildViewById(rootView, id);
      if (bio == null) {
        break missingId;
      }

      id = R.id.player_data;
      // The lookup uses a plain View because this is the root of an included layout, which is then
      // handed to its own binding.
      View playerData = ViewBindings.findChildViewById(rootView, id);
      if (playerData == null) {
        break missingId;
      }
      // This block only checks that player_data exists. What must be inside the included layout is
      // decided by RosterListItemBinding.bind.
      RosterListItemBinding binding_playerData = RosterListItemBinding.bind(playerData);

      id = R.id.playerDeetsLayout;
      LinearLayout playerDeetsLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerDeetsLayout == null) {
        break missingId;
      }

      id = R.id.player_scroll_layout;
      RelativeLayout playerScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerScrollLayout == null) {
        break missingId;
      }

      id = R.id.playerStatsLabel;
      TextView playerStatsLabel = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsLabel == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.statsLayout;
      // FlowLayout comes from an external library. A view with this ID of any other class fails
      // the cast here.
      FlowLayout statsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statsLayout == null) {
        break missingId;
      }

      id = R.id.topImage;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as baseLayout, because the two are the
      // same view.
      return new FragmentRosterDetailBinding((RelativeLayout) rootView, baseLayout, bio,
          binding_playerData, playerDeetsLayout, playerScrollLayout, playerStatsLabel, scroll,
          statsLayout, topImage);
    }
    // The missing ID is reported by its resource name, so the message names the layout entry
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
