/*
 * Binds the navigation_activity layout. Its RelativeLayout root holds a bottom navigation bar, an
 * app-switcher fragment container, and five numbered fragment containers along with a container
 * parent. bind looks up eight children in a fixed order and throws on the first missing one. The
 * root is stored twice: in the private root field that getRoot() returns and in the public
 * rootView field.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class NavigationActivityBinding implements ViewBinding {
  /**
   * Both this and the public rootView field hold the same view; getRoot() returns this one.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FragmentContainerView appSwitcherContainer;

  @NonNull
  public final BottomNavigationView bottomButtonBar;

  @NonNull
  public final FragmentContainerView contentContainer1;

  @NonNull
  public final FragmentContainerView contentContainer2;

  @NonNull
  public final FragmentContainerView contentContainer3;

  @NonNull
  public final FragmentContainerView contentContainer4;

  @NonNull
  public final FragmentContainerView contentContainer5;

  @NonNull
  public final RelativeLayout contentContainerParent;

  /**
   * Set from a cast of the same view as root, so rootView and getRoot() are identical for every
   * instance.
   */
  @NonNull
  public final RelativeLayout rootView;

  private NavigationActivityBinding(@NonNull RelativeLayout root,
      @NonNull FragmentContainerView appSwitcherContainer,
      @NonNull BottomNavigationView bottomButtonBar,
      @NonNull FragmentContainerView contentContainer1,
      @NonNull FragmentContainerView contentContainer2,
      @NonNull FragmentContainerView contentContainer3,
      @NonNull FragmentContainerView contentContainer4,
      @NonNull FragmentContainerView contentContainer5,
      @NonNull RelativeLayout contentContainerParent, @NonNull RelativeLayout rootView) {
    this.root = root;
    this.appSwitcherContainer = appSwitcherContainer;
    this.bottomButtonBar = bottomButtonBar;
    this.contentContainer1 = contentContainer1;
    this.contentContainer2 = contentContainer2;
    this.contentContainer3 = contentContainer3;
    this.contentContainer4 = contentContainer4;
    this.contentContainer5 = contentContainer5;
    this.contentContainerParent = contentContainerParent;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static NavigationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes unresolved into layout params; the caller
    // supplies them on attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. Attaching is done by addView below,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.navigation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationActivityBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // findChildViewById is generic, so if this id belongs to a view that is not a
      // FragmentContainerView, the assignment throws ClassCastException instead of reporting a
      // missing view.
      id = R.id.appSwitcherContainer;
      FragmentContainerView appSwitcherContainer = ViewBindings.findChildViewById(rootView, id);
      if (appSwitcherContainer == null) {
        break missingId;
      }

      id = R.id.bottomButtonBar;
      BottomNavigationView bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBar == null) {
        break missingId;
      }

      // Each numbered container is checked on its own. A layout without, say, contentContainer3
      // fails on that id after the first four lookups have succeeded, instead of leaving a null
      // field.
      id = R.id.contentContainer1;
      FragmentContainerView contentContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer1 == null) {
        break missingId;
      }

      id = R.id.contentContainer2;
      FragmentContainerView contentContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer2 == null) {
        break missingId;
      }

      id = R.id.contentContainer3;
      FragmentContainerView contentContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer3 == null) {
        break missingId;
      }

      id = R.id.contentContainer4;
      FragmentContainerView contentContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer4 == null) {
        break missingId;
      }

      id = R.id.contentContainer5;
      FragmentContainerView contentContainer5 = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer5 == null) {
        break missingId;
      }

      id = R.id.contentContainerParent;
      RelativeLayout contentContainerParent = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerParent == null) {
        break missingId;
      }

      // This cast runs only after all eight lookups succeed, so a wrong root type shows up as
      // ClassCastException only when every child is present.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      // The root view goes in twice, as root and as rootView1. That is what makes the two root
      // fields hold the same object.
      return new NavigationActivityBinding((RelativeLayout) rootView, appSwitcherContainer,
          bottomButtonBar, contentContainer1, contentContainer2, contentContainer3,
          contentContainer4, contentContainer5, contentContainerParent, rootView1);
    }
    // id is left at the failed lookup, so the message names that child in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
