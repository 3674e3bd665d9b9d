/*
 * Binds the fragment_team layout to typed fields for its root RelativeLayout and seven child
 * views: two content LinearLayouts, a RecyclerView, an ImageView, a FrameLayout, a ProgressBar and
 * the team image LinearLayout. The inflate overloads build the tree and hand its root to bind,
 * which resolves each child by ID in a fixed order and stores the results in final fields. The
 * root is exposed twice, through getRoot() and as baseLayout. A missing child aborts the whole
 * bind with an exception that names it.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

/**
 * Instances come only from bind, so every public field is non-null once a binding exists.
 */
public final class FragmentTeamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final LinearLayout bottomContentLayout;

  @NonNull
  public final RecyclerView bottomContentList;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final FrameLayout detailFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout teamImageLayout;

  @NonNull
  public final LinearLayout topContentLayout;

  private FragmentTeamBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout baseLayout,
      @NonNull LinearLayout bottomContentLayout, @NonNull RecyclerView bottomContentList,
      @NonNull ImageView contentImage, @NonNull FrameLayout detailFrame,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout teamImageLayout,
      @NonNull LinearLayout topContentLayout) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.bottomContentLayout = bottomContentLayout;
    this.bottomContentList = bottomContentList;
    this.contentImage = contentImage;
    this.detailFrame = detailFrame;
    this.progressBar = progressBar;
    this.teamImageLayout = teamImageLayout;
    this.topContentLayout = topContentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither takes a parent nor attaches the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout params; attaching is
    // left to addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // baseLayout is the root view itself and is cast before any lookup, so a non-RelativeLayout
      // root fails with ClassCastException before any child is checked.
      RelativeLayout baseLayout = (RelativeLayout) rootView;

      // Lookups run in field order, and each stores its ID in id first; if only progressBar is
      // absent, the four earlier lookups succeed and the break leaves id equal to
      // R.id.progressBar.
      id = R.id.bottomContentLayout;
      LinearLayout bottomContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentLayout == null) {
        break missingId;
      }

      id = R.id.bottomContentList;
      RecyclerView bottomContentList = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentList == null) {
        break missingId;
      }

      id = R.id.contentImage;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.detailFrame;
      FrameLayout detailFrame = ViewBindings.findChildViewById(rootView, id);
      if (detailFrame == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.team_image_layout;
      LinearLayout teamImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamImageLayout == null) {
        break missingId;
      }

      id = R.id.topContentLayout;
      LinearLayout topContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (topContentLayout == null) {
        break missingId;
      }

      // Both the root argument and baseLayout refer to the same RelativeLayout instance.
      return new FragmentTeamBinding((RelativeLayout) rootView, baseLayout, bottomContentLayout,
          bottomContentList, contentImage, detailFrame, progressBar, teamImageLayout,
          topContentLayout);
    }
    // Turns the numeric ID into its full resource name, so the exception message names the layout
    // entry that was missing rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
