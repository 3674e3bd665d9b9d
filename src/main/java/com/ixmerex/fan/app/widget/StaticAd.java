/*
 * Displays an ad image chosen by an ad-unit key built from a list of ids, trying the most specific
 * key first and falling back to shorter keys, then a team key, then a places key. When an ad with
 * an image is found, the view and its optional parent become visible, the image loads with a
 * fade-in, and a tap opens the ad URL in the internal web view with a tap event logged.
 * Impressions are logged through an `ImpressionMonitor` whose viewables are set here and whose
 * active flag comes from `setActive`. `setParent`, `setSource` and `setIsFromPlaces` are read by
 * `setupAd` and `onClick`, so set them first.
 */
package com.ixmerex.fan.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ixmerex.fan.app.App;
import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.service.ImageLoadingStrategy;
import com.ixmerex.fan.app.service.UiUtil;
import com.ixmerex.fan.app.support.PicassoSupportCallback;
import com.ixmerex.fan.app.utils.ImpressionMonitor;
import com.ixmerex.fan.app.utils.PicassoUtil;
import com.ixmerex.fan.model.realm.Ad;
import com.ixmerex.fan.rx.CombinationPair;
import com.ixmerex.fan.rx.Observables;
import com.ixmerex.fan.service.RemoteLogger;
import com.google.common.collect.Sets;

import java.util.HashSet;
import java.util.Set;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class StaticAd extends ImageView implements View.OnClickListener {
    /**
     * Key segments joined with "/" to form ad-unit lookup keys; the three prefixes already end
     * with a slash.
     */
    public static final String TEAM_EVENT = "TEAM-EVENT/";
    public static final String TEAM_FALLBACK = "TEAM/";
    public static final String TEAM_DETAIL = "TEAM-DETAIL/";
    public static final String MAP           = "MAP";
    public static final String EVENT         = "EVENT";
    public static final String REWARDS       = "REWARDS";
    public static final String REDEEMABLES   = "REDEEMABLES";
    public static final String PLACES        = "PLACES";
    public static final String SCHEDULE      = "SCHEDULE";
    public static final String NEWS          = "NEWS";
    public static final String TRIVIA        = "TRIVIA_GAME";
    /**
     * Values for `source`: `DRAWER_SPONSOR` logs taps as sponsor-logo events, and any other value
     * logs them as static-ad taps.
     */
    public static final int STATIC_AD = 0;
    public static final int DRAWER_SPONSOR = 1;
    public static final int HOME_NAV = 2;

    private ViewGroup parent;
    private Ad        ad;
    private int       source = STATIC_AD;
    private boolean   isPlaces = false;
    private boolean   isActive = false;

    /**
     * The monitor's impression stream drives the logging subscribed in `setupAd`; its viewables
     * and active flag are set from this class.
     */
    private final ImpressionMonitor promoImpressionMonitor = new ImpressionMonitor();
    /**
     * Becomes true only after an ad with an image is found and is never reset to false here.
     */
    private boolean isSetup = false;

    public StaticAd(Context context) {
        super(context);
    }

    public StaticAd(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StaticAd(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Ad getAd(){
        return ad;
    }

    public boolean isActive(){
        return isActive;
    }

    public boolean isSetup(){
        return isSetup;
    }

    public String getUrl()     { return (ad != null) ? ad.getUrl() : null; }

    @Override
    public void onClick(View view) {
        // A tap while no ad is loaded, such as before a successful setupAd, does nothing.
        if(ad != null && ad.getUrl() != null && !ad.getUrl().isEmpty()) {
            UiUtil.openInternalWebview(getContext(), ad.getUrl());

            if(source == DRAWER_SPONSOR) {
                RemoteLogger.logSponsorLogoTapEvent(ad.getUrl());
            } else {
                if(ad != null) {
                    RemoteLogger.logStaticAdClicked(RemoteLogger.RemoteLogEvent.static_ad_tap, ad.getId(), ad.getUnit(), ad.getAnalyticsKey(), ad.getUrl());
                }
            }
        }
    }

    /**
     * The active flag is copied to the monitor, which decides, together with the viewable ids,
     * when an impression is emitted.
     */
    public void setActive(boolean active) {
        isActive = active;
        promoImpressionMonitor.setActive(active);
    }

    public void setIsFromPlaces(boolean fromPlaces){
        this.isPlaces = fromPlaces;
    }
    public void setParent(ViewGroup parent){
        this.parent = parent;
    }
    public void setSource(int source){
        this.source = source;
    }

    public void setupAd(String... ids){
        // With no ids there is nothing to look up, so this view and its parent are hidden.
        if( (ids == null) || ids.length == 0 ) {
            setVisibility(View.GONE);
            if(parent != null) { parent.setVisibility(View.GONE); }
            return;
        }

        // Try the most specific ad unit first, then drop trailing ids one by one
        for(int x = ids.length; x > 0; x--) {
            // Worked example: for ids EVENT, 123, home, the keys tried are "TEAM-EVENT/123/home",
            // "TEAM-EVENT/123", then "EVENT"; for NEWS, 5, they are "NEWS/5" then "NEWS".
            String condition = "";

            for(int y = 0; y < x; y++) {
                // EVENT is replaced by the TEAM-EVENT/ prefix only when more ids follow; on its
                // own, it is looked up as plain "EVENT".
                if(y == 0 && x > 1 && ids[0].equalsIgnoreCase(EVENT)) {
                    condition = TEAM_EVENT;
                } else {
                    // A slash is inserted between segments unless the key already ends with one,
                    // which keeps the prefix constants from doubling it.
                    if (!condition.isEmpty() && !condition.endsWith("/")) {
                        condition += "/";
                    }
                    condition += ids[y];
                }
            }

            // `ad` is overwritten on every attempt, so after a failed loop it holds the result of
            // the last, shortest key, which may be null or have no image.
            ad = App.dataService().fetchAdByUnit(condition);
            if(ad != null && ad.getImage() != null) {
                setVisibility(View.VISIBLE);
                if(parent != null) { parent.setVisibility(View.VISIBLE); }
                setOnClickListener(this);

                // Each new set of impressions is paired with the one before it, and only ids added
                // since then pass through, so an ad is logged once each time it newly enters the
                // impression set. The logged details come from the current `ad` field, not from
                // the emitted id.
                Observables.combinePrevious(promoImpressionMonitor.getImpressions())
                    .flatMapIterable(new Function<CombinationPair<Set<String>>, Iterable<String>>(){
                        @Override
                        public Iterable<String> apply(CombinationPair<Set<String>> pair) {
                            return Sets.difference(pair.getNext(), pair.getPrevious());
                        }
                    })
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String id) {
                            if(ad != null) {
                                RemoteLogger.logStaticAdViewed(RemoteLogger.RemoteLogEvent.static_ad_impression, ad.getId(), ad.getUnit(), ad.getAnalyticsKey());
                            }
                        }
                    });

                // Only the chosen ad's id is viewable, so the monitor can report an impression for
                // this ad alone.
                Set<String> viewables = new HashSet<String>();
                viewables.add(this.ad.getId());
                promoImpressionMonitor.setViewables(viewables);

                // The placeholder drawable is shown while the image loads; the fade-in runs only
                // on success, and the error callback does nothing here.
                PicassoUtil.LoadWithImageLoader(ad.getImage(), ImageLoadingStrategy.CENTER_INSIDE, R.drawable.ph_fno, new PicassoSupportCallback() {
                    @Override public void onSuccess() {
                        startFadeIn();
                    }
                    @Override public void onError() { }
                }, this);

                isSetup = true;
                return;
            }
        }

        // Needs at least two ids here, since `ids[1]` is read; for example, EVENT, 123 retries
        // with the keys "TEAM/123" and then "TEAM/".
        if(ids[0].equalsIgnoreCase(EVENT) || ids[0].equalsIgnoreCase(TEAM_DETAIL)) {
            setupAd(TEAM_FALLBACK, ids[1]);
            // The recursive call found a displayable ad, so the places fallback below is skipped.
            if(ad != null && ad.getImage() != null) {
                return;
            }
        }

        // The places fallback is used only when flagged, and the check on the first id stops
        // `setupAd(PLACES)` from recursing again; if every lookup fails, visibility is left as it
        // was.
        if(isPlaces && !ids[0].equalsIgnoreCase(PLACES)) {
            setupAd(PLACES);
        }
    }

    public void startFadeIn(){
        // Fades from 20% to full opacity over 250 ms; `setFillAfter` keeps the view at full
        // opacity once the animation ends.
        AlphaAnimation fadeInAnimation = new AlphaAnimation(0.2f, 1.0f);
        fadeInAnimation.setDuration(250);
        fadeInAnimation.setStartOffset(0);
        fadeInAnimation.setFillAfter(true);

        startAnimation(fadeInAnimation);
    }
}
