/*
 * Shows a list of events as cards. getItemViewType sorts each event into one of five card kinds by
 * its sport. onCreateViewHolder inflates either the home-screen or the list layout for that kind,
 * depending on the flag given at construction. onBindViewHolder passes each holder a fresh Binding
 * that marks position 0 as the next event. The holders get this adapter back, so they can read the
 * context and screen and share one tap throttle through clickTooSoon.
 */
package com.ixmerex.fan.app.adapter;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmerex.fan.app.databinding.HomeScreenSliceGameNeutralBaseballSoftballBinding;
import com.ixmerex.fan.app.databinding.HomeScreenSliceGameNeutralBasketballBinding;
import com.ixmerex.fan.app.databinding.HomeScreenSliceGameNeutralBinding;
import com.ixmerex.fan.app.databinding.HomeScreenSliceGameNeutralVolleyballBinding;
import com.ixmerex.fan.app.databinding.HomeScreenSliceGenericNeutralBinding;
import com.ixmerex.fan.app.databinding.SliceGameNeutralBaseballSoftballBinding;
import com.ixmerex.fan.app.databinding.SliceGameNeutralBasketballBinding;
import com.ixmerex.fan.app.databinding.SliceGameNeutralBinding;
import com.ixmerex.fan.app.databinding.SliceGameNeutralVolleyballBinding;
import com.ixmerex.fan.app.databinding.SliceGenericNeutralBinding;
import com.ixmerex.fan.app.model.SportEnum;
import com.ixmerex.fan.model.realm.Event;
import com.ixmerex.fan.model.realm.Game;
import com.ixmerex.fan.service.RemoteLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * The game cards of a list (the home screen's or the schedule's): football games on the
 * football-aware card, baseball and softball, basketball and volleyball on their own cards, other
 * sports on the generic card. The first card is marked as the next event.
 */
public class EventAdapter extends RecyclerView.Adapter<EventViewHolder> {

    /** Taps closer together than this (ms) count as one. */
    private static final long CLICK_INTERVAL = 1000;

    /**
     * View types are returned by getItemViewType and switched on in onCreateViewHolder, so these
     * two must agree.
     */
    private static final int FOOTBALL = 0;
    private static final int BASEBALL_SOFTBALL = 1;
    private static final int BASKETBALL = 2;
    private static final int VOLLEYBALL = 3;
    private static final int GENERIC = 4;

    private final Context context;
    private final boolean homeScreen;
    private final RemoteLogger.Screen screen;
    /**
     * The adapter keeps its own list; setEvents copies into it.
     */
    private final List<Event> events = new ArrayList<>();
    /**
     * 0 means no tap has been accepted yet, so the first tap is never throttled.
     */
    private long lastClick;

    public EventAdapter(Context context, boolean homeScreen, RemoteLogger.Screen screen) {
        this.context = context;
        this.homeScreen = homeScreen;
        this.screen = screen;
    }

    /**
     * The list is copied, so later changes to the caller's list do not reach the adapter until
     * setEvents is called again. notifyDataSetChanged rebinds every card.
     */
    public void setEvents(List<? extends Event> events) {
        this.events.clear();
        this.events.addAll(events);
        notifyDataSetChanged();
    }

    public Context getContext() {
        return context;
    }

    public RemoteLogger.Screen getScreen() {
        return screen;
    }

    /** True for a tap that follows the last accepted one too closely; else the tap is accepted. */
    public boolean clickTooSoon() {
        // elapsedRealtime counts time since boot, so changing the wall clock does not affect
        // throttling.
        long now = SystemClock.elapsedRealtime();
        // A rejected tap does not move lastClick. For example, with a tap accepted at 5000, a tap
        // at 5600 gives 600 < 1000 and is rejected. A tap at 6000 gives 1000, which is not < 1000,
        // so it is accepted and lastClick becomes 6000.
        if (lastClick != 0 && now - lastClick < CLICK_INTERVAL) {
            return true;
        }
        lastClick = now;
        return false;
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every event must be a Game, because this cast throws for any other Event.
        SportEnum sport = SportEnum.getSport(((Game) events.get(position)).getSport());
        // Order matters: football is tested first, then baseball or softball. Anything else that
        // is not basketball or volleyball falls to GENERIC.
        if (sport.isFootball()) {
            return FOOTBALL;
        } else if (sport.isBaseballOrSoftball()) {
            return BASEBALL_SOFTBALL;
        } else if (sport == SportEnum.basketball) {
            return BASKETBALL;
        }
        return sport == SportEnum.volleyball ? VOLLEYBALL : GENERIC;
    }

    @NonNull
    @Override
    public EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Each case chooses the home-screen layout when homeScreen is set, else the list layout;
        // the holder class is the same for both.
        switch (viewType) {
            case FOOTBALL:
                return homeScreen
                        ? new NeutralGameEventViewHolder(context, HomeScreenSliceGameNeutralBinding.inflate(inflater, parent, false), this)
                        : new NeutralGameEventViewHolder(context, SliceGameNeutralBinding.inflate(inflater, parent, false), this);
            case BASEBALL_SOFTBALL:
                return homeScreen
                        ? new BaseballSoftballNeutralGameEventViewHolder(context, HomeScreenSliceGameNeutralBaseballSoftballBinding.inflate(inflater, parent, false), this)
                        : new BaseballSoftballNeutralGameEventViewHolder(context, SliceGameNeutralBaseballSoftballBinding.inflate(inflater, parent, false), this);
            case BASKETBALL:
                return homeScreen
                        ? new BasketballNeutralGameEventViewHolder(context, HomeScreenSliceGameNeutralBasketballBinding.inflate(inflater, parent, false), this)
                        : new BasketballNeutralGameEventViewHolder(context, SliceGameNeutralBasketballBinding.inflate(inflater, parent, false), this);
            case VOLLEYBALL:
                return homeScreen
                        ? new NeutralVolleyballEventViewHolder(context, parent, HomeScreenSliceGameNeutralVolleyballBinding.inflate(inflater, parent, false), this, false)
                        : new NeutralVolleyballEventViewHolder(context, parent, SliceGameNeutralVolleyballBinding.inflate(inflater, parent, false), this, false);
            // GENERIC and any unexpected view type both get the generic card.
            default:
                return homeScreen
                        ? new NeutralGenericEventViewHolder(context, parent, HomeScreenSliceGenericNeutralBinding.inflate(inflater, parent, false), this, false)
                        : new NeutralGenericEventViewHolder(context, parent, SliceGenericNeutralBinding.inflate(inflater, parent, false), this, false);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull EventViewHolder holder, int position) {
        // A new Binding per bind, so a recycled holder never keeps an old next-event flag.
        EventViewHolder.Binding binding = new EventViewHolder.Binding();
        // Only the first position is marked. For example, with three events, positions 1 and 2 get
        // false.
        binding.nextEvent = position == 0;
        holder.bind(events.get(position), binding);
    }
}
