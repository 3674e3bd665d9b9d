/*
 * Gives typed access to the fragment_pageable layout: a FrameLayout root, an inner FrameLayout and
 * a SafeViewPager. inflate creates the tree and hands it to bind, which resolves the two children
 * by id and throws naming the first one missing.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.widget.SafeViewPager;

public final class FragmentPageableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout pageableBaseLayout;

  @NonNull
  public final FrameLayout pageableLayout;

  @NonNull
  public final SafeViewPager pager;

  @NonNull
  public static FragmentPageableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the root itself and uses parent, if any, only
    // for layout params. Adding to parent happens below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_pageable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private FragmentPageableBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout pageableBaseLayout, @NonNull FrameLayout pageableLayout,
      @NonNull SafeViewPager pager) {
    this.rootView = rootView;
    this.pageableBaseLayout = pageableBaseLayout;
    this.pageableLayout = pageableLayout;
    this.pager = pager;
  }

  @NonNull
  public static FragmentPageableBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // The root must be a FrameLayout, or this cast throws ClassCastException before the lookups.
      FrameLayout pageableBaseLayout = (FrameLayout) rootView;

      id = R.id.pageable_layout;
      FrameLayout pageableLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageableLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      // The found view is assigned straight to SafeViewPager. A view of another class under this
      // id therefore throws ClassCastException here rather than being reported missing.
      SafeViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new FragmentPageableBinding((FrameLayout) rootView, pageableBaseLayout, pageableLayout,
          pager);
    }
    // Only the first id in check order is named; pageable_layout is checked before pager.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
