/*
 * Base of the MVP presenters. setView attaches the view and setView(null) detaches it, after which
 * getView returns null, so presenters call the view through a null check.
 */
package com.dranotix.tickets.base;

import androidx.annotation.Nullable;

/**
 * Base of the MVP presenters: holds the view it presents to.
 */
public abstract class BasePresenter<V> {
    @Nullable
    private V view;

    @Nullable
    public V getView() {
        return view;
    }

    public void setView(@Nullable V view) {
        this.view = view;
    }

    /** Presenters whose start needs arguments declare their own. */
    public void start() {
    }
}
