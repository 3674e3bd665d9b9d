/*
 * Wraps an inflated rewards_login_fragment layout so callers get typed references to its email and
 * password inputs, student switch, error views, progress bar and titles instead of looking them up
 * by ID themselves. The inflate overloads turn the layout resource into a view tree and hand its
 * root to bind. bind looks up each required child by ID and stops at the first one that is absent.
 * After construction the binding holds only final references; the views themselves stay mutable
 * and belong to whatever hierarchy the root is placed in.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances only come out of bind, because the constructor is private, so every child field of an
 * existing binding refers to a view that bind actually found.
 */
public final class RewardsLoginFragmentBinding implements ViewBinding {
  /**
   * Callers reach this through getRoot, whose RelativeLayout return type narrows the plain View of
   * the ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText emailEntry;

  @NonNull
  public final TextInputLayout emailEntryParent;

  @NonNull
  public final TextView emailEntryTitle;

  @NonNull
  public final TextView enterEmailPasswordMessage;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView errorMessageAlreadyCreated;

  @NonNull
  public final RelativeLayout isAStudentContainer;

  @NonNull
  public final TextView isAStudentError;

  @NonNull
  public final TextView isAStudentSecondaryTitle;

  @NonNull
  public final SwitchCompat isAStudentSwitch;

  @NonNull
  public final TextView isAStudentTitle;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextInputEditText passwordEntry;

  @NonNull
  public final TextInputLayout passwordEntryParent;

  @NonNull
  public final TextView passwordEntryTitle;

  @NonNull
  public final TextView passwordRequirementsText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView rewardsInvalidEmailPassword;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  /**
   * Stores the references without checking them; the non-null guarantee comes from bind, which is
   * the only caller of this private constructor.
   */
  private RewardsLoginFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText emailEntry, @NonNull TextInputLayout emailEntryParent,
      @NonNull TextView emailEntryTitle, @NonNull TextView enterEmailPasswordMessage,
      @NonNull LinearLayout errorContainer, @NonNull ImageView errorImage,
      @NonNull TextView errorMessage, @NonNull TextView errorMessageAlreadyCreated,
      @NonNull RelativeLayout isAStudentContainer, @NonNull TextView isAStudentError,
      @NonNull TextView isAStudentSecondaryTitle, @NonNull SwitchCompat isAStudentSwitch,
      @NonNull TextView isAStudentTitle, @NonNull TextView message,
      @NonNull TextInputEditText passwordEntry, @NonNull TextInputLayout passwordEntryParent,
      @NonNull TextView passwordEntryTitle, @NonNull TextView passwordRequirementsText,
      @NonNull ProgressBar progressBar, @NonNull TextView rewardsInvalidEmailPassword,
      @NonNull TextView title, @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.emailEntry = emailEntry;
    this.emailEntryParent = emailEntryParent;
    this.emailEntryTitle = emailEntryTitle;
    this.enterEmailPasswordMessage = enterEmailPasswordMessage;
    this.errorContainer = errorContainer;
    this.errorImage = errorImage;
    this.errorMessage = errorMessage;
    this.errorMessageAlreadyCreated = errorMessageAlreadyCreated;
    this.isAStudentContainer = isAStudentContainer;
    this.isAStudentError = isAStudentError;
    this.isAStudentSecondaryTitle = isAStudentSecondaryTitle;
    this.isAStudentSwitch = isAStudentSwitch;
    this.isAStudentTitle = isAStudentTitle;
    this.message = message;
    this.passwordEntry = passwordEntry;
    this.passwordEntryParent = passwordEntryParent;
    this.passwordEntryTitle = passwordEntryTitle;
    this.passwordRequirementsText = passwordRequirementsText;
    this.progressBar = progressBar;
    this.rewardsInvalidEmailPassword = rewardsInvalidEmailPassword;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  /**
   * Returns the same root view that was passed to bind, so adding it to a parent or changing its
   * children affects the live hierarchy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to turn into layout
   * params, and the root is left detached for the caller to add.
   */
  @NonNull
  public static RewardsLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the parent only supplies layout params for the root, and
    // attaching happens through addView below. Passing a parent with attachToParent false still
    // lets the root's layout_ attributes become params for that parent.
    View root = inflater.inflate(R.layout.rewards_login_fragment, parent, false);
    // When this is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first one not found; the order only
   * decides which ID the error reports. rootView must be this layout's RelativeLayout root, or the
   * cast on success throws ClassCastException.
   */
  @NonNull
  public static RewardsLoginFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up, so after a break it names exactly the view that was
    // missing.
    int id;
    // Labeled block used as a forward jump: each null check breaks out to the shared error code
    // after the block, while the success path returns from inside and never reaches it.
    missingId: {
      id = R.id.email_entry;
      // The result is cast to the declared type through generic inference, so a view of a
      // different class under this ID would throw ClassCastException at this assignment.
      TextInputEditText emailEntry = ViewBindings.findChildViewById(rootView, id);
      if (emailEntry == null) {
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

      id = R.id.enter_email_password_message;
      TextView enterEmailPasswordMessage = ViewBindings.findChildViewById(rootView, id);
      if (enterEmailPasswordMessage == null) {
        break missingId;
      }

      id = R.id.error_container;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.error_image;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.error_message_already_created;
      TextView errorMessageAlreadyCreated = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageAlreadyCreated == null) {
        break missingId;
      }

      id = R.id.is_a_student_container;
      RelativeLayout isAStudentContainer = ViewBindings.findChildViewById(rootView, id);
      if (isAStudentContainer == null) {
        break missingId;
      }

      id = R.id.is_a_student_error;
      TextView isAStudentError = ViewBindings.findChildViewById(rootView, id);
      if (isAStudentError == null) {
        break missingId;
      }

      id = R.id.is_a_student_secondary_title;
      TextView isAStudentSecondaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (isAStudentSecondaryTitle == null) {
        break missingId;
      }

      id = R.id.is_a_student_switch;
      SwitchCompat isAStudentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (isAStudentSwitch == null) {
        break missingId;
      }

      id = R.id.is_a_student_title;
      TextView isAStudentTitle = ViewBindings.findChildViewById(rootView, id);
      if (isAStudentTitle == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.password_entry;
      TextInputEditText passwordEntry = ViewBindings.findChildViewById(rootView, id);
      if (passwordEntry == null) {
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

      id = R.id.password_requirements_text;
      TextView passwordRequirementsText = ViewBindings.findChildViewById(rootView, id);
      if (passwordRequirementsText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rewards_invalid_email_password;
      TextView rewardsInvalidEmailPassword = ViewBindings.findChildViewById(rootView, id);
      if (rewardsInvalidEmailPassword == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // Reached only when none of the lookups returned null; the cast assumes the layout's root
      // element is a RelativeLayout.
      return new RewardsLoginFragmentBinding((RelativeLayout) rootView, emailEntry,
          emailEntryParent, emailEntryTitle, enterEmailPasswordMessage, errorContainer, errorImage,
          errorMessage, errorMessageAlreadyCreated, isAStudentContainer, isAStudentError,
          isAStudentSecondaryTitle, isAStudentSwitch, isAStudentTitle, message, passwordEntry,
          passwordEntryParent, passwordEntryTitle, passwordRequirementsText, progressBar,
          rewardsInvalidEmailPassword, title, titleContainer);
    }
    // Example: if email_entry is found but email_entry_parent is not, id still holds
    // R.id.email_entry_parent, and getResourceName turns it into a string of the form
    // package:id/email_entry_parent for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; reaching here means the
    // layout lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
