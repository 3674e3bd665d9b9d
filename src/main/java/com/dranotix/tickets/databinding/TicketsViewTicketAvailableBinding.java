/*
 * Collects the eight required views of the tickets_view_ticket_available layout into one object
 * whose root is a ConstraintLayout. inflate creates the view tree from the layout resource,
 * optionally attaches it to a parent, and then delegates to bind. bind fetches each child by id in
 * declaration order and constructs the binding only when all of them exist. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

public final class TicketsViewTicketAvailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressViewTicketId;

  @NonNull
  public final LinearLayout ticketsLlButtonWrapper;

  @NonNull
  public final TextView ticketsTvEntryDescription;

  @NonNull
  public final Button ticketsViewBarcodeBtnBorderless;

  /**
   * A nested ConstraintLayout found beneath the root, separate from rootView even though the two
   * share a type.
   */
  @NonNull
  public final ConstraintLayout ticketsViewBarcodeId;

  /**
   * Declared as Button here, while TicketsViewTicketAvailableSoonBinding binds the same id name as
   * AppCompatButton, so each layout fixes its own view class for that id.
   */
  @NonNull
  public final Button ticketsViewCaptionBar;

  @NonNull
  public final TextView tvViewBarcodeId;

  @NonNull
  public final ImageView viewBarcodeVectorId;

  /**
   * Private, and called only at the end of bind once every view has been found.
   */
  private TicketsViewTicketAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressViewTicketId, @NonNull LinearLayout ticketsLlButtonWrapper,
      @NonNull TextView ticketsTvEntryDescription,
      @NonNull Button ticketsViewBarcodeBtnBorderless, @NonNull ConstraintLayout ticketsViewBarcodeId,
      @NonNull Button ticketsViewCaptionBar, @NonNull TextView tvViewBarcodeId,
      @NonNull ImageView viewBarcodeVectorId) {
    this.rootView = rootView;
    this.progressViewTicketId = progressViewTicketId;
    this.ticketsLlButtonWrapper = ticketsLlButtonWrapper;
    this.ticketsTvEntryDescription = ticketsTvEntryDescription;
    this.ticketsViewBarcodeBtnBorderless = ticketsViewBarcodeBtnBorderless;
    this.ticketsViewBarcodeId = ticketsViewBarcodeId;
    this.ticketsViewCaptionBar = ticketsViewCaptionBar;
    this.tvViewBarcodeId = tvViewBarcodeId;
    this.viewBarcodeVectorId = viewBarcodeVectorId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsViewTicketAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must place getRoot() into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewTicketAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params at this point; it is not
    // attached until the check below.
    View root = inflater.inflate(R.layout.tickets_view_ticket_available, parent, false);
    // attachToParent true with a null parent fails at addView, so a parent is required whenever
    // attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsViewTicketAvailableBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A failed check breaks to the code after this block with id set to the missing view's id; for
    // example, a layout without tickets_view_caption_bar stops at that lookup, and
    // tv_view_barcode_id is never searched for.
    missingId: {
      id = R.id.progress_view_ticket_id;
      ProgressBar progressViewTicketId = ViewBindings.findChildViewById(rootView, id);
      if (progressViewTicketId == null) {
        break missingId;
      }

      id = R.id.tickets_ll_button_wrapper;
      LinearLayout ticketsLlButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (ticketsLlButtonWrapper == null) {
        break missingId;
      }

      id = R.id.tickets_tv_entry_description;
      TextView ticketsTvEntryDescription = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvEntryDescription == null) {
        break missingId;
      }

      id = R.id.tickets_view_barcode_btn_borderless;
      Button ticketsViewBarcodeBtnBorderless = ViewBindings.findChildViewById(rootView, id);
      if (ticketsViewBarcodeBtnBorderless == null) {
        break missingId;
      }

      id = R.id.tickets_view_barcode_id;
      ConstraintLayout ticketsViewBarcodeId = ViewBindings.findChildViewById(rootView, id);
      if (ticketsViewBarcodeId == null) {
        break missingId;
      }

      id = R.id.tickets_view_caption_bar;
      Button ticketsViewCaptionBar = ViewBindings.findChildViewById(rootView, id);
      if (ticketsViewCaptionBar == null) {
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

      // The cast needs rootView to be a ConstraintLayout, otherwise it throws ClassCastException
      // rather than the missing-view error.
      return new TicketsViewTicketAvailableBinding((ConstraintLayout) rootView, progressViewTicketId,
          ticketsLlButtonWrapper, ticketsTvEntryDescription, ticketsViewBarcodeBtnBorderless,
          ticketsViewBarcodeId, ticketsViewCaptionBar, tvViewBarcodeId, viewBarcodeVectorId);
    }
    // Reached only through a break, so id is always one of the ids looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
