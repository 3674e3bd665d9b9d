/*
 * Binds the slice_act layout, a tree of layouts, text views, one image, a card and four image
 * buttons. inflate builds the tree, and bind looks up 21 descendants of the root by id, in the
 * same order as the fields, before building one holder of final references. The first id not found
 * ends the lookups and is named in a NullPointerException, so callers get either every view or
 * none. The root is a RelativeLayout, and the card sliceAct is a descendant found by id rather
 * than the root.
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

public final class SliceActBinding implements ViewBinding {
  /**
   * Returned by getRoot(); unlike in some other bindings here, the root is not also exposed as a
   * public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arenaLogo;

  /**
   * One of four ImageButtons bound here, all found the same way; this class attaches no listeners
   * to any of them.
   */
  @NonNull
  public final ImageButton audioHomeRoundy;

  @NonNull
  public final RelativeLayout borderArea;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final RelativeLayout dateDisplay;

  /**
   * Plain View type, so the lookup accepts any view class for this id.
   */
  @NonNull
  public final View dividerEndText;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView eventDay;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final TextView eventToday;

  @NonNull
  public final LinearLayout leftColumn;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final TextView moreEvents;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nextEvent;

  @NonNull
  public final RelativeLayout rightColumn;

  /**
   * A CardView below the root, not the root itself.
   */
  @NonNull
  public final CardView sliceAct;

  @NonNull
  public final ImageButton socialHomeRoundy;

  @NonNull
  public final ImageButton ticketsHomeRoundy;

  @NonNull
  public final ImageButton videoHomeRoundy;

  private SliceActBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arenaLogo,
      @NonNull ImageButton audioHomeRoundy, @NonNull RelativeLayout borderArea,
      @NonNull LinearLayout buttonContainer, @NonNull LinearLayout cardLayout,
      @NonNull RelativeLayout dateDisplay, @NonNull View dividerEndText,
      @NonNull TextView eventDate, @NonNull TextView eventDay, @NonNull TextView eventTime,
      @NonNull TextView eventToday, @NonNull LinearLayout leftColumn,
      @NonNull TextView locationName, @NonNull TextView moreEvents, @NonNull TextView name,
      @NonNull TextView nextEvent, @NonNull RelativeLayout rightColumn,
      @NonNull CardView sliceAct, @NonNull ImageButton socialHomeRoundy,
      @NonNull ImageButton ticketsHomeRoundy, @NonNull ImageButton videoHomeRoundy) {
    // The constructor only stores references and does no lookups or checks. It is private, so
    // instances come only from bind.
    this.rootView = rootView;
    this.arenaLogo = arenaLogo;
    this.audioHomeRoundy = audioHomeRoundy;
    this.borderArea = borderArea;
    this.buttonContainer = buttonContainer;
    this.cardLayout = cardLayout;
    this.dateDisplay = dateDisplay;
    this.dividerEndText = dividerEndText;
    this.eventDate = eventDate;
    this.eventDay = eventDay;
    this.eventTime = eventTime;
    this.eventToday = eventToday;
    this.leftColumn = leftColumn;
    this.locationName = locationName;
    this.moreEvents = moreEvents;
    this.name = name;
    this.nextEvent = nextEvent;
    this.rightColumn = rightColumn;
    this.sliceAct = sliceAct;
    this.socialHomeRoundy = socialHomeRoundy;
    this.ticketsHomeRoundy = ticketsHomeRoundy;
    this.videoHomeRoundy = videoHomeRoundy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceActBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater uses it to build layout params for the root. Attaching is
    // done separately below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.slice_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the checks, so an inflated layout missing any of the 21 ids throws here, at
    // inflate time.
    return bind(root);
  }

  @NonNull
  public static SliceActBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // id is set just before each lookup and the block is left on the first null, so id names the
      // first missing view. With both eventTime and rightColumn absent, the message names
      // eventTime.
      id = R.id.arenaLogo;
      // The result is cast to the declared type at this assignment, so a view with the right id
      // but a different class throws ClassCastException rather than the missing-view exception.
      ImageView arenaLogo = ViewBindings.findChildViewById(rootView, id);
      if (arenaLogo == null) {
        break missingId;
      }

      id = R.id.audio_home_roundy;
      ImageButton audioHomeRoundy = ViewBindings.findChildViewById(rootView, id);
      if (audioHomeRoundy == null) {
        break missingId;
      }

      id = R.id.borderArea;
      RelativeLayout borderArea = ViewBindings.findChildViewById(rootView, id);
      if (borderArea == null) {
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

      id = R.id.dateDisplay;
      RelativeLayout dateDisplay = ViewBindings.findChildViewById(rootView, id);
      if (dateDisplay == null) {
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

      id = R.id.moreEvents;
      TextView moreEvents = ViewBindings.findChildViewById(rootView, id);
      if (moreEvents == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nextEvent;
      TextView nextEvent = ViewBindings.findChildViewById(rootView, id);
      if (nextEvent == null) {
        break missingId;
      }

      id = R.id.rightColumn;
      RelativeLayout rightColumn = ViewBindings.findChildViewById(rootView, id);
      if (rightColumn == null) {
        break missingId;
      }

      id = R.id.sliceAct;
      // Only views below rootView are searched, so a CardView with this id that was the root
      // itself would not be found.
      CardView sliceAct = ViewBindings.findChildViewById(rootView, id);
      if (sliceAct == null) {
        break missingId;
      }

      id = R.id.social_home_roundy;
      ImageButton socialHomeRoundy = ViewBindings.findChildViewById(rootView, id);
      if (socialHomeRoundy == null) {
        break missingId;
      }

      id = R.id.tickets_home_roundy;
      ImageButton ticketsHomeRoundy = ViewBindings.findChildViewById(rootView, id);
      if (ticketsHomeRoundy == null) {
        break missingId;
      }

      id = R.id.video_home_roundy;
      ImageButton videoHomeRoundy = ViewBindings.findChildViewById(rootView, id);
      if (videoHomeRoundy == null) {
        break missingId;
      }

      // Reached only once all 21 lookups succeed. The root cast to RelativeLayout comes last, so a
      // wrong root type is seen only when every child exists.
      return new SliceActBinding((RelativeLayout) rootView, arenaLogo, audioHomeRoundy, borderArea,
          buttonContainer, cardLayout, dateDisplay, dividerEndText, eventDate, eventDay, eventTime,
          eventToday, leftColumn, locationName, moreEvents, name, nextEvent, rightColumn, sliceAct,
          socialHomeRoundy, ticketsHomeRoundy, videoHomeRoundy);
    }
    // getResourceName turns the integer id into its full resource name, with package and type, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
