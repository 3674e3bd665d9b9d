/*
 * Binds a layout whose root is a FragmentContainerView and exposes that one view as both the root
 * and ticketsEventsContainer. The inflate overloads load the layout, optionally add it to the
 * parent, and pass it to bind. bind only checks for null and casts. No child is looked up, so any
 * layout whose root has that type binds.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.dranotix.tickets.R;

public final class TicketsEventsContainerFragmentLayoutBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;

    /**
     * Same object as rootView, kept as a named field next to getRoot.
     */
    @NonNull
    public final FragmentContainerView ticketsEventsContainer;

    @NonNull
    public static TicketsEventsContainerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketsEventsContainerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tickets_events_container_fragment_layout, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    private TicketsEventsContainerFragmentLayoutBinding(@NonNull FragmentContainerView rootView,
                                                        @NonNull FragmentContainerView ticketsEventsContainer) {
        this.rootView = rootView;
        this.ticketsEventsContainer = ticketsEventsContainer;
    }

    @NonNull
    public static TicketsEventsContainerFragmentLayoutBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java. Without this check, a null root would yield a binding
        // whose two fields are null despite their @NonNull marks.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is itself the fragment container.
        FragmentContainerView ticketsEventsContainer = (FragmentContainerView) rootView;

        return new TicketsEventsContainerFragmentLayoutBinding((FragmentContainerView) rootView, ticketsEventsContainer);
    }
}
