/*
 * Binds the roster_list_interactive_item layout, which wraps one roster card bound through a
 * nested RosterListItemBinding held in cardData. inflate builds the tree and calls bind. bind
 * finds card_data under the root, builds the nested binding from it, and fails with a
 * NullPointerException naming card_data if that view is absent.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class RosterListInteractiveItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RosterListItemBinding cardData;

  private RosterListInteractiveItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RosterListItemBinding cardData) {
    this.rootView = rootView;
    this.cardData = cardData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RosterListInteractiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RosterListInteractiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards attaches the root at most once. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.roster_list_interactive_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RosterListInteractiveItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.card_data;
      View cardData = ViewBindings.findChildViewById(rootView, id);
      if (cardData == null) {
        break missingId;
      }
      // RosterListItemBinding.bind requires this view to hold all seven of its own child ids, or
      // binding fails with the name of the first id that is missing.
      RosterListItemBinding binding_cardData = RosterListItemBinding.bind(cardData);

      return new RosterListInteractiveItemBinding((RelativeLayout) rootView, binding_cardData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
