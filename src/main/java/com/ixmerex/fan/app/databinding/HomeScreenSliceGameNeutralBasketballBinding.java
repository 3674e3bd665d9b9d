/*
 * Binds the views of the home_screen_slice_game_neutral_basketball layout to typed, final fields,
 * so callers can reach each child without their own findViewById calls. Either inflate overload
 * builds the view tree with a LayoutInflater and hands its root to bind. bind can also be called
 * directly on a tree that already exists. bind looks up each required child by resource id in a
 * fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names that id. Otherwise it passes the found views to the private constructor, and getRoot later
 * returns the top of the tree.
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

public final class HomeScreenSliceGameNeutralBasketballBinding implements ViewBinding {
  /**
   * Top of the bound tree, cast to RelativeLayout in bind; it is the same object later stored in
   * sliceGame, so the two fields always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of the round action buttons typed as ImageButton; checkInHomeRoundy and statsHomeRoundie
   * play a similar role in the layout but are RelativeLayout, so only View-level APIs such as
   * click listeners are shared across all of them.
   */
  @NonNull
  public final ImageButton audioHomeRoundy;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final RelativeLayout cardLayout;

  /**
   * Declared as a RelativeLayout rather than an ImageButton, unlike audioHomeRoundy or
   * ticketsHomeRoundy; code that treats every roundy field alike must stay within View methods.
   */
  @NonNull
  public final RelativeLayout checkInHomeRoundy;

  @NonNull
  public final ImageView checkInImage;

  @NonNull
  public final TextView checkInPoints;

  /**
   * The only CardView in the binding, so card-specific APIs such as corner radius or elevation are
   * reachable only through this field.
   */
  @NonNull
  public final CardView eventCenterSlide;

  /**
   * eventDate, eventDateTime, eventDay, eventTime and eventToday are separate TextViews; each must
   * be set on its own, since nothing here keeps them consistent with one another.
   */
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

  /**
   * The left* fields below and the right* fields from rightColumn onward form two mirrored groups
   * with matching types, so code that fills one side can be repeated for the other by swapping the
   * prefix.
   */
  @NonNull
  public final RelativeLayout leftColumn;

  @NonNull
  public final RelativeLayout leftContainer;

  @NonNull
  public final LinearLayout leftFoulBonusContainer;

  /**
   * Four foul-bonus ImageViews per side (double or single, active or inactive) are held as
   * independent references; this class sets no visibility, so showing the right combination is up
   * to the caller.
   */
  @NonNull
  public final ImageView leftFoulBonusDoubleActive;

  @NonNull
  public final ImageView leftFoulBonusDoubleInactive;

  @NonNull
  public final ImageView leftFoulBonusSingleActive;

  @NonNull
  public final ImageView leftFoulBonusSingleInactive;

  @NonNull
  public final TextView leftFoulBonusText;

  @NonNull
  public final ImageView leftTeamLogo;

  /**
   * Typed as a plain View, so only View methods (background, visibility, size) are available
   * without a cast.
   */
  @NonNull
  public final View leftTeamLogoBackground;

  @NonNull
  public final TextView leftTeamName;

  @NonNull
  public final TextView leftTeamScore;

  @NonNull
  public final RelativeLayout leftTeamScorePossessionWrapper;

  @NonNull
  public final TextView leftTotalFouls;

  @NonNull
  public final ImageView logoBasketball;

  @NonNull
  public final RelativeLayout logoandname;

  @NonNull
  public final LinearLayout middleColumn;

  @NonNull
  public final RelativeLayout opponentLogoAndName;

  @NonNull
  public final TextView period;

  /**
   * Mirror of leftColumn for the other team; every left* field has a right* counterpart of the
   * same type.
   */
  @NonNull
  public final RelativeLayout rightColumn;

  @NonNull
  public final RelativeLayout rightContainer;

  @NonNull
  public final LinearLayout rightFoulBonusContainer;

  @NonNull
  public final ImageView rightFoulBonusDoubleActive;

  @NonNull
  public final ImageView rightFoulBonusDoubleInactive;

  @NonNull
  public final ImageView rightFoulBonusSingleActive;

  @NonNull
  public final ImageView rightFoulBonusSingleInactive;

  @NonNull
  public final TextView rightFoulBonusText;

  @NonNull
  public final ImageView rightTeamLogo;

  @NonNull
  public final View rightTeamLogoBackground;

  @NonNull
  public final TextView rightTeamName;

  @NonNull
  public final TextView rightTeamScore;

  @NonNull
  public final RelativeLayout rightTeamScorePossessionWrapper;

  @NonNull
  public final TextView rightTotalFouls;

  /**
   * Not looked up by id in bind but taken by casting the root itself, so it is the same instance
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout sliceGame;

  @NonNull
  public final ImageButton socialHomeRoundy;

  /**
   * Another RelativeLayout among the round controls; its name ends in "roundie", not "roundy", and
   * must be used exactly as written.
   */
  @NonNull
  public final RelativeLayout statsHomeRoundie;

  /**
   * The thirdParty* fields group an audio and a video entry, each made of a container, an icon and
   * a text, inside thirdPartyContainer.
   */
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
  public final LinearLayout topWrapper;

  @NonNull
  public final TextView tournamentName;

  @NonNull
  public final ImageButton videoHomeRoundy;

  /**
   * Short field name kept exactly as the id R.id.vs maps to; it is a TextView like the team names.
   */
  @NonNull
  public final TextView vs;

  private HomeScreenSliceGameNeutralBasketballBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton audioHomeRoundy, @NonNull ImageView backgroundImage,
      @NonNull RelativeLayout bottomContainer, @NonNull LinearLayout buttonContainer,
      @NonNull RelativeLayout cardLayout, @NonNull RelativeLayout checkInHomeRoundy,
      @NonNull ImageView checkInImage, @NonNull TextView checkInPoints,
      @NonNull CardView eventCenterSlide, @NonNull TextView eventDate,
      @NonNull TextView eventDateTime, @NonNull TextView eventDay, @NonNull TextView eventTime,
      @NonNull TextView eventToday, @NonNull ImageView eventTypeIcon,
      @NonNull TextView eventTypeTitle, @NonNull RelativeLayout leftColumn,
      @NonNull RelativeLayout leftContainer, @NonNull LinearLayout leftFoulBonusContainer,
      @NonNull ImageView leftFoulBonusDoubleActive,
      @NonNull ImageView leftFoulBonusDoubleInactive,
      @NonNull ImageView leftFoulBonusSingleActive,
      @NonNull ImageView leftFoulBonusSingleInactive, @NonNull TextView leftFoulBonusText,
      @NonNull ImageView leftTeamLogo, @NonNull View leftTeamLogoBackground,
      @NonNull TextView leftTeamName, @NonNull TextView leftTeamScore,
      @NonNull RelativeLayout leftTeamScorePossessionWrapper, @NonNull TextView leftTotalFouls,
      @NonNull ImageView logoBasketball, @NonNull RelativeLayout logoandname,
      @NonNull LinearLayout middleColumn, @NonNull RelativeLayout opponentLogoAndName,
      @NonNull TextView period, @NonNull RelativeLayout rightColumn,
      @NonNull RelativeLayout rightContainer, @NonNull LinearLayout rightFoulBonusContainer,
      @NonNull ImageView rightFoulBonusDoubleActive,
      @NonNull ImageView rightFoulBonusDoubleInactive,
      @NonNull ImageView rightFoulBonusSingleActive,
      @NonNull ImageView rightFoulBonusSingleInactive, @NonNull TextView rightFoulBonusText,
      @NonNull ImageView rightTeamLogo, @NonNull View rightTeamLogoBackground,
      @NonNull TextView rightTeamName, @NonNull TextView rightTeamScore,
      @NonNull RelativeLayout rightTeamScorePossessionWrapper, @NonNull TextView rightTotalFouls,
      @NonNull RelativeLayout sliceGame, @NonNull ImageButton socialHomeRoundy,
      @NonNull RelativeLayout statsHomeRoundie, @NonNull RelativeLayout thirdPartyAudioContainer,
      @NonNull ImageView thirdPartyAudioIcon, @NonNull TextView thirdPartyAudioText,
      @NonNull RelativeLayout thirdPartyContainer,
      @NonNull RelativeLayout thirdPartyVideoContainer,
      @NonNull ImageView thirdPartyVideoIcon, @NonNull TextView thirdPartyVideoText,
      @NonNull ImageButton ticketsHomeRoundy, @NonNull RelativeLayout titleContainer,
      @NonNull LinearLayout topWrapper, @NonNull TextView tournamentName,
      @NonNull ImageButton videoHomeRoundy, @NonNull TextView vs) {
    // Assignments only copy references; the views stay owned by the tree under rootView, and this
    // object keeps them reachable for as long as it is kept.
    this.rootView = rootView;
    this.audioHomeRoundy = audioHomeRoundy;
    this.backgroundImage = backgroundImage;
    this.bottomContainer = bottomContainer;
    this.buttonContainer = buttonContainer;
    this.cardLayout = cardLayout;
    this.checkInHomeRoundy = checkInHomeRoundy;
    this.checkInImage = checkInImage;
    this.checkInPoints = checkInPoints;
    this.eventCenterSlide = eventCenterSlide;
    this.eventDate = eventDate;
    this.eventDateTime = eventDateTime;
    this.eventDay = eventDay;
    this.eventTime = eventTime;
    this.eventToday = eventToday;
    this.eventTypeIcon = eventTypeIcon;
    this.eventTypeTitle = eventTypeTitle;
    this.leftColumn = leftColumn;
    this.leftContainer = leftContainer;
    this.leftFoulBonusContainer = leftFoulBonusContainer;
    this.leftFoulBonusDoubleActive = leftFoulBonusDoubleActive;
    this.leftFoulBonusDoubleInactive = leftFoulBonusDoubleInactive;
    this.leftFoulBonusSingleActive = leftFoulBonusSingleActive;
    this.leftFoulBonusSingleInactive = leftFoulBonusSingleInactive;
    this.leftFoulBonusText = leftFoulBonusText;
    this.leftTeamLogo = leftTeamLogo;
    this.leftTeamLogoBackground = leftTeamLogoBackground;
    this.leftTeamName = leftTeamName;
    this.leftTeamScore = leftTeamScore;
    this.leftTeamScorePossessionWrapper = leftTeamScorePossessionWrapper;
    this.leftTotalFouls = leftTotalFouls;
    this.logoBasketball = logoBasketball;
    this.logoandname = logoandname;
    this.middleColumn = middleColumn;
    this.opponentLogoAndName = opponentLogoAndName;
    this.period = period;
    this.rightColumn = rightColumn;
    this.rightContainer = rightContainer;
    this.rightFoulBonusContainer = rightFoulBonusContainer;
    this.rightFoulBonusDoubleActive = rightFoulBonusDoubleActive;
    this.rightFoulBonusDoubleInactive = rightFoulBonusDoubleInactive;
    this.rightFoulBonusSingleActive = rightFoulBonusSingleActive;
    this.rightFoulBonusSingleInactive = rightFoulBonusSingleInactive;
    this.rightFoulBonusText = rightFoulBonusText;
    this.rightTeamLogo = rightTeamLogo;
    this.rightTeamLogoBackground = rightTeamLogoBackground;
    this.rightTeamName = rightTeamName;
    this.rightTeamScore = rightTeamScore;
    this.rightTeamScorePossessionWrapper = rightTeamScorePossessionWrapper;
    this.rightTotalFouls = rightTotalFouls;
    this.sliceGame = sliceGame;
    this.socialHomeRoundy = socialHomeRoundy;
    this.statsHomeRoundie = statsHomeRoundie;
    this.thirdPartyAudioContainer = thirdPartyAudioContainer;
    this.thirdPartyAudioIcon = thirdPartyAudioIcon;
    this.thirdPartyAudioText = thirdPartyAudioText;
    this.thirdPartyContainer = thirdPartyContainer;
    this.thirdPartyVideoContainer = thirdPartyVideoContainer;
    this.thirdPartyVideoIcon = thirdPartyVideoIcon;
    this.thirdPartyVideoText = thirdPartyVideoText;
    this.ticketsHomeRoundy = ticketsHomeRoundy;
    this.titleContainer = titleContainer;
    this.topWrapper = topWrapper;
    this.tournamentName = tournamentName;
    this.videoHomeRoundy = videoHomeRoundy;
    this.vs = vs;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the root's
   * concrete type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater has no container to
   * build layout params from, so the root's layout attributes take effect only once the caller
   * adds the view somewhere.
   */
  @NonNull
  public static HomeScreenSliceGameNeutralBasketballBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly;
   * passing a parent with attachToParent false still lets the inflater build layout params suited
   * to that parent.
   */
  @NonNull
  public static HomeScreenSliceGameNeutralBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; that root is what bind needs, and attaching is done by hand on the next lines
    // instead.
    View root = inflater.inflate(R.layout.home_screen_slice_game_neutral_basketball, parent, false);
    if (attachToParent) {
      // addView runs before bind, so the views are already in the parent's hierarchy when the
      // lookups happen; a bind failure after this leaves the inflated root attached.
      parent.addView(root);
    }
    // Delegates all view lookup to bind, so both inflate overloads and direct binding share one
    // set of checks and one failure message.
    return bind(root);
  }

  @NonNull
  public static HomeScreenSliceGameNeutralBasketballBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id of the
    // lookup that failed, which the code after the block turns into a name.
    int id;
    // Each lookup below sets id first, then searches, then breaks out of this block on null;
    // falling through to the return means every required view was found, while breaking skips the
    // return and reaches the throw.
    missingId: {
      id = R.id.audio_home_roundy;
      // findChildViewById is generic, so the cast to ImageButton happens at this assignment; if
      // the layout held a different view type under this id, a ClassCastException would be raised
      // here instead of the missing-view exception.
      ImageButton audioHomeRoundy = ViewBindings.findChildViewById(rootView, id);
      if (audioHomeRoundy == null) {
        break missingId;
      }

      // Ids mix camelCase and snake_case names, while fields are all camelCase; the R.id constant,
      // not the field name, is what must match the layout.
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      // Example: if bottom_container were absent, id would equal R.id.bottom_container at the
      // break, the two earlier lookups would already have succeeded, and later ids such as
      // button_container would never be checked.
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
      RelativeLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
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

      // The one CardView lookup; the declared type here must match the element type in the layout
      // for the implicit cast to succeed.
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

      // Start of the left-side lookups; the order of checks follows the field order, so the error
      // names the first absent id in this sequence, not every absent one.
      id = R.id.leftColumn;
      RelativeLayout leftColumn = ViewBindings.findChildViewById(rootView, id);
      if (leftColumn == null) {
        break missingId;
      }

      id = R.id.leftContainer;
      RelativeLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.leftFoulBonusContainer;
      LinearLayout leftFoulBonusContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftFoulBonusContainer == null) {
        break missingId;
      }

      // All four foul-bonus images are required; a layout variant that drops one of them makes
      // bind fail as a whole rather than leave that field null.
      id = R.id.leftFoulBonusDoubleActive;
      ImageView leftFoulBonusDoubleActive = ViewBindings.findChildViewById(rootView, id);
      if (leftFoulBonusDoubleActive == null) {
        break missingId;
      }

      id = R.id.leftFoulBonusDoubleInactive;
      ImageView leftFoulBonusDoubleInactive = ViewBindings.findChildViewById(rootView, id);
      if (leftFoulBonusDoubleInactive == null) {
        break missingId;
      }

      id = R.id.leftFoulBonusSingleActive;
      ImageView leftFoulBonusSingleActive = ViewBindings.findChildViewById(rootView, id);
      if (leftFoulBonusSingleActive == null) {
        break missingId;
      }

      id = R.id.leftFoulBonusSingleInactive;
      ImageView leftFoulBonusSingleInactive = ViewBindings.findChildViewById(rootView, id);
      if (leftFoulBonusSingleInactive == null) {
        break missingId;
      }

      id = R.id.leftFoulBonusText;
      TextView leftFoulBonusText = ViewBindings.findChildViewById(rootView, id);
      if (leftFoulBonusText == null) {
        break missingId;
      }

      id = R.id.leftTeamLogo;
      ImageView leftTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (leftTeamLogo == null) {
        break missingId;
      }

      // Bound as a plain View, so any view type under this id satisfies the lookup without a
      // ClassCastException.
      id = R.id.leftTeamLogoBackground;
      View leftTeamLogoBackground = ViewBindings.findChildViewById(rootView, id);
      if (leftTeamLogoBackground == null) {
        break missingId;
      }

      id = R.id.leftTeamName;
      TextView leftTeamName = ViewBindings.findChildViewById(rootView, id);
      if (leftTeamName == null) {
        break missingId;
      }

      id = R.id.leftTeamScore;
      TextView leftTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (leftTeamScore == null) {
        break missingId;
      }

      id = R.id.leftTeamScorePossessionWrapper;
      RelativeLayout leftTeamScorePossessionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (leftTeamScorePossessionWrapper == null) {
        break missingId;
      }

      id = R.id.leftTotalFouls;
      TextView leftTotalFouls = ViewBindings.findChildViewById(rootView, id);
      if (leftTotalFouls == null) {
        break missingId;
      }

      id = R.id.logo_basketball;
      ImageView logoBasketball = ViewBindings.findChildViewById(rootView, id);
      if (logoBasketball == null) {
        break missingId;
      }

      id = R.id.logoandname;
      RelativeLayout logoandname = ViewBindings.findChildViewById(rootView, id);
      if (logoandname == null) {
        break missingId;
      }

      // LinearLayout, unlike the RelativeLayout columns on either side; changing its element type
      // in the layout requires changing this declaration too.
      id = R.id.middleColumn;
      LinearLayout middleColumn = ViewBindings.findChildViewById(rootView, id);
      if (middleColumn == null) {
        break missingId;
      }

      id = R.id.opponentLogoAndName;
      RelativeLayout opponentLogoAndName = ViewBindings.findChildViewById(rootView, id);
      if (opponentLogoAndName == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      // Right-side lookups repeat the left-side pattern with the right* ids, in the same relative
      // order.
      id = R.id.rightColumn;
      RelativeLayout rightColumn = ViewBindings.findChildViewById(rootView, id);
      if (rightColumn == null) {
        break missingId;
      }

      id = R.id.rightContainer;
      RelativeLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.rightFoulBonusContainer;
      LinearLayout rightFoulBonusContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightFoulBonusContainer == null) {
        break missingId;
      }

      id = R.id.rightFoulBonusDoubleActive;
      ImageView rightFoulBonusDoubleActive = ViewBindings.findChildViewById(rootView, id);
      if (rightFoulBonusDoubleActive == null) {
        break missingId;
      }

      id = R.id.rightFoulBonusDoubleInactive;
      ImageView rightFoulBonusDoubleInactive = ViewBindings.findChildViewById(rootView, id);
      if (rightFoulBonusDoubleInactive == null) {
        break missingId;
      }

      id = R.id.rightFoulBonusSingleActive;
      ImageView rightFoulBonusSingleActive = ViewBindings.findChildViewById(rootView, id);
      if (rightFoulBonusSingleActive == null) {
        break missingId;
      }

      id = R.id.rightFoulBonusSingleInactive;
      ImageView rightFoulBonusSingleInactive = ViewBindings.findChildViewById(rootView, id);
      if (rightFoulBonusSingleInactive == null) {
        break missingId;
      }

      id = R.id.rightFoulBonusText;
      TextView rightFoulBonusText = ViewBindings.findChildViewById(rootView, id);
      if (rightFoulBonusText == null) {
        break missingId;
      }

      id = R.id.rightTeamLogo;
      ImageView rightTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (rightTeamLogo == null) {
        break missingId;
      }

      id = R.id.rightTeamLogoBackground;
      View rightTeamLogoBackground = ViewBindings.findChildViewById(rootView, id);
      if (rightTeamLogoBackground == null) {
        break missingId;
      }

      id = R.id.rightTeamName;
      TextView rightTeamName = ViewBindings.findChildViewById(rootView, id);
      if (rightTeamName == null) {
        break missingId;
      }

      id = R.id.rightTeamScore;
      TextView rightTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (rightTeamScore == null) {
        break missingId;
      }

      id = R.id.rightTeamScorePossessionWrapper;
      RelativeLayout rightTeamScorePossessionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rightTeamScorePossessionWrapper == null) {
        break missingId;
      }

      id = R.id.rightTotalFouls;
      TextView rightTotalFouls = ViewBindings.findChildViewById(rootView, id);
      if (rightTotalFouls == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because findChildViewById searches only beneath
      // rootView and would not return rootView itself; a root that is not a RelativeLayout fails
      // here with a ClassCastException, and only after every earlier lookup has passed.
      RelativeLayout sliceGame = (RelativeLayout) rootView;

      id = R.id.social_home_roundy;
      ImageButton socialHomeRoundy = ViewBindings.findChildViewById(rootView, id);
      if (socialHomeRoundy == null) {
        break missingId;
      }

      // Bound as a RelativeLayout even though its neighbours in the button row are ImageButtons;
      // the type must agree with the layout or the cast fails.
      id = R.id.stats_home_roundie;
      RelativeLayout statsHomeRoundie = ViewBindings.findChildViewById(rootView, id);
      if (statsHomeRoundie == null) {
        break missingId;
      }

      // The third-party audio and video groups are each checked container, icon, text; all six
      // views plus thirdPartyContainer are required.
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

      // Last of the ImageButton lookups before the title and header views.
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

      id = R.id.topWrapper;
      LinearLayout topWrapper = ViewBindings.findChildViewById(rootView, id);
      if (topWrapper == null) {
        break missingId;
      }

      id = R.id.tournamentName;
      TextView tournamentName = ViewBindings.findChildViewById(rootView, id);
      if (tournamentName == null) {
        break missingId;
      }

      id = R.id.video_home_roundy;
      ImageButton videoHomeRoundy = ViewBindings.findChildViewById(rootView, id);
      if (videoHomeRoundy == null) {
        break missingId;
      }

      // Final required lookup; reaching the return below proves that all of the ids above resolved
      // to non-null views.
      id = R.id.vs;
      TextView vs = ViewBindings.findChildViewById(rootView, id);
      if (vs == null) {
        break missingId;
      }

      // The root is cast a second time for the constructor's rootView parameter; both this and
      // sliceGame come from the same rootView, so they are the same object.
      return new HomeScreenSliceGameNeutralBasketballBinding((RelativeLayout) rootView,
          audioHomeRoundy, backgroundImage, bottomContainer, buttonContainer, cardLayout,
          checkInHomeRoundy, checkInImage, checkInPoints, eventCenterSlide, eventDate,
          eventDateTime, eventDay, eventTime, eventToday, eventTypeIcon, eventTypeTitle,
          leftColumn, leftContainer, leftFoulBonusContainer, leftFoulBonusDoubleActive,
          leftFoulBonusDoubleInactive, leftFoulBonusSingleActive, leftFoulBonusSingleInactive,
          leftFoulBonusText, leftTeamLogo, leftTeamLogoBackground, leftTeamName, leftTeamScore,
          leftTeamScorePossessionWrapper, leftTotalFouls, logoBasketball, logoandname, middleColumn,
          opponentLogoAndName, period, rightColumn, rightContainer, rightFoulBonusContainer,
          rightFoulBonusDoubleActive, rightFoulBonusDoubleInactive, rightFoulBonusSingleActive,
          rightFoulBonusSingleInactive, rightFoulBonusText, rightTeamLogo, rightTeamLogoBackground,
          rightTeamName, rightTeamScore, rightTeamScorePossessionWrapper, rightTotalFouls,
          sliceGame, socialHomeRoundy, statsHomeRoundie, thirdPartyAudioContainer,
          thirdPartyAudioIcon, thirdPartyAudioText, thirdPartyContainer, thirdPartyVideoContainer,
          thirdPartyVideoIcon, thirdPartyVideoText, ticketsHomeRoundy, titleContainer, topWrapper,
          tournamentName, videoHomeRoundy, vs);
    }
    // Reached only through a break, with id set to the failing constant; getResourceName yields a
    // "package:type/entry" string, such as one ending in id/bottom_container for the earlier
    // example.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports the absent view, with the resource name appended so the
    // message identifies which id failed without a debugger.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
