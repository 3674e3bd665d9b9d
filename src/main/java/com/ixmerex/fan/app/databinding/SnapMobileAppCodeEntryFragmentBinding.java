/*
 * Wraps the code entry screen's layout so callers get typed references to its views instead of
 * looking each id up themselves. Either inflate overload builds the view tree and hands it to
 * bind, which resolves every required child id in a fixed order and only then calls the private
 * constructor, so a binding never exists with a missing view. The root must be a RelativeLayout
 * because bind casts it, and the first absent id aborts the whole bind with a NullPointerException
 * naming that id. Instances hold nothing beyond the view references captured at construction.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class SnapMobileAppCodeEntryFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot so callers attach or
   * return the whole layout rather than one child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView codeEntryDescription;

  @NonNull
  public final TextView codeEntryInstructions;

  @NonNull
  public final RelativeLayout codeEntryInstructionsParent;

  @NonNull
  public final ScrollView codeEntryScrollView;

  @NonNull
  public final CardView login;

  @NonNull
  public final ImageView loginArrow;

  @NonNull
  public final ImageView loginIcon;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final CardView raiseCode;

  @NonNull
  public final TextView raiseCodeBody;

  @NonNull
  public final Button raiseCodeButton;

  @NonNull
  public final EditText raiseCodeEntry;

  @NonNull
  public final RelativeLayout raiseCodeEntryParent;

  @NonNull
  public final TextView raiseCodeError;

  @NonNull
  public final TextView raiseCodeErrorAskGroupLeader;

  @NonNull
  public final ImageView raiseCodeErrorIcon;

  @NonNull
  public final TextView raiseCodeInstructions;

  @NonNull
  public final TextView raiseCodeTitle;

  /**
   * Private so that bind is the only caller; it passes a view for every parameter only after each
   * lookup succeeded, which is what makes the NonNull annotations on the fields hold.
   */
  private SnapMobileAppCodeEntryFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull TextView codeEntryDescription,
      @NonNull TextView codeEntryInstructions, @NonNull RelativeLayout codeEntryInstructionsParent,
      @NonNull ScrollView codeEntryScrollView, @NonNull CardView login,
      @NonNull ImageView loginArrow, @NonNull ImageView loginIcon, @NonNull TextView loginTitle,
      @NonNull ImageView logo, @NonNull CardView raiseCode, @NonNull TextView raiseCodeBody,
      @NonNull Button raiseCodeButton, @NonNull EditText raiseCodeEntry,
      @NonNull RelativeLayout raiseCodeEntryParent, @NonNull TextView raiseCodeError,
      @NonNull TextView raiseCodeErrorAskGroupLeader, @NonNull ImageView raiseCodeErrorIcon,
      @NonNull TextView raiseCodeInstructions, @NonNull TextView raiseCodeTitle) {
    this.rootView = rootView;
    this.back = back;
    this.codeEntryDescription = codeEntryDescription;
    this.codeEntryInstructions = codeEntryInstructions;
    this.codeEntryInstructionsParent = codeEntryInstructionsParent;
    this.codeEntryScrollView = codeEntryScrollView;
    this.login = login;
    this.loginArrow = loginArrow;
    this.loginIcon = loginIcon;
    this.loginTitle = loginTitle;
    this.logo = logo;
    this.raiseCode = raiseCode;
    this.raiseCodeBody = raiseCodeBody;
    this.raiseCodeButton = raiseCodeButton;
    this.raiseCodeEntry = raiseCodeEntry;
    this.raiseCodeEntryParent = raiseCodeEntryParent;
    this.raiseCodeError = raiseCodeError;
    this.raiseCodeErrorAskGroupLeader = raiseCodeErrorAskGroupLeader;
    this.raiseCodeErrorIcon = raiseCodeErrorIcon;
    this.raiseCodeInstructions = raiseCodeInstructions;
    this.raiseCodeTitle = raiseCodeTitle;
  }

  /**
   * Returns the same RelativeLayout object that was passed to bind, so changes to it show in the
   * live view hierarchy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root has no container to derive layout params from and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static SnapMobileAppCodeEntryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnapMobileAppCodeEntryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; parent only
    // shapes the root's layout params, and attaching is done below with addView.
    View root = inflater.inflate(R.layout.snap_mobile_app_code_entry_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view fails the call after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static SnapMobileAppCodeEntryFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // Labeled block: a failed lookup breaks out with id still set to the view just searched,
    // skipping the remaining lookups and the constructor. For example, if back and
    // codeEntryDescription are found but codeEntryInstructions is not, the block ends with id
    // equal to R.id.codeEntryInstructions and nothing after it is checked.
    missingId: {
      id = R.id.back;
      // The result type is inferred from the variable, so a view with this id but another class
      // fails with ClassCastException here rather than with the missing-view error.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.codeEntryDescription;
      TextView codeEntryDescription = ViewBindings.findChildViewById(rootView, id);
      if (codeEntryDescription == null) {
        break missingId;
      }

      id = R.id.codeEntryInstructions;
      TextView codeEntryInstructions = ViewBindings.findChildViewById(rootView, id);
      if (codeEntryInstructions == null) {
        break missingId;
      }

      id = R.id.codeEntryInstructionsParent;
      RelativeLayout codeEntryInstructionsParent = ViewBindings.findChildViewById(rootView, id);
      if (codeEntryInstructionsParent == null) {
        break missingId;
      }

      id = R.id.codeEntryScrollView;
      ScrollView codeEntryScrollView = ViewBindings.findChildViewById(rootView, id);
      if (codeEntryScrollView == null) {
        break missingId;
      }

      id = R.id.login;
      CardView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.loginArrow;
      ImageView loginArrow = ViewBindings.findChildViewById(rootView, id);
      if (loginArrow == null) {
        break missingId;
      }

      id = R.id.loginIcon;
      ImageView loginIcon = ViewBindings.findChildViewById(rootView, id);
      if (loginIcon == null) {
        break missingId;
      }

      id = R.id.loginTitle;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.raiseCode;
      CardView raiseCode = ViewBindings.findChildViewById(rootView, id);
      if (raiseCode == null) {
        break missingId;
      }

      id = R.id.raiseCodeBody;
      TextView raiseCodeBody = ViewBindings.findChildViewById(rootView, id);
      if (raiseCodeBody == null) {
        break missingId;
      }

      id = R.id.raiseCodeButton;
      Button raiseCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (raiseCodeButton == null) {
        break missingId;
      }

      id = R.id.raiseCodeEntry;
      EditText raiseCodeEntry = ViewBindings.findChildViewById(rootView, id);
      if (raiseCodeEntry == null) {
        break missingId;
      }

      id = R.id.raiseCodeEntryParent;
      RelativeLayout raiseCodeEntryParent = ViewBindings.findChildViewById(rootView, id);
      if (raiseCodeEntryParent == null) {
        break missingId;
      }

      id = R.id.raiseCodeError;
      TextView raiseCodeError = ViewBindings.findChildViewById(rootView, id);
      if (raiseCodeError == null) {
        break missingId;
      }

      id = R.id.raiseCodeErrorAskGroupLeader;
      TextView raiseCodeErrorAskGroupLeader = ViewBindings.findChildViewById(rootView, id);
      if (raiseCodeErrorAskGroupLeader == null) {
        break missingId;
      }

      id = R.id.raiseCodeErrorIcon;
      ImageView raiseCodeErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (raiseCodeErrorIcon == null) {
        break missingId;
      }

      id = R.id.raiseCodeInstructions;
      TextView raiseCodeInstructions = ViewBindings.findChildViewById(rootView, id);
      if (raiseCodeInstructions == null) {
        break missingId;
      }

      id = R.id.raiseCodeTitle;
      TextView raiseCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (raiseCodeTitle == null) {
        break missingId;
      }

      // Reached only if all twenty lookups returned a view; the root cast throws
      // ClassCastException if the layout's top element is not a RelativeLayout.
      return new SnapMobileAppCodeEntryFragmentBinding((RelativeLayout) rootView, back,
          codeEntryDescription, codeEntryInstructions, codeEntryInstructionsParent,
          codeEntryScrollView, login, loginArrow, loginIcon, loginTitle, logo, raiseCode,
          raiseCodeBody, raiseCodeButton, raiseCodeEntry, raiseCodeEntryParent, raiseCodeError,
          raiseCodeErrorAskGroupLeader, raiseCodeErrorIcon, raiseCodeInstructions, raiseCodeTitle);
    }
    // Reached only through a break, so id holds the failed lookup; getResourceName turns it into
    // its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
