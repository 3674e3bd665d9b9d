/*
 * Binds a game stat row made of three LinearLayout columns, with the stat name and the home and
 * away values as TextViews. inflate creates the tree and passes it to bind. bind looks up six
 * children in a fixed order, reports the first missing one by ID, and otherwise builds the
 * instance. gameStatLayout is the root itself, not a child.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class ItemGameStatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awayStat;

  @NonNull
  public final LinearLayout gameStatLayout;

  @NonNull
  public final TextView homeStat;

  @NonNull
  public final LinearLayout leftColumn;

  @NonNull
  public final LinearLayout middleColumn;

  @NonNull
  public final LinearLayout rightColumn;

  @NonNull
  public final TextView statName;

  @NonNull
  public static ItemGameStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated row as the returned view, so bind gets the row and not the parent.
    // attachToParent is honoured by addView instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_game_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemGameStatBinding(@NonNull LinearLayout rootView, @NonNull TextView awayStat,
      @NonNull LinearLayout gameStatLayout, @NonNull TextView homeStat,
      @NonNull LinearLayout leftColumn, @NonNull LinearLayout middleColumn,
      @NonNull LinearLayout rightColumn, @NonNull TextView statName) {
    this.rootView = rootView;
    this.awayStat = awayStat;
    this.gameStatLayout = gameStatLayout;
    this.homeStat = homeStat;
    this.leftColumn = leftColumn;
    this.middleColumn = middleColumn;
    this.rightColumn = rightColumn;
    this.statName = statName;
  }

  @NonNull
  public static ItemGameStatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // awayStat is checked first, so if it and homeStat are both missing the message names only
      // awayStat.
      id = R.id.awayStat;
      TextView awayStat = ViewBindings.findChildViewById(rootView, id);
      if (awayStat == null) {
        break missingId;
      }

      // The root doubles as gameStatLayout. This cast comes after the first lookup, so a wrong
      // root type throws ClassCastException only once awayStat has been found.
      LinearLayout gameStatLayout = (LinearLayout) rootView;

      id = R.id.homeStat;
      TextView homeStat = ViewBindings.findChildViewById(rootView, id);
      if (homeStat == null) {
        break missingId;
      }

      id = R.id.leftColumn;
      // Assigning to LinearLayout throws ClassCastException if the view with this ID is some other
      // type, rather than treating it as missing.
      LinearLayout leftColumn = ViewBindings.findChildViewById(rootView, id);
      if (leftColumn == null) {
        break missingId;
      }

      id = R.id.middleColumn;
      LinearLayout middleColumn = ViewBindings.findChildViewById(rootView, id);
      if (middleColumn == null) {
        break missingId;
      }

      id = R.id.rightColumn;
      LinearLayout rightColumn = ViewBindings.findChildViewById(rootView, id);
      if (rightColumn == null) {
        break missingId;
      }

      id = R.id.statName;
      TextView statName = ViewBindings.findChildViewById(rootView, id);
      if (statName == null) {
        break missingId;
      }

      // rootView and gameStatLayout end up as the same object, so either field reaches the row.
      return new ItemGameStatBinding((LinearLayout) rootView, awayStat, gameStatLayout, homeStat,
          leftColumn, middleColumn, rightColumn, statName);
    }
    // getResourceName turns the int ID into a readable name. If only statName is missing, id was
    // last set to the statName ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
