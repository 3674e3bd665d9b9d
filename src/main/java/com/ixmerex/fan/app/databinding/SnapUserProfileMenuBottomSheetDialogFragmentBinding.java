/*
 * Gives typed access to the two rows of the profile menu layout, and the text inside each, under a
 * LinearLayout root. inflate builds the tree and delegates to bind. bind searches four ids in
 * order and either constructs the binding with all four views or throws naming the first one not
 * found. No nested bindings are involved, so every field is a direct view reference.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class SnapUserProfileMenuBottomSheetDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The row container and its text view are held as separate fields. Both must be present for bind
   * to succeed.
   */
  @NonNull
  public final RelativeLayout deleteProfile;

  @NonNull
  public final TextView deleteProfileText;

  @NonNull
  public final RelativeLayout editProfile;

  @NonNull
  public final TextView editProfileText;

  private SnapUserProfileMenuBottomSheetDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout deleteProfile, @NonNull TextView deleteProfileText,
      @NonNull RelativeLayout editProfile, @NonNull TextView editProfileText) {
    this.rootView = rootView;
    this.deleteProfile = deleteProfile;
    this.deleteProfileText = deleteProfileText;
    this.editProfile = editProfile;
    this.editProfileText = editProfileText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnapUserProfileMenuBottomSheetDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnapUserProfileMenuBottomSheetDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Adding to parent happens on the next
    // lines, so bind sees the inflated root.
    View root = inflater.inflate(R.layout.snap_user_profile_menu_bottom_sheet_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnapUserProfileMenuBottomSheetDialogFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of the four lookups decides which id is reported. If both deleteProfileText and
    // editProfile were absent, only deleteProfileText would be named, since the block breaks at
    // the first failure.
    missingId: {
      id = R.id.deleteProfile;
      RelativeLayout deleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (deleteProfile == null) {
        break missingId;
      }

      id = R.id.deleteProfileText;
      TextView deleteProfileText = ViewBindings.findChildViewById(rootView, id);
      if (deleteProfileText == null) {
        break missingId;
      }

      id = R.id.editProfile;
      RelativeLayout editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.editProfileText;
      TextView editProfileText = ViewBindings.findChildViewById(rootView, id);
      if (editProfileText == null) {
        break missingId;
      }

      return new SnapUserProfileMenuBottomSheetDialogFragmentBinding((LinearLayout) rootView,
          deleteProfile, deleteProfileText, editProfile, editProfileText);
    }
    // id holds the failed lookup's id when control reaches here, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
