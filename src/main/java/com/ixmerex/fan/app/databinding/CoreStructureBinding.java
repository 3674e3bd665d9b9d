/*
 * Binds the core_structure layout: a FrameLayout root holding a RelativeLayout, a gradient view, a
 * frame container and an included toolbar. bind resolves the children in order and reuses the root
 * as mainScrimInset. It hands the toolbar view to ToolbarBinding.bind, so the toolbar is exposed
 * as a nested binding rather than a raw view. If a child is missing, binding stops with a
 * NullPointerException naming its id.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class CoreStructureBinding implements ViewBinding {
  /**
   * The same object as mainScrimInset; both are the FrameLayout root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout coreStructureLayout;

  @NonNull
  public final View coreStructureLayoutGradient;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout mainScrimInset;

  /**
   * A nested binding built from the view with the toolbar id; that view's own children are
   * resolved by ToolbarBinding.bind, not here.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private CoreStructureBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout coreStructureLayout,
      @NonNull View coreStructureLayoutGradient, @NonNull FrameLayout frameContainer,
      @NonNull FrameLayout mainScrimInset, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.coreStructureLayout = coreStructureLayout;
    this.coreStructureLayoutGradient = coreStructureLayoutGradient;
    this.frameContainer = frameContainer;
    this.mainScrimInset = mainScrimInset;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreStructureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching, so the returned root is the
    // FrameLayout itself; addView runs only when attachToParent is true and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.core_structure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreStructureBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks with id naming the view that was sought; the toolbar check comes
    // last, so the three views above must be found first.
    missingId: {
      id = R.id.core_structure_layout;
      RelativeLayout coreStructureLayout = ViewBindings.findChildViewById(rootView, id);
      if (coreStructureLayout == null) {
        break missingId;
      }

      id = R.id.core_structure_layout_gradient;
      View coreStructureLayoutGradient = ViewBindings.findChildViewById(rootView, id);
      if (coreStructureLayoutGradient == null) {
        break missingId;
      }

      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so no id check applies; a root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout mainScrimInset = (FrameLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view was found, so ToolbarBinding.bind never receives null
      // here; anything it throws passes out of this method unchanged.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new CoreStructureBinding((FrameLayout) rootView, coreStructureLayout,
          coreStructureLayoutGradient, frameContainer, mainScrimInset, binding_toolbar);
    }
    // Example: with no toolbar in the layout, id is R.id.toolbar at the break, and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
