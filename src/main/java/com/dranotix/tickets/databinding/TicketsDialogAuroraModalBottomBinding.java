/*
 * Exposes the root LinearLayout of the tickets_dialog_aurora_modal_bottom layout twice, as the
 * root and as auroraBottomWrap. Both inflate overloads load the layout and hand the view to bind.
 * bind checks for null, casts the root and builds the binding, with no child lookup at all.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranotix.tickets.R;

public final class TicketsDialogAuroraModalBottomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, because bind passes the one cast view into both constructor slots.
     */
    @NonNull
    public final LinearLayout auroraBottomWrap;

    @NonNull
    public static TicketsDialogAuroraModalBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketsDialogAuroraModalBottomBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params from parent
        // without adding the view. An attachToParent of true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.tickets_dialog_aurora_modal_bottom, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private TicketsDialogAuroraModalBottomBinding(@NonNull LinearLayout rootView,
                                                  @NonNull LinearLayout auroraBottomWrap) {
        this.rootView = rootView;
        this.auroraBottomWrap = auroraBottomWrap;
    }

    @NonNull
    public static TicketsDialogAuroraModalBottomBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root layout is itself the wrapper view.
        LinearLayout auroraBottomWrap = (LinearLayout) rootView;

        return new TicketsDialogAuroraModalBottomBinding((LinearLayout) rootView, auroraBottomWrap);
    }
}
