/*
 * Holds typed references to the views of the team_detail layout, so callers reach them as fields
 * instead of searching by id. Either inflate method builds the layout and hands its root to bind.
 * bind finds each child by id in a fixed order, binds the nested header through
 * TeamImageHeaderBinding.bind, and only then calls the private constructor. A binding therefore
 * exists only when every lookup succeeded, and a missing view aborts bind with an exception naming
 * that view's id. All fields are final and set once, so a binding stays tied to the single view
 * tree it was built from.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;
import com.wefika.flowlayout.FlowLayout;

/**
 * Instances come only from bind, because the constructor is private, and every public field refers
 * to a view inside the tree returned by getRoot.
 */
public final class TeamDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is exposed through getRoot as a RelativeLayout because bind
   * casts the root to that type before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout categoryLeaderItems;

  @NonNull
  public final TextView categoryLeadersLabel;

  @NonNull
  public final WebView details;

  @NonNull
  public final LinearLayout generalLinksContainer;

  @NonNull
  public final RelativeLayout gotoJoinRaise;

  @NonNull
  public final ImageView gotoJoinRaiseIcon;

  @NonNull
  public final TextView gotoJoinRaiseText;

  @NonNull
  public final RelativeLayout gotoNews;

  @NonNull
  public final RelativeLayout gotoSchedule;

  @NonNull
  public final RelativeLayout gotoTickets;

  @NonNull
  public final ImageView linkOutArrow;

  @NonNull
  public final ImageView newsIcon;

  @NonNull
  public final TextView newsText;

  @NonNull
  public final ImageView scheduleIcon;

  @NonNull
  public final TextView scheduleText;

  @NonNull
  public final LinearLayout statsContainer;

  @NonNull
  public final TextView statsLabel;

  /**
   * The type comes from the external flowlayout library, not the platform. bind requires the view
   * with this id to be a FlowLayout, or the assignment there throws ClassCastException.
   */
  @NonNull
  public final FlowLayout statsLayout;

  @NonNull
  public final RelativeLayout teamPreferences;

  @NonNull
  public final LinearLayout teamPreferencesFollowingContainer;

  @NonNull
  public final ImageView teamPreferencesFollowingIcon;

  @NonNull
  public final TextView teamPreferencesFollowingText;

  @NonNull
  public final ImageView teamPreferencesIcon;

  @NonNull
  public final TextView teamPreferencesText;

  @NonNull
  public final ImageView ticketIcon;

  @NonNull
  public final TextView ticketText;

  /**
   * Holds the header's own binding rather than a view. bind builds it by passing the view with id
   * titleImageContainer to TeamImageHeaderBinding.bind, and the header's views are reached through
   * this object's fields.
   */
  @NonNull
  public final TeamImageHeaderBinding titleImageContainer;

  /**
   * Stores the references exactly as bind found them. Because it is private, no caller can build a
   * binding from an unchecked or partial set of views.
   */
  private TeamDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout categoryLeaderItems, @NonNull TextView categoryLeadersLabel,
      @NonNull WebView details, @NonNull LinearLayout generalLinksContainer,
      @NonNull RelativeLayout gotoJoinRaise, @NonNull ImageView gotoJoinRaiseIcon,
      @NonNull TextView gotoJoinRaiseText, @NonNull RelativeLayout gotoNews,
      @NonNull RelativeLayout gotoSchedule, @NonNull RelativeLayout gotoTickets,
      @NonNull ImageView linkOutArrow, @NonNull ImageView newsIcon, @NonNull TextView newsText,
      @NonNull ImageView scheduleIcon, @NonNull TextView scheduleText,
      @NonNull LinearLayout statsContainer, @NonNull TextView statsLabel,
      @NonNull FlowLayout statsLayout, @NonNull RelativeLayout teamPreferences,
      @NonNull LinearLayout teamPreferencesFollowingContainer,
      @NonNull ImageView teamPreferencesFollowingIcon,
      @NonNull TextView teamPreferencesFollowingText, @NonNull ImageView teamPreferencesIcon,
      @NonNull TextView teamPreferencesText, @NonNull ImageView ticketIcon,
      @NonNull TextView ticketText, @NonNull TeamImageHeaderBinding titleImageContainer) {
    this.rootView = rootView;
    this.categoryLeaderItems = categoryLeaderItems;
    this.categoryLeadersLabel = categoryLeadersLabel;
    this.details = details;
    this.generalLinksContainer = generalLinksContainer;
    this.gotoJoinRaise = gotoJoinRaise;
    this.gotoJoinRaiseIcon = gotoJoinRaiseIcon;
    this.gotoJoinRaiseText = gotoJoinRaiseText;
    this.gotoNews = gotoNews;
    this.gotoSchedule = gotoSchedule;
    this.gotoTickets = gotoTickets;
    this.linkOutArrow = linkOutArrow;
    this.newsIcon = newsIcon;
    this.newsText = newsText;
    this.scheduleIcon = scheduleIcon;
    this.scheduleText = scheduleText;
    this.statsContainer = statsContainer;
    this.statsLabel = statsLabel;
    this.statsLayout = statsLayout;
    this.teamPreferences = teamPreferences;
    this.teamPreferencesFollowingContainer = teamPreferencesFollowingContainer;
    this.teamPreferencesFollowingIcon = teamPreferencesFollowingIcon;
    this.teamPreferencesFollowingText = teamPreferencesFollowingText;
    this.teamPreferencesIcon = teamPreferencesIcon;
    this.teamPreferencesText = teamPreferencesText;
    this.ticketIcon = ticketIcon;
    this.ticketText = ticketText;
    this.titleImageContainer = titleImageContainer;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use the root without
   * casting it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static TeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout parameters suited to
    // parent while leaving attachment to the step below. The inflater then returns the layout's
    // own root rather than parent.
    View root = inflater.inflate(R.layout.team_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so when a view is missing the exception is thrown after root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Checks each child in the order below and stops at the first lookup that returns null, with id
   * still holding that child's id. For example, if categoryLeaderItems and categoryLeadersLabel
   * are found but details is not, control leaves the block with id equal to R.id.details, and the
   * exception names that resource.
   */
  @NonNull
  public static TeamDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break skips the constructor call and falls through to the error path after the block,
    // which avoids a chain of nested if statements.
    missingId: {
      id = R.id.categoryLeaderItems;
      // The view type is taken from the variable, so a view with this id that is not a
      // LinearLayout fails with ClassCastException at this assignment rather than at the null
      // check.
      LinearLayout categoryLeaderItems = ViewBindings.findChildViewById(rootView, id);
      if (categoryLeaderItems == null) {
        break missingId;
      }

      id = R.id.categoryLeadersLabel;
      TextView categoryLeadersLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoryLeadersLabel == null) {
        break missingId;
      }

      id = R.id.details;
      WebView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.generalLinksContainer;
      LinearLayout generalLinksContainer = ViewBindings.findChildViewById(rootView, id);
      if (generalLinksContainer == null) {
        break missingId;
      }

      id = R.id.gotoJoinRaise;
      RelativeLayout gotoJoinRaise = ViewBindings.findChildViewById(rootView, id);
      if (gotoJoinRaise == null) {
        break missingId;
      }

      id = R.id.gotoJoinRaiseIcon;
      ImageView gotoJoinRaiseIcon = ViewBindings.findChildViewById(rootView, id);
      if (gotoJoinRaiseIcon == null) {
        break missingId;
      }

      id = R.id.gotoJoinRaiseText;
      TextView gotoJoinRaiseText = ViewBindings.findChildViewById(rootView, id);
      if (gotoJoinRaiseText == null) {
        break missingId;
      }

      // The layout ids from here to goto_tickets use underscores while the fields use camel case,
      // so a search for gotoNews in the layout will not find this view.
      id = R.id.goto_news;
      RelativeLayout gotoNews = ViewBindings.findChildViewById(rootView, id);
      if (gotoNews == null) {
        break missingId;
      }

      id = R.id.goto_schedule;
      RelativeLayout gotoSchedule = ViewBindings.findChildViewById(rootView, id);
      if (gotoSchedule == null) {
        break missingId;
      }

      id = R.id.goto_tickets;
      RelativeLayout gotoTickets = ViewBindings.findChildViewById(rootView, id);
      if (gotoTickets == null) {
        break missingId;
      }

      id = R.id.linkOutArrow;
      ImageView linkOutArrow = ViewBindings.findChildViewById(rootView, id);
      if (linkOutArrow == null) {
        break missingId;
      }

      id = R.id.newsIcon;
      ImageView newsIcon = ViewBindings.findChildViewById(rootView, id);
      if (newsIcon == null) {
        break missingId;
      }

      id = R.id.newsText;
      TextView newsText = ViewBindings.findChildViewById(rootView, id);
      if (newsText == null) {
        break missingId;
      }

      id = R.id.scheduleIcon;
      ImageView scheduleIcon = ViewBindings.findChildViewById(rootView, id);
      if (scheduleIcon == null) {
        break missingId;
      }

      id = R.id.scheduleText;
      TextView scheduleText = ViewBindings.findChildViewById(rootView, id);
      if (scheduleText == null) {
        break missingId;
      }

      id = R.id.statsContainer;
      LinearLayout statsContainer = ViewBindings.findChildViewById(rootView, id);
      if (statsContainer == null) {
        break missingId;
      }

      id = R.id.statsLabel;
      TextView statsLabel = ViewBindings.findChildViewById(rootView, id);
      if (statsLabel == null) {
        break missingId;
      }

      id = R.id.statsLayout;
      FlowLayout statsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statsLayout == null) {
        break missingId;
      }

      id = R.id.teamPreferences;
      RelativeLayout teamPreferences = ViewBindings.findChildViewById(rootView, id);
      if (teamPreferences == null) {
        break missingId;
      }

      id = R.id.teamPreferencesFollowingContainer;
      LinearLayout teamPreferencesFollowingContainer = ViewBindings.findChildViewById(rootView, id);
      if (teamPreferencesFollowingContainer == null) {
        break missingId;
      }

      id = R.id.teamPreferencesFollowingIcon;
      ImageView teamPreferencesFollowingIcon = ViewBindings.findChildViewById(rootView, id);
      if (teamPreferencesFollowingIcon == null) {
        break missingId;
      }

      id = R.id.teamPreferencesFollowingText;
      TextView teamPreferencesFollowingText = ViewBindings.findChildViewById(rootView, id);
      if (teamPreferencesFollowingText == null) {
        break missingId;
      }

      id = R.id.teamPreferencesIcon;
      ImageView teamPreferencesIcon = ViewBindings.findChildViewById(rootView, id);
      if (teamPreferencesIcon == null) {
        break missingId;
      }

      id = R.id.teamPreferencesText;
      TextView teamPreferencesText = ViewBindings.findChildViewById(rootView, id);
      if (teamPreferencesText == null) {
        break missingId;
      }

      id = R.id.ticketIcon;
      ImageView ticketIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketIcon == null) {
        break missingId;
      }

      id = R.id.ticketText;
      TextView ticketText = ViewBindings.findChildViewById(rootView, id);
      if (ticketText == null) {
        break missingId;
      }

      id = R.id.titleImageContainer;
      // Found as a plain View because its type is checked only by the nested bind.
      View titleImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleImageContainer == null) {
        break missingId;
      }
      // The nested bind casts the view to ConstraintLayout and looks up the header's own children.
      // If one of those is missing, the exception comes from the nested bind with the header
      // child's id, not from this method's error path.
      TeamImageHeaderBinding binding_titleImageContainer = TeamImageHeaderBinding.bind(titleImageContainer);

      // The root cast requires the layout's top element to be a RelativeLayout. Any other root
      // type throws ClassCastException here, after all children have already been found.
      return new TeamDetailBinding((RelativeLayout) rootView, categoryLeaderItems,
          categoryLeadersLabel, details, generalLinksContainer, gotoJoinRaise, gotoJoinRaiseIcon,
          gotoJoinRaiseText, gotoNews, gotoSchedule, gotoTickets, linkOutArrow, newsIcon, newsText,
          scheduleIcon, scheduleText, statsContainer, statsLabel, statsLayout, teamPreferences,
          teamPreferencesFollowingContainer, teamPreferencesFollowingIcon,
          teamPreferencesFollowingText, teamPreferencesIcon, teamPreferencesText, ticketIcon,
          ticketText, binding_titleImageContainer);
    }
    // Reached only through a break, so id is always the first missing child's id; getResourceName
    // turns it into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so a caller that wants to recover must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
