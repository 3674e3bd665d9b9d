/*
 * Wraps the tickets_fragment_voucher_pager layout, whose root view is itself the ViewPager, so
 * bind needs no child lookup and only casts the root.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dranotix.tickets.R;

public final class TicketsFragmentVoucherPagerBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final ViewPager viewpagerVouchers;

  private TicketsFragmentVoucherPagerBinding(@NonNull ViewPager rootView,
      @NonNull ViewPager viewpagerVouchers) {
    this.rootView = rootView;
    this.viewpagerVouchers = viewpagerVouchers;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsFragmentVoucherPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsFragmentVoucherPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tickets_fragment_voucher_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsFragmentVoucherPagerBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would pass the casts and be
    // stored in the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and viewpagerVouchers are the same object. A root of any other class throws
    // ClassCastException here.
    ViewPager viewpagerVouchers = (ViewPager) rootView;
    return new TicketsFragmentVoucherPagerBinding((ViewPager) rootView, viewpagerVouchers);
  }
}
