/*
 * Binds the login layout's views to typed fields under a LinearLayout root. Both inflate overloads
 * build the tree from the layout resource and pass it to bind. bind looks up five required
 * descendants by id, in a fixed order, and throws a NullPointerException naming the first one it
 * cannot find. Only when every lookup succeeds does the private constructor store the views, so an
 * instance never holds a null field and keeps no other state.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

public final class TicketsViewTmxLoginViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value of getRoot; every public field is a view found beneath
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ticketsDualLoginViewFragmentContainer;

  @NonNull
  public final ProgressBar ticketsDualloginProgress;

  @NonNull
  public final FrameLayout ticketsFedLoginSlidingBackground;

  @NonNull
  public final Toolbar ticketsLoginToolbar;

  @NonNull
  public final WebView ticketsLoginWebview;

  private TicketsViewTmxLoginViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout ticketsDualLoginViewFragmentContainer,
      @NonNull ProgressBar ticketsDualloginProgress,
      @NonNull FrameLayout ticketsFedLoginSlidingBackground, @NonNull Toolbar ticketsLoginToolbar,
      @NonNull WebView ticketsLoginWebview) {
    this.rootView = rootView;
    this.ticketsDualLoginViewFragmentContainer = ticketsDualLoginViewFragmentContainer;
    this.ticketsDualloginProgress = ticketsDualloginProgress;
    this.ticketsFedLoginSlidingBackground = ticketsFedLoginSlidingBackground;
    this.ticketsLoginToolbar = ticketsLoginToolbar;
    this.ticketsLoginWebview = ticketsLoginWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsViewTmxLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewTmxLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the parent is used only to build layout params, and
    // addView below is the only way the root gets attached; when attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.tickets_view_tmx_login_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsViewTmxLoginViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before the lookup, so a break leaves id naming the first
    // missing view; the views after it are not checked at all.
    missingId: {
      id = R.id.tickets_DualLoginView_FragmentContainer;
      FrameLayout ticketsDualLoginViewFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketsDualLoginViewFragmentContainer == null) {
        break missingId;
      }

      id = R.id.tickets_duallogin_progress;
      ProgressBar ticketsDualloginProgress = ViewBindings.findChildViewById(rootView, id);
      if (ticketsDualloginProgress == null) {
        break missingId;
      }

      id = R.id.tickets_fed_login_sliding_background;
      FrameLayout ticketsFedLoginSlidingBackground = ViewBindings.findChildViewById(rootView, id);
      if (ticketsFedLoginSlidingBackground == null) {
        break missingId;
      }

      id = R.id.tickets_login_toolbar;
      Toolbar ticketsLoginToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ticketsLoginToolbar == null) {
        break missingId;
      }

      id = R.id.tickets_login_webview;
      WebView ticketsLoginWebview = ViewBindings.findChildViewById(rootView, id);
      if (ticketsLoginWebview == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here rather than reaching the missing-view message.
      return new TicketsViewTmxLoginViewBinding((LinearLayout) rootView,
          ticketsDualLoginViewFragmentContainer, ticketsDualloginProgress,
          ticketsFedLoginSlidingBackground, ticketsLoginToolbar, ticketsLoginWebview);
    }
    // getResourceName turns the int id into a readable name, e.g. a layout without the progress
    // bar yields a message ending in ":id/tickets_duallogin_progress" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
