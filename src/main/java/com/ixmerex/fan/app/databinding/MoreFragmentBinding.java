/*
 * Holds typed references into the more_fragment layout: a bottom info box, a StaticAd view, the
 * menu options container, an image, a version text, a divider view and an included toolbar.
 * inflate inflates the layout and passes its root to bind. bind looks up each view by id in order
 * and throws naming the first one that is missing. The toolbar is stored as a ToolbarMoreBinding
 * built from the toolbar view, not as the view itself.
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
import com.ixmerex.fan.app.widget.StaticAd;

public final class MoreFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomInfoBox;

  @NonNull
  public final StaticAd logoDrawerSponsor;

  @NonNull
  public final LinearLayout menuOptions;

  @NonNull
  public final ImageView snapLogo;

  /**
   * Nested binding for the included toolbar view; the toolbar's children are reached through this
   * object.
   */
  @NonNull
  public final ToolbarMoreBinding toolbar;

  @NonNull
  public final TextView version;

  @NonNull
  public final View viewBreak;

  private MoreFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomInfoBox, @NonNull StaticAd logoDrawerSponsor,
      @NonNull LinearLayout menuOptions, @NonNull ImageView snapLogo,
      @NonNull ToolbarMoreBinding toolbar, @NonNull TextView version, @NonNull View viewBreak) {
    this.rootView = rootView;
    this.bottomInfoBox = bottomInfoBox;
    this.logoDrawerSponsor = logoDrawerSponsor;
    this.menuOptions = menuOptions;
    this.snapLogo = snapLogo;
    this.toolbar = toolbar;
    this.version = version;
    this.viewBreak = viewBreak;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root, not parent, and parent only
    // supplies layout params. When attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.more_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomInfoBox;
      RelativeLayout bottomInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoBox == null) {
        break missingId;
      }

      id = R.id.logo_drawer_sponsor;
      StaticAd logoDrawerSponsor = ViewBindings.findChildViewById(rootView, id);
      if (logoDrawerSponsor == null) {
        break missingId;
      }

      id = R.id.menuOptions;
      LinearLayout menuOptions = ViewBindings.findChildViewById(rootView, id);
      if (menuOptions == null) {
        break missingId;
      }

      id = R.id.snap_logo;
      ImageView snapLogo = ViewBindings.findChildViewById(rootView, id);
      if (snapLogo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View. Its null check comes before the nested bind
      // below, so a missing toolbar is reported with the toolbar id rather than failing inside
      // ToolbarMoreBinding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before version and viewBreak are checked, so it happens even when
      // bind later throws for one of those.
      ToolbarMoreBinding binding_toolbar = ToolbarMoreBinding.bind(toolbar);

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.viewBreak;
      View viewBreak = ViewBindings.findChildViewById(rootView, id);
      if (viewBreak == null) {
        break missingId;
      }

      return new MoreFragmentBinding((RelativeLayout) rootView, bottomInfoBox, logoDrawerSponsor,
          menuOptions, snapLogo, binding_toolbar, version, viewBreak);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
