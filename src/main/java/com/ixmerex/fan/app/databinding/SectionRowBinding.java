/*
 * Binds the section_row layout. inflate builds the tree, and bind finds a divider view, the
 * category text and an included default list item, then returns them with the root. The included
 * item is wrapped in a nested ListViewItemDefaultBinding. The root is exposed twice, as getRoot()
 * and as sectionrow, which differs from sectionRow only in letter case, and the two hold different
 * objects. A missing id makes bind throw a NullPointerException naming it.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class SectionRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View dividerEndText;

  @NonNull
  public final TextView sectionCategory;

  @NonNull
  public final ListViewItemDefaultBinding sectionRow;

  @NonNull
  public final RelativeLayout sectionrow;

  private SectionRowBinding(@NonNull RelativeLayout rootView, @NonNull View dividerEndText,
      @NonNull TextView sectionCategory, @NonNull ListViewItemDefaultBinding sectionRow,
      @NonNull RelativeLayout sectionrow) {
    this.rootView = rootView;
    this.dividerEndText = dividerEndText;
    this.sectionCategory = sectionCategory;
    this.sectionRow = sectionRow;
    this.sectionrow = sectionrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching waits for the check below.
    View root = inflater.inflate(R.layout.section_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divider_endText;
      View dividerEndText = ViewBindings.findChildViewById(rootView, id);
      if (dividerEndText == null) {
        break missingId;
      }

      id = R.id.sectionCategory;
      TextView sectionCategory = ViewBindings.findChildViewById(rootView, id);
      if (sectionCategory == null) {
        break missingId;
      }

      id = R.id.sectionRow;
      // Found as a plain View and passed to ListViewItemDefaultBinding.bind, so its inner views
      // are reached through sectionRow.
      View sectionRow = ViewBindings.findChildViewById(rootView, id);
      if (sectionRow == null) {
        break missingId;
      }
      ListViewItemDefaultBinding binding_sectionRow = ListViewItemDefaultBinding.bind(sectionRow);

      // The root is cast only after all three children are found, so a missing child is reported
      // first.
      RelativeLayout sectionrow = (RelativeLayout) rootView;

      return new SectionRowBinding((RelativeLayout) rootView, dividerEndText, sectionCategory,
          binding_sectionRow, sectionrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
