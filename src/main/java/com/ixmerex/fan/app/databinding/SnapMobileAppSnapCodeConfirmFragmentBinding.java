/*
 * Binds the code confirmation screen layout to typed fields: description and instruction texts,
 * the instruction container, two image views, name and title texts, and a load error text. Both
 * inflate overloads delegate to bind, which resolves eight children in declaration order. The
 * first missing one aborts with a NullPointerException carrying its resource name. Fields are
 * final and set only by the private constructor, so a binding cannot be repointed after bind
 * returns.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class SnapMobileAppSnapCodeConfirmFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView codeEntryDescription;

  @NonNull
  public final TextView codeEntryInstructions;

  @NonNull
  public final RelativeLayout codeEntryInstructionsParent;

  /**
   * Ids such as logo, name and title are plain shared R.id constants. Lookups are scoped to the
   * given root, so views with the same id in other layouts are not picked up.
   */
  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView schoolLogo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unableToLoadError;

  private SnapMobileAppSnapCodeConfirmFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView codeEntryDescription, @NonNull TextView codeEntryInstructions,
      @NonNull RelativeLayout codeEntryInstructionsParent, @NonNull ImageView logo,
      @NonNull TextView name, @NonNull ImageView schoolLogo, @NonNull TextView title,
      @NonNull TextView unableToLoadError) {
    this.rootView = rootView;
    this.codeEntryDescription = codeEntryDescription;
    this.codeEntryInstructions = codeEntryInstructions;
    this.codeEntryInstructionsParent = codeEntryInstructionsParent;
    this.logo = logo;
    this.name = name;
    this.schoolLogo = schoolLogo;
    this.title = title;
    this.unableToLoadError = unableToLoadError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnapMobileAppSnapCodeConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment; the returned root has
    // no layout parameters until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnapMobileAppSnapCodeConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout parameters for the root
    // without adding it. The explicit addView below then attaches it only on request.
    View root = inflater.inflate(R.layout.snap_mobile_app_snap_code_confirm_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnapMobileAppSnapCodeConfirmFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in 'id' so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.codeEntryDescription;
      // The generic lookup casts to the declared type on assignment. A view with this id but a
      // different class throws ClassCastException, not the missing-view exception.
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

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.schoolLogo;
      ImageView schoolLogo = ViewBindings.findChildViewById(rootView, id);
      if (schoolLogo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unableToLoadError;
      TextView unableToLoadError = ViewBindings.findChildViewById(rootView, id);
      if (unableToLoadError == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, such as six TextViews. Swapping two of
      // them would still compile but bind the wrong views, so the order must follow the
      // constructor.
      return new SnapMobileAppSnapCodeConfirmFragmentBinding((RelativeLayout) rootView,
          codeEntryDescription, codeEntryInstructions, codeEntryInstructionsParent, logo, name,
          schoolLogo, title, unableToLoadError);
    }
    // For example, if only unableToLoadError is absent, the first seven lookups succeed, the break
    // leaves id at R.id.unableToLoadError, and that name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
