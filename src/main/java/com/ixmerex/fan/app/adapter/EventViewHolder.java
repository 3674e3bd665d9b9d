/*
 * The base of the event cards. bind, the click listener factory, reset and updateFromState are
 * left to subclasses. The base class keeps the adapter, a lazily created click listener, and the
 * id and change stamp of the model last shown. The static setVisibility helpers tolerate layouts
 * that lack a view, so a subclass can share code across layouts.
 */
package com.ixmerex.fan.app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixmerex.fan.app.model.DisplayableDate;
import com.ixmerex.fan.model.realm.Event;

/**
 * A card of an event list: binds an event into its views, and knows which model (id and change
 * stamp) it shows.
 */
public abstract class EventViewHolder extends RecyclerView.ViewHolder {

    /** How the list shows the card: whether it is the next event. */
    public static class Binding {
        /**
         * Set by the adapter for position 0 only.
         */
        boolean nextEvent;
    }

    protected EventAdapter adapter;
    private View.OnClickListener onClickListener;
    private String modelId;
    /**
     * A Long rather than a long, so a holder that has not recorded a stamp reports null.
     */
    private Long modelTimeStamp;

    public EventViewHolder(View itemView, EventAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
    }

    /** Shows the view or hides it (GONE); a missing view is skipped. */
    public static void setVisibility(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Shows the text, or hides the view (GONE) when there is none; a missing view is skipped. */
    public static void setVisibility(TextView view, CharSequence text) {
        if (view != null) {
            // Null and empty text both hide the view. In that case the old text stays in it, which
            // is unseen while hidden.
            setVisibility(view, !TextUtils.isEmpty(text));
            if (!TextUtils.isEmpty(text)) {
                view.setText(text);
            }
        }
    }

    protected abstract void bind(Event event, Binding binding);

    protected abstract View.OnClickListener newOnClickListener();

    protected abstract void reset();

    protected abstract void updateFromState(DisplayableDate date);

    protected View.OnClickListener getOnClickListener() {
        // Made on first request, then reused for every later bind of this holder.
        if (onClickListener == null) {
            onClickListener = newOnClickListener();
        }
        return onClickListener;
    }

    public String getModelId() {
        return modelId;
    }

    protected void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public Long getModelTimeStamp() {
        return modelTimeStamp;
    }

    protected void setModelTimeStamp(Long modelTimeStamp) {
        this.modelTimeStamp = modelTimeStamp;
    }
}
