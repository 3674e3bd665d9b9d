/*
 * Binds a layout whose root is a LinearLayout and which holds one required TextView under the
 * aurora_text ID. The inflate overloads load the layout, optionally attach it to the parent, and
 * then call bind. bind is the single place that looks up and checks the child before the private
 * constructor stores both views.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

public final class TicketsDialogAuroraModalCenterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView auroraText;

    @NonNull
    public static TicketsDialogAuroraModalCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketsDialogAuroraModalCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to parent only after inflation and only when attachToParent is true,
        // so that flag requires a non-null parent.
        View root = inflater.inflate(R.layout.tickets_dialog_aurora_modal_center, parent, false);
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

    private TicketsDialogAuroraModalCenterBinding(@NonNull LinearLayout rootView,
                                                  @NonNull TextView auroraText) {
        this.rootView = rootView;
        this.auroraText = auroraText;
    }

    @NonNull
    public static TicketsDialogAuroraModalCenterBinding bind(@NonNull View rootView) {
        int id = R.id.aurora_text;
        // The lookup searches below the root. If no view carries the ID, bind throws with the ID's
        // full resource name. A view of another type under this ID fails the assignment's cast
        // with ClassCastException instead.
        TextView auroraText = ViewBindings.findChildViewById(rootView, id);
        if (auroraText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new TicketsDialogAuroraModalCenterBinding((LinearLayout) rootView, auroraText);
    }
}
