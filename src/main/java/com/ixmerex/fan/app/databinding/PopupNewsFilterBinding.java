/*
 * Gives typed, non-null references to the views of the popup_news_filter layout, so callers can
 * skip repeated findViewById calls. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each child by ID, casts the root itself for popupWindowContainer,
 * and only then calls the private constructor. A caller that already has an inflated tree can call
 * bind directly. A missing child stops binding with an exception that names that view's ID, so an
 * instance exists only when the whole layout is present.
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
 * Implements ViewBinding so generic code can reach the root through getRoot. It holds no state
 * beyond the view references set once at construction.
 */
public final class PopupNewsFilterBinding implements ViewBinding {
  /**
   * Same object as popupWindowContainer, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView allNewsCheck;

  @NonNull
  public final RelativeLayout allNewsContainer;

  @NonNull
  public final ImageView allNewsIcon;

  /**
   * Looked up with R.id.all_news__label, so the layout's ID must keep that exact spelling or bind
   * fails on this view.
   */
  @NonNull
  public final TextView allNewsLabel;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView checkMarkMyTeams;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final LinearLayout menuIconContainer;

  @NonNull
  public final RelativeLayout myTeamsContainer;

  @NonNull
  public final ImageView myTeamsContainerIcon;

  @NonNull
  public final TextView myTeamsContainerLabel;

  /**
   * Not found by ID like the other views: bind casts the root view, so this always equals what
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout popupWindowContainer;

  @NonNull
  public final RelativeLayout schoolNewsContainer;

  @NonNull
  public final ImageView schoolNewsContainerCheck;

  @NonNull
  public final ImageView schoolNewsContainerIcon;

  @NonNull
  public final TextView schoolNewsContainerLabel;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This class sets no adapter or layout manager on the list; the caller has to supply both before
   * any rows can appear.
   */
  @NonNull
  public final RecyclerView teamList;

  @NonNull
  public final TextView teamListHeader;

  private PopupNewsFilterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView allNewsCheck,
      @NonNull RelativeLayout allNewsContainer, @NonNull ImageView allNewsIcon,
      @NonNull TextView allNewsLabel, @NonNull ImageView arrow, @NonNull ImageView checkMarkMyTeams,
      @NonNull RelativeLayout contentContainer, @NonNull ImageView menuIcon,
      @NonNull LinearLayout menuIconContainer, @NonNull RelativeLayout myTeamsContainer,
      @NonNull ImageView myTeamsContainerIcon, @NonNull TextView myTeamsContainerLabel,
      @NonNull RelativeLayout popupWindowContainer,
      @NonNull RelativeLayout schoolNewsContainer, @NonNull ImageView schoolNewsContainerCheck,
      @NonNull ImageView schoolNewsContainerIcon, @NonNull TextView schoolNewsContainerLabel,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView teamList,
      @NonNull TextView teamListHeader) {
    this.rootView = rootView;
    this.allNewsCheck = allNewsCheck;
    this.allNewsContainer = allNewsContainer;
    this.allNewsIcon = allNewsIcon;
    this.allNewsLabel = allNewsLabel;
    this.arrow = arrow;
    this.checkMarkMyTeams = checkMarkMyTeams;
    this.contentContainer = contentContainer;
    this.menuIcon = menuIcon;
    this.menuIconContainer = menuIconContainer;
    this.myTeamsContainer = myTeamsContainer;
    this.myTeamsContainerIcon = myTeamsContainerIcon;
    this.myTeamsContainerLabel = myTeamsContainerLabel;
    this.popupWindowContainer = popupWindowContainer;
    this.schoolNewsContainer = schoolNewsContainer;
    this.schoolNewsContainerCheck = schoolNewsContainerCheck;
    this.schoolNewsContainerIcon = schoolNewsContainerIcon;
    this.schoolNewsContainerLabel = schoolNewsContainerLabel;
    this.scrollView = scrollView;
    this.teamList = teamList;
    this.teamListHeader = teamListHeader;
  }

  /**
   * Returns the RelativeLayout that bind received, narrowing the ViewBinding return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the layout's root are not kept; use the
   * three-argument overload to get params for a real container.
   */
  @NonNull
  public static PopupNewsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNewsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout params suited to that container type.
    // Attaching stays false here so the call returns the layout root rather than parent, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.popup_news_filter, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field-name order and stop at the first miss. For example, if both arrow and
   * teamList are absent, only arrow is reported.
   */
  @NonNull
  public static PopupNewsFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this labeled block, skips the constructor and falls through
    // to the error path. A fully successful run returns from inside the block instead.
    missingId: {
      id = R.id.all_news_check;
      // findChildViewById searches below rootView and skips rootView itself, which is why the root
      // is cast further down rather than looked up.
      ImageView allNewsCheck = ViewBindings.findChildViewById(rootView, id);
      if (allNewsCheck == null) {
        break missingId;
      }

      id = R.id.all_news_container;
      RelativeLayout allNewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (allNewsContainer == null) {
        break missingId;
      }

      id = R.id.all_news_icon;
      ImageView allNewsIcon = ViewBindings.findChildViewById(rootView, id);
      if (allNewsIcon == null) {
        break missingId;
      }

      id = R.id.all_news__label;
      TextView allNewsLabel = ViewBindings.findChildViewById(rootView, id);
      if (allNewsLabel == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.check_mark_my_teams;
      ImageView checkMarkMyTeams = ViewBindings.findChildViewById(rootView, id);
      if (checkMarkMyTeams == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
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

      // No ID lookup and no update of id here. If the root is not a RelativeLayout, this cast
      // throws ClassCastException instead of the missing-view error.
      RelativeLayout popupWindowContainer = (RelativeLayout) rootView;

      id = R.id.school_news_container;
      RelativeLayout schoolNewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (schoolNewsContainer == null) {
        break missingId;
      }

      id = R.id.school_news_container_check;
      ImageView schoolNewsContainerCheck = ViewBindings.findChildViewById(rootView, id);
      if (schoolNewsContainerCheck == null) {
        break missingId;
      }

      id = R.id.school_news_container_icon;
      ImageView schoolNewsContainerIcon = ViewBindings.findChildViewById(rootView, id);
      if (schoolNewsContainerIcon == null) {
        break missingId;
      }

      id = R.id.school_news_container_label;
      TextView schoolNewsContainerLabel = ViewBindings.findChildViewById(rootView, id);
      if (schoolNewsContainerLabel == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // Reached only after every lookup above returned non-null, which is what makes the @NonNull
      // fields hold for every instance.
      return new PopupNewsFilterBinding((RelativeLayout) rootView, allNewsCheck, allNewsContainer,
          allNewsIcon, allNewsLabel, arrow, checkMarkMyTeams, contentContainer, menuIcon,
          menuIconContainer, myTeamsContainer, myTeamsContainerIcon, myTeamsContainerLabel,
          popupWindowContainer, schoolNewsContainer, schoolNewsContainerCheck, schoolNewsContainerIcon,
          schoolNewsContainerLabel, scrollView, teamList, teamListHeader);
    }
    // id still holds the ID of the lookup that failed, so the message names that view, for example
    // "com.ixmerex.fan.app:id/arrow".
    String missingId = rootView.getResources().getResourceName(id);
    // The throw takes the place of the return, so bind never hands back a partly filled binding:
    // callers get either every view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
