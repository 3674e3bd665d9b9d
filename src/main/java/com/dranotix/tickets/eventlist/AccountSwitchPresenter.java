/*
 * Drives the account switcher widget above the event list. takeView binds the child views, offsets
 * the swipe-refresh list below the widget, caps the dropdown height and installs click handlers,
 * then fillData fills the header and an AccountSwitchAdapter from UserInfoManager and TMLoginApi.
 * Tapping the header toggles the dropdown; tapping a row either starts a login for a backend still
 * logged out or switches the member account and swaps in that member's events fragment. takeView
 * must run before the other view methods, because the view fields stay null until then.
 */
package com.dranotix.tickets.eventlist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dranotix.tickets.R;
import com.dranotix.tickets.customui.LimitedListView;
import com.dranotix.tickets.login.ConfigManager;
import com.dranotix.tickets.login.TMLoginApi;
import com.dranotix.tickets.login.TMLoginApi.BackendName;
import com.dranotix.tickets.login.TmxAccountDetailsResponseBody;
import com.dranotix.tickets.login.UserInfoManager;
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton;
import com.dranotix.tickets.util.BrandLogoHelper;
import com.dranotix.tickets.util.DeviceDimensionHelper;
import com.dranotix.tickets.util.Log;

import java.util.List;

public class AccountSwitchPresenter {
    private static final String TAG = "Account switcher";
    /**
     * Fallback widget height in dp, used when measuring the widget yields 0.
     */
    private static final float DEFAULT_WIDGET_HEIGHT = 62f;
    /**
     * Border in dp subtracted from the widget height when sizing the dropdown.
     */
    private static final float WIDGET_BORDER_WIDTH = 8f;

    /**
     * True while the dropdown is shown; it also sets the arrow rotation, -90° open and 90° closed.
     */
    private boolean expanded = false;
    private final Context context;
    private LimitedListView accountList;

    private AccountSwitchAdapter adapter;

    private View accountSelectorExpandButton;
    private View accountSelectorWrapper;

    private SwipeRefreshLayout eventList;
    private ImageView iconHost;
    private ImageView iconArchtics;
    private TextView accountSelectorText;
    private TextView accountSelectorId;

    public AccountSwitchPresenter(Context context) {
        this.context = context;
    }

    private void collapseList() {
        expanded = false;
        accountList.setVisibility(View.GONE);
        // expanded is false here, so this always resets the arrow to 90°.
        accountSelectorExpandButton.setRotation(expanded ? -90f : 90f);
    }

    private void fillData() {
        Boolean isArchticsIconDisplayed = true;
        final List<TmxAccountDetailsResponseBody.TmxArchticsMemberInfo.MemberRelatedAccount> relatedAccounts = UserInfoManager.getInstance(context).getRelatedAccounts();
        // With more than one related account and a member id that is not dirty, currentMemberId is
        // null and the current account is found by its mIsCurrent flag instead of by id.
        String currentMemberId = relatedAccounts != null && relatedAccounts.size() > 1 && !UserInfoManager.getInstance(context).isMemberIdDirty()
                ? null
                : UserInfoManager.getInstance(context).getMemberId();
        if (relatedAccounts != null && relatedAccounts.size() > 0) {
            // The flag takes the matching account's mIsDefault; if several match, the last one
            // wins, and if none match it stays true.
            for (TmxAccountDetailsResponseBody.TmxArchticsMemberInfo.MemberRelatedAccount account : relatedAccounts) {
                if (currentMemberId != null && currentMemberId.equals(account.mMemberId)) {
                    isArchticsIconDisplayed = account.mIsDefault;
                } else if (currentMemberId == null && account.mIsCurrent) {
                    isArchticsIconDisplayed = account.mIsDefault;
                }
            }
        }
        final UserInfoManager.MemberInfo archticsMemberInfo;
        final UserInfoManager.MemberInfo hostMemberInfo;
        if (TMLoginApi.getInstance(context).isLoggedIn(TMLoginApi.BackendName.ARCHTICS)) {
            archticsMemberInfo = UserInfoManager.getInstance(context).getMemberInfoFromStorage(BackendName.ARCHTICS);
            // The logo loads asynchronously at size 32, and the icon becomes visible only when the
            // listener delivers the drawable.
            BrandLogoHelper.loadBrandLogoImage(context, 32, new BrandLogoHelper.LogoImageLoadedListener() {
                @Override
                public void onLogoImageLoaded(Drawable drawable) {
                    iconArchtics.setImageDrawable(drawable);
                    iconArchtics.setVisibility(View.VISIBLE);
                }
            });
        } else {
            archticsMemberInfo = null;
            iconArchtics.setVisibility(View.GONE);
        }
        if (TMLoginApi.getInstance(context).isLoggedIn(TMLoginApi.BackendName.HOST)) {
            // Shown only when the current related account is the default one, or when no account
            // matched.
            iconHost.setVisibility(isArchticsIconDisplayed ? View.VISIBLE : View.GONE);
            hostMemberInfo = UserInfoManager.getInstance(context).getMemberInfoFromStorage(BackendName.HOST);
        } else {
            iconHost.setVisibility(View.GONE);
            hostMemberInfo = null;
        }
        accountSelectorText.setText(AccountSwitchKt.makeAccountSwitchName(archticsMemberInfo, hostMemberInfo));
        accountSelectorId.setText(AccountSwitchKt.makeAccountSwitchEmail(archticsMemberInfo, hostMemberInfo));

        final List<AccountSwitchItem> items = AccountSwitchKt.mapToAccountSwitchList(relatedAccounts,
                UserInfoManager.getInstance(context), archticsMemberInfo, hostMemberInfo);
        final Boolean isExternalUserMode = ConfigManager.getInstance(context).isCreateGuestExternalUser();
        adapter = new AccountSwitchAdapter(context, items, currentMemberId, archticsMemberInfo, hostMemberInfo, isExternalUserMode);
        accountList.setAdapter(adapter);
        // Hidden when the adapter has no rows, matching switchExpand's refusal to open an empty
        // list.
        accountSelectorExpandButton.setVisibility(adapter.getCount() != 0 ? View.VISIBLE : View.GONE);
    }

    private boolean hasRelatedAccounts() {
        final List<TmxAccountDetailsResponseBody.TmxArchticsMemberInfo.MemberRelatedAccount> relatedAccounts =
                UserInfoManager
                        .getInstance(context)
                        .getRelatedAccounts();
        return relatedAccounts != null && relatedAccounts.size() > 0;
    }

    /**
     * Does nothing when no fragment is returned; the cast requires the context to be a
     * FragmentActivity.
     */
    private void replaceEventsFragment(String memberId) {
        Fragment eventsFragment = TicketsSDKSingleton.INSTANCE.getEventsFragmentByMemberId(context, memberId);
        if (eventsFragment == null) return;
        FragmentActivity activity = (FragmentActivity) this.context;
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.tickets_events_container, eventsFragment)
                .commit();
    }

    /**
     * Each click starts at most one login: HOST first, then ARCHTICS once HOST is logged in; with
     * both logged in nothing happens.
     */
    private void loginItemClicked(FragmentActivity activity) {
        TMLoginApi loginApi = TMLoginApi.getInstance(context);
        if (loginApi == null) {
            Log.d(TAG, "TMLoginApi object is null");
            return;
        }
        if (!loginApi.isLoggedIn(BackendName.HOST)) {
            loginApi.logIn(BackendName.HOST, null, activity);
            return;
        }
        if (!loginApi.isLoggedIn(BackendName.ARCHTICS)) {
            loginApi.logIn(BackendName.ARCHTICS, null, activity);
            return;
        }
    }

    /**
     * takeView passes false, so the header always gets the toggle listener.
     */
    private void setAccountSelectorWrapperClickListener(boolean enoughHeight) {
        if (enoughHeight) {
            return;
        }
        accountSelectorWrapper.setOnClickListener(view -> switchExpand());
    }

    private void switchExpand() {
        // Closing is always allowed, but opening needs at least one adapter row; collapsed with an
        // empty adapter, the call changes nothing.
        if (expanded || adapter.getCount() != 0) {
            this.expanded = !this.expanded;
        } else {
            return;
        }
        accountList.setVisibility(this.expanded ? View.VISIBLE : View.GONE);
        accountSelectorExpandButton.setRotation(expanded ? -90f : 90f);
    }

    public void collapse() {
        if (expanded) {
            collapseList();
        }
    }

    void hideProgress() {
        if (eventList != null) {
            eventList.setRefreshing(false);
        }
    }

    /**
     * Removes the top margin takeView reserved for the widget; the cast assumes the list's parent
     * is a FrameLayout.
     */
    public void hideView(View view) {
        View accountSwitchWidget = view.findViewById(R.id.tickets_switch_account_widget);
        accountSwitchWidget.setVisibility(View.GONE);
        View eventsView = view.findViewById(R.id.tickets_sw_event_list);
        if (eventsView != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) eventsView.getLayoutParams();
            params.topMargin = 0;
            eventsView.setLayoutParams(params);
        }
    }

    void showProgress() {
        if (eventList != null) eventList.setRefreshing(true);
    }

    public void takeView(View view) {
        accountSelectorExpandButton = view.findViewById(R.id.tickets_switch_account_selector_button);
        iconArchtics = (ImageView) view.findViewById(R.id.tickets_switch_account_selector_image_archtics);
        iconHost = (ImageView) view.findViewById(R.id.tickets_switch_account_selector_image_host);
        accountSelectorText = (TextView) view.findViewById(R.id.tickets_switch_account_selector_text);
        accountSelectorId = (TextView) view.findViewById(R.id.tickets_account_selector_id);
        accountSelectorWrapper = view.findViewById(R.id.tickets_account_selector_wrapper);
        accountList = (LimitedListView) view.findViewById(R.id.tickets_switch_account_list);
        LinearLayout accountSwitchWidget = (LinearLayout) view.findViewById(R.id.tickets_switch_account_widget);
        accountSwitchWidget.setVisibility(View.VISIBLE);
        eventList = (SwipeRefreshLayout) view.findViewById(R.id.tickets_sw_event_list);
        UserInfoManager.getInstance(context).getMemberInfoFromStorage(BackendName.ARCHTICS);
        if (eventList != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) eventList.getLayoutParams();
            // measure(0, 0) passes an UNSPECIFIED spec so the widget reports its natural height
            // before layout.
            accountSwitchWidget.measure(0, 0);
            int widgetHeight = accountSwitchWidget.getMeasuredHeight();
            if (widgetHeight == 0) {
                Log.e(TAG, "AccountSwitch Widget calculated as 0");
                widgetHeight = (int) DeviceDimensionHelper.convertDpToPixel(DEFAULT_WIDGET_HEIGHT, context);
            }
            params.topMargin = widgetHeight;
            eventList.setLayoutParams(params);
            // The dropdown may fill half the screen height minus the widget height less its
            // border. At density 3 on a 2000 px screen with a 62 dp widget: 186 − 24 = 162 px, so
            // the maximum is 1000 − 162 = 838 px.
            int paddingTop = (int) (widgetHeight - DeviceDimensionHelper.convertDpToPixel(WIDGET_BORDER_WIDTH, context));
            DisplayMetrics metrics = new DisplayMetrics();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
            int maxHeight = metrics.heightPixels / 2 - paddingTop;
            accountList.setMaxHeight(maxHeight);
        }
        accountList.setOnItemClickListener((adapterView, view1, i, l) -> {
            AccountSwitchAdapter adapter = (AccountSwitchAdapter) adapterView.getAdapter();
            boolean bothLoggedIn = adapter.isHostLoggedIn() && adapter.isArchticsLoggedIn();
            // When HOST and ARCHTICS are not both logged in, the adapter's last row is the
            // add-account entry, which starts a login instead of a switch.
            boolean isAddAccount = i == (adapter.getCount() - 1) && !bothLoggedIn;
            if (isAddAccount) {
                collapseList();
                // If the context is not a FragmentActivity the cast throws, the warning is logged
                // and no login starts.
                try {
                    loginItemClicked((FragmentActivity) context);
                } catch (Exception e) {
                    Log.w(TAG, "Your Container activity should be a FragmentActivity");
                }
                return;
            }
            UserInfoManager userInfoManager = UserInfoManager.getInstance(context);
            final AccountSwitchItem item = adapter.getItem(i);
            // Same rule as fillData: with at most one related account or a dirty member id, the
            // row's member id is compared with the stored one; otherwise its mIsCurrent flag
            // decides. Tapping the active account does nothing.
            boolean isAlreadySwitched = (userInfoManager.getRelatedAccounts() == null || userInfoManager.getRelatedAccounts().size() <= 1)
                    || userInfoManager.isMemberIdDirty()
                    ? (item.getMemberRelatedAccount().mMemberId != null && item.getMemberRelatedAccount().mMemberId.equals(UserInfoManager.getInstance(context).getMemberId()))
                    : item.getMemberRelatedAccount().mIsCurrent;
            if (isAlreadySwitched) {
                return;
            }
            showProgress();
            // The switch is asynchronous; the refresh spinner runs until the callback, which then
            // loads the chosen member's events fragment if its id is not empty.
            UserInfoManager.getInstance(context).doSwitchAccount((isSuccess, message) -> {
                hideProgress();
                if (!TextUtils.isEmpty(item.getMemberRelatedAccount().mMemberId))
                    replaceEventsFragment(item.getMemberRelatedAccount().mMemberId);
            });
        });
        // Runs after the view fields are bound above, since it writes into them and sets the
        // adapter.
        fillData();
        setAccountSelectorWrapperClickListener(false);
    }
}
