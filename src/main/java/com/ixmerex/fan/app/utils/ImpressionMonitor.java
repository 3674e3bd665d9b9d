/*
 * Holds the current viewable ids and an active flag, and publishes the resulting impression set to
 * a BehaviorSubject after every change. A new subscriber gets the latest set at once, and that set
 * is empty before any change.
 */
package com.ixmerex.fan.app.utils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Tracks which items are seen: while active, the viewable items' ids are the impressions; while
 * inactive, none. Each change is emitted.
 */
public class ImpressionMonitor {

    private final BehaviorSubject<Set<String>> impressions = BehaviorSubject.createDefault(Collections.<String>emptySet());
    private Set<String> viewables = Collections.emptySet();
    /**
     * Starts inactive, so viewables set before setActive(true) are held but not yet published.
     */
    private boolean active = false;

    public BehaviorSubject<Set<String>> getImpressions() {
        return impressions;
    }

    public void setActive(boolean active) {
        this.active = active;
        publish();
    }

    public void setViewables(Set<String> viewables) {
        // Copied, so later changes to the caller's set do not alter what is published.
        this.viewables = new HashSet<>(viewables);
        publish();
    }

    private void publish() {
        // Emits a new set on every call, even when nothing changed, so calling setActive(true)
        // twice emits twice.
        impressions.onNext(active ? new HashSet<>(viewables) : Collections.<String>emptySet());
    }
}
