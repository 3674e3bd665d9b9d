/*
 * Holds typed references to the views of the fragment_gamedetail_media layout so callers can use
 * them without their own id lookups. An instance comes either from inflate, which inflates the
 * layout and hands the new tree to bind, or from bind called directly on an existing tree. bind
 * looks up every required child by id in a fixed order and either builds the binding or throws,
 * naming the first id it could not find. The root FrameLayout is reachable through both getRoot
 * and the tixAndMedia field, because both refer to the same view.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

/**
 * Instances are immutable once built, and every reference is checked non-null before the private
 * constructor runs.
 */
public final class FragmentGamedetailMediaBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, returned by getRoot; it is the same object as tixAndMedia.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor. It points into the
   * rootView tree, so it stays meaningful only as long as that tree is in use.
   */
  @NonNull
  public final ImageView checkInImage;

  @NonNull
  public final TextView checkInStatus;

  @NonNull
  public final TextView checkInText;

  @NonNull
  public final TextView customOutcomeValue;

  @NonNull
  public final TextView customScoreValue;

  @NonNull
  public final TextView date;

  @NonNull
  public final WebView eventWebLink;

  @NonNull
  public final LinearLayout generalLinksContainer;

  @NonNull
  public final RelativeLayout gotoJoinRaise;

  @NonNull
  public final ImageView gotoJoinRaiseIcon;

  @NonNull
  public final TextView gotoJoinRaiseText;

  @NonNull
  public final LinearLayout listenLiveContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rewardsCheckIn;

  @NonNull
  public final RelativeLayout rewardsCheckInParent;

  @NonNull
  public final WebView richDescription;

  @NonNull
  public final RelativeLayout scrollChild;

  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final RelativeLayout stats;

  @NonNull
  public final ImageView statsIcon;

  @NonNull
  public final TextView statsText;

  @NonNull
  public final RelativeLayout teamInfo;

  @NonNull
  public final RelativeLayout teamInfo2;

  @NonNull
  public final ImageView teamInfo2Icon;

  @NonNull
  public final TextView teamInfo2Text;

  @NonNull
  public final ImageView teamInfoIcon;

  @NonNull
  public final TextView teamInfoText;

  @NonNull
  public final TextView ticketText;

  @NonNull
  public final RelativeLayout tickets;

  @NonNull
  public final ImageView ticketsIcon;

  @NonNull
  public final TextView time;

  /**
   * Not a child lookup: bind fills this with the root view itself, cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout tixAndMedia;

  @NonNull
  public final LinearLayout watchLiveContainer;

  /**
   * Private, so bind is the only way to create an instance, and its null checks guarantee that
   * every argument here is a found view.
   */
  private FragmentGamedetailMediaBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView checkInImage, @NonNull TextView checkInStatus,
      @NonNull TextView checkInText, @NonNull TextView customOutcomeValue,
      @NonNull TextView customScoreValue, @NonNull TextView date, @NonNull WebView eventWebLink,
      @NonNull LinearLayout generalLinksContainer, @NonNull RelativeLayout gotoJoinRaise,
      @NonNull ImageView gotoJoinRaiseIcon, @NonNull TextView gotoJoinRaiseText,
      @NonNull LinearLayout listenLiveContainer, @NonNull TextView name,
      @NonNull RelativeLayout rewardsCheckIn, @NonNull RelativeLayout rewardsCheckInParent,
      @NonNull WebView richDescription, @NonNull RelativeLayout scrollChild,
      @NonNull ScrollView scrollLayout, @NonNull RelativeLayout stats,
      @NonNull ImageView statsIcon, @NonNull TextView statsText, @NonNull RelativeLayout teamInfo,
      @NonNull RelativeLayout teamInfo2, @NonNull ImageView teamInfo2Icon,
      @NonNull TextView teamInfo2Text, @NonNull ImageView teamInfoIcon,
      @NonNull TextView teamInfoText, @NonNull TextView ticketText,
      @NonNull RelativeLayout tickets, @NonNull ImageView ticketsIcon, @NonNull TextView time,
      @NonNull FrameLayout tixAndMedia, @NonNull LinearLayout watchLiveContainer) {
    this.rootView = rootView;
    this.checkInImage = checkInImage;
    this.checkInStatus = checkInStatus;
    this.checkInText = checkInText;
    this.customOutcomeValue = customOutcomeValue;
    this.customScoreValue = customScoreValue;
    this.date = date;
    this.eventWebLink = eventWebLink;
    this.generalLinksContainer = generalLinksContainer;
    this.gotoJoinRaise = gotoJoinRaise;
    this.gotoJoinRaiseIcon = gotoJoinRaiseIcon;
    this.gotoJoinRaiseText = gotoJoinRaiseText;
    this.listenLiveContainer = listenLiveContainer;
    this.name = name;
    this.rewardsCheckIn = rewardsCheckIn;
    this.rewardsCheckInParent = rewardsCheckInParent;
    this.richDescription = richDescription;
    this.scrollChild = scrollChild;
    this.scrollLayout = scrollLayout;
    this.stats = stats;
    this.statsIcon = statsIcon;
    this.statsText = statsText;
    this.teamInfo = teamInfo;
    this.teamInfo2 = teamInfo2;
    this.teamInfo2Icon = teamInfo2Icon;
    this.teamInfo2Text = teamInfo2Text;
    this.teamInfoIcon = teamInfoIcon;
    this.teamInfoText = teamInfoText;
    this.ticketText = ticketText;
    this.tickets = tickets;
    this.ticketsIcon = ticketsIcon;
    this.time = time;
    this.tixAndMedia = tixAndMedia;
    this.watchLiveContainer = watchLiveContainer;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers need no cast to use the root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentGamedetailMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers must pass a non-null parent when attachToParent is true, because parent.addView is
   * then called on it.
   */
  @NonNull
  public static FragmentGamedetailMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, even when attaching is wanted, so the parent supplies layout
    // params without the inflater adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_gamedetail_media, parent, false);
    // When true, the root is added to the parent only after inflation, and before bind resolves
    // the child views.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup share one path, so an inflated layout that lacks a required id fails
    // here exactly as a direct bind call would.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate, but the tree's root must be a FrameLayout
   * and must contain every id below.
   */
  @NonNull
  public static FragmentGamedetailMediaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is assigned just before each lookup, so at any break it holds the failing id. Lookups
    // stop at the first missing view, and later ids are never checked.
    missingId: {
      id = R.id.check_in_image;
      // The lookup's result type is inferred from the variable. A view found with this id but of
      // another type, such as a TextView, fails with ClassCastException here instead of reaching
      // the missing-view report.
      ImageView checkInImage = ViewBindings.findChildViewById(rootView, id);
      if (checkInImage == null) {
        break missingId;
      }

      id = R.id.check_in_status;
      TextView checkInStatus = ViewBindings.findChildViewById(rootView, id);
      if (checkInStatus == null) {
        break missingId;
      }

      id = R.id.check_in_text;
      TextView checkInText = ViewBindings.findChildViewById(rootView, id);
      if (checkInText == null) {
        break missingId;
      }

      id = R.id.customOutcomeValue;
      TextView customOutcomeValue = ViewBindings.findChildViewById(rootView, id);
      if (customOutcomeValue == null) {
        break missingId;
      }

      id = R.id.customScoreValue;
      TextView customScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (customScoreValue == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.event_web_link;
      WebView eventWebLink = ViewBindings.findChildViewById(rootView, id);
      if (eventWebLink == null) {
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

      id = R.id.listenLiveContainer;
      LinearLayout listenLiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (listenLiveContainer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rewards_check_in;
      RelativeLayout rewardsCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (rewardsCheckIn == null) {
        break missingId;
      }

      id = R.id.rewards_check_in_parent;
      RelativeLayout rewardsCheckInParent = ViewBindings.findChildViewById(rootView, id);
      if (rewardsCheckInParent == null) {
        break missingId;
      }

      id = R.id.rich_description;
      WebView richDescription = ViewBindings.findChildViewById(rootView, id);
      if (richDescription == null) {
        break missingId;
      }

      id = R.id.scrollChild;
      RelativeLayout scrollChild = ViewBindings.findChildViewById(rootView, id);
      if (scrollChild == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      ScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.stats;
      RelativeLayout stats = ViewBindings.findChildViewById(rootView, id);
      if (stats == null) {
        break missingId;
      }

      id = R.id.statsIcon;
      ImageView statsIcon = ViewBindings.findChildViewById(rootView, id);
      if (statsIcon == null) {
        break missingId;
      }

      id = R.id.statsText;
      TextView statsText = ViewBindings.findChildViewById(rootView, id);
      if (statsText == null) {
        break missingId;
      }

      id = R.id.teamInfo;
      RelativeLayout teamInfo = ViewBindings.findChildViewById(rootView, id);
      if (teamInfo == null) {
        break missingId;
      }

      id = R.id.teamInfo2;
      RelativeLayout teamInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (teamInfo2 == null) {
        break missingId;
      }

      id = R.id.teamInfo2Icon;
      ImageView teamInfo2Icon = ViewBindings.findChildViewById(rootView, id);
      if (teamInfo2Icon == null) {
        break missingId;
      }

      id = R.id.teamInfo2Text;
      TextView teamInfo2Text = ViewBindings.findChildViewById(rootView, id);
      if (teamInfo2Text == null) {
        break missingId;
      }

      id = R.id.teamInfoIcon;
      ImageView teamInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (teamInfoIcon == null) {
        break missingId;
      }

      id = R.id.teamInfoText;
      TextView teamInfoText = ViewBindings.findChildViewById(rootView, id);
      if (teamInfoText == null) {
        break missingId;
      }

      id = R.id.ticketText;
      TextView ticketText = ViewBindings.findChildViewById(rootView, id);
      if (ticketText == null) {
        break missingId;
      }

      id = R.id.tickets;
      RelativeLayout tickets = ViewBindings.findChildViewById(rootView, id);
      if (tickets == null) {
        break missingId;
      }

      id = R.id.ticketsIcon;
      ImageView ticketsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketsIcon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Uses the root directly, so no id is checked for this field. A root that is not a
      // FrameLayout throws ClassCastException instead of the missing-view error.
      FrameLayout tixAndMedia = (FrameLayout) rootView;

      id = R.id.watchLiveContainer;
      LinearLayout watchLiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (watchLiveContainer == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups succeed. The root is passed twice, once as
      // rootView and once as tixAndMedia.
      return new FragmentGamedetailMediaBinding((FrameLayout) rootView, checkInImage, checkInStatus,
          checkInText, customOutcomeValue, customScoreValue, date, eventWebLink,
          generalLinksContainer, gotoJoinRaise, gotoJoinRaiseIcon, gotoJoinRaiseText,
          listenLiveContainer, name, rewardsCheckIn, rewardsCheckInParent, richDescription,
          scrollChild, scrollLayout, stats, statsIcon, statsText, teamInfo, teamInfo2,
          teamInfo2Icon, teamInfo2Text, teamInfoIcon, teamInfoText, ticketText, tickets, ticketsIcon,
          time, tixAndMedia, watchLiveContainer);
    }
    // The numeric id becomes a readable name of the form package:id/entry. For example, if only
    // the time view is absent, the id holds R.id.time and the message ends with id/time.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, not as a
    // null return, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
