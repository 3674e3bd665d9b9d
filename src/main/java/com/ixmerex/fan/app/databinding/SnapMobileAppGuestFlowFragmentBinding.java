/*
 * Gives typed access to the guest flow screen's header views, an EditText, an ImageButton and a
 * RecyclerView, resolved once from the inflated layout. Inflation always goes through bind, which
 * checks nine child ids in field order and throws a NullPointerException naming the first one
 * missing; otherwise it builds the binding with the root cast to RelativeLayout. The binding keeps
 * no state beyond those captured views.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class SnapMobileAppGuestFlowFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText guestSearchEntry;

  @NonNull
  public final RelativeLayout guestSearchParent;

  /**
   * This binding sets no adapter on the list; whatever fills it is attached by the caller.
   */
  @NonNull
  public final RecyclerView guestStateList;

  @NonNull
  public final ImageButton guestStateSearch;

  @NonNull
  public final RelativeLayout headerParent;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView smaLandingDescription;

  @NonNull
  public final TextView smaLandingTitle;

  /**
   * Private; only bind calls it, after all nine lookups succeed, so each field is non-null for the
   * binding's lifetime.
   */
  private SnapMobileAppGuestFlowFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull EditText guestSearchEntry,
      @NonNull RelativeLayout guestSearchParent, @NonNull RecyclerView guestStateList,
      @NonNull ImageButton guestStateSearch, @NonNull RelativeLayout headerParent,
      @NonNull ImageView logo, @NonNull TextView smaLandingDescription,
      @NonNull TextView smaLandingTitle) {
    this.rootView = rootView;
    this.back = back;
    this.guestSearchEntry = guestSearchEntry;
    this.guestSearchParent = guestSearchParent;
    this.guestStateList = guestStateList;
    this.guestStateSearch = guestStateSearch;
    this.headerParent = headerParent;
    this.logo = logo;
    this.smaLandingDescription = smaLandingDescription;
    this.smaLandingTitle = smaLandingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnapMobileAppGuestFlowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is built without a container's layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnapMobileAppGuestFlowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added with addView below,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.snap_mobile_app_guest_flow_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnapMobileAppGuestFlowFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // On a failed lookup the break jumps past the constructor with id holding that view's id; for
    // example, a layout lacking guestStateList stops after three successful lookups and reports
    // that id, never checking guestStateSearch or the rest.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.guestSearchEntry;
      EditText guestSearchEntry = ViewBindings.findChildViewById(rootView, id);
      if (guestSearchEntry == null) {
        break missingId;
      }

      id = R.id.guestSearchParent;
      RelativeLayout guestSearchParent = ViewBindings.findChildViewById(rootView, id);
      if (guestSearchParent == null) {
        break missingId;
      }

      id = R.id.guestStateList;
      // The variable's type drives the generic lookup, so a view with this id that is not a
      // RecyclerView throws ClassCastException instead of the missing-view error.
      RecyclerView guestStateList = ViewBindings.findChildViewById(rootView, id);
      if (guestStateList == null) {
        break missingId;
      }

      id = R.id.guestStateSearch;
      ImageButton guestStateSearch = ViewBindings.findChildViewById(rootView, id);
      if (guestStateSearch == null) {
        break missingId;
      }

      id = R.id.headerParent;
      RelativeLayout headerParent = ViewBindings.findChildViewById(rootView, id);
      if (headerParent == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.smaLandingDescription;
      TextView smaLandingDescription = ViewBindings.findChildViewById(rootView, id);
      if (smaLandingDescription == null) {
        break missingId;
      }

      id = R.id.smaLandingTitle;
      TextView smaLandingTitle = ViewBindings.findChildViewById(rootView, id);
      if (smaLandingTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast requires the layout's root to be a
      // RelativeLayout.
      return new SnapMobileAppGuestFlowFragmentBinding((RelativeLayout) rootView, back,
          guestSearchEntry, guestSearchParent, guestStateList, guestStateSearch, headerParent, logo,
          smaLandingDescription, smaLandingTitle);
    }
    // The resource name gives a readable "package:type/entry" label for the id that the break left
    // behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
