/*
 * Binds a layout that is inflated straight into a caller's parent, so the binding's root is that
 * parent and not a new view. inflate adds the layout's views to parent and then passes parent to
 * bind. bind finds five required views by id and fails with a NullPointerException naming the
 * first one missing. There is no parentless inflate and no cast of the root, which is kept as a
 * plain View.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dranotix.tickets.R;

public final class TicketsBaseModuleLayoutBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; after inflate this is the parent container, which may hold
   * other children besides this layout's views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout ticketsHeaderContainer;

  @NonNull
  public final MaterialButton ticketsModuleBtn1;

  @NonNull
  public final MaterialButton ticketsModuleBtn2;

  @NonNull
  public final MaterialButton ticketsModuleBtn3;

  @NonNull
  public final CardView ticketsModuleHeader;

  private TicketsBaseModuleLayoutBinding(@NonNull View rootView,
      @NonNull ConstraintLayout ticketsHeaderContainer,
      @NonNull MaterialButton ticketsModuleBtn1, @NonNull MaterialButton ticketsModuleBtn2,
      @NonNull MaterialButton ticketsModuleBtn3, @NonNull CardView ticketsModuleHeader) {
    this.rootView = rootView;
    this.ticketsHeaderContainer = ticketsHeaderContainer;
    this.ticketsModuleBtn1 = ticketsModuleBtn1;
    this.ticketsModuleBtn2 = ticketsModuleBtn2;
    this.ticketsModuleBtn3 = ticketsModuleBtn3;
    this.ticketsModuleHeader = ticketsModuleHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsBaseModuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime because @NonNull is only an annotation; without a parent the layout's
    // views would have nowhere to go and bind would receive null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument inflate attaches the views to parent; its return
    // value is not kept because the views are found by searching parent.
    inflater.inflate(R.layout.tickets_base_module_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static TicketsBaseModuleLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.tickets_header_container;
      // Each lookup searches the views under rootView; a null result breaks out of the block and
      // skips every later lookup.
      ConstraintLayout ticketsHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketsHeaderContainer == null) {
        break missingId;
      }

      id = R.id.tickets_module_btn1;
      MaterialButton ticketsModuleBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (ticketsModuleBtn1 == null) {
        break missingId;
      }

      id = R.id.tickets_module_btn2;
      MaterialButton ticketsModuleBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (ticketsModuleBtn2 == null) {
        break missingId;
      }

      id = R.id.tickets_module_btn3;
      MaterialButton ticketsModuleBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (ticketsModuleBtn3 == null) {
        break missingId;
      }

      id = R.id.tickets_module_header;
      CardView ticketsModuleHeader = ViewBindings.findChildViewById(rootView, id);
      if (ticketsModuleHeader == null) {
        break missingId;
      }

      // rootView is passed as it is, with no cast, which matches the View-typed root field.
      return new TicketsBaseModuleLayoutBinding(rootView, ticketsHeaderContainer, ticketsModuleBtn1,
          ticketsModuleBtn2, ticketsModuleBtn3, ticketsModuleHeader);
    }
    // getResourceName gives the failing id in package:type/name form, e.g. ending in
    // id/tickets_module_btn2 when that button is the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
