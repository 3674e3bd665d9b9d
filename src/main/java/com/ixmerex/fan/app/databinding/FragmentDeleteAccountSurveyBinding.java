/*
 * Provides typed access to the fragment_delete_account_survey layout: a feedback EditText, five
 * RadioButtons, positive and negative buttons in a container, a progress bar, an error text view
 * and a nested toolbar binding. inflate creates the view tree and hands its root to bind, which
 * resolves all twelve children by ID in a fixed order before calling the private constructor. The
 * binding stores references to the very views in the hierarchy, so changes made through its fields
 * show on screen. If any child is absent, bind throws and no binding is created.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class FragmentDeleteAccountSurveyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as the RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText additionalFeedbackEntry;

  @NonNull
  public final RelativeLayout bottomButtonContainer;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton radioAlternative;

  @NonNull
  public final RadioButton radioDuplicate;

  @NonNull
  public final RadioButton radioOther;

  @NonNull
  public final RadioButton radioPrivacy;

  @NonNull
  public final RadioButton radioValue;

  @NonNull
  public final TextView surveySubmissionError;

  /**
   * Nested binding built from the view with ID toolbar, not the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentDeleteAccountSurveyBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText additionalFeedbackEntry, @NonNull RelativeLayout bottomButtonContainer,
      @NonNull Button negativeButton, @NonNull Button positiveButton,
      @NonNull ProgressBar progressBar, @NonNull RadioButton radioAlternative,
      @NonNull RadioButton radioDuplicate, @NonNull RadioButton radioOther,
      @NonNull RadioButton radioPrivacy, @NonNull RadioButton radioValue,
      @NonNull TextView surveySubmissionError, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.additionalFeedbackEntry = additionalFeedbackEntry;
    this.bottomButtonContainer = bottomButtonContainer;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.progressBar = progressBar;
    this.radioAlternative = radioAlternative;
    this.radioDuplicate = radioDuplicate;
    this.radioOther = radioOther;
    this.radioPrivacy = radioPrivacy;
    this.radioValue = radioValue;
    this.surveySubmissionError = surveySubmissionError;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root that bind
    // expects. When attachToParent is true, the root is added afterwards, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_delete_account_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountSurveyBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id first. A null result breaks out of this labelled block to the error path
    // below, so the first missing view in this order is the one reported.
    missingId: {
      id = R.id.additional_feedback_entry;
      // findChildViewById searches the root's descendants and returns null when none has the ID.
      EditText additionalFeedbackEntry = ViewBindings.findChildViewById(rootView, id);
      if (additionalFeedbackEntry == null) {
        break missingId;
      }

      id = R.id.bottom_button_container;
      RelativeLayout bottomButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonContainer == null) {
        break missingId;
      }

      id = R.id.negative_button;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radio_alternative;
      RadioButton radioAlternative = ViewBindings.findChildViewById(rootView, id);
      if (radioAlternative == null) {
        break missingId;
      }

      id = R.id.radio_duplicate;
      RadioButton radioDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (radioDuplicate == null) {
        break missingId;
      }

      id = R.id.radio_other;
      RadioButton radioOther = ViewBindings.findChildViewById(rootView, id);
      if (radioOther == null) {
        break missingId;
      }

      id = R.id.radio_privacy;
      RadioButton radioPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (radioPrivacy == null) {
        break missingId;
      }

      id = R.id.radio_value;
      RadioButton radioValue = ViewBindings.findChildViewById(rootView, id);
      if (radioValue == null) {
        break missingId;
      }

      id = R.id.survey_submission_error;
      TextView surveySubmissionError = ViewBindings.findChildViewById(rootView, id);
      if (surveySubmissionError == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped as a nested binding only after the null check.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // All twelve lookups succeeded. The cast requires the root to be a RelativeLayout.
      return new FragmentDeleteAccountSurveyBinding((RelativeLayout) rootView,
          additionalFeedbackEntry, bottomButtonContainer, negativeButton, positiveButton,
          progressBar, radioAlternative, radioDuplicate, radioOther, radioPrivacy, radioValue,
          surveySubmissionError, binding_toolbar);
    }
    // Example: if additional_feedback_entry exists but bottom_button_container does not, id is
    // R.id.bottom_button_container. The NullPointerException message is then the fixed prefix
    // followed by that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
