/*
 * Holds typed references to an inflated LinearLayout with a title text, a barcode-id text and a
 * clickable-looking LinearLayout named as a button. inflate builds
 * R.layout.tickets_view_assign_barcode and passes the tree to bind. bind looks up each required
 * child by id and throws a NullPointerException naming the first one absent.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

public final class TicketsViewAssignBarcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout, not a Button, despite the name. Any click handling is set on the layout
   * itself.
   */
  @NonNull
  public final LinearLayout ticketsBtnAssignViewEntryDetails;

  @NonNull
  public final TextView ticketsTvAssignBarcodeTitle;

  @NonNull
  public final TextView tvViewBarcodeId;

  private TicketsViewAssignBarcodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ticketsBtnAssignViewEntryDetails,
      @NonNull TextView ticketsTvAssignBarcodeTitle, @NonNull TextView tvViewBarcodeId) {
    this.rootView = rootView;
    this.ticketsBtnAssignViewEntryDetails = ticketsBtnAssignViewEntryDetails;
    this.ticketsTvAssignBarcodeTitle = ticketsTvAssignBarcodeTitle;
    this.tvViewBarcodeId = tvViewBarcodeId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsViewAssignBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewAssignBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.tickets_view_assign_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsViewAssignBarcodeBinding bind(@NonNull View rootView) {
    // id is stored before each lookup, so on a break it holds the missing view's id. Lookups run
    // entry-details layout, title, barcode id.
    int id;
    missingId: {
      id = R.id.tickets_btn_assign_view_entry_details;
      LinearLayout ticketsBtnAssignViewEntryDetails = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnAssignViewEntryDetails == null) {
        break missingId;
      }

      id = R.id.tickets_tv_assign_barcode_title;
      TextView ticketsTvAssignBarcodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvAssignBarcodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_barcode_id;
      TextView tvViewBarcodeId = ViewBindings.findChildViewById(rootView, id);
      if (tvViewBarcodeId == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise ClassCastException is thrown
      // once all lookups pass.
      return new TicketsViewAssignBarcodeBinding((LinearLayout) rootView,
          ticketsBtnAssignViewEntryDetails, ticketsTvAssignBarcodeTitle, tvViewBarcodeId);
    }
    // A missing barcode-id text gives a message ending in "id/tv_view_barcode_id", preceded by the
    // app's package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
