/*
 * Binds the account_login_fragment layout to typed fields: inflate builds the view tree and passes
 * its root to bind, which looks up each required child by id. bind either returns a binding with
 * every field set or throws, so callers can use the fields without null checks.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

/**
 * View binding for account_login_fragment. The root must be a LinearLayout, and every bound view
 * must be present for bind() to succeed.
 */
public final class AccountLoginFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText emailEntry;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final EditText passwordEntry;

  @NonNull
  public final ProgressBar progressBar;

  private AccountLoginFragmentBinding(@NonNull LinearLayout rootView, @NonNull EditText emailEntry,
      @NonNull TextView errorMessage, @NonNull TextView forgotPassword,
      @NonNull EditText passwordEntry, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.emailEntry = emailEntry;
    this.errorMessage = errorMessage;
    this.forgotPassword = forgotPassword;
    this.passwordEntry = passwordEntry;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root's XML layout params are dropped until the view is attached.
   */
  @NonNull
  public static AccountLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned view is the layout root that bind expects;
    // attaching happens afterwards, and with attachToParent true a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.account_login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountLoginFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the first missing child.
    int id;
    // Children are checked in a fixed order and the first missing one ends the search; for
    // example, with both error_message and progressBar absent, the exception names error_message.
    missingId: {
      id = R.id.email_entry;
      EditText emailEntry = ViewBindings.findChildViewById(rootView, id);
      if (emailEntry == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.password_entry;
      EditText passwordEntry = ViewBindings.findChildViewById(rootView, id);
      if (passwordEntry == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout; it runs only
      // after every child is found.
      return new AccountLoginFragmentBinding((LinearLayout) rootView, emailEntry, errorMessage,
          forgotPassword, passwordEntry, progressBar);
    }
    // getResourceName gives the package:type/name form, so the message names the view fully, for
    // example ending in id/password_entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
