/*
 * Wraps the card_inventory layout, whose only bound view is its CardView root, so bind does no
 * child lookups and cannot fail on a missing id.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ixmerex.fan.app.R;

public final class CardInventoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView inventoryCard;

  private CardInventoryBinding(@NonNull CardView rootView, @NonNull CardView inventoryCard) {
    this.rootView = rootView;
    this.inventoryCard = inventoryCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and addView runs only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.card_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardInventoryBinding bind(@NonNull View rootView) {
    // Checked explicitly because the cast below would let a null root through into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and inventoryCard are the same object; a root that is not a CardView throws
    // ClassCastException.
    CardView inventoryCard = (CardView) rootView;

    return new CardInventoryBinding((CardView) rootView, inventoryCard);
  }
}
