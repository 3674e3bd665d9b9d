/*
 * Binds a summary category block: a RelativeLayout root with a header TextView and a LinearLayout
 * child. bind requires both children and fails on the first one missing, in lookup order. inflate
 * only builds the tree and delegates to bind.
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

public final class ItemGameSummaryStatContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView summaryCategoryHeader;

  @NonNull
  public final LinearLayout summaryStatRowList;

  @NonNull
  public static ItemGameSummaryStatContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameSummaryStatContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is never attached by the inflater itself, so bind gets that root. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_game_summary_stat_container, parent, false);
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

  private ItemGameSummaryStatContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView summaryCategoryHeader, @NonNull LinearLayout summaryStatRowList) {
    this.rootView = rootView;
    this.summaryCategoryHeader = summaryCategoryHeader;
    this.summaryStatRowList = summaryStatRowList;
  }

  @NonNull
  public static ItemGameSummaryStatContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The header is checked first. If it is missing, the list is never looked up and the header
      // ID goes into the message.
      id = R.id.summaryCategoryHeader;
      TextView summaryCategoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (summaryCategoryHeader == null) {
        break missingId;
      }

      id = R.id.summaryStatRowList;
      // This is declared as LinearLayout, so a view with this ID but another type throws
      // ClassCastException instead of counting as missing.
      LinearLayout summaryStatRowList = ViewBindings.findChildViewById(rootView, id);
      if (summaryStatRowList == null) {
        break missingId;
      }

      // The root cast happens only here, after both children are found.
      return new ItemGameSummaryStatContainerBinding((RelativeLayout) rootView,
          summaryCategoryHeader, summaryStatRowList);
    }
    // Every break follows an assignment to id, so id always names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
