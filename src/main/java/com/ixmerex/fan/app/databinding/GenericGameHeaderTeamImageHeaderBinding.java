/*
 * Binds the generic_game_header_team_image_header layout. Its ConstraintLayout root holds a
 * gradient view, team name, results and win-loss text, a sport icon, a title image and a
 * RelativeLayout info area. The inflate overloads inflate the layout and pass its root to bind.
 * bind searches for seven children in a fixed order, stops at the first absent one and throws with
 * its resource name. The root is exposed twice, through getRoot and as titleImageContainer, so
 * both refer to one view.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class GenericGameHeaderTeamImageHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View imageGradientBottom;

  @NonNull
  public final TextView results;

  @NonNull
  public final ImageView sportIcon;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final ConstraintLayout titleImageContainer;

  @NonNull
  public final RelativeLayout titleInfoTop;

  @NonNull
  public final TextView titleWinLossRecord;

  @NonNull
  public static GenericGameHeaderTeamImageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericGameHeaderTeamImageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true and a null parent, the
    // addView call below fails.
    View root = inflater.inflate(R.layout.generic_game_header_team_image_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericGameHeaderTeamImageHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id always holds the ID last looked up, so after a break it names the missing view. Example:
    // if results and sportIcon exist but team_name does not, id is R.id.team_name when the block
    // exits, and titleImage, titleInfoTop and titleWinLossRecord are never checked.
    missingId: {
      id = R.id.imageGradientBottom;
      View imageGradientBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageGradientBottom == null) {
        break missingId;
      }

      id = R.id.results;
      TextView results = ViewBindings.findChildViewById(rootView, id);
      if (results == null) {
        break missingId;
      }

      id = R.id.sportIcon;
      ImageView sportIcon = ViewBindings.findChildViewById(rootView, id);
      if (sportIcon == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.titleImage;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      // The container is the root itself rather than a descendant, so it is taken by a cast
      // instead of a child search. A root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout titleImageContainer = (ConstraintLayout) rootView;

      id = R.id.titleInfoTop;
      RelativeLayout titleInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (titleInfoTop == null) {
        break missingId;
      }

      id = R.id.titleWinLossRecord;
      TextView titleWinLossRecord = ViewBindings.findChildViewById(rootView, id);
      if (titleWinLossRecord == null) {
        break missingId;
      }

      return new GenericGameHeaderTeamImageHeaderBinding((ConstraintLayout) rootView,
          imageGradientBottom, results, sportIcon, teamName, titleImage, titleImageContainer,
          titleInfoTop, titleWinLossRecord);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the exception
    // names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private GenericGameHeaderTeamImageHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View imageGradientBottom, @NonNull TextView results, @NonNull ImageView sportIcon,
      @NonNull TextView teamName, @NonNull ImageView titleImage,
      @NonNull ConstraintLayout titleImageContainer, @NonNull RelativeLayout titleInfoTop,
      @NonNull TextView titleWinLossRecord) {
    this.rootView = rootView;
    this.imageGradientBottom = imageGradientBottom;
    this.results = results;
    this.sportIcon = sportIcon;
    this.teamName = teamName;
    this.titleImage = titleImage;
    this.titleImageContainer = titleImageContainer;
    this.titleInfoTop = titleInfoTop;
    this.titleWinLossRecord = titleWinLossRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
