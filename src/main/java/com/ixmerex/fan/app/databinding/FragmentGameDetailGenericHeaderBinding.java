/*
 * Wraps an inflated generic game header layout, giving typed access to an optional nested
 * team-image header binding, a results text, a sport icon and a team name text. The inflate
 * methods build the tree and pass its root to bind, which runs each lookup and stores null for any
 * absent view instead of throwing. The root may be any View type here.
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

public final class FragmentGameDetailGenericHeaderBinding implements ViewBinding {

  @Nullable
  public final GenericGameHeaderTeamImageHeaderBinding header;

  @Nullable
  public final TextView results;

  /**
   * Always the root view itself, since bind passes rootView for this parameter.
   */
  @NonNull
  public final View scoreLayout;

  @Nullable
  public final ImageView sportIcon;

  @Nullable
  public final TextView teamName;

  @NonNull
  public static FragmentGameDetailGenericHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameDetailGenericHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_game_detail_generic_header, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameDetailGenericHeaderBinding bind(@NonNull View rootView) {
    // Every child view is optional here, so nothing can be reported as missing.
    View header = ViewBindings.findChildViewById(rootView, R.id.header);
    // Stays null when the header view is absent; a nested binding is built only from a view that
    // was found.
    GenericGameHeaderTeamImageHeaderBinding headerBinding = null;
    if (header != null) {
      headerBinding = GenericGameHeaderTeamImageHeaderBinding.bind(header);
    }
    TextView results = ViewBindings.findChildViewById(rootView, R.id.results);
    ImageView sportIcon = ViewBindings.findChildViewById(rootView, R.id.sportIcon);
    TextView teamName = ViewBindings.findChildViewById(rootView, R.id.team_name);
    // rootView is passed twice, as the binding root and as scoreLayout, so both fields point to
    // one view.
    return new FragmentGameDetailGenericHeaderBinding(rootView, headerBinding, results, rootView,
        sportIcon, teamName);
  }

  private FragmentGameDetailGenericHeaderBinding(@NonNull View rootView,
      @Nullable GenericGameHeaderTeamImageHeaderBinding header, @Nullable TextView results,
      @NonNull View scoreLayout, @Nullable ImageView sportIcon, @Nullable TextView teamName) {
    this.rootView = rootView;
    this.header = header;
    this.results = results;
    this.scoreLayout = scoreLayout;
    this.sportIcon = sportIcon;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  private final View rootView;
}
