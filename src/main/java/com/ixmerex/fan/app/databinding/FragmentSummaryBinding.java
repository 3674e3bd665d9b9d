/*
 * Binds the fragment_summary layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which looks up the description and title text views and stores them with the root
 * in final fields. The root RelativeLayout is exposed twice, through getRoot() and as
 * summaryLayout. bind throws, naming the first child it cannot find, instead of returning a partly
 * filled binding.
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

public final class FragmentSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final RelativeLayout summaryLayout;

  @NonNull
  public final TextView title;

  private FragmentSummaryBinding(@NonNull RelativeLayout rootView, @NonNull TextView description,
      @NonNull RelativeLayout summaryLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.summaryLayout = summaryLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params; addView then
    // attaches the root, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the ID of the
    // view that was missing.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // summaryLayout is the root itself, not a child; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      RelativeLayout summaryLayout = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentSummaryBinding((RelativeLayout) rootView, description, summaryLayout,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
