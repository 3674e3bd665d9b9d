/*
 * Binds the terms-and-conditions screen: a RelativeLayout root holding agree and disagree buttons,
 * a progress bar, a WebView and a title. inflate builds the view tree from
 * R.layout.tickets_fragment_terms_and_conditions and passes its root to bind. bind checks the five
 * children in a fixed order and builds the instance through the private constructor only after all
 * are found. The first absent child aborts binding with a NullPointerException whose message
 * carries that child's resource name.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

public final class TicketsFragmentTermsAndConditionsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button ticketsAgreeBtn;

    @NonNull
    public final Button ticketsDisagreeBtn;

    /**
     * Refers to the same object as rootView; bind assigns the root here rather than searching for
     * it.
     */
    @NonNull
    public final RelativeLayout ticketsTermsAndConditions;

    @NonNull
    public final ProgressBar ticketsTermsProgressBar;

    @NonNull
    public final WebView ticketsTermsTextWV;

    @NonNull
    public final TextView ticketsTitle;

    @NonNull
    public static TicketsFragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketsFragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens in the next step, so
        // attachToParent true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.tickets_fragment_terms_and_conditions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    private TicketsFragmentTermsAndConditionsBinding(@NonNull RelativeLayout rootView,
            @NonNull Button ticketsAgreeBtn, @NonNull Button ticketsDisagreeBtn,
            @NonNull RelativeLayout ticketsTermsAndConditions, @NonNull ProgressBar ticketsTermsProgressBar,
            @NonNull WebView ticketsTermsTextWV, @NonNull TextView ticketsTitle) {
        this.rootView = rootView;
        this.ticketsAgreeBtn = ticketsAgreeBtn;
        this.ticketsDisagreeBtn = ticketsDisagreeBtn;
        this.ticketsTermsAndConditions = ticketsTermsAndConditions;
        this.ticketsTermsProgressBar = ticketsTermsProgressBar;
        this.ticketsTermsTextWV = ticketsTermsTextWV;
        this.ticketsTitle = ticketsTitle;
    }

    @NonNull
    public static TicketsFragmentTermsAndConditionsBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each search, so at the throw it names the first child not
        // found. With the agree button present but the disagree button absent, the second check
        // breaks with id equal to R.id.tickets_disagreeBtn, and the last three children are never
        // searched.
        missingId: {
            id = R.id.tickets_agreeBtn;
            Button ticketsAgreeBtn = ViewBindings.findChildViewById(rootView, id);
            if (ticketsAgreeBtn == null) {
                break missingId;
            }

            id = R.id.tickets_disagreeBtn;
            Button ticketsDisagreeBtn = ViewBindings.findChildViewById(rootView, id);
            if (ticketsDisagreeBtn == null) {
                break missingId;
            }

            // The root itself fills this field with no lookup, so this step can never cause a
            // break. The cast throws ClassCastException if the root is not a RelativeLayout.
            RelativeLayout ticketsTermsAndConditions = (RelativeLayout) rootView;

            id = R.id.tickets_termsProgressBar;
            ProgressBar ticketsTermsProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (ticketsTermsProgressBar == null) {
                break missingId;
            }

            id = R.id.tickets_termsTextWV;
            WebView ticketsTermsTextWV = ViewBindings.findChildViewById(rootView, id);
            if (ticketsTermsTextWV == null) {
                break missingId;
            }

            id = R.id.tickets_title;
            TextView ticketsTitle = ViewBindings.findChildViewById(rootView, id);
            if (ticketsTitle == null) {
                break missingId;
            }

            return new TicketsFragmentTermsAndConditionsBinding((RelativeLayout) rootView, ticketsAgreeBtn,
                    ticketsDisagreeBtn, ticketsTermsAndConditions, ticketsTermsProgressBar, ticketsTermsTextWV,
                    ticketsTitle);
        }
        // Converts the ID left in id into its resource name, so the exception text identifies the
        // missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
