package com.dranotix.tickets.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.dranotix.tickets.customui.TmxWebURLHelper;
import com.dranotix.tickets.datastore.TmxObjectDataStorage;
import com.dranotix.tickets.eventanalytic.TmxProxyAnalyticsApi;
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton;
import com.dranotix.tickets.util.CommonUtils;
import com.dranotix.tickets.util.Log;

/**
 * Process-wide entry point for login state, holding one shared instance.
 */
public class TMLoginApi {
    private static final String TAG = TMLoginApi.class.getSimpleName();

    public static final String GOTO_FLOW = "goto_flow_param";
    public static final int FLOW_CREATE_ACCOUNT = 10;
    public static final int FLOW_FORGOT_PASSWORD = 20;

    public static final String
            BACKEND_NAME_KEY = "Backend_Name_Key";

    public static final String
            COUNTDOWN_TIMER_NUM_OF_SEC_KEY = "CountDown_Timer_Num_Of_Sec_Key";

    private static TMLoginApi mInstance;

    public boolean mIsEntrance = false;

    private Context mContext;

    public BackendName mReloginPreviousBackend;

    private TMLoginApi(Context context) {
        // The application context is kept here, and getInstance replaces it with the application
        // context of whatever context the caller passes.
        this.mContext = context.getApplicationContext();
    }

    private void clearCache() {
        Log.d(TAG, "clearCache() called");
        new TmxObjectDataStorage<>(mContext).deleteAllFiles();
    }

    /**
     * Clears the stored per-backend login data; SPORTXR and ARCHTICS reset no token-manager
     * fields, but every backend still has its cached events and saved web state removed.
     */
    private void clearLoginState(final BackendName backendName) {
        switch (backendName) {
            case SPORTXR:
                break;

            case ARCHTICS:
                break;

            case HOST:
                // An empty HMAC id and a false do-not-sell flag form the logged-out state for
                // HOST.
                TokenManager.getInstance(mContext).setHostHmacId("");
                TokenManager.getInstance(mContext).setHostDoNotSell(false);
                break;

            case MICROFLEX:
                TokenManager.getInstance(mContext).setMfxHmacId("");
                TokenManager.getInstance(mContext).setMfxDoNotSell(false);
                break;
        }

        CommonUtils.removeCacheEvents(mContext, backendName);
        TmxWebURLHelper.clearSavedState();
    }

    /**
     * Gets the only instance of TMLoginApi.
     *
     * @param context Context to use from now on.
     * @return The only instance of TMLoginApi.
     */
    public static TMLoginApi getInstance(final Context context) {
        // This lazy creation is not synchronized, so concurrent first calls could each build an
        // instance.
        if (mInstance == null) {
            mInstance = new TMLoginApi(context);
        }
        // Every call overwrites the stored context with the application context, like the
        // constructor.
        mInstance.mContext = context.getApplicationContext();
        return mInstance;
    }

    /**
     * Reports the logout and clears the stored login state of a backend.
     *
     * @param backendName Backend whose login state is cleared.
     */
    private void logOutOperations(BackendName backendName) {
        // The logout is reported before the state is cleared, while the member info used for the
        // email is still in storage.
        reportLogoutAnalyticsEvent(backendName);

        clearLoginState(backendName);
    }

    private void reportLogoutAnalyticsEvent(BackendName backendName) {
        final UserInfoManager.MemberInfo member = UserInfoManager.getInstance(mContext).getMemberInfoFromStorage(backendName);
        // When no member info is stored, an empty email is reported.
        String email = member == null ? "" : member.getEmail();

        TmxProxyAnalyticsApi.getInstance(mContext).trackLogout(email, backendName);
    }

    boolean isEntrance() {
        return mIsEntrance;
    }

    /**
     * Check if user is logged in a specific backend.
     *
     * @param backendName Backend where login status will be checked.
     * @return true if user is logged in, otherwise false.
     */
    public boolean isLoggedIn(BackendName backendName) {
        String accessToken = TokenManager.getInstance(mContext).getAccessToken(backendName);
        // Logged in means only that the stored token for the backend is non-empty; its expiry is
        // not checked.
        return !TextUtils.isEmpty(accessToken);
    }

    /**
     * The backend and listener are not used; nothing starts when the SDK returns no login intent.
     */
    public void logIn(BackendName backendName, @Nullable PresenceLoginListener listener, FragmentActivity activity) {
        Intent intent = TicketsSDKSingleton.INSTANCE.getLoginIntent(activity);
        if (intent != null) {
            // NEW_TASK replaces every existing flag on the intent.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    /**
     * SPORTXR is not logged out here; the file cache is cleared only after all three backends.
     */
    public void logOutAll() {
        Log.d(TAG, "logOutAll() called");

        logOutOperations(BackendName.HOST);
        logOutOperations(BackendName.ARCHTICS);
        logOutOperations(BackendName.MICROFLEX);
        clearCache();
    }

    public void setEntranceCompleted() {
        mIsEntrance = false;
    }

    public void setEntranceStart() {
        mIsEntrance = true;
    }


    public enum BackendName {
        HOST,
        ARCHTICS,
        MICROFLEX,
        SPORTXR
    }

    public enum LoginMethod {
        CONVENTIONAL,
        AUTOMATIC,
        FINGERPRINT
    }
}
