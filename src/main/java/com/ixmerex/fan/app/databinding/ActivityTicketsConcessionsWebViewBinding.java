/*
 * Binds the activity_tickets_concessions_web_view layout, which holds a WebView and a toolbar
 * under a RelativeLayout root. inflate creates the tree and hands it to bind. bind finds both
 * children, or throws for the first one that is absent, and returns a holder with final fields.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class ActivityTicketsConcessionsWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView ticketmasterConcessionsWebView;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so a binding exists only after bind has found both children.
   */
  private ActivityTicketsConcessionsWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView ticketmasterConcessionsWebView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.ticketmasterConcessionsWebView = ticketmasterConcessionsWebView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketsConcessionsWebViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketsConcessionsWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent, but the root is not attached during inflation. It is
    // added only when attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_tickets_concessions_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketsConcessionsWebViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id" for the error.
    int id;
    // The WebView is checked before the toolbar, so if both are absent the error names the WebView
    // id.
    missingId: {
      id = R.id.ticketmaster_concessions_web_view;
      WebView ticketmasterConcessionsWebView = ViewBindings.findChildViewById(rootView, id);
      if (ticketmasterConcessionsWebView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar subtree gets its own binding. That binding's children are not looked up in
      // this class.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ActivityTicketsConcessionsWebViewBinding((RelativeLayout) rootView,
          ticketmasterConcessionsWebView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
