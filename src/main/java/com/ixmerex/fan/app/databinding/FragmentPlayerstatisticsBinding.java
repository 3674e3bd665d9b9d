/*
 * Gives typed access to the fragment_playerstatistics layout, a RelativeLayout root with one
 * RecyclerView. inflate builds the tree and passes it to bind. bind checks that the list exists
 * and keeps the root both as rootView and as playerstatisticsLayout.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class FragmentPlayerstatisticsBinding implements ViewBinding {
  /**
   * Same instance as playerstatisticsLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView playerStats;

  @NonNull
  public final RelativeLayout playerstatisticsLayout;

  @NonNull
  public static FragmentPlayerstatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerstatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the root and use parent only for layout params.
    // The root is added below only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_playerstatistics, parent, false);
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

  private FragmentPlayerstatisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView playerStats, @NonNull RelativeLayout playerstatisticsLayout) {
    this.rootView = rootView;
    this.playerStats = playerStats;
    this.playerstatisticsLayout = playerstatisticsLayout;
  }

  @NonNull
  public static FragmentPlayerstatisticsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Here the child lookup comes before the root cast. A wrong root type therefore throws
      // ClassCastException only after the list has been found.
      id = R.id.playerStats;
      RecyclerView playerStats = ViewBindings.findChildViewById(rootView, id);
      if (playerStats == null) {
        break missingId;
      }

      RelativeLayout playerstatisticsLayout = (RelativeLayout) rootView;

      return new FragmentPlayerstatisticsBinding((RelativeLayout) rootView, playerStats,
          playerstatisticsLayout);
    }
    // Only the playerStats lookup can break out, so the message always names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
