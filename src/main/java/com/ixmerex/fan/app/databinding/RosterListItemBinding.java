/*
 * Binds the roster_list_item layout. inflate builds the tree, and bind looks up seven text and
 * image views by id in a fixed order and stores them in final fields of one holder. The first id
 * that is not found stops the lookups and is reported by name in a NullPointerException, so a
 * partial binding is never returned. RosterListInteractiveItemBinding reuses bind for its
 * card_data child, so bind may receive either a freshly inflated item or a view found inside
 * another layout.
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

public final class RosterListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView categoryLeaderHeader;

  @NonNull
  public final TextView demographic;

  @NonNull
  public final TextView firstName;

  /**
   * The only ImageView among the bound children; all the others are TextViews.
   */
  @NonNull
  public final ImageView headshot;

  @NonNull
  public final TextView homeTown;

  @NonNull
  public final TextView lastName;

  @NonNull
  public final TextView playerNumber;

  private RosterListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView categoryLeaderHeader, @NonNull TextView demographic,
      @NonNull TextView firstName, @NonNull ImageView headshot, @NonNull TextView homeTown,
      @NonNull TextView lastName, @NonNull TextView playerNumber) {
    this.rootView = rootView;
    this.categoryLeaderHeader = categoryLeaderHeader;
    this.demographic = demographic;
    this.firstName = firstName;
    this.headshot = headshot;
    this.homeTown = homeTown;
    this.lastName = lastName;
    this.playerNumber = playerNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RosterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RosterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only while attachToParent is false, since the next step calls
    // addView on it.
    View root = inflater.inflate(R.layout.roster_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RosterListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, and only the first missing id is reported. If both demographic
      // and home_town are absent, the message names demographic.
      id = R.id.categoryLeaderHeader;
      // findChildViewById is generic, so the cast to TextView happens at this assignment. A view
      // with this id but of another type throws ClassCastException instead of the missing-view
      // exception.
      TextView categoryLeaderHeader = ViewBindings.findChildViewById(rootView, id);
      if (categoryLeaderHeader == null) {
        break missingId;
      }

      id = R.id.demographic;
      TextView demographic = ViewBindings.findChildViewById(rootView, id);
      if (demographic == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.headshot;
      ImageView headshot = ViewBindings.findChildViewById(rootView, id);
      if (headshot == null) {
        break missingId;
      }

      id = R.id.home_town;
      TextView homeTown = ViewBindings.findChildViewById(rootView, id);
      if (homeTown == null) {
        break missingId;
      }

      id = R.id.last_name;
      TextView lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.player_number;
      TextView playerNumber = ViewBindings.findChildViewById(rootView, id);
      if (playerNumber == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found, so a missing child is
      // reported before a wrong root type would be.
      return new RosterListItemBinding((RelativeLayout) rootView, categoryLeaderHeader, demographic,
          firstName, headshot, homeTown, lastName, playerNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
