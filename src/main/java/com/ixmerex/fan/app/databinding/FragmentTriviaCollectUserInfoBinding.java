/*
 * Binds the fragment_trivia_collect_user_info layout, whose root is a ScrollView, to typed fields
 * for nineteen child views. The children are a button container with skip and submit buttons,
 * first-name, last-name, email and confirm-email entries with their labels, an email-required
 * label, a confirm-email error label, an opt-in checkbox inside its container, and two WebViews.
 * The inflate overloads create the tree and pass its root to bind. bind resolves every child by
 * ID, one after another, and returns a binding holding all of them. If any child is absent it
 * throws and no binding is built, so code using the fields never sees a null.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

/**
 * Unlike the other bindings, the root here is a ScrollView and is not also exposed as a named
 * field.
 */
public final class FragmentTriviaCollectUserInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * One of the two WebViews in this layout; the other, optInMessage, sits in the opt-in section.
   */
  @NonNull
  public final WebView collectionMessage;

  @NonNull
  public final LinearLayout collectionMessageParent;

  @NonNull
  public final TextView collectionTitle;

  @NonNull
  public final EditText confirmEmailEntry;

  @NonNull
  public final TextView confirmEmailLabel;

  /**
   * A separate view from confirmEmailLabel; both must exist for bind to succeed.
   */
  @NonNull
  public final TextView confirmEmailLabelError;

  @NonNull
  public final EditText emailEntry;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView emailRequiredLabel;

  @NonNull
  public final EditText firstNameEntry;

  @NonNull
  public final TextView firstNameLabel;

  @NonNull
  public final EditText lastNameEntry;

  @NonNull
  public final TextView lastNameLabel;

  @NonNull
  public final CheckBox optInCheckBox;

  @NonNull
  public final RelativeLayout optInContainer;

  @NonNull
  public final WebView optInMessage;

  @NonNull
  public final Button skip;

  @NonNull
  public final Button submit;

  /**
   * Private, so the only way to obtain an instance is through bind or the inflate overloads that
   * call it.
   */
  private FragmentTriviaCollectUserInfoBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout buttonContainer, @NonNull WebView collectionMessage,
      @NonNull LinearLayout collectionMessageParent, @NonNull TextView collectionTitle,
      @NonNull EditText confirmEmailEntry, @NonNull TextView confirmEmailLabel,
      @NonNull TextView confirmEmailLabelError, @NonNull EditText emailEntry,
      @NonNull TextView emailLabel, @NonNull TextView emailRequiredLabel,
      @NonNull EditText firstNameEntry, @NonNull TextView firstNameLabel,
      @NonNull EditText lastNameEntry, @NonNull TextView lastNameLabel,
      @NonNull CheckBox optInCheckBox, @NonNull RelativeLayout optInContainer,
      @NonNull WebView optInMessage, @NonNull Button skip, @NonNull Button submit) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.collectionMessage = collectionMessage;
    this.collectionMessageParent = collectionMessageParent;
    this.collectionTitle = collectionTitle;
    this.confirmEmailEntry = confirmEmailEntry;
    this.confirmEmailLabel = confirmEmailLabel;
    this.confirmEmailLabelError = confirmEmailLabelError;
    this.emailEntry = emailEntry;
    this.emailLabel = emailLabel;
    this.emailRequiredLabel = emailRequiredLabel;
    this.firstNameEntry = firstNameEntry;
    this.firstNameLabel = firstNameLabel;
    this.lastNameEntry = lastNameEntry;
    this.lastNameLabel = lastNameLabel;
    this.optInCheckBox = optInCheckBox;
    this.optInContainer = optInContainer;
    this.optInMessage = optInMessage;
    this.skip = skip;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that wraps the form, the view a fragment would hand back as its
    // content.
    return rootView;
  }

  @NonNull
  public static FragmentTriviaCollectUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no parent layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTriviaCollectUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so the parent only shapes layout params; attachment
    // happens through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_trivia_collect_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTriviaCollectUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left either by returning a binding or by a break at the first missing
    // child; code after it runs only on failure.
    missingId: {
      // Children are looked up in alphabetical order of field name, each one setting id before its
      // search, so id always names the child being checked when a break happens.
      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.collection_message;
      WebView collectionMessage = ViewBindings.findChildViewById(rootView, id);
      if (collectionMessage == null) {
        break missingId;
      }

      id = R.id.collection_message_parent;
      LinearLayout collectionMessageParent = ViewBindings.findChildViewById(rootView, id);
      if (collectionMessageParent == null) {
        break missingId;
      }

      id = R.id.collection_title;
      TextView collectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectionTitle == null) {
        break missingId;
      }

      id = R.id.confirm_email_entry;
      EditText confirmEmailEntry = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailEntry == null) {
        break missingId;
      }

      id = R.id.confirm_email_label;
      TextView confirmEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailLabel == null) {
        break missingId;
      }

      id = R.id.confirm_email_label_error;
      TextView confirmEmailLabelError = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailLabelError == null) {
        break missingId;
      }

      id = R.id.email_entry;
      EditText emailEntry = ViewBindings.findChildViewById(rootView, id);
      if (emailEntry == null) {
        break missingId;
      }

      id = R.id.email_label;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.email_required_label;
      TextView emailRequiredLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailRequiredLabel == null) {
        break missingId;
      }

      id = R.id.first_name_entry;
      EditText firstNameEntry = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEntry == null) {
        break missingId;
      }

      id = R.id.first_name_label;
      TextView firstNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLabel == null) {
        break missingId;
      }

      id = R.id.last_name_entry;
      EditText lastNameEntry = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEntry == null) {
        break missingId;
      }

      id = R.id.last_name_label;
      TextView lastNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLabel == null) {
        break missingId;
      }

      id = R.id.optInCheckBox;
      CheckBox optInCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (optInCheckBox == null) {
        break missingId;
      }

      id = R.id.optInContainer;
      RelativeLayout optInContainer = ViewBindings.findChildViewById(rootView, id);
      if (optInContainer == null) {
        break missingId;
      }

      id = R.id.optInMessage;
      WebView optInMessage = ViewBindings.findChildViewById(rootView, id);
      if (optInMessage == null) {
        break missingId;
      }

      // For example, if the skip button is absent but every earlier view exists, the seventeen
      // earlier lookups pass, id becomes R.id.skip, and the break leads to an exception naming
      // skip; submit is never searched.
      id = R.id.skip;
      Button skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all lookups succeed, so a root of another type
      // with all children present fails here with ClassCastException.
      return new FragmentTriviaCollectUserInfoBinding((ScrollView) rootView, buttonContainer,
          collectionMessage, collectionMessageParent, collectionTitle, confirmEmailEntry,
          confirmEmailLabel, confirmEmailLabelError, emailEntry, emailLabel, emailRequiredLabel,
          firstNameEntry, firstNameLabel, lastNameEntry, lastNameLabel, optInCheckBox, optInContainer,
          optInMessage, skip, submit);
    }
    // getResourceName yields the full package:type/entry name for id, which is appended to the
    // fixed message before the NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
