/*
 * Gives typed access to the team_roster layout: a RelativeLayout root holding a RecyclerView, a
 * RelativeLayout, an EditText and an ImageButton. inflate builds the tree and calls bind. bind
 * looks up the four children in order and constructs the binding only if all of them exist;
 * otherwise it throws naming the first id not found.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class TeamRosterBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts it to RelativeLayout, so a layout
   * with a different root type cannot be bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rosterList;

  @NonNull
  public final RelativeLayout sortContainer;

  @NonNull
  public final EditText sortFilterEntry;

  @NonNull
  public final ImageButton sortTypeButton;

  private TeamRosterBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rosterList,
      @NonNull RelativeLayout sortContainer, @NonNull EditText sortFilterEntry,
      @NonNull ImageButton sortTypeButton) {
    this.rootView = rootView;
    this.rosterList = rosterList;
    this.sortContainer = sortContainer;
    this.sortFilterEntry = sortFilterEntry;
    this.sortTypeButton = sortTypeButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamRosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamRosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout parameters; attachment happens below, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.team_roster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamRosterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Layout ids use underscores, so roster_list maps to the field rosterList. Renaming an id in
      // the layout changes which R.id constant this line needs.
      id = R.id.roster_list;
      RecyclerView rosterList = ViewBindings.findChildViewById(rootView, id);
      if (rosterList == null) {
        break missingId;
      }

      id = R.id.sort_container;
      RelativeLayout sortContainer = ViewBindings.findChildViewById(rootView, id);
      if (sortContainer == null) {
        break missingId;
      }

      id = R.id.sort_filter_entry;
      EditText sortFilterEntry = ViewBindings.findChildViewById(rootView, id);
      if (sortFilterEntry == null) {
        break missingId;
      }

      id = R.id.sort_type_button;
      ImageButton sortTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeButton == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. The root cast throws ClassCastException if
      // team_roster's top element is not a RelativeLayout.
      return new TeamRosterBinding((RelativeLayout) rootView, rosterList, sortContainer,
          sortFilterEntry, sortTypeButton);
    }
    // id still holds the lookup that failed. For example, if sort_container is missing, the
    // message names that id and sort_filter_entry is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
