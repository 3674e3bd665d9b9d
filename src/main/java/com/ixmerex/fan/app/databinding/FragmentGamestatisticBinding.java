/*
 * Gives typed access to seven views of the fragment_gamestatistic layout: three RecyclerView
 * lists, two containers, a divider and the root layout. The inflate overloads produce a root and
 * pass it to bind. bind resolves each id in order and throws a NullPointerException naming the
 * first one it cannot find. gameStatLayout is the root LinearLayout itself, so that field and
 * getRoot return the same object.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class FragmentGamestatisticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any kind of view under this id passes bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout gameScoreContainer;

  @NonNull
  public final RecyclerView gameScoreList;

  @NonNull
  public final LinearLayout gameStatLayout;

  @NonNull
  public final RecyclerView gameStatList;

  @NonNull
  public final LinearLayout periodStatContainer;

  @NonNull
  public final RecyclerView periodStatList;

  /**
   * Private. Only bind creates instances, after all lookups have succeeded.
   */
  private FragmentGamestatisticBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull RelativeLayout gameScoreContainer, @NonNull RecyclerView gameScoreList,
      @NonNull LinearLayout gameStatLayout, @NonNull RecyclerView gameStatList,
      @NonNull LinearLayout periodStatContainer, @NonNull RecyclerView periodStatList) {
    this.rootView = rootView;
    this.divider = divider;
    this.gameScoreContainer = gameScoreContainer;
    this.gameScoreList = gameScoreList;
    this.gameStatLayout = gameStatLayout;
    this.gameStatList = gameStatList;
    this.periodStatContainer = periodStatContainer;
    this.periodStatList = periodStatList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGamestatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so it returns the layout root, and attaches that root afterwards
   * with addView. parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentGamestatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gamestatistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGamestatisticBinding bind(@NonNull View rootView) {
    // Always holds the id of the latest lookup, which the error path turns into a name.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gameScoreContainer;
      RelativeLayout gameScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameScoreContainer == null) {
        break missingId;
      }

      id = R.id.gameScoreList;
      RecyclerView gameScoreList = ViewBindings.findChildViewById(rootView, id);
      if (gameScoreList == null) {
        break missingId;
      }

      // The root has this id, so it is cast instead of looked up. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout gameStatLayout = (LinearLayout) rootView;

      id = R.id.gameStatList;
      RecyclerView gameStatList = ViewBindings.findChildViewById(rootView, id);
      if (gameStatList == null) {
        break missingId;
      }

      id = R.id.periodStatContainer;
      LinearLayout periodStatContainer = ViewBindings.findChildViewById(rootView, id);
      if (periodStatContainer == null) {
        break missingId;
      }

      id = R.id.periodStatList;
      RecyclerView periodStatList = ViewBindings.findChildViewById(rootView, id);
      if (periodStatList == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as gameStatLayout.
      return new FragmentGamestatisticBinding((LinearLayout) rootView, divider, gameScoreContainer,
          gameScoreList, gameStatLayout, gameStatList, periodStatContainer, periodStatList);
    }
    // For example, a layout without periodStatList gives a message ending in id/periodStatList.
    // Lookups run in order, so only the first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
