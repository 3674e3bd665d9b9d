/*
 * Binds the roster_list_image_header layout, whose only required child is an included title image
 * header wrapped in a nested binding. inflate creates the tree and passes it to bind. bind finds
 * the child by id, hands it to the nested binding and returns the holder, or throws a
 * NullPointerException naming the id when the child is absent.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class RosterListImageHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GenericGameHeaderTeamImageHeaderBinding titleImageContainer;

  private RosterListImageHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull GenericGameHeaderTeamImageHeaderBinding titleImageContainer) {
    this.rootView = rootView;
    this.titleImageContainer = titleImageContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RosterListImageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RosterListImageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. The view is added below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.roster_list_image_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RosterListImageHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.titleImageContainer;
      View titleImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleImageContainer == null) {
        break missingId;
      }
      // The found view is passed to the nested binding class, so callers reach the included
      // layout's views through titleImageContainer.
      GenericGameHeaderTeamImageHeaderBinding binding_titleImageContainer = GenericGameHeaderTeamImageHeaderBinding.bind(titleImageContainer);

      return new RosterListImageHeaderBinding((RelativeLayout) rootView,
          binding_titleImageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
