/*
 * Connects the views of the home_screen_slice_act layout to typed, final fields so callers reach
 * them without repeated lookups. Control always ends in bind: both inflate overloads inflate the
 * layout and pass its root to bind, and bind can also take a view tree inflated elsewhere. bind
 * fetches each required child by its id in a fixed order and stops at the first one not found. It
 * then throws with that id's resource name, so a binding object exists only when every view was
 * found. The root must be a RelativeLayout, and it is exposed both through getRoot and as
 * sliceGame.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

/**
 * Holds one final reference per view; the constructor is private, so instances come only from
 * bind, which guarantees that each field is non-null and belongs to the same inflated tree.
 */
public final class HomeScreenSliceActBinding implements ViewBinding {
  /**
   * Same object as sliceGame; kept private and returned through getRoot so the ViewBinding
   * contract is met.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arenaLogo;

  @NonNull
  public final ImageButton audioHomeRoundy;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final RelativeLayout borderArea;

  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final RelativeLayout checkInHomeRoundy;

  @NonNull
  public final ImageView checkInImage;

  @NonNull
  public final TextView checkInPoints;

  @NonNull
  public final RelativeLayout dateDisplay;

  /**
   * Typed as plain View, so bind accepts any widget under this id without a subtype requirement.
   */
  @NonNull
  public final View dividerEndText;

  @NonNull
  public final CardView eventCenterSlide;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView eventDateTime;

  @NonNull
  public final TextView eventDay;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final TextView eventToday;

  @NonNull
  public final ImageView eventTypeIcon;

  @NonNull
  public final TextView eventTypeTitle;

  @NonNull
  public final LinearLayout leftColumn;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rightColumn;

  /**
   * Not found by id: bind fills it by casting the root itself, so it is always the same object
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout sliceGame;

  @NonNull
  public final ImageButton socialHomeRoundy;

  @NonNull
  public final RelativeLayout thirdPartyAudioContainer;

  @NonNull
  public final ImageView thirdPartyAudioIcon;

  @NonNull
  public final TextView thirdPartyAudioText;

  @NonNull
  public final RelativeLayout thirdPartyContainer;

  @NonNull
  public final RelativeLayout thirdPartyVideoContainer;

  @NonNull
  public final ImageView thirdPartyVideoIcon;

  @NonNull
  public final TextView thirdPartyVideoText;

  @NonNull
  public final ImageButton ticketsHomeRoundy;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final ImageButton videoHomeRoundy;

  /**
   * Stores its arguments as given, with no checks; non-null values are assured only because bind
   * calls it after all lookups succeed.
   */
  private HomeScreenSliceActBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arenaLogo,
      @NonNull ImageButton audioHomeRoundy, @NonNull ImageView backgroundImage,
      @NonNull RelativeLayout borderArea, @NonNull RelativeLayout bottomContainer,
      @NonNull LinearLayout buttonContainer, @NonNull LinearLayout cardLayout,
      @NonNull RelativeLayout checkInHomeRoundy, @NonNull ImageView checkInImage,
      @NonNull TextView checkInPoints, @NonNull RelativeLayout dateDisplay,
      @NonNull View dividerEndText, @NonNull CardView eventCenterSlide, @NonNull TextView eventDate,
      @NonNull TextView eventDateTime, @NonNull TextView eventDay, @NonNull TextView eventTime,
      @NonNull TextView eventToday, @NonNull ImageView eventTypeIcon,
      @NonNull TextView eventTypeTitle, @NonNull LinearLayout leftColumn,
      @NonNull TextView locationName, @NonNull TextView name, @NonNull RelativeLayout rightColumn,
      @NonNull RelativeLayout sliceGame, @NonNull ImageButton socialHomeRoundy,
      @NonNull RelativeLayout thirdPartyAudioContainer, @NonNull ImageView thirdPartyAudioIcon,
      @NonNull TextView thirdPartyAudioText, @NonNull RelativeLayout thirdPartyContainer,
      @NonNull RelativeLayout thirdPartyVideoContainer, @NonNull ImageView thirdPartyVideoIcon,
      @NonNull TextView thirdPartyVideoText, @NonNull ImageButton ticketsHomeRoundy,
      @NonNull RelativeLayout titleContainer, @NonNull ImageButton videoHomeRoundy) {
    this.rootView = rootView;
    this.arenaLogo = arenaLogo;
    this.audioHomeRoundy = audioHomeRoundy;
    this.backgroundImage = backgroundImage;
    this.borderArea = borderArea;
    this.bottomContainer = bottomContainer;
    this.buttonContainer = buttonContainer;
    this.cardLayout = cardLayout;
    this.checkInHomeRoundy = checkInHomeRoundy;
    this.checkInImage = checkInImage;
    this.checkInPoints = checkInPoints;
    this.dateDisplay = dateDisplay;
    this.dividerEndText = dividerEndText;
    this.eventCenterSlide = eventCenterSlide;
    this.eventDate = eventDate;
    this.eventDateTime = eventDateTime;
    this.eventDay = eventDay;
    this.eventTime = eventTime;
    this.eventToday = eventToday;
    this.eventTypeIcon = eventTypeIcon;
    this.eventTypeTitle = eventTypeTitle;
    this.leftColumn = leftColumn;
    this.locationName = locationName;
    this.name = name;
    this.rightColumn = rightColumn;
    this.sliceGame = sliceGame;
    this.socialHomeRoundy = socialHomeRoundy;
    this.thirdPartyAudioContainer = thirdPartyAudioContainer;
    this.thirdPartyAudioIcon = thirdPartyAudioIcon;
    this.thirdPartyAudioText = thirdPartyAudioText;
    this.thirdPartyContainer = thirdPartyContainer;
    this.thirdPartyVideoContainer = thirdPartyVideoContainer;
    this.thirdPartyVideoIcon = thirdPartyVideoIcon;
    this.thirdPartyVideoText = thirdPartyVideoText;
    this.ticketsHomeRoundy = ticketsHomeRoundy;
    this.titleContainer = titleContainer;
    this.videoHomeRoundy = videoHomeRoundy;
  }

  /**
   * Satisfies ViewBinding; callers typically pass this root to setContentView or return it from a
   * fragment's view creation.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attachment, so the layout's root has no parent to
   * derive its layout parameters from; use the three-argument form when a container is known.
   */
  @NonNull
  public static HomeScreenSliceActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenSliceActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false even when attachToParent is true; parent is still
    // passed so the inflater can build layout parameters that match the parent's type before the
    // view is added.
    View root = inflater.inflate(R.layout.home_screen_slice_act, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because parent.addView is called
    // directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so it sees the same tree whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static HomeScreenSliceActBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup now in progress; it is declared outside the labeled block so the
    // code after the block can still read which id failed.
    int id;
    // Labeled block used as an early exit: each failed lookup breaks out to the throw below, and
    // the success path returns from inside, so reaching the code after the block always means a
    // lookup failed.
    missingId: {
      id = R.id.arenaLogo;
      // Searches rootView's descendants for this id and casts the result to the declared type; a
      // null result means the tree has no view with that id.
      ImageView arenaLogo = ViewBindings.findChildViewById(rootView, id);
      // Example: if this view is absent, id still equals R.id.arenaLogo when the break runs, so
      // the exception message names arenaLogo and no later lookup is attempted.
      if (arenaLogo == null) {
        break missingId;
      }

      // Lookups run in the order of the class's fields, so when several views are missing only the
      // first in this order is reported.
      id = R.id.audio_home_roundy;
      ImageButton audioHomeRoundy = ViewBindings.findChildViewById(rootView, id);
      if (audioHomeRoundy == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.borderArea;
      RelativeLayout borderArea = ViewBindings.findChildViewById(rootView, id);
      if (borderArea == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.check_in_home_roundy;
      RelativeLayout checkInHomeRoundy = ViewBindings.findChildViewById(rootView, id);
      if (checkInHomeRoundy == null) {
        break missingId;
      }

      id = R.id.check_in_image;
      ImageView checkInImage = ViewBindings.findChildViewById(rootView, id);
      if (checkInImage == null) {
        break missingId;
      }

      id = R.id.check_in_points;
      TextView checkInPoints = ViewBindings.findChildViewById(rootView, id);
      if (checkInPoints == null) {
        break missingId;
      }

      id = R.id.dateDisplay;
      RelativeLayout dateDisplay = ViewBindings.findChildViewById(rootView, id);
      if (dateDisplay == null) {
        break missingId;
      }

      id = R.id.divider_endText;
      // Found as a plain View; any widget type under this id satisfies the lookup.
      View dividerEndText = ViewBindings.findChildViewById(rootView, id);
      if (dividerEndText == null) {
        break missingId;
      }

      id = R.id.event_center_slide;
      CardView eventCenterSlide = ViewBindings.findChildViewById(rootView, id);
      if (eventCenterSlide == null) {
        break missingId;
      }

      id = R.id.eventDate;
      TextView eventDate = ViewBindings.findChildViewById(rootView, id);
      if (eventDate == null) {
        break missingId;
      }

      id = R.id.event_date_time;
      TextView eventDateTime = ViewBindings.findChildViewById(rootView, id);
      if (eventDateTime == null) {
        break missingId;
      }

      id = R.id.eventDay;
      TextView eventDay = ViewBindings.findChildViewById(rootView, id);
      if (eventDay == null) {
        break missingId;
      }

      id = R.id.eventTime;
      TextView eventTime = ViewBindings.findChildViewById(rootView, id);
      if (eventTime == null) {
        break missingId;
      }

      id = R.id.eventToday;
      TextView eventToday = ViewBindings.findChildViewById(rootView, id);
      if (eventToday == null) {
        break missingId;
      }

      id = R.id.event_type_icon;
      ImageView eventTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeIcon == null) {
        break missingId;
      }

      id = R.id.event_type_title;
      TextView eventTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeTitle == null) {
        break missingId;
      }

      id = R.id.leftColumn;
      LinearLayout leftColumn = ViewBindings.findChildViewById(rootView, id);
      if (leftColumn == null) {
        break missingId;
      }

      id = R.id.locationName;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rightColumn;
      RelativeLayout rightColumn = ViewBindings.findChildViewById(rootView, id);
      if (rightColumn == null) {
        break missingId;
      }

      // Takes the root itself rather than searching for it, and leaves id unchanged because no
      // null check follows; if the root is not a RelativeLayout, the cast throws
      // ClassCastException instead of the missing-view exception.
      RelativeLayout sliceGame = (RelativeLayout) rootView;

      id = R.id.social_home_roundy;
      ImageButton socialHomeRoundy = ViewBindings.findChildViewById(rootView, id);
      if (socialHomeRoundy == null) {
        break missingId;
      }

      id = R.id.third_party_audio_container;
      RelativeLayout thirdPartyAudioContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyAudioContainer == null) {
        break missingId;
      }

      id = R.id.third_party_audio_icon;
      ImageView thirdPartyAudioIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyAudioIcon == null) {
        break missingId;
      }

      id = R.id.third_party_audio_text;
      TextView thirdPartyAudioText = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyAudioText == null) {
        break missingId;
      }

      id = R.id.third_party_container;
      RelativeLayout thirdPartyContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyContainer == null) {
        break missingId;
      }

      id = R.id.third_party_video_container;
      RelativeLayout thirdPartyVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyVideoContainer == null) {
        break missingId;
      }

      id = R.id.third_party_video_icon;
      ImageView thirdPartyVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyVideoIcon == null) {
        break missingId;
      }

      id = R.id.third_party_video_text;
      TextView thirdPartyVideoText = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyVideoText == null) {
        break missingId;
      }

      id = R.id.tickets_home_roundy;
      ImageButton ticketsHomeRoundy = ViewBindings.findChildViewById(rootView, id);
      if (ticketsHomeRoundy == null) {
        break missingId;
      }

      id = R.id.title_container;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.video_home_roundy;
      ImageButton videoHomeRoundy = ViewBindings.findChildViewById(rootView, id);
      if (videoHomeRoundy == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast again for the private
      // rootView field, so rootView and sliceGame refer to the same object.
      return new HomeScreenSliceActBinding((RelativeLayout) rootView, arenaLogo, audioHomeRoundy,
          backgroundImage, borderArea, bottomContainer, buttonContainer, cardLayout,
          checkInHomeRoundy, checkInImage, checkInPoints, dateDisplay, dividerEndText,
          eventCenterSlide, eventDate, eventDateTime, eventDay, eventTime, eventToday,
          eventTypeIcon, eventTypeTitle, leftColumn, locationName, name, rightColumn, sliceGame,
          socialHomeRoundy, thirdPartyAudioContainer, thirdPartyAudioIcon, thirdPartyAudioText,
          thirdPartyContainer, thirdPartyVideoContainer, thirdPartyVideoIcon, thirdPartyVideoText,
          ticketsHomeRoundy, titleContainer, videoHomeRoundy);
    }
    // Turns the numeric id of the failed lookup into its full resource name, package, type and
    // entry, so the message identifies the layout element, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a mismatch between the layout file and this class as a runtime exception; callers
    // such as inflate do not catch it, so it propagates to whoever asked for the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
