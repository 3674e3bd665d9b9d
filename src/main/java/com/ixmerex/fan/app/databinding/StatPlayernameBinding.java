/*
 * Binds the stat_playername layout: a FrameLayout root holding a divider view and the player name
 * text. bind looks up the two children by id and reuses the root itself as statPlayername. If
 * either child is missing, bind throws naming the first missing id.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class StatPlayernameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as a plain View, so the layout may use any view class for R.id.divider_endText.
   */
  @NonNull
  public final View dividerEndText;

  @NonNull
  public final TextView playerName;

  /**
   * Same object as rootView. It is taken from the root rather than found by id, so it can never
   * cause a missing-id failure.
   */
  @NonNull
  public final FrameLayout statPlayername;

  private StatPlayernameBinding(@NonNull FrameLayout rootView, @NonNull View dividerEndText,
      @NonNull TextView playerName, @NonNull FrameLayout statPlayername) {
    this.rootView = rootView;
    this.dividerEndText = dividerEndText;
    this.playerName = playerName;
    this.statPlayername = statPlayername;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatPlayernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatPlayernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stat_playername, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatPlayernameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The resource id is spelled divider_endText while the field is dividerEndText. The lookup
      // must use the layout's spelling.
      id = R.id.divider_endText;
      View dividerEndText = ViewBindings.findChildViewById(rootView, id);
      if (dividerEndText == null) {
        break missingId;
      }

      id = R.id.playerName;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      // No lookup or null check here: the root is reused directly. The only possible failure at
      // this step is a ClassCastException if the root is not a FrameLayout.
      FrameLayout statPlayername = (FrameLayout) rootView;

      return new StatPlayernameBinding((FrameLayout) rootView, dividerEndText, playerName,
          statPlayername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
