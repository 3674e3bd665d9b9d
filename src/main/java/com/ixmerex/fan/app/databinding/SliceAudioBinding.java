/*
 * Wraps the slice_audio layout so callers get its views as typed fields instead of repeated
 * lookups. Both inflate overloads build the view tree and end in bind, and bind can also be called
 * alone on a tree inflated elsewhere. bind resolves each required child by id in a fixed order and
 * throws on the first one absent, so a returned binding holds non-null references only. The root,
 * a RelativeLayout, is reached through getRoot and is also stored as cardLayout. Every field is
 * final and set once in the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

/**
 * @noinspection ALL
 */
public final class SliceAudioBinding implements ViewBinding {
  /**
   * Outermost view of the tree; bind casts the same root object into both this field and
   * cardLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView audioBannerimage;

  @NonNull
  public final LinearLayout audioPlayerContainer;

  @NonNull
  public final ImageView audioPromoImage;

  @NonNull
  public final TextView audioSubtitle;

  @NonNull
  public final TextView audioTitle;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final View dividerEndText;

  @NonNull
  public final RelativeLayout leftColumn;

  @NonNull
  public final LinearLayout rightColumn;

  /**
   * Private, so instances only come from bind, which has already checked that each argument is
   * present.
   */
  private SliceAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView audioBannerimage, @NonNull LinearLayout audioPlayerContainer,
      @NonNull ImageView audioPromoImage, @NonNull TextView audioSubtitle,
      @NonNull TextView audioTitle, @NonNull RelativeLayout cardLayout,
      @NonNull View dividerEndText, @NonNull RelativeLayout leftColumn,
      @NonNull LinearLayout rightColumn) {
    this.rootView = rootView;
    this.audioBannerimage = audioBannerimage;
    this.audioPlayerContainer = audioPlayerContainer;
    this.audioPromoImage = audioPromoImage;
    this.audioSubtitle = audioSubtitle;
    this.audioTitle = audioTitle;
    this.cardLayout = cardLayout;
    this.dividerEndText = dividerEndText;
    this.leftColumn = leftColumn;
    this.rightColumn = rightColumn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; parent, when given, still supplies layout parameters, and
    // attaching is left to the explicit addView below. A null parent with attachToParent true
    // throws NullPointerException at addView, so callers that attach must pass a parent.
    View root = inflater.inflate(R.layout.slice_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceAudioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first absent view
    // for the message built after this block; a complete pass returns from inside and never
    // reaches the throw.
    missingId: {
      id = R.id.audioBannerimage;
      ImageView audioBannerimage = ViewBindings.findChildViewById(rootView, id);
      if (audioBannerimage == null) {
        break missingId;
      }

      id = R.id.audioPlayerContainer;
      LinearLayout audioPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerContainer == null) {
        break missingId;
      }

      id = R.id.audioPromoImage;
      ImageView audioPromoImage = ViewBindings.findChildViewById(rootView, id);
      if (audioPromoImage == null) {
        break missingId;
      }

      id = R.id.audioSubtitle;
      TextView audioSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (audioSubtitle == null) {
        break missingId;
      }

      id = R.id.audioTitle;
      TextView audioTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioTitle == null) {
        break missingId;
      }

      // The root itself serves as cardLayout instead of a looked-up child, so cardLayout and
      // getRoot return the same object; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout cardLayout = (RelativeLayout) rootView;

      id = R.id.divider_endText;
      View dividerEndText = ViewBindings.findChildViewById(rootView, id);
      if (dividerEndText == null) {
        break missingId;
      }

      id = R.id.leftColumn;
      RelativeLayout leftColumn = ViewBindings.findChildViewById(rootView, id);
      if (leftColumn == null) {
        break missingId;
      }

      id = R.id.rightColumn;
      LinearLayout rightColumn = ViewBindings.findChildViewById(rootView, id);
      if (rightColumn == null) {
        break missingId;
      }

      return new SliceAudioBinding((RelativeLayout) rootView, audioBannerimage, audioPlayerContainer,
          audioPromoImage, audioSubtitle, audioTitle, cardLayout, dividerEndText, leftColumn,
          rightColumn);
    }
    // Reached only by a break. For example, if audioTitle is absent, the four lookups before it
    // succeeded, id equals R.id.audioTitle, and getResourceName turns it into the full resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
