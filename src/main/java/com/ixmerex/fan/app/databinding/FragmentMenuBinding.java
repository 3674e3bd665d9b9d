/*
 * Holds typed references to the views of the fragment_menu layout, so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or passes an already inflated root straight to bind. bind treats the
 * root FrameLayout as baseLayout and resolves twenty children by id in a fixed order. It builds
 * the holder only when every one is found. The first missing one aborts with a
 * NullPointerException that names its resource, and once constructed the final fields never
 * change.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.widget.DFPAd;
import com.ixmerex.fan.app.widget.FinishableScrollView;
import com.ixmerex.fan.app.widget.StaticAd;

public final class FragmentMenuBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy and the value getRoot returns; bind passes the same object here
   * and as baseLayout, so both fields always refer to one FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself, so this is identical to rootView rather than
   * a child of it.
   */
  @NonNull
  public final FrameLayout baseLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final View dividerEndText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout leftColumn;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout menuImageLayout;

  @NonNull
  public final View menuImageLayoutTransparency;

  @NonNull
  public final LinearLayout menuItems;

  @NonNull
  public final RelativeLayout menuScrollLayout;

  @NonNull
  public final LinearLayout menuTitleLayout;

  @NonNull
  public final View menuTransparency;

  @NonNull
  public final TextView name;

  @NonNull
  public final View overlay;

  /**
   * Typed as the app's own ad widgets, so the view declared under this id must be that class or a
   * subclass, or the typed assignment in bind fails with a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final DFPAd placeDetailsDfpAd;

  @NonNull
  public final StaticAd placeDetailsStaticAd;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rightColumn;

  @NonNull
  public final FinishableScrollView scroll;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final View transparentSpace;

  /**
   * Private so instances come only from bind, which has already checked every argument for null
   * before any field is set.
   */
  private FragmentMenuBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout baseLayout,
      @NonNull TextView description, @NonNull View dividerEndText, @NonNull ImageView image,
      @NonNull RelativeLayout leftColumn, @NonNull ImageView logo,
      @NonNull LinearLayout menuImageLayout, @NonNull View menuImageLayoutTransparency,
      @NonNull LinearLayout menuItems, @NonNull RelativeLayout menuScrollLayout,
      @NonNull LinearLayout menuTitleLayout, @NonNull View menuTransparency,
      @NonNull TextView name, @NonNull View overlay, @NonNull DFPAd placeDetailsDfpAd,
      @NonNull StaticAd placeDetailsStaticAd, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rightColumn, @NonNull FinishableScrollView scroll,
      @NonNull RelativeLayout titleLayout, @NonNull View transparentSpace) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.description = description;
    this.dividerEndText = dividerEndText;
    this.image = image;
    this.leftColumn = leftColumn;
    this.logo = logo;
    this.menuImageLayout = menuImageLayout;
    this.menuImageLayoutTransparency = menuImageLayoutTransparency;
    this.menuItems = menuItems;
    this.menuScrollLayout = menuScrollLayout;
    this.menuTitleLayout = menuTitleLayout;
    this.menuTransparency = menuTransparency;
    this.name = name;
    this.overlay = overlay;
    this.placeDetailsDfpAd = placeDetailsDfpAd;
    this.placeDetailsStaticAd = placeDetailsStaticAd;
    this.progressBar = progressBar;
    this.rightColumn = rightColumn;
    this.scroll = scroll;
    this.titleLayout = titleLayout;
    this.transparentSpace = transparentSpace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is left to the explicit addView below, because an attaching inflate would return
    // the parent and bind would then search the wrong hierarchy.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path with
    // id still holding the lookup that failed; for example, if logo is absent, id equals R.id.logo
    // and the message names that resource.
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a FrameLayout.
      FrameLayout baseLayout = (FrameLayout) rootView;

      id = R.id.description;
      // findChildViewById searches beneath rootView, so the root's own id is never matched by
      // these lookups.
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider_endText;
      View dividerEndText = ViewBindings.findChildViewById(rootView, id);
      if (dividerEndText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.leftColumn;
      RelativeLayout leftColumn = ViewBindings.findChildViewById(rootView, id);
      if (leftColumn == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.menu_image_layout;
      LinearLayout menuImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuImageLayout == null) {
        break missingId;
      }

      id = R.id.menu_image_layout_transparency;
      View menuImageLayoutTransparency = ViewBindings.findChildViewById(rootView, id);
      if (menuImageLayoutTransparency == null) {
        break missingId;
      }

      id = R.id.menuItems;
      LinearLayout menuItems = ViewBindings.findChildViewById(rootView, id);
      if (menuItems == null) {
        break missingId;
      }

      id = R.id.menu_scroll_layout;
      RelativeLayout menuScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuScrollLayout == null) {
        break missingId;
      }

      id = R.id.menu_title_layout;
      LinearLayout menuTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuTitleLayout == null) {
        break missingId;
      }

      id = R.id.menu_transparency;
      View menuTransparency = ViewBindings.findChildViewById(rootView, id);
      if (menuTransparency == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.placeDetailsDfpAd;
      DFPAd placeDetailsDfpAd = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailsDfpAd == null) {
        break missingId;
      }

      id = R.id.placeDetailsStaticAd;
      StaticAd placeDetailsStaticAd = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailsStaticAd == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rightColumn;
      RelativeLayout rightColumn = ViewBindings.findChildViewById(rootView, id);
      if (rightColumn == null) {
        break missingId;
      }

      id = R.id.scroll;
      FinishableScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.transparentSpace;
      View transparentSpace = ViewBindings.findChildViewById(rootView, id);
      if (transparentSpace == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null; the root cast here is the same
      // object already held as baseLayout.
      return new FragmentMenuBinding((FrameLayout) rootView, baseLayout, description,
          dividerEndText, image, leftColumn, logo, menuImageLayout, menuImageLayoutTransparency,
          menuItems, menuScrollLayout, menuTitleLayout, menuTransparency, name, overlay,
          placeDetailsDfpAd, placeDetailsStaticAd, progressBar, rightColumn, scroll, titleLayout,
          transparentSpace);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, so the message
    // is readable without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
