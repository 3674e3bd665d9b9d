/*
 * Binds the ten required child views of the tickets_view_ticket_assign_info layout to public final
 * fields, under a ConstraintLayout root. Both inflate overloads lead to bind. bind looks up each
 * id in turn below the root and either builds the binding with every reference filled in or
 * throws, naming the first id it could not find. Several children are declared as plain framework
 * types (TextView, FrameLayout, LinearLayout, ImageView) and others as AppCompatTextView, so a
 * layout change that alters a view's class must be matched here. The lookup targets no other views
 * of the layout.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

public final class TicketsViewTicketAssignInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ticketBtnAssignManage;

  /**
   * Declared as a FrameLayout, so the view with this id in the layout must be a FrameLayout or a
   * subclass of it.
   */
  @NonNull
  public final FrameLayout ticketsAssignViewDetailsId;

  /**
   * A LinearLayout container rather than a Button, even though its id name reads like a button's.
   */
  @NonNull
  public final LinearLayout ticketsBtnAssignViewBarcode;

  @NonNull
  public final TextView ticketsBtnAssignViewDetails;

  @NonNull
  public final AppCompatTextView ticketsTvAssignOrderNumber;

  @NonNull
  public final AppCompatTextView ticketsTvAssignStatus;

  @NonNull
  public final AppCompatTextView ticketsTvAssignSubtitle;

  @NonNull
  public final AppCompatTextView ticketsTvAssignTitle;

  /**
   * The same id names, tv_view_barcode_id and view_barcode_vector_id, are also bound by
   * TicketsViewTicketAvailableBinding, so each of those layouts declares its own views under these
   * ids.
   */
  @NonNull
  public final TextView tvViewBarcodeId;

  @NonNull
  public final ImageView viewBarcodeVectorId;

  /**
   * Reached only from bind, which guarantees that every argument is non-null.
   */
  private TicketsViewTicketAssignInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ticketBtnAssignManage,
      @NonNull FrameLayout ticketsAssignViewDetailsId,
      @NonNull LinearLayout ticketsBtnAssignViewBarcode,
      @NonNull TextView ticketsBtnAssignViewDetails,
      @NonNull AppCompatTextView ticketsTvAssignOrderNumber,
      @NonNull AppCompatTextView ticketsTvAssignStatus,
      @NonNull AppCompatTextView ticketsTvAssignSubtitle,
      @NonNull AppCompatTextView ticketsTvAssignTitle, @NonNull TextView tvViewBarcodeId,
      @NonNull ImageView viewBarcodeVectorId) {
    this.rootView = rootView;
    this.ticketBtnAssignManage = ticketBtnAssignManage;
    this.ticketsAssignViewDetailsId = ticketsAssignViewDetailsId;
    this.ticketsBtnAssignViewBarcode = ticketsBtnAssignViewBarcode;
    this.ticketsBtnAssignViewDetails = ticketsBtnAssignViewDetails;
    this.ticketsTvAssignOrderNumber = ticketsTvAssignOrderNumber;
    this.ticketsTvAssignStatus = ticketsTvAssignStatus;
    this.ticketsTvAssignSubtitle = ticketsTvAssignSubtitle;
    this.ticketsTvAssignTitle = ticketsTvAssignTitle;
    this.tvViewBarcodeId = tvViewBarcodeId;
    this.viewBarcodeVectorId = viewBarcodeVectorId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsViewTicketAssignInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params; the result is meant to be added to a
    // hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewTicketAssignInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens below, so the root returned by
    // inflate is the layout's own root and not parent.
    View root = inflater.inflate(R.layout.tickets_view_ticket_assign_info, parent, false);
    // With attachToParent true and a null parent, addView would throw, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsViewTicketAssignInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The order of the lookups decides which id is reported when more than one is missing: a
    // layout lacking both ticket_btn_assign_manage and tv_view_barcode_id reports only
    // ticket_btn_assign_manage.
    missingId: {
      id = R.id.ticket_btn_assign_manage;
      TextView ticketBtnAssignManage = ViewBindings.findChildViewById(rootView, id);
      if (ticketBtnAssignManage == null) {
        break missingId;
      }

      id = R.id.tickets_assign_view_details_id;
      FrameLayout ticketsAssignViewDetailsId = ViewBindings.findChildViewById(rootView, id);
      if (ticketsAssignViewDetailsId == null) {
        break missingId;
      }

      id = R.id.tickets_btn_assign_view_barcode;
      LinearLayout ticketsBtnAssignViewBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnAssignViewBarcode == null) {
        break missingId;
      }

      id = R.id.tickets_btn_assign_view_details;
      TextView ticketsBtnAssignViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnAssignViewDetails == null) {
        break missingId;
      }

      id = R.id.tickets_tv_assign_order_number;
      AppCompatTextView ticketsTvAssignOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvAssignOrderNumber == null) {
        break missingId;
      }

      id = R.id.tickets_tv_assign_status;
      AppCompatTextView ticketsTvAssignStatus = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvAssignStatus == null) {
        break missingId;
      }

      id = R.id.tickets_tv_assign_subtitle;
      AppCompatTextView ticketsTvAssignSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvAssignSubtitle == null) {
        break missingId;
      }

      id = R.id.tickets_tv_assign_title;
      AppCompatTextView ticketsTvAssignTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvAssignTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_barcode_id;
      TextView tvViewBarcodeId = ViewBindings.findChildViewById(rootView, id);
      if (tvViewBarcodeId == null) {
        break missingId;
      }

      id = R.id.view_barcode_vector_id;
      ImageView viewBarcodeVectorId = ViewBindings.findChildViewById(rootView, id);
      if (viewBarcodeVectorId == null) {
        break missingId;
      }

      // The root cast requires the inflated or supplied root to be a ConstraintLayout, matching
      // the type of the rootView field.
      return new TicketsViewTicketAssignInfoBinding((ConstraintLayout) rootView,
          ticketBtnAssignManage, ticketsAssignViewDetailsId, ticketsBtnAssignViewBarcode,
          ticketsBtnAssignViewDetails, ticketsTvAssignOrderNumber, ticketsTvAssignStatus,
          ticketsTvAssignSubtitle, ticketsTvAssignTitle, tvViewBarcodeId, viewBarcodeVectorId);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name, and that
    // name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
