/*
 * Wraps the toolbar_snap_raise_code_confirm layout, which has a FanxToolbar root, a done text view
 * and a refresh icon, and no title field. inflate passes the new layout to bind, which finds both
 * children by id and throws if either is missing.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.widget.FanxToolbar;

public final class ToolbarSnapRaiseCodeConfirmBinding implements ViewBinding {
  @NonNull
  private final FanxToolbar rootView;

  @NonNull
  public final TextView done;

  @NonNull
  public final FanxToolbar mytoolbar;

  @NonNull
  public final ImageView refresh;

  private ToolbarSnapRaiseCodeConfirmBinding(@NonNull FanxToolbar rootView, @NonNull TextView done,
      @NonNull FanxToolbar mytoolbar, @NonNull ImageView refresh) {
    this.rootView = rootView;
    this.done = done;
    this.mytoolbar = mytoolbar;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public FanxToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSnapRaiseCodeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSnapRaiseCodeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout root; a true attachToParent requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.toolbar_snap_raise_code_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSnapRaiseCodeConfirmBinding bind(@NonNull View rootView) {
    // Tracks the id of the first required child that is missing.
    int id;
    // id is set before each lookup, so a break reports the child that was missing: done if it is
    // absent, otherwise refresh.
    missingId: {
      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      // mytoolbar is the cast root, identical to rootView; a root that is not a FanxToolbar fails
      // this cast.
      FanxToolbar mytoolbar = (FanxToolbar) rootView;

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      return new ToolbarSnapRaiseCodeConfirmBinding((FanxToolbar) rootView, done, mytoolbar,
          refresh);
    }
    // The id becomes its resource name in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
