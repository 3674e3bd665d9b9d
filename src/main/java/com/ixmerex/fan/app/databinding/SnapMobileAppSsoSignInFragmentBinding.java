/*
 * Binds the sign-in form layout to typed fields: a header with back arrow and logo, email and
 * password inputs each with title, error icon, error message and wrapping containers, a login
 * button, a progress bar, and several text links. Callers get an instance from bind or from either
 * inflate overload, which inflate the layout and then call bind. bind performs twenty-two child
 * lookups in a fixed order and stops at the first missing id, throwing a NullPointerException that
 * names it. The root view must be a RelativeLayout, since bind casts it before the private
 * constructor stores it. A returned binding has all fields non-null and none can be reassigned.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SnapMobileAppSsoSignInFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView createUser;

  /**
   * Email input nests three deep: emailEntry sits inside the TextInputLayout emailEntryParent,
   * which is looked up separately from the outer RelativeLayout emailEntryOverallParent. Each is
   * its own id, and removing any of them from the layout makes bind fail.
   */
  @NonNull
  public final TextInputEditText emailEntry;

  @NonNull
  public final ImageView emailEntryErrorIcon;

  @NonNull
  public final RelativeLayout emailEntryOverallParent;

  @NonNull
  public final TextInputLayout emailEntryParent;

  @NonNull
  public final TextView emailEntryTitle;

  @NonNull
  public final TextView emailErrorMessage;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final RelativeLayout headerParent;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ImageView logo;

  /**
   * The password fields mirror the email group one for one: entry, error icon, overall container,
   * TextInputLayout, title and error message. bind looks them up in that same relative order.
   */
  @NonNull
  public final TextInputEditText passwordEntry;

  @NonNull
  public final ImageView passwordEntryErrorIcon;

  @NonNull
  public final RelativeLayout passwordEntryOverallParent;

  @NonNull
  public final TextInputLayout passwordEntryParent;

  @NonNull
  public final TextView passwordEntryTitle;

  @NonNull
  public final TextView passwordErrorMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView smaLandingDescription;

  @NonNull
  public final TextView smaLandingTitle;

  @NonNull
  public final TextView termsAndPrivacyNotice;

  /**
   * All twenty-three parameters are positional, and many share a type, such as eleven TextViews.
   * The call in bind must list them in exactly this order, because a swap between same-typed views
   * compiles silently.
   */
  private SnapMobileAppSsoSignInFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull TextView createUser, @NonNull TextInputEditText emailEntry,
      @NonNull ImageView emailEntryErrorIcon, @NonNull RelativeLayout emailEntryOverallParent,
      @NonNull TextInputLayout emailEntryParent, @NonNull TextView emailEntryTitle,
      @NonNull TextView emailErrorMessage, @NonNull TextView forgotPassword,
      @NonNull RelativeLayout headerParent, @NonNull Button loginButton, @NonNull ImageView logo,
      @NonNull TextInputEditText passwordEntry, @NonNull ImageView passwordEntryErrorIcon,
      @NonNull RelativeLayout passwordEntryOverallParent,
      @NonNull TextInputLayout passwordEntryParent, @NonNull TextView passwordEntryTitle,
      @NonNull TextView passwordErrorMessage, @NonNull ProgressBar progressBar,
      @NonNull TextView smaLandingDescription, @NonNull TextView smaLandingTitle,
      @NonNull TextView termsAndPrivacyNotice) {
    this.rootView = rootView;
    this.back = back;
    this.createUser = createUser;
    this.emailEntry = emailEntry;
    this.emailEntryErrorIcon = emailEntryErrorIcon;
    this.emailEntryOverallParent = emailEntryOverallParent;
    this.emailEntryParent = emailEntryParent;
    this.emailEntryTitle = emailEntryTitle;
    this.emailErrorMessage = emailErrorMessage;
    this.forgotPassword = forgotPassword;
    this.headerParent = headerParent;
    this.loginButton = loginButton;
    this.logo = logo;
    this.passwordEntry = passwordEntry;
    this.passwordEntryErrorIcon = passwordEntryErrorIcon;
    this.passwordEntryOverallParent = passwordEntryOverallParent;
    this.passwordEntryParent = passwordEntryParent;
    this.passwordEntryTitle = passwordEntryTitle;
    this.passwordErrorMessage = passwordErrorMessage;
    this.progressBar = progressBar;
    this.smaLandingDescription = smaLandingDescription;
    this.smaLandingTitle = smaLandingTitle;
    this.termsAndPrivacyNotice = termsAndPrivacyNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnapMobileAppSsoSignInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters are generated for the root; the caller
    // adds the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnapMobileAppSsoSignInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent with attach false so the root receives the parent's layout
    // parameter type. Attachment then happens only through the explicit addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.snap_mobile_app_sso_sign_in_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnapMobileAppSsoSignInFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in 'id' so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.back;
      // Each lookup's result is cast to its declared type by the generic findChildViewById. A view
      // with the right id but wrong class, for example a plain EditText under email_entry, throws
      // ClassCastException at the assignment.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Field names are camelCase, but the R.id constants are used as written, mixing snake_case
      // ids such as create_user with camelCase ones such as forgotPassword. Renaming an id in the
      // layout means changing the matching constant here.
      id = R.id.create_user;
      TextView createUser = ViewBindings.findChildViewById(rootView, id);
      if (createUser == null) {
        break missingId;
      }

      id = R.id.email_entry;
      TextInputEditText emailEntry = ViewBindings.findChildViewById(rootView, id);
      if (emailEntry == null) {
        break missingId;
      }

      id = R.id.email_entry_error_icon;
      ImageView emailEntryErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailEntryErrorIcon == null) {
        break missingId;
      }

      id = R.id.email_entry_overall_parent;
      RelativeLayout emailEntryOverallParent = ViewBindings.findChildViewById(rootView, id);
      if (emailEntryOverallParent == null) {
        break missingId;
      }

      id = R.id.email_entry_parent;
      TextInputLayout emailEntryParent = ViewBindings.findChildViewById(rootView, id);
      if (emailEntryParent == null) {
        break missingId;
      }

      id = R.id.email_entry_title;
      TextView emailEntryTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailEntryTitle == null) {
        break missingId;
      }

      id = R.id.email_error_message;
      TextView emailErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (emailErrorMessage == null) {
        break missingId;
      }

      id = R.id.forgotPassword;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.headerParent;
      RelativeLayout headerParent = ViewBindings.findChildViewById(rootView, id);
      if (headerParent == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.password_entry;
      TextInputEditText passwordEntry = ViewBindings.findChildViewById(rootView, id);
      if (passwordEntry == null) {
        break missingId;
      }

      id = R.id.password_entry_error_icon;
      ImageView passwordEntryErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (passwordEntryErrorIcon == null) {
        break missingId;
      }

      id = R.id.password_entry_overall_parent;
      RelativeLayout passwordEntryOverallParent = ViewBindings.findChildViewById(rootView, id);
      if (passwordEntryOverallParent == null) {
        break missingId;
      }

      id = R.id.password_entry_parent;
      TextInputLayout passwordEntryParent = ViewBindings.findChildViewById(rootView, id);
      if (passwordEntryParent == null) {
        break missingId;
      }

      id = R.id.password_entry_title;
      TextView passwordEntryTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordEntryTitle == null) {
        break missingId;
      }

      id = R.id.password_error_message;
      TextView passwordErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (passwordErrorMessage == null) {
        break missingId;
      }

      // A missing progressBar is reported only if all eighteen earlier lookups succeed. Otherwise
      // the first missing earlier id is named instead.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.terms_and_privacy_notice;
      TextView termsAndPrivacyNotice = ViewBindings.findChildViewById(rootView, id);
      if (termsAndPrivacyNotice == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds. A root of the wrong class therefore
      // surfaces as ClassCastException only when all children are present.
      return new SnapMobileAppSsoSignInFragmentBinding((RelativeLayout) rootView, back, createUser,
          emailEntry, emailEntryErrorIcon, emailEntryOverallParent, emailEntryParent,
          emailEntryTitle, emailErrorMessage, forgotPassword, headerParent, loginButton, logo,
          passwordEntry, passwordEntryErrorIcon, passwordEntryOverallParent, passwordEntryParent,
          passwordEntryTitle, passwordErrorMessage, progressBar, smaLandingDescription,
          smaLandingTitle, termsAndPrivacyNotice);
    }
    // For example, if both forgotPassword and login_button are absent, the break happens at
    // forgotPassword. The exception names R.id.forgotPassword, and login_button is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
