/*
 * Holds typed references to the views of the card layout, so callers need no view lookups of their
 * own. Either inflate overload builds the layout and passes its root to bind. bind looks up each
 * required child by id and hands them all to the private constructor. If a child is missing, it
 * throws a NullPointerException naming that id instead. The root must be a CardView and is exposed
 * both by getRoot and as the card field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class CardBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as card, since bind passes the root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView cardContentImage;

  @NonNull
  public final RelativeLayout cardTopLinear;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView sportLogo;

  @NonNull
  public final ConstraintLayout sportLogoParent;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and only after every child was found, so none of these fields holds
   * null.
   */
  private CardBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull ImageView cardContentImage, @NonNull RelativeLayout cardTopLinear,
      @NonNull TextView description, @NonNull ImageView sportLogo,
      @NonNull ConstraintLayout sportLogoParent, @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.cardContentImage = cardContentImage;
    this.cardTopLinear = cardTopLinear;
    this.description = description;
    this.sportLogo = sportLogo;
    this.sportLogoParent = sportLogoParent;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while returning the card itself; attaching happens below only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was sought, so
    // the lines after the block can name the missing view; reaching the return means all six
    // children were found.
    missingId: {
      // Cast rather than looked up, because the card is the root itself; a root of any other type
      // throws ClassCastException here.
      CardView card = (CardView) rootView;

      id = R.id.cardContentImage;
      ImageView cardContentImage = ViewBindings.findChildViewById(rootView, id);
      if (cardContentImage == null) {
        break missingId;
      }

      id = R.id.card_top_linear;
      RelativeLayout cardTopLinear = ViewBindings.findChildViewById(rootView, id);
      if (cardTopLinear == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.sportLogo;
      ImageView sportLogo = ViewBindings.findChildViewById(rootView, id);
      if (sportLogo == null) {
        break missingId;
      }

      id = R.id.sportLogoParent;
      ConstraintLayout sportLogoParent = ViewBindings.findChildViewById(rootView, id);
      if (sportLogoParent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CardBinding((CardView) rootView, card, cardContentImage, cardTopLinear,
          description, sportLogo, sportLogoParent, title);
    }
    // Example: if sportLogo is missing, id equals R.id.sportLogo when the break fires, and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
