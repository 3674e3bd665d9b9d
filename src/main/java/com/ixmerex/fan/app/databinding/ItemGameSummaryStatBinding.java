/*
 * Binds a summary stat row: a RelativeLayout root, also exposed as summaryStatRow, holding a
 * header TextView and a details TextView. bind checks the details view before the header and
 * throws a NullPointerException with the first missing ID. Both inflate overloads lead to bind.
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

public final class ItemGameSummaryStatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout summaryStatRow;

  @NonNull
  public final TextView summarySubCategoryDetails;

  @NonNull
  public final TextView summarySubCategoryHeader;

  @NonNull
  public static ItemGameSummaryStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameSummaryStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params. Attaching is done separately so that bind
    // always sees the inflated row.
    View root = inflater.inflate(R.layout.item_game_summary_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ItemGameSummaryStatBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout summaryStatRow, @NonNull TextView summarySubCategoryDetails,
      @NonNull TextView summarySubCategoryHeader) {
    this.rootView = rootView;
    this.summaryStatRow = summaryStatRow;
    this.summarySubCategoryDetails = summarySubCategoryDetails;
    this.summarySubCategoryHeader = summarySubCategoryHeader;
  }

  @NonNull
  public static ItemGameSummaryStatBinding bind(@NonNull View rootView) {
    // This cast runs before the labelled block, so a root that is not a RelativeLayout fails with
    // ClassCastException before any child lookup. summaryStatRow is the same object as rootView.
    RelativeLayout summaryStatRow = (RelativeLayout) rootView;

    int id;
    missingId: {
      // Details are looked up before the header, so when both are missing the details ID is the
      // one reported.
      id = R.id.summarySubCategoryDetails;
      TextView summarySubCategoryDetails = ViewBindings.findChildViewById(rootView, id);
      if (summarySubCategoryDetails == null) {
        break missingId;
      }

      id = R.id.summarySubCategoryHeader;
      TextView summarySubCategoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (summarySubCategoryHeader == null) {
        break missingId;
      }

      // The constructor is private, so bind is the only way to get an instance. Each field is set
      // either from a successful lookup or from the root.
      return new ItemGameSummaryStatBinding((RelativeLayout) rootView, summaryStatRow,
          summarySubCategoryDetails, summarySubCategoryHeader);
    }
    // id holds the ID of the failed lookup, because each lookup assigns it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
