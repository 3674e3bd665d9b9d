/*
 * Binds a linear layout containing two buttons to typed fields. Inflation builds the tree and
 * hands its root to bind, which finds both buttons by id in the order they are declared and throws
 * if either is absent, so a returned binding always holds both.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

public final class TicketsViewBottomSheetDialogDeviceLimitReachedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bottomSheetBtnSaveToGoogleWallet;

  @NonNull
  public final Button btnShowFanSupportPages;

  private TicketsViewBottomSheetDialogDeviceLimitReachedBinding(@NonNull LinearLayout rootView,
      @NonNull Button bottomSheetBtnSaveToGoogleWallet, @NonNull Button btnShowFanSupportPages) {
    this.rootView = rootView;
    this.bottomSheetBtnSaveToGoogleWallet = bottomSheetBtnSaveToGoogleWallet;
    this.btnShowFanSupportPages = btnShowFanSupportPages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsViewBottomSheetDialogDeviceLimitReachedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewBottomSheetDialogDeviceLimitReachedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately from inflation so the method returns the layout root. Passing
    // parent still lets the root take layout params from it, and parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.tickets_view_bottom_sheet_dialog_device_limit_reached, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsViewBottomSheetDialogDeviceLimitReachedBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the button just looked up, so getResourceName below reports that
    // button. If the first button is present and the second is missing, the message names the
    // second.
    missingId: {
      id = R.id.bottom_sheet_btn_save_to_google_wallet;
      Button bottomSheetBtnSaveToGoogleWallet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBtnSaveToGoogleWallet == null) {
        break missingId;
      }

      id = R.id.btn_show_fan_support_pages;
      Button btnShowFanSupportPages = ViewBindings.findChildViewById(rootView, id);
      if (btnShowFanSupportPages == null) {
        break missingId;
      }

      return new TicketsViewBottomSheetDialogDeviceLimitReachedBinding((LinearLayout) rootView,
          bottomSheetBtnSaveToGoogleWallet, btnShowFanSupportPages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
