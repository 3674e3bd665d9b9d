/*
 * Wraps the slice_game layout as typed fields for its text views, images, containers and one
 * CardView, so callers skip manual lookups. The inflate overloads create the view tree and pass
 * its root to bind; bind can also be called alone on a tree inflated elsewhere. bind looks up 35
 * child views by id in a fixed order and throws on the first one absent, so a returned binding
 * holds non-null references only. The root is cast to RelativeLayout only after every lookup
 * succeeds, and callers reach it through getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

/**
 * @noinspection ALL
 */
public final class SliceGameBinding implements ViewBinding {
  /**
   * Outermost view of the tree, cast to RelativeLayout in bind; it is distinct from cardLayout,
   * which is a separate child found by its own id.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast. Field names
   * follow the layout ids, with underscored ids turned into camelCase (label_container becomes
   * labelContainer), which is why this one keeps its capital letter.
   */
  @NonNull
  public final View TeamLogoBackground;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final TextView dash;

  @NonNull
  public final TextView dashSetScore;

  /**
   * Looked up under the id divider_endText, not under a name matching the field.
   */
  @NonNull
  public final View dividerEndText;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView eventDay;

  @NonNull
  public final TextView eventResult;

  @NonNull
  public final TextView eventScore;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final TextView eventToday;

  @NonNull
  public final RelativeLayout labelContainer;

  @NonNull
  public final RelativeLayout leftColumn;

  @NonNull
  public final TextView leftScore;

  @NonNull
  public final TextView leftSetScore;

  @NonNull
  public final RelativeLayout mediaContainer;

  @NonNull
  public final RelativeLayout middleEvent;

  @NonNull
  public final TextView moreEvents;

  @NonNull
  public final TextView nextEvent;

  @NonNull
  public final RelativeLayout opponentLayout;

  @NonNull
  public final RelativeLayout rightColumn;

  @NonNull
  public final ImageView rightLogo;

  @NonNull
  public final TextView rightName;

  @NonNull
  public final TextView rightScore;

  @NonNull
  public final TextView rightSetScore;

  @NonNull
  public final RelativeLayout scoreLayout;

  @NonNull
  public final ImageView sliceAudioInfo;

  /**
   * The only CardView here; the generic lookup result is bound to this declared type, so a view of
   * another class under this id throws ClassCastException in bind instead of producing the
   * missing-view error.
   */
  @NonNull
  public final CardView sliceGame;

  @NonNull
  public final ImageView sliceTicketInfo;

  @NonNull
  public final TextView sliceVideoInfo;

  @NonNull
  public final ImageView sportLogo;

  @NonNull
  public final RelativeLayout topEvent;

  @NonNull
  public final TextView tournamentName;

  @NonNull
  public final TextView venueLocation;

  @NonNull
  public final RelativeLayout volleyballSetScoreLayout;

  /**
   * Private and called only from bind after all 35 lookups returned non-null; each argument is
   * stored unchanged in its final field.
   */
  private SliceGameBinding(@NonNull RelativeLayout rootView, @NonNull View TeamLogoBackground,
      @NonNull RelativeLayout cardLayout, @NonNull TextView dash, @NonNull TextView dashSetScore,
      @NonNull View dividerEndText, @NonNull TextView eventDate, @NonNull TextView eventDay,
      @NonNull TextView eventResult, @NonNull TextView eventScore, @NonNull TextView eventTime,
      @NonNull TextView eventToday, @NonNull RelativeLayout labelContainer,
      @NonNull RelativeLayout leftColumn, @NonNull TextView leftScore,
      @NonNull TextView leftSetScore, @NonNull RelativeLayout mediaContainer,
      @NonNull RelativeLayout middleEvent, @NonNull TextView moreEvents,
      @NonNull TextView nextEvent, @NonNull RelativeLayout opponentLayout,
      @NonNull RelativeLayout rightColumn, @NonNull ImageView rightLogo,
      @NonNull TextView rightName, @NonNull TextView rightScore, @NonNull TextView rightSetScore,
      @NonNull RelativeLayout scoreLayout, @NonNull ImageView sliceAudioInfo,
      @NonNull CardView sliceGame, @NonNull ImageView sliceTicketInfo,
      @NonNull TextView sliceVideoInfo, @NonNull ImageView sportLogo,
      @NonNull RelativeLayout topEvent, @NonNull TextView tournamentName,
      @NonNull TextView venueLocation, @NonNull RelativeLayout volleyballSetScoreLayout) {
    this.rootView = rootView;
    this.TeamLogoBackground = TeamLogoBackground;
    this.cardLayout = cardLayout;
    this.dash = dash;
    this.dashSetScore = dashSetScore;
    this.dividerEndText = dividerEndText;
    this.eventDate = eventDate;
    this.eventDay = eventDay;
    this.eventResult = eventResult;
    this.eventScore = eventScore;
    this.eventTime = eventTime;
    this.eventToday = eventToday;
    this.labelContainer = labelContainer;
    this.leftColumn = leftColumn;
    this.leftScore = leftScore;
    this.leftSetScore = leftSetScore;
    this.mediaContainer = mediaContainer;
    this.middleEvent = middleEvent;
    this.moreEvents = moreEvents;
    this.nextEvent = nextEvent;
    this.opponentLayout = opponentLayout;
    this.rightColumn = rightColumn;
    this.rightLogo = rightLogo;
    this.rightName = rightName;
    this.rightScore = rightScore;
    this.rightSetScore = rightSetScore;
    this.scoreLayout = scoreLayout;
    this.sliceAudioInfo = sliceAudioInfo;
    this.sliceGame = sliceGame;
    this.sliceTicketInfo = sliceTicketInfo;
    this.sliceVideoInfo = sliceVideoInfo;
    this.sportLogo = sportLogo;
    this.topEvent = topEvent;
    this.tournamentName = tournamentName;
    this.venueLocation = venueLocation;
    this.volleyballSetScoreLayout = volleyballSetScoreLayout;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast to use
   * RelativeLayout methods on the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached, even when attachToParent is true, then adds the root itself;
    // parent still supplies layout parameters during inflation. With attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.slice_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the root is already inside parent before bind runs, so a missing
    // id throws only after the view has been added.
    return bind(root);
  }

  @NonNull
  public static SliceGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each lookup sets id first and breaks out on null, so control falls through to
    // the throw with id naming the missing view; a successful pass always returns from inside the
    // block.
    missingId: {
      // Lookup order decides which view is reported when several are absent: only the first
      // missing one, counting from here, is named in the exception.
      id = R.id.TeamLogoBackground;
      View TeamLogoBackground = ViewBindings.findChildViewById(rootView, id);
      if (TeamLogoBackground == null) {
        break missingId;
      }

      // cardLayout is a child found by id, not the root, so it and getRoot can be different
      // RelativeLayout instances.
      id = R.id.cardLayout;
      RelativeLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.dash;
      TextView dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.dashSetScore;
      TextView dashSetScore = ViewBindings.findChildViewById(rootView, id);
      if (dashSetScore == null) {
        break missingId;
      }

      id = R.id.divider_endText;
      View dividerEndText = ViewBindings.findChildViewById(rootView, id);
      if (dividerEndText == null) {
        break missingId;
      }

      id = R.id.eventDate;
      TextView eventDate = ViewBindings.findChildViewById(rootView, id);
      if (eventDate == null) {
        break missingId;
      }

      id = R.id.eventDay;
      TextView eventDay = ViewBindings.findChildViewById(rootView, id);
      if (eventDay == null) {
        break missingId;
      }

      id = R.id.eventResult;
      TextView eventResult = ViewBindings.findChildViewById(rootView, id);
      if (eventResult == null) {
        break missingId;
      }

      id = R.id.eventScore;
      TextView eventScore = ViewBindings.findChildViewById(rootView, id);
      if (eventScore == null) {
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

      // Underscored ids in this method (label_container, media_container, opponent_layout) map to
      // camelCase fields and locals.
      id = R.id.label_container;
      RelativeLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.leftColumn;
      RelativeLayout leftColumn = ViewBindings.findChildViewById(rootView, id);
      if (leftColumn == null) {
        break missingId;
      }

      id = R.id.leftScore;
      TextView leftScore = ViewBindings.findChildViewById(rootView, id);
      if (leftScore == null) {
        break missingId;
      }

      id = R.id.leftSetScore;
      TextView leftSetScore = ViewBindings.findChildViewById(rootView, id);
      if (leftSetScore == null) {
        break missingId;
      }

      id = R.id.media_container;
      RelativeLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.middleEvent;
      RelativeLayout middleEvent = ViewBindings.findChildViewById(rootView, id);
      if (middleEvent == null) {
        break missingId;
      }

      id = R.id.moreEvents;
      TextView moreEvents = ViewBindings.findChildViewById(rootView, id);
      if (moreEvents == null) {
        break missingId;
      }

      id = R.id.nextEvent;
      TextView nextEvent = ViewBindings.findChildViewById(rootView, id);
      if (nextEvent == null) {
        break missingId;
      }

      id = R.id.opponent_layout;
      RelativeLayout opponentLayout = ViewBindings.findChildViewById(rootView, id);
      if (opponentLayout == null) {
        break missingId;
      }

      id = R.id.rightColumn;
      RelativeLayout rightColumn = ViewBindings.findChildViewById(rootView, id);
      if (rightColumn == null) {
        break missingId;
      }

      id = R.id.rightLogo;
      ImageView rightLogo = ViewBindings.findChildViewById(rootView, id);
      if (rightLogo == null) {
        break missingId;
      }

      id = R.id.rightName;
      TextView rightName = ViewBindings.findChildViewById(rootView, id);
      if (rightName == null) {
        break missingId;
      }

      id = R.id.rightScore;
      TextView rightScore = ViewBindings.findChildViewById(rootView, id);
      if (rightScore == null) {
        break missingId;
      }

      id = R.id.rightSetScore;
      TextView rightSetScore = ViewBindings.findChildViewById(rootView, id);
      if (rightSetScore == null) {
        break missingId;
      }

      id = R.id.scoreLayout;
      RelativeLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.sliceAudioInfo;
      ImageView sliceAudioInfo = ViewBindings.findChildViewById(rootView, id);
      if (sliceAudioInfo == null) {
        break missingId;
      }

      id = R.id.sliceGame;
      CardView sliceGame = ViewBindings.findChildViewById(rootView, id);
      if (sliceGame == null) {
        break missingId;
      }

      id = R.id.sliceTicketInfo;
      ImageView sliceTicketInfo = ViewBindings.findChildViewById(rootView, id);
      if (sliceTicketInfo == null) {
        break missingId;
      }

      id = R.id.sliceVideoInfo;
      TextView sliceVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (sliceVideoInfo == null) {
        break missingId;
      }

      id = R.id.sportLogo;
      ImageView sportLogo = ViewBindings.findChildViewById(rootView, id);
      if (sportLogo == null) {
        break missingId;
      }

      id = R.id.topEvent;
      RelativeLayout topEvent = ViewBindings.findChildViewById(rootView, id);
      if (topEvent == null) {
        break missingId;
      }

      id = R.id.tournamentName;
      TextView tournamentName = ViewBindings.findChildViewById(rootView, id);
      if (tournamentName == null) {
        break missingId;
      }

      id = R.id.venueLocation;
      TextView venueLocation = ViewBindings.findChildViewById(rootView, id);
      if (venueLocation == null) {
        break missingId;
      }

      id = R.id.volleyballSetScoreLayout;
      RelativeLayout volleyballSetScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (volleyballSetScoreLayout == null) {
        break missingId;
      }

      // The root cast happens here, after every lookup; a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view error.
      return new SliceGameBinding((RelativeLayout) rootView, TeamLogoBackground, cardLayout, dash,
          dashSetScore, dividerEndText, eventDate, eventDay, eventResult, eventScore, eventTime,
          eventToday, labelContainer, leftColumn, leftScore, leftSetScore, mediaContainer,
          middleEvent, moreEvents, nextEvent, opponentLayout, rightColumn, rightLogo, rightName,
          rightScore, rightSetScore, scoreLayout, sliceAudioInfo, sliceGame, sliceTicketInfo,
          sliceVideoInfo, sportLogo, topEvent, tournamentName, venueLocation,
          volleyballSetScoreLayout);
    }
    // Worked case: if the layout lacks dash but has TeamLogoBackground and cardLayout, the third
    // step breaks with id equal to R.id.dash, and getResourceName turns that number into the full
    // resource name put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers relying on the NonNull result never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
