/*
 * Holds typed references to the views of the rewards user profile screen, so callers can use them
 * without looking each one up again. The inflate methods build the view tree from
 * R.layout.fragment_rewards_user_profile, can attach it to a parent, and pass it to bind. bind
 * finds each required child by ID. It then builds the binding from all of them, or throws and
 * names the first ID it could not find. The constructor is private and only bind calls it, and all
 * fields are final, so each instance describes one view tree for as long as it lives.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

/**
 * Every public field is a child of the root that bind checked was present, which is why each one
 * can be marked non-null.
 */
public final class FragmentRewardsUserProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout categoriesContainers;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final EditText firstNameEntry;

  @NonNull
  public final TextView firstNameTitle;

  @NonNull
  public final EditText lastNameEntry;

  @NonNull
  public final TextView lastNameTitle;

  @NonNull
  public final TextView memberCategories;

  @NonNull
  public final EditText phoneNumberEntry;

  @NonNull
  public final TextView phoneNumberEntryExplanation;

  @NonNull
  public final TextView phoneNumberTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView rewardsInvalidFirstName;

  @NonNull
  public final TextView rewardsInvalidLastName;

  @NonNull
  public final TextView rewardsInvalidPhoneNumber;

  @NonNull
  public final TextView rewardsInvalidUsername;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout skipForNow;

  @NonNull
  public final EditText usernameEntry;

  @NonNull
  public final TextView usernameTitle;

  /**
   * The constructor only stores its arguments and checks nothing. It relies on bind having already
   * confirmed that each view exists, so it must not be called with views that have not been
   * checked.
   */
  private FragmentRewardsUserProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout categoriesContainers, @NonNull LinearLayout errorContainer,
      @NonNull ImageView errorImage, @NonNull TextView errorMessage,
      @NonNull EditText firstNameEntry, @NonNull TextView firstNameTitle,
      @NonNull EditText lastNameEntry, @NonNull TextView lastNameTitle,
      @NonNull TextView memberCategories, @NonNull EditText phoneNumberEntry,
      @NonNull TextView phoneNumberEntryExplanation, @NonNull TextView phoneNumberTitle,
      @NonNull ProgressBar progressBar, @NonNull TextView rewardsInvalidFirstName,
      @NonNull TextView rewardsInvalidLastName, @NonNull TextView rewardsInvalidPhoneNumber,
      @NonNull TextView rewardsInvalidUsername, @NonNull ScrollView scrollView,
      @NonNull RelativeLayout skipForNow, @NonNull EditText usernameEntry,
      @NonNull TextView usernameTitle) {
    this.rootView = rootView;
    this.categoriesContainers = categoriesContainers;
    this.errorContainer = errorContainer;
    this.errorImage = errorImage;
    this.errorMessage = errorMessage;
    this.firstNameEntry = firstNameEntry;
    this.firstNameTitle = firstNameTitle;
    this.lastNameEntry = lastNameEntry;
    this.lastNameTitle = lastNameTitle;
    this.memberCategories = memberCategories;
    this.phoneNumberEntry = phoneNumberEntry;
    this.phoneNumberEntryExplanation = phoneNumberEntryExplanation;
    this.phoneNumberTitle = phoneNumberTitle;
    this.progressBar = progressBar;
    this.rewardsInvalidFirstName = rewardsInvalidFirstName;
    this.rewardsInvalidLastName = rewardsInvalidLastName;
    this.rewardsInvalidPhoneNumber = rewardsInvalidPhoneNumber;
    this.rewardsInvalidUsername = rewardsInvalidUsername;
    this.scrollView = scrollView;
    this.skipForNow = skipForNow;
    this.usernameEntry = usernameEntry;
    this.usernameTitle = usernameTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false. The returned tree is therefore not attached to anything, and the
    // inflater has no parent from which to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater but attachToRoot is false. This lets the parent supply
    // layout params while inflate still returns the inflated root rather than the parent.
    // Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_rewards_user_profile, parent, false);
    // If attachToParent is true while parent is null, addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation happens in bind, so a layout that lacks any required ID fails here instead of
    // later at first use.
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsUserProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Each step sets id before its lookup, so after a break, id holds the ID that was not found.
    // For example, if categories_containers and error_container are found but error_image is not,
    // id is R.id.error_image when the block exits, and that name is reported.
    missingId: {
      id = R.id.categories_containers;
      // findChildViewById searches below rootView and returns the result cast to the declared
      // type. A view that has the right ID but the wrong class fails with a ClassCastException,
      // not with the missing-ID error.
      LinearLayout categoriesContainers = ViewBindings.findChildViewById(rootView, id);
      if (categoriesContainers == null) {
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

      id = R.id.first_name_entry;
      EditText firstNameEntry = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEntry == null) {
        break missingId;
      }

      id = R.id.first_name_title;
      TextView firstNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTitle == null) {
        break missingId;
      }

      id = R.id.last_name_entry;
      EditText lastNameEntry = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEntry == null) {
        break missingId;
      }

      id = R.id.last_name_title;
      TextView lastNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTitle == null) {
        break missingId;
      }

      id = R.id.member_categories;
      TextView memberCategories = ViewBindings.findChildViewById(rootView, id);
      if (memberCategories == null) {
        break missingId;
      }

      id = R.id.phone_number_entry;
      EditText phoneNumberEntry = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEntry == null) {
        break missingId;
      }

      id = R.id.phone_number_entry_explanation;
      TextView phoneNumberEntryExplanation = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEntryExplanation == null) {
        break missingId;
      }

      id = R.id.phone_number_title;
      TextView phoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rewards_invalid_first_name;
      TextView rewardsInvalidFirstName = ViewBindings.findChildViewById(rootView, id);
      if (rewardsInvalidFirstName == null) {
        break missingId;
      }

      id = R.id.rewards_invalid_last_name;
      TextView rewardsInvalidLastName = ViewBindings.findChildViewById(rootView, id);
      if (rewardsInvalidLastName == null) {
        break missingId;
      }

      id = R.id.rewards_invalid_phone_number;
      TextView rewardsInvalidPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (rewardsInvalidPhoneNumber == null) {
        break missingId;
      }

      id = R.id.rewards_invalid_username;
      TextView rewardsInvalidUsername = ViewBindings.findChildViewById(rootView, id);
      if (rewardsInvalidUsername == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.skip_for_now;
      RelativeLayout skipForNow = ViewBindings.findChildViewById(rootView, id);
      if (skipForNow == null) {
        break missingId;
      }

      id = R.id.username_entry;
      EditText usernameEntry = ViewBindings.findChildViewById(rootView, id);
      if (usernameEntry == null) {
        break missingId;
      }

      id = R.id.username_title;
      TextView usernameTitle = ViewBindings.findChildViewById(rootView, id);
      if (usernameTitle == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after every lookup has succeeded. A root of
      // another type therefore throws a ClassCastException only when all IDs are present. The
      // argument order must match the constructor's parameter order exactly, because many of the
      // parameters share a type.
      return new FragmentRewardsUserProfileBinding((RelativeLayout) rootView, categoriesContainers,
          errorContainer, errorImage, errorMessage, firstNameEntry, firstNameTitle, lastNameEntry,
          lastNameTitle, memberCategories, phoneNumberEntry, phoneNumberEntryExplanation,
          phoneNumberTitle, progressBar, rewardsInvalidFirstName, rewardsInvalidLastName,
          rewardsInvalidPhoneNumber, rewardsInvalidUsername, scrollView, skipForNow, usernameEntry,
          usernameTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Any lookup that fails ends up here, so a layout that is missing a required ID can never
    // produce a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
