/*
 * Binds tickets_and_passes_item, a RelativeLayout root with a single text view of id door_name.
 * Callers either inflate a new tree or pass an existing one to bind, and both paths check for
 * door_name the same way.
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

public final class TicketsAndPassesItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView doorName;

  @NonNull
  public static TicketsAndPassesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsAndPassesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tickets_and_passes_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here, since parent is dereferenced
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private TicketsAndPassesItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView doorName) {
    this.rootView = rootView;
    this.doorName = doorName;
  }

  @NonNull
  public static TicketsAndPassesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing door_name view leaves id at this value, so the thrown NullPointerException reads
      // "Missing required view with ID: " followed by a resource name ending in id/door_name.
      id = R.id.door_name;
      TextView doorName = ViewBindings.findChildViewById(rootView, id);
      if (doorName == null) {
        break missingId;
      }

      return new TicketsAndPassesItemBinding((RelativeLayout) rootView, doorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
