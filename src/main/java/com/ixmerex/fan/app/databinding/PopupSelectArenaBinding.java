/*
 * Gives typed, non-null references to the views of the popup_select_arena layout. These include a
 * title TextView and rows for all, home, away, rewardable and my-teams events, each with a
 * container, icon, label and check mark. There are also three RecyclerViews for arenas, sports and
 * teams, each paired with a TextView, inside a NestedScrollView. Either inflate overload builds
 * the tree and passes its root to bind. bind looks up each child by ID in field-name order and
 * casts the root for popupWindowContainer before calling the private constructor. The first absent
 * child ends binding with an exception, so an instance is built only when the whole layout is
 * present.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

/**
 * Immutable once built; implementing ViewBinding lets generic code reach the root through getRoot
 * without knowing this type.
 */
public final class PopupSelectArenaBinding implements ViewBinding {
  /**
   * Same object as popupWindowContainer, since bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each event row is bound as four fields: check mark, container, icon and label. All four must
   * exist in the layout, or bind fails on the first one missing.
   */
  @NonNull
  public final ImageView allEventsCheckMark;

  @NonNull
  public final RelativeLayout allEventsContainer;

  @NonNull
  public final ImageView allEventsIcon;

  @NonNull
  public final TextView allEventsLabel;

  /**
   * The three RecyclerViews get no adapter or layout manager from this class; the caller sets them
   * before any items can appear.
   */
  @NonNull
  public final RecyclerView arenaList;

  @NonNull
  public final TextView arenaTitle;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView awayEventsCheckMark;

  @NonNull
  public final RelativeLayout awayEventsContainer;

  @NonNull
  public final ImageView awayEventsIcon;

  @NonNull
  public final TextView awayEventsLabel;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final ImageView homeEventsCheckMark;

  @NonNull
  public final RelativeLayout homeEventsContainer;

  @NonNull
  public final ImageView homeEventsIcon;

  @NonNull
  public final TextView homeEventsLabel;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final LinearLayout menuIconContainer;

  @NonNull
  public final RelativeLayout myTeamsContainer;

  @NonNull
  public final ImageView myTeamsContainerCheckMark;

  @NonNull
  public final ImageView myTeamsContainerIcon;

  @NonNull
  public final TextView myTeamsContainerLabel;

  /**
   * Found without an ID: bind casts the root itself, so this always equals the value getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout popupWindowContainer;

  @NonNull
  public final ImageView rewardableEventsCheckMark;

  @NonNull
  public final RelativeLayout rewardableEventsContainer;

  @NonNull
  public final ImageView rewardableEventsIcon;

  @NonNull
  public final TextView rewardableEventsLabel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView sportList;

  @NonNull
  public final TextView sportTitle;

  @NonNull
  public final RecyclerView teamList;

  @NonNull
  public final TextView teamListHeader;

  /**
   * Last in lookup order, so it is reported missing only when every earlier view was found.
   */
  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only caller, and it passes arguments only after all of its null checks
   * succeed.
   */
  private PopupSelectArenaBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView allEventsCheckMark, @NonNull RelativeLayout allEventsContainer,
      @NonNull ImageView allEventsIcon, @NonNull TextView allEventsLabel,
      @NonNull RecyclerView arenaList, @NonNull TextView arenaTitle, @NonNull ImageView arrow,
      @NonNull ImageView awayEventsCheckMark, @NonNull RelativeLayout awayEventsContainer,
      @NonNull ImageView awayEventsIcon, @NonNull TextView awayEventsLabel,
      @NonNull RelativeLayout contentContainer, @NonNull ImageView homeEventsCheckMark,
      @NonNull RelativeLayout homeEventsContainer, @NonNull ImageView homeEventsIcon,
      @NonNull TextView homeEventsLabel, @NonNull ImageView menuIcon,
      @NonNull LinearLayout menuIconContainer, @NonNull RelativeLayout myTeamsContainer,
      @NonNull ImageView myTeamsContainerCheckMark, @NonNull ImageView myTeamsContainerIcon,
      @NonNull TextView myTeamsContainerLabel, @NonNull RelativeLayout popupWindowContainer,
      @NonNull ImageView rewardableEventsCheckMark,
      @NonNull RelativeLayout rewardableEventsContainer, @NonNull ImageView rewardableEventsIcon,
      @NonNull TextView rewardableEventsLabel, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView sportList, @NonNull TextView sportTitle,
      @NonNull RecyclerView teamList, @NonNull TextView teamListHeader, @NonNull TextView title) {
    this.rootView = rootView;
    this.allEventsCheckMark = allEventsCheckMark;
    this.allEventsContainer = allEventsContainer;
    this.allEventsIcon = allEventsIcon;
    this.allEventsLabel = allEventsLabel;
    this.arenaList = arenaList;
    this.arenaTitle = arenaTitle;
    this.arrow = arrow;
    this.awayEventsCheckMark = awayEventsCheckMark;
    this.awayEventsContainer = awayEventsContainer;
    this.awayEventsIcon = awayEventsIcon;
    this.awayEventsLabel = awayEventsLabel;
    this.contentContainer = contentContainer;
    this.homeEventsCheckMark = homeEventsCheckMark;
    this.homeEventsContainer = homeEventsContainer;
    this.homeEventsIcon = homeEventsIcon;
    this.homeEventsLabel = homeEventsLabel;
    this.menuIcon = menuIcon;
    this.menuIconContainer = menuIconContainer;
    this.myTeamsContainer = myTeamsContainer;
    this.myTeamsContainerCheckMark = myTeamsContainerCheckMark;
    this.myTeamsContainerIcon = myTeamsContainerIcon;
    this.myTeamsContainerLabel = myTeamsContainerLabel;
    this.popupWindowContainer = popupWindowContainer;
    this.rewardableEventsCheckMark = rewardableEventsCheckMark;
    this.rewardableEventsContainer = rewardableEventsContainer;
    this.rewardableEventsIcon = rewardableEventsIcon;
    this.rewardableEventsLabel = rewardableEventsLabel;
    this.scrollView = scrollView;
    this.sportList = sportList;
    this.sportTitle = sportTitle;
    this.teamList = teamList;
    this.teamListHeader = teamListHeader;
    this.title = title;
  }

  /**
   * Returns the RelativeLayout given to bind, narrowing the ViewBinding return type so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the layout's root are dropped; the
   * three-argument overload keeps them for a given container.
   */
  @NonNull
  public static PopupSelectArenaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectArenaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets LayoutInflater create layout params matching that container. Attaching
    // stays false so the returned view is the layout root itself, not parent, and attaching is
    // done by hand next.
    View root = inflater.inflate(R.layout.popup_select_arena, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a RelativeLayout containing every ID below. For
   * example, a tree lacking only sportTitle and title is reported as missing sportTitle, because
   * lookups stop at the first miss.
   */
  @NonNull
  public static PopupSelectArenaBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each null check breaks out of this labeled block, skipping the constructor call and landing
    // on the error path after it; success returns from within.
    missingId: {
      id = R.id.all_events_check_mark;
      // findChildViewById looks only below rootView, never at rootView itself, so the root is cast
      // rather than searched for.
      ImageView allEventsCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (allEventsCheckMark == null) {
        break missingId;
      }

      id = R.id.all_events_container;
      RelativeLayout allEventsContainer = ViewBindings.findChildViewById(rootView, id);
      if (allEventsContainer == null) {
        break missingId;
      }

      id = R.id.all_events_icon;
      ImageView allEventsIcon = ViewBindings.findChildViewById(rootView, id);
      if (allEventsIcon == null) {
        break missingId;
      }

      id = R.id.all_events_label;
      TextView allEventsLabel = ViewBindings.findChildViewById(rootView, id);
      if (allEventsLabel == null) {
        break missingId;
      }

      id = R.id.arenaList;
      RecyclerView arenaList = ViewBindings.findChildViewById(rootView, id);
      if (arenaList == null) {
        break missingId;
      }

      id = R.id.arenaTitle;
      TextView arenaTitle = ViewBindings.findChildViewById(rootView, id);
      if (arenaTitle == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.away_events_check_mark;
      ImageView awayEventsCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (awayEventsCheckMark == null) {
        break missingId;
      }

      id = R.id.away_events_container;
      RelativeLayout awayEventsContainer = ViewBindings.findChildViewById(rootView, id);
      if (awayEventsContainer == null) {
        break missingId;
      }

      id = R.id.away_events_icon;
      ImageView awayEventsIcon = ViewBindings.findChildViewById(rootView, id);
      if (awayEventsIcon == null) {
        break missingId;
      }

      id = R.id.away_events_label;
      TextView awayEventsLabel = ViewBindings.findChildViewById(rootView, id);
      if (awayEventsLabel == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.home_events_check_mark;
      ImageView homeEventsCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (homeEventsCheckMark == null) {
        break missingId;
      }

      id = R.id.home_events_container;
      RelativeLayout homeEventsContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeEventsContainer == null) {
        break missingId;
      }

      id = R.id.home_events_icon;
      ImageView homeEventsIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeEventsIcon == null) {
        break missingId;
      }

      id = R.id.home_events_label;
      TextView homeEventsLabel = ViewBindings.findChildViewById(rootView, id);
      if (homeEventsLabel == null) {
        break missingId;
      }

      id = R.id.menuIcon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menuIconContainer;
      LinearLayout menuIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuIconContainer == null) {
        break missingId;
      }

      id = R.id.my_teams_container;
      RelativeLayout myTeamsContainer = ViewBindings.findChildViewById(rootView, id);
      if (myTeamsContainer == null) {
        break missingId;
      }

      id = R.id.my_teams_container_check_mark;
      ImageView myTeamsContainerCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (myTeamsContainerCheckMark == null) {
        break missingId;
      }

      id = R.id.my_teams_container_icon;
      ImageView myTeamsContainerIcon = ViewBindings.findChildViewById(rootView, id);
      if (myTeamsContainerIcon == null) {
        break missingId;
      }

      id = R.id.my_teams_container_label;
      TextView myTeamsContainerLabel = ViewBindings.findChildViewById(rootView, id);
      if (myTeamsContainerLabel == null) {
        break missingId;
      }

      // Neither a lookup nor an update of id. A root that is not a RelativeLayout makes this cast
      // throw ClassCastException rather than the missing-view error.
      RelativeLayout popupWindowContainer = (RelativeLayout) rootView;

      id = R.id.rewardable_events_check_mark;
      ImageView rewardableEventsCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (rewardableEventsCheckMark == null) {
        break missingId;
      }

      id = R.id.rewardable_events_container;
      RelativeLayout rewardableEventsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardableEventsContainer == null) {
        break missingId;
      }

      id = R.id.rewardable_events_icon;
      ImageView rewardableEventsIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardableEventsIcon == null) {
        break missingId;
      }

      id = R.id.rewardable_events_label;
      TextView rewardableEventsLabel = ViewBindings.findChildViewById(rootView, id);
      if (rewardableEventsLabel == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sportList;
      RecyclerView sportList = ViewBindings.findChildViewById(rootView, id);
      if (sportList == null) {
        break missingId;
      }

      id = R.id.sportTitle;
      TextView sportTitle = ViewBindings.findChildViewById(rootView, id);
      if (sportTitle == null) {
        break missingId;
      }

      id = R.id.teamList;
      RecyclerView teamList = ViewBindings.findChildViewById(rootView, id);
      if (teamList == null) {
        break missingId;
      }

      id = R.id.teamListHeader;
      TextView teamListHeader = ViewBindings.findChildViewById(rootView, id);
      if (teamListHeader == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Many of them share a type such
      // as ImageView or TextView, so a swap would still compile but wire the wrong view to a
      // field.
      return new PopupSelectArenaBinding((RelativeLayout) rootView, allEventsCheckMark,
          allEventsContainer, allEventsIcon, allEventsLabel, arenaList, arenaTitle, arrow,
          awayEventsCheckMark, awayEventsContainer, awayEventsIcon, awayEventsLabel,
          contentContainer, homeEventsCheckMark, homeEventsContainer, homeEventsIcon,
          homeEventsLabel, menuIcon, menuIconContainer, myTeamsContainer, myTeamsContainerCheckMark,
          myTeamsContainerIcon, myTeamsContainerLabel, popupWindowContainer,
          rewardableEventsCheckMark, rewardableEventsContainer, rewardableEventsIcon,
          rewardableEventsLabel, scrollView, sportList, sportTitle, teamList, teamListHeader, title);
    }
    // getResourceName turns the ID of the failed lookup into package:type/entry form, for example
    // com.ixmerex.fan.app:id/title when only title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw takes the place of the return, so callers receive either a binding with every view
    // set or this exception, never a partial result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
