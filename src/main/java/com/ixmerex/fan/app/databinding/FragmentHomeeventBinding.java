/*
 * Binds the fragment_homeevent layout's five views, which include an events RecyclerView with its
 * progress bar and two content layouts, to typed fields. The inflate overloads inflate the layout
 * and delegate to bind. bind looks up each child id in order and throws a NullPointerException
 * naming the first one it cannot find. homeeventLayout is the root LinearLayout, the same object
 * getRoot returns.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class FragmentHomeeventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomContentLayout;

  @NonNull
  public final RecyclerView eventsList;

  @NonNull
  public final ProgressBar eventsListProgressBar;

  /**
   * Same object as rootView. bind fills it by cast, not lookup.
   */
  @NonNull
  public final LinearLayout homeeventLayout;

  @NonNull
  public final RelativeLayout topContentLayout;

  private FragmentHomeeventBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomContentLayout, @NonNull RecyclerView eventsList,
      @NonNull ProgressBar eventsListProgressBar, @NonNull LinearLayout homeeventLayout,
      @NonNull RelativeLayout topContentLayout) {
    this.rootView = rootView;
    this.bottomContentLayout = bottomContentLayout;
    this.eventsList = eventsList;
    this.eventsListProgressBar = eventsListProgressBar;
    this.homeeventLayout = homeeventLayout;
    this.topContentLayout = topContentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeeventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so it returns the layout root for bind. With attachToParent true,
   * parent must be non-null for addView.
   */
  @NonNull
  public static FragmentHomeeventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_homeevent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeeventBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.bottomContentLayout;
      LinearLayout bottomContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentLayout == null) {
        break missingId;
      }

      id = R.id.eventsList;
      RecyclerView eventsList = ViewBindings.findChildViewById(rootView, id);
      if (eventsList == null) {
        break missingId;
      }

      id = R.id.eventsListProgressBar;
      ProgressBar eventsListProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (eventsListProgressBar == null) {
        break missingId;
      }

      // The root carries this id, so it is cast directly. A root of another type throws
      // ClassCastException before topContentLayout is checked.
      LinearLayout homeeventLayout = (LinearLayout) rootView;

      id = R.id.topContentLayout;
      RelativeLayout topContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (topContentLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. The root fills both rootView and
      // homeeventLayout.
      return new FragmentHomeeventBinding((LinearLayout) rootView, bottomContentLayout, eventsList,
          eventsListProgressBar, homeeventLayout, topContentLayout);
    }
    // A missing eventsList, for example, gives a message ending in id/eventsList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
