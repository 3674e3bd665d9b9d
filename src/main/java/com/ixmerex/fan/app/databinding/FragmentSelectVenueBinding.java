/*
 * Binds the venue selection layout, whose root LinearLayout doubles as the activity section, and
 * resolves its single required child, the arena RecyclerView. Both inflate overloads end in bind,
 * which throws a NullPointerException naming R.id.arenaList if that list is absent.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class FragmentSelectVenueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activitySection;

  @NonNull
  public final RecyclerView arenaList;

  private FragmentSelectVenueBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySection, @NonNull RecyclerView arenaList) {
    this.rootView = rootView;
    this.activitySection = activitySection;
    this.arenaList = arenaList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectVenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_venue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectVenueBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    missingId: {
      // activitySection and the root are the same LinearLayout, so one cast serves both fields and
      // neither needs a lookup.
      LinearLayout activitySection = (LinearLayout) rootView;

      id = R.id.arenaList;
      RecyclerView arenaList = ViewBindings.findChildViewById(rootView, id);
      if (arenaList == null) {
        break missingId;
      }

      return new FragmentSelectVenueBinding((LinearLayout) rootView, activitySection, arenaList);
    }
    // Only the arenaList lookup can break to this point, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
