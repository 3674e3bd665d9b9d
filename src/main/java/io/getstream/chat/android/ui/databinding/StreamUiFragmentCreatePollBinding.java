/*
 * Holds typed references to the views of the poll-creation layout: seven AppCompatTextViews, two
 * AppCompatEditTexts (question and multipleAnswersCount), four SwitchMaterial toggles, a
 * RecyclerView and a Toolbar, all under a ConstraintLayout root. Either inflate overload loads the
 * layout and passes its root to bind. bind looks up every required child by id and either builds
 * the holder or throws a NullPointerException that names the first id it could not find. After
 * that, callers only read the final fields and getRoot, which point at the live views in the
 * hierarchy.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import io.getstream.chat.android.ui.R;

public final class StreamUiFragmentCreatePollBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the passed view to
   * ConstraintLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addACommentLabel;

  @NonNull
  public final SwitchMaterial addACommentLabelSwitch;

  @NonNull
  public final AppCompatTextView addOption;

  @NonNull
  public final AppCompatTextView anonymousPollLabel;

  @NonNull
  public final SwitchMaterial anonymousPollSwitch;

  /**
   * The only editable input besides question; the other non-list widgets are labels, switches and
   * the toolbar.
   */
  @NonNull
  public final AppCompatEditText multipleAnswersCount;

  @NonNull
  public final AppCompatTextView multipleAnswersLabel;

  @NonNull
  public final SwitchMaterial multipleAnswersSwitch;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final AppCompatTextView optionsLabel;

  @NonNull
  public final AppCompatEditText question;

  @NonNull
  public final AppCompatTextView quetionLabel;

  @NonNull
  public final AppCompatTextView suggestAnOptionLabel;

  @NonNull
  public final SwitchMaterial suggestAnOptionSwitch;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already rejected every null; each
   * argument is stored as the same view reference found in the hierarchy.
   */
  private StreamUiFragmentCreatePollBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addACommentLabel,
      @NonNull SwitchMaterial addACommentLabelSwitch, @NonNull AppCompatTextView addOption,
      @NonNull AppCompatTextView anonymousPollLabel, @NonNull SwitchMaterial anonymousPollSwitch,
      @NonNull AppCompatEditText multipleAnswersCount,
      @NonNull AppCompatTextView multipleAnswersLabel,
      @NonNull SwitchMaterial multipleAnswersSwitch, @NonNull RecyclerView optionList,
      @NonNull AppCompatTextView optionsLabel, @NonNull AppCompatEditText question,
      @NonNull AppCompatTextView quetionLabel, @NonNull AppCompatTextView suggestAnOptionLabel,
      @NonNull SwitchMaterial suggestAnOptionSwitch, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addACommentLabel = addACommentLabel;
    this.addACommentLabelSwitch = addACommentLabelSwitch;
    this.addOption = addOption;
    this.anonymousPollLabel = anonymousPollLabel;
    this.anonymousPollSwitch = anonymousPollSwitch;
    this.multipleAnswersCount = multipleAnswersCount;
    this.multipleAnswersLabel = multipleAnswersLabel;
    this.multipleAnswersSwitch = multipleAnswersSwitch;
    this.optionList = optionList;
    this.optionsLabel = optionsLabel;
    this.question = question;
    this.quetionLabel = quetionLabel;
    this.suggestAnOptionLabel = suggestAnOptionLabel;
    this.suggestAnOptionSwitch = suggestAnOptionSwitch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiFragmentCreatePollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiFragmentCreatePollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so that the returned view is the layout root rather than
    // parent, which is what bind expects; parent still lets the root's layout params be resolved.
    View root = inflater.inflate(R.layout.stream_ui_fragment_create_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so the views are found in the same tree whether or not
    // they were attached.
    return bind(root);
  }

  @NonNull
  public static StreamUiFragmentCreatePollBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so after a break id still names the view that
      // was not found.
      id = R.id.addACommentLabel;
      // The result is cast to the declared widget class at this assignment, so a view that has
      // this id but another class throws ClassCastException instead of breaking out.
      AppCompatTextView addACommentLabel = ViewBindings.findChildViewById(rootView, id);
      if (addACommentLabel == null) {
        break missingId;
      }

      id = R.id.addACommentLabelSwitch;
      SwitchMaterial addACommentLabelSwitch = ViewBindings.findChildViewById(rootView, id);
      if (addACommentLabelSwitch == null) {
        break missingId;
      }

      id = R.id.addOption;
      AppCompatTextView addOption = ViewBindings.findChildViewById(rootView, id);
      if (addOption == null) {
        break missingId;
      }

      id = R.id.anonymousPollLabel;
      AppCompatTextView anonymousPollLabel = ViewBindings.findChildViewById(rootView, id);
      if (anonymousPollLabel == null) {
        break missingId;
      }

      id = R.id.anonymousPollSwitch;
      SwitchMaterial anonymousPollSwitch = ViewBindings.findChildViewById(rootView, id);
      if (anonymousPollSwitch == null) {
        break missingId;
      }

      id = R.id.multipleAnswersCount;
      AppCompatEditText multipleAnswersCount = ViewBindings.findChildViewById(rootView, id);
      if (multipleAnswersCount == null) {
        break missingId;
      }

      id = R.id.multipleAnswersLabel;
      AppCompatTextView multipleAnswersLabel = ViewBindings.findChildViewById(rootView, id);
      if (multipleAnswersLabel == null) {
        break missingId;
      }

      id = R.id.multipleAnswersSwitch;
      SwitchMaterial multipleAnswersSwitch = ViewBindings.findChildViewById(rootView, id);
      if (multipleAnswersSwitch == null) {
        break missingId;
      }

      id = R.id.optionList;
      RecyclerView optionList = ViewBindings.findChildViewById(rootView, id);
      if (optionList == null) {
        break missingId;
      }

      id = R.id.optionsLabel;
      AppCompatTextView optionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (optionsLabel == null) {
        break missingId;
      }

      id = R.id.question;
      AppCompatEditText question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.quetionLabel;
      AppCompatTextView quetionLabel = ViewBindings.findChildViewById(rootView, id);
      if (quetionLabel == null) {
        break missingId;
      }

      id = R.id.suggestAnOptionLabel;
      AppCompatTextView suggestAnOptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (suggestAnOptionLabel == null) {
        break missingId;
      }

      id = R.id.suggestAnOptionSwitch;
      SwitchMaterial suggestAnOptionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (suggestAnOptionSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null, which is what makes every field
      // safe to treat as @NonNull.
      return new StreamUiFragmentCreatePollBinding((ConstraintLayout) rootView, addACommentLabel,
          addACommentLabelSwitch, addOption, anonymousPollLabel, anonymousPollSwitch,
          multipleAnswersCount, multipleAnswersLabel, multipleAnswersSwitch, optionList,
          optionsLabel, question, quetionLabel, suggestAnOptionLabel, suggestAnOptionSwitch,
          toolbar);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // a readable id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time exposes a layout that lacks a required id immediately, rather than as a
    // later null dereference in screen code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
