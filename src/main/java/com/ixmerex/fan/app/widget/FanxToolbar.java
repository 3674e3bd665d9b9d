/*
 * Wraps the app toolbar so that, once its layout is inflated, `init` can find its child views by
 * id and set up each optional control. There are three controls: a media player shortcut, an app
 * switcher shown only when a resource flag is set, and a messaging entry with an unread-count
 * badge. The fields stay null until `init` runs, so call it before the other methods. The click
 * handlers reach the hosting `NavigationActivity` by unwrapping this view's context as a
 * `ContextThemeWrapper` and reading its base context.
 */
package com.ixmerex.fan.app.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.ixmerex.fan.app.App;
import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.account.SnapAccountManager;
import com.ixmerex.fan.app.activity.audio_player.AudioPlayer;
import com.ixmerex.fan.app.fragment.messaging.streamio.StreamIoFragment;
import com.ixmerex.fan.app.navigation.NavigationActivity;
import com.ixmerex.fan.app.service.MediaPlayerService;
import com.ixmerex.fan.app.utils.DynamicColorUtil;
import com.ixmerex.fan.model.snapsso.SnapSSOUser;
import com.ixmerex.fan.service.RemoteLogger;
import com.fullstory.FS;
import com.google.common.base.Strings;

public class FanxToolbar extends Toolbar {
    private TextView title;
    private StaticAd homeScreenSponsor;
    private ImageView mediaPlayerButton;
    private ImageView snapMobileAppSwitcher;
    private ImageView messaging;
    private TextView messagingCount;

    public FanxToolbar(@NonNull Context context) {
        super(context);
    }

    public FanxToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FanxToolbar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public StaticAd getHomeScreenSponsor() {
        return homeScreenSponsor;
    }

    /**
     * Each lookup may return null when the inflated layout lacks that id, so every control below
     * is set up only inside its own null check.
     */
    public void init() {
        title = findViewById(R.id.toolbar_title);
        homeScreenSponsor = findViewById(R.id.home_screen_sponsor);

        mediaPlayerButton = findViewById(R.id.mediaPlayerButton);
        snapMobileAppSwitcher = findViewById(R.id.snapMobileAppSwitcher);

        messaging = findViewById(R.id.messaging);
        messagingCount = findViewById(R.id.messaging_count);

        if (mediaPlayerButton != null) {
            // The icon is tinted with the colour that contrasts best with the primary colour, so
            // it stays visible on a toolbar drawn in that colour.
            int toolbarIconColor = ContextCompat.getColor(mediaPlayerButton.getContext(), R.color.primary_color);
            int contrastingColor = DynamicColorUtil.BestContrastingColor(toolbarIconColor);

            mediaPlayerButton.setColorFilter(contrastingColor);

            mediaPlayerButton.setOnClickListener(v -> {
                try {

                    // The context is cast to a wrapper whose base is expected to be
                    // `NavigationActivity`; if either cast fails, the exception is caught and the
                    // tap does nothing.
                    NavigationActivity navigationActivity = (NavigationActivity) ((ContextThemeWrapper) getContext()).getBaseContext();
                    navigationActivity.navigateToNewScreen(new AudioPlayer(), null);
                } catch (Exception e) {
                }

            });

            // Sets the starting visibility and icon from the current service state; callers can
            // call `setMediaPlayerButtonState` again later when playback changes.
            setMediaPlayerButtonState();
        }

        if (snapMobileAppSwitcher != null) {
            // The boolean resource alone decides whether the switcher appears, so different builds
            // can turn it on or off without code changes.
            Boolean isFanxLight = getResources().getBoolean(R.bool.isFanxLight);

            if (isFanxLight) {
                snapMobileAppSwitcher.setVisibility(View.VISIBLE);
                snapMobileAppSwitcher.setOnClickListener(v -> {
                    RemoteLogger.logButtonTapEvent(RemoteLogger.RemoteLogEvent.school_switcher_tap);
                    NavigationActivity navigationActivity = (NavigationActivity) ((ContextThemeWrapper) getContext()).getBaseContext();
                    navigationActivity.shouldShowAppSwitcher(true);
                });
            } else {
                snapMobileAppSwitcher.setVisibility(View.GONE);
                // Clearing the listener means a hidden switcher cannot react even if another call
                // makes it visible again.
                snapMobileAppSwitcher.setOnClickListener(null);
            }
        }

        if (messaging != null) {
            SnapAccountManager accountManager = SnapAccountManager.getInstance(getContext());

            // Messaging is offered only if all four checks pass in order: signed in, user data
            // present, a non-empty messaging token, and a channel count above zero.
            if (accountManager.isSignedIn()
                    && accountManager.getUserData() != null
                    && !Strings.isNullOrEmpty(accountManager.getUserData().getMessagingToken())
                    && accountManager.getUserData().getMessagingChannelCount().intValue() > 0) {
                messaging.setVisibility(View.VISIBLE);
                messaging.setOnClickListener(v -> {
                    // The bottom button bar is hidden through the static `NavigationActivity`
                    // instance before the messaging screen is pushed.
                    NavigationActivity.INSTANCE.shouldShowBottomButtonBar(false);

                    StreamIoFragment streamIoFragment = new StreamIoFragment();
                    NavigationActivity navigationActivity = (NavigationActivity) ((ContextThemeWrapper) getContext()).getBaseContext();
                    navigationActivity.navigateToNewScreen(streamIoFragment, null);
                });

                // Runs only on this branch, where `messaging` was just made visible, so the
                // visibility check inside the update passes.
                updateUnreadMessageCount();
            } else {
                messaging.setVisibility(View.GONE);
                messaging.setOnClickListener(null);
            }
        }
    }

    /**
     * `true` hides the title and shows the sponsor; `false` does the reverse, so exactly one of
     * the two is visible when both views exist.
     */
    public void setHomeScreenSponsorVisible(boolean value) {
        if (value) {
            if(title != null) {
                title.setVisibility(View.GONE);
            }

            if(homeScreenSponsor != null) {
                homeScreenSponsor.setVisibility(View.VISIBLE);
            }
        } else {
            if(title != null) {
                title.setVisibility(View.VISIBLE);
            }

            if(homeScreenSponsor != null) {
                homeScreenSponsor.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the media player button only while the media service runs,
     * with an icon reflecting whether audio is playing.
     */
    public void setMediaPlayerButtonState() {
        if (mediaPlayerButton != null) {
            if (!MediaPlayerService.getRunning()) {
                mediaPlayerButton.setVisibility(View.GONE);
                return;
            }

            mediaPlayerButton.setVisibility(View.VISIBLE);

            // The icon reflects the current playback state each time this runs: lined headphones
            // while audio plays, plain headphones otherwise.
            if (AudioPlayer.isPlaying()) {
                FS.Resources_setImageResource(mediaPlayerButton, R.drawable.headphones_lines);
            } else {
                FS.Resources_setImageResource(mediaPlayerButton, R.drawable.headphones_no_lines);
            }
        }
    }

    /**
     * Writes to the custom title view instead of calling the superclass, so the Toolbar's built-in
     * title is never set; if the custom view is absent, the text is dropped.
     */
    @Override
    public void setTitle(CharSequence title) {
        if(this.title != null) {
            this.title.setText(title);
            int toolbarIconColor = ContextCompat.getColor(this.title.getContext(), R.color.primary_color);
            int contrastingColor = DynamicColorUtil.BestContrastingColor(toolbarIconColor);
            this.title.setTextColor(contrastingColor);
        }
    }

    /**
     * Reads `messaging` with no null check, so this relies on `init` having found that view; it
     * does nothing while the entry is hidden.
     */
    public void updateUnreadMessageCount() {
        if (messaging.getVisibility() == View.VISIBLE) {
            Handler handler = new Handler(Looper.getMainLooper());
            // The badge is updated from a runnable posted to the main looper, so its views are
            // always changed on the UI thread.
            handler.postAtTime(() -> {
                SnapSSOUser user = App.dataService().fetchSSOUserData();
                // A null user leaves the badge as it was.
                if (user != null) {
                    int unreadCount = user.getMessagesUnreadCountWithDefault();
                    if (unreadCount == 0) {
                        messagingCount.setVisibility(View.GONE);
                    } else {
                        messagingCount.setVisibility(View.VISIBLE);
                        // The badge is capped at one character plus a sign: 12 unread shows "9+",
                        // 3 shows "3", and 0 hides the badge.
                        if (unreadCount > 9)
                            messagingCount.setText("9+");
                        else
                            messagingCount.setText(Integer.toString(unreadCount));
                    }
                }
            }, 1000);

        }
    }
}
