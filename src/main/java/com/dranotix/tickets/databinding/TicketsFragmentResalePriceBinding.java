/*
 * Binds the views of the tickets_fragment_resale_price layout to typed fields, with a
 * NestedScrollView as the root. Both inflate overloads build the tree from that layout and pass
 * its root to bind, which finds 23 required descendants by id: a RelativeLayout container, twelve
 * buttons named for the digits zero to nine plus decimal and delete, three LinearLayout rows, a
 * ConstraintLayout wrapper, and the price text views and buttons. Only when every lookup succeeds
 * does bind call the private constructor, which stores each reference once in a public final
 * field. The object holds no other state, and getRoot returns the scroll view root.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

public final class TicketsFragmentResalePriceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower NestedScrollView type; bind's cast
   * requires the layout root to be that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout container;

  /**
   * The digit, decimal and delete controls are separate fields with no array or mapping between
   * them, so code using them must wire each one itself.
   */
  @NonNull
  public final Button ticketsBtnDecimal;

  /**
   * Declared as ImageButton, unlike the eleven Button fields, so the view with this id must be an
   * ImageButton or bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageButton ticketsBtnDelete;

  @NonNull
  public final Button ticketsBtnEight;

  @NonNull
  public final Button ticketsBtnFive;

  @NonNull
  public final Button ticketsBtnFour;

  @NonNull
  public final Button ticketsBtnNine;

  @NonNull
  public final Button ticketsBtnOne;

  @NonNull
  public final Button ticketsBtnSeven;

  @NonNull
  public final Button ticketsBtnSix;

  @NonNull
  public final Button ticketsBtnThree;

  @NonNull
  public final Button ticketsBtnTwo;

  @NonNull
  public final Button ticketsBtnZero;

  /**
   * The same id names a LinearLayout in the fixed-price binding, but here the view must be a
   * ConstraintLayout, so each binding matches only its own layout.
   */
  @NonNull
  public final ConstraintLayout ticketsClPriceDescriptionWrapper;

  @NonNull
  public final LinearLayout ticketsLlButtonRowOne;

  @NonNull
  public final LinearLayout ticketsLlButtonRowThree;

  @NonNull
  public final LinearLayout ticketsLlButtonRowTwo;

  /**
   * Despite the Tv in its name this field is an ImageButton, and bind requires that class.
   */
  @NonNull
  public final ImageButton ticketsTvListedPriceInfo;

  @NonNull
  public final TextView ticketsTvOriginalTicketPrice;

  /**
   * Typed as AppCompatButton, not TextView, so the view with this id must be an AppCompatButton.
   */
  @NonNull
  public final AppCompatButton ticketsTvPriceDescription;

  @NonNull
  public final TextView ticketsTvPriceTitle;

  @NonNull
  public final TextView ticketsTvPriceValue;

  @NonNull
  public final TextView ticketsTvResalePriceGuidance;

  /**
   * Receives only views already found and checked non-null by bind; being private, bind is the
   * only way to construct this class.
   */
  private TicketsFragmentResalePriceBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout container, @NonNull Button ticketsBtnDecimal,
      @NonNull ImageButton ticketsBtnDelete, @NonNull Button ticketsBtnEight,
      @NonNull Button ticketsBtnFive, @NonNull Button ticketsBtnFour,
      @NonNull Button ticketsBtnNine, @NonNull Button ticketsBtnOne,
      @NonNull Button ticketsBtnSeven, @NonNull Button ticketsBtnSix,
      @NonNull Button ticketsBtnThree, @NonNull Button ticketsBtnTwo,
      @NonNull Button ticketsBtnZero, @NonNull ConstraintLayout ticketsClPriceDescriptionWrapper,
      @NonNull LinearLayout ticketsLlButtonRowOne, @NonNull LinearLayout ticketsLlButtonRowThree,
      @NonNull LinearLayout ticketsLlButtonRowTwo, @NonNull ImageButton ticketsTvListedPriceInfo,
      @NonNull TextView ticketsTvOriginalTicketPrice,
      @NonNull AppCompatButton ticketsTvPriceDescription, @NonNull TextView ticketsTvPriceTitle,
      @NonNull TextView ticketsTvPriceValue, @NonNull TextView ticketsTvResalePriceGuidance) {
    this.rootView = rootView;
    this.container = container;
    this.ticketsBtnDecimal = ticketsBtnDecimal;
    this.ticketsBtnDelete = ticketsBtnDelete;
    this.ticketsBtnEight = ticketsBtnEight;
    this.ticketsBtnFive = ticketsBtnFive;
    this.ticketsBtnFour = ticketsBtnFour;
    this.ticketsBtnNine = ticketsBtnNine;
    this.ticketsBtnOne = ticketsBtnOne;
    this.ticketsBtnSeven = ticketsBtnSeven;
    this.ticketsBtnSix = ticketsBtnSix;
    this.ticketsBtnThree = ticketsBtnThree;
    this.ticketsBtnTwo = ticketsBtnTwo;
    this.ticketsBtnZero = ticketsBtnZero;
    this.ticketsClPriceDescriptionWrapper = ticketsClPriceDescriptionWrapper;
    this.ticketsLlButtonRowOne = ticketsLlButtonRowOne;
    this.ticketsLlButtonRowThree = ticketsLlButtonRowThree;
    this.ticketsLlButtonRowTwo = ticketsLlButtonRowTwo;
    this.ticketsTvListedPriceInfo = ticketsTvListedPriceInfo;
    this.ticketsTvOriginalTicketPrice = ticketsTvOriginalTicketPrice;
    this.ticketsTvPriceDescription = ticketsTvPriceDescription;
    this.ticketsTvPriceTitle = ticketsTvPriceTitle;
    this.ticketsTvPriceValue = ticketsTvPriceValue;
    this.ticketsTvResalePriceGuidance = ticketsTvResalePriceGuidance;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsFragmentResalePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsFragmentResalePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns this layout's root rather than parent;
    // parent only supplies layout params, and attaching is done by hand below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tickets_fragment_resale_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsFragmentResalePriceBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first absent view, so a layout missing
      // several ids reports only the earliest one checked.
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Each lookup infers its expected class from the local's type; a view found under this id
      // but of a different class throws ClassCastException instead of reaching the missing-view
      // message.
      id = R.id.tickets_btn_decimal;
      Button ticketsBtnDecimal = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnDecimal == null) {
        break missingId;
      }

      id = R.id.tickets_btn_delete;
      ImageButton ticketsBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnDelete == null) {
        break missingId;
      }

      id = R.id.tickets_btn_eight;
      Button ticketsBtnEight = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnEight == null) {
        break missingId;
      }

      id = R.id.tickets_btn_five;
      Button ticketsBtnFive = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnFive == null) {
        break missingId;
      }

      id = R.id.tickets_btn_four;
      Button ticketsBtnFour = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnFour == null) {
        break missingId;
      }

      id = R.id.tickets_btn_nine;
      Button ticketsBtnNine = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnNine == null) {
        break missingId;
      }

      id = R.id.tickets_btn_one;
      Button ticketsBtnOne = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnOne == null) {
        break missingId;
      }

      id = R.id.tickets_btn_seven;
      Button ticketsBtnSeven = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnSeven == null) {
        break missingId;
      }

      id = R.id.tickets_btn_six;
      Button ticketsBtnSix = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnSix == null) {
        break missingId;
      }

      id = R.id.tickets_btn_three;
      Button ticketsBtnThree = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnThree == null) {
        break missingId;
      }

      id = R.id.tickets_btn_two;
      Button ticketsBtnTwo = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnTwo == null) {
        break missingId;
      }

      id = R.id.tickets_btn_zero;
      Button ticketsBtnZero = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnZero == null) {
        break missingId;
      }

      // This lookup uses the same id as the fixed-price binding but expects a ConstraintLayout, so
      // binding the other layout's tree here fails at this step.
      id = R.id.tickets_cl_price_description_wrapper;
      ConstraintLayout ticketsClPriceDescriptionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (ticketsClPriceDescriptionWrapper == null) {
        break missingId;
      }

      id = R.id.tickets_ll_button_row_one;
      LinearLayout ticketsLlButtonRowOne = ViewBindings.findChildViewById(rootView, id);
      if (ticketsLlButtonRowOne == null) {
        break missingId;
      }

      id = R.id.tickets_ll_button_row_three;
      LinearLayout ticketsLlButtonRowThree = ViewBindings.findChildViewById(rootView, id);
      if (ticketsLlButtonRowThree == null) {
        break missingId;
      }

      id = R.id.tickets_ll_button_row_two;
      LinearLayout ticketsLlButtonRowTwo = ViewBindings.findChildViewById(rootView, id);
      if (ticketsLlButtonRowTwo == null) {
        break missingId;
      }

      id = R.id.tickets_tv_listed_price_info;
      ImageButton ticketsTvListedPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvListedPriceInfo == null) {
        break missingId;
      }

      id = R.id.tickets_tv_original_ticket_price;
      TextView ticketsTvOriginalTicketPrice = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvOriginalTicketPrice == null) {
        break missingId;
      }

      // The local is typed AppCompatButton to match the field, so a plain TextView with this id
      // fails with a ClassCastException at this assignment.
      id = R.id.tickets_tv_price_description;
      AppCompatButton ticketsTvPriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvPriceDescription == null) {
        break missingId;
      }

      id = R.id.tickets_tv_price_title;
      TextView ticketsTvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tickets_tv_price_value;
      TextView ticketsTvPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvPriceValue == null) {
        break missingId;
      }

      id = R.id.tickets_tv_resale_price_guidance;
      TextView ticketsTvResalePriceGuidance = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvResalePriceGuidance == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed; a root that is not a NestedScrollView throws
      // ClassCastException here.
      return new TicketsFragmentResalePriceBinding((NestedScrollView) rootView, container,
          ticketsBtnDecimal, ticketsBtnDelete, ticketsBtnEight, ticketsBtnFive, ticketsBtnFour,
          ticketsBtnNine, ticketsBtnOne, ticketsBtnSeven, ticketsBtnSix, ticketsBtnThree,
          ticketsBtnTwo, ticketsBtnZero, ticketsClPriceDescriptionWrapper, ticketsLlButtonRowOne,
          ticketsLlButtonRowThree, ticketsLlButtonRowTwo, ticketsTvListedPriceInfo,
          ticketsTvOriginalTicketPrice, ticketsTvPriceDescription, ticketsTvPriceTitle,
          ticketsTvPriceValue, ticketsTvResalePriceGuidance);
    }
    // Example: if tickets_btn_seven is absent, id still holds R.id.tickets_btn_seven at the break,
    // and the message ends with a name of the form package:id/tickets_btn_seven.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
