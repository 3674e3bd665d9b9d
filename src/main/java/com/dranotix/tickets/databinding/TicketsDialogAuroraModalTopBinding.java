/*
 * Binds a LinearLayout-rooted layout with one required ImageView and one required TextView.
 * inflate loads the layout and defers to bind. bind reuses one id variable to look up each child
 * in turn. The first child it cannot find ends the call with a NullPointerException naming that
 * ID, so the text view is never looked up when the icon is missing.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

public final class TicketsDialogAuroraModalTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView auroraTitleIcon;

    @NonNull
    public final TextView auroraTitleText;

    @NonNull
    public static TicketsDialogAuroraModalTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketsDialogAuroraModalTopBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here. The view is added separately, and only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.tickets_dialog_aurora_modal_top, parent, false);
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

    private TicketsDialogAuroraModalTopBinding(@NonNull LinearLayout rootView,
                                               @NonNull ImageView auroraTitleIcon,
                                               @NonNull TextView auroraTitleText) {
        this.rootView = rootView;
        this.auroraTitleIcon = auroraTitleIcon;
        this.auroraTitleText = auroraTitleText;
    }

    @NonNull
    public static TicketsDialogAuroraModalTopBinding bind(@NonNull View rootView) {
        int id = R.id.aurora_title_icon;
        ImageView auroraTitleIcon = ViewBindings.findChildViewById(rootView, id);
        if (auroraTitleIcon == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Reusing id keeps the error message in step with the lookup that just failed, so each
        // reassignment must come before its own lookup.
        id = R.id.aurora_title_text;
        TextView auroraTitleText = ViewBindings.findChildViewById(rootView, id);
        if (auroraTitleText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast to LinearLayout only after both lookups succeed. A root of another type
        // therefore surfaces as ClassCastException only when both children exist.
        return new TicketsDialogAuroraModalTopBinding((LinearLayout) rootView, auroraTitleIcon,
                auroraTitleText);
    }
}
