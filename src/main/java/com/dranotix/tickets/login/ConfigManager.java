/*
 * Holds, for the whole process, the configuration delivered through setConfiguration, and turns it
 * into the yes/no answers and values the rest of the SDK asks for. setConfiguration copies a few
 * flags into public fields and forwards the game-day settings. Every other getter reads the stored
 * config on each call and falls back to a default (en-US locale, empty map or list, false or null)
 * while it is still null. Market checks come from the country part of the locale, the host
 * environment is set separately, and several features are fixed values not read from the config.
 */
package com.dranotix.tickets.login;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranotix.authenticationsdk.ModernAccounts;
import com.dranotix.authenticationsdk.ModernAccountsData;
import com.dranotix.authenticationsdk.TMApigeeConfig;
import com.dranotix.authenticationsdk.VenueSuppressionRule;
import com.dranotix.tickets.eventlist.EventSource;
import com.dranotix.tickets.login.config.TMLoginConfiguration;
import com.dranotix.tickets.network.retrofit.RetrofitObject;
import com.dranotix.tickets.network.retrofit.SessionInterceptor;
import com.dranotix.tickets.newarchitecture.gameday.GameDayManager;
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton;
import com.dranotix.tickets.util.TMTicketsBrandingColor;
import com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge.ApigeeSetter;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * The SDK's configuration: what the authentication SDK fetched for the API key (markets, feature
 * flags, keys), handed over by the tickets client when it is built.
 */
public class ConfigManager implements ApigeeSetter {
    /**
     * One instance for the process. It keeps the application context, never the context object
     * passed in.
     */
    @SuppressLint("StaticFieldLeak")
    private static ConfigManager sInstance;

    @Nullable
    private TMApigeeConfig mConfig;
    private String mClientName = "";
    private String mConsumerKey = "";
    private TicketsSDKSingleton.HostEnvironment mHostEnvironment = TicketsSDKSingleton.HostEnvironment.US;

    @Nullable
    private Context mContext;

    public boolean mBarcodeV2Enabled;
    public boolean mPrefetchEnabled;
    public boolean mIsAnalyticsEnabled;

    private ConfigManager() {
    }

    /**
     * Synchronized so that concurrent first calls build a single instance. A context is taken only
     * while none is stored: a first call with null leaves it null until a later call brings one,
     * and later contexts are ignored.
     */
    public static synchronized ConfigManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ConfigManager();
        }
        if (sInstance.mContext == null && context != null) {
            sInstance.mContext = context.getApplicationContext();
        }
        return sInstance;
    }

    @Override
    public void setConfiguration(@NonNull ApigeeConfigurationData data) {
        // Every call replaces the whole state. The three public flags below are snapshots that
        // stay the same until the next call.
        mConfig = data.getConfiguration();
        mClientName = data.getClientName();
        mConsumerKey = data.getConsumerKey();
        mBarcodeV2Enabled = mConfig.getBase().getBarcodeV2Enabled();
        mPrefetchEnabled = mConfig.getBase().getPrefetchTicketsEnabled();
        mIsAnalyticsEnabled = mConfig.getAnalytics().getEnabled();
        // Forwarded on every call, so the game-day manager follows the latest configuration.
        GameDayManager.getInstance().setApigeeGameDay(mConfig.getGameDay().getEnabled(), mConfig.getGameDay().getRedirectURL());
    }

    public String getConsumerApiKey() {
        return mConsumerKey;
    }

    /**
     * The consumer, Archtics and team key getters all return the same consumer key, which is an
     * empty string before setConfiguration.
     */
    public String getArchticsApiKey() {
        return mConsumerKey;
    }

    public String getTeamConsumerKey() {
        return mConsumerKey;
    }

    /** Whether the team is the Clippers, by its consumer key (the barcode assign page names the same key). */
    public boolean isClippers() {
        return mConsumerKey != null && mConsumerKey.toLowerCase(Locale.ROOT).contains("clippers");
    }

    /** The backend's Modern Accounts client id in the configuration (such as {@code team.sdk}), or null when it has none. */
    @Nullable
    public String getClientId(TMLoginApi.BackendName backendName) {
        ModernAccounts accounts = mConfig == null ? null : mConfig.getModernAccounts();
        // SPORTXR never gets a client id here. HOST and ARCHTICS pick their own block, and any
        // other backend, such as MICROFLEX, falls through to the mfx block.
        ModernAccountsData data = accounts == null || backendName == TMLoginApi.BackendName.SPORTXR ? null
                : backendName == TMLoginApi.BackendName.HOST ? accounts.getHost()
                : backendName == TMLoginApi.BackendName.ARCHTICS ? accounts.getArchtics() : accounts.getMfx();
        return data == null ? null : data.getClientId();
    }

    public String getTeamDisplayName() {
        return mClientName;
    }

    public String getLocale() {
        String locale = mConfig == null ? null : mConfig.getBase().getLocaleString();
        // The default is used until a configuration with a locale string arrives, and it makes
        // isUS true.
        return locale == null ? "en-US" : locale;
    }

    private String country() {
        String locale = getLocale();
        int dash = locale.indexOf('-');
        // Everything after the first dash, upper-cased. "en-US" gives "US" and "fr-ca" gives "CA".
        // A locale with no dash, such as "fr", gives an empty string that matches no market, so
        // isNotNA is then true.
        return dash < 0 ? "" : locale.substring(dash + 1).toUpperCase(Locale.ROOT);
    }

    public TicketsSDKSingleton.HostEnvironment getHostEnvironment() {
        return mHostEnvironment;
    }

    public void setHostEnvironment(TicketsSDKSingleton.HostEnvironment hostEnvironment) {
        mHostEnvironment = hostEnvironment;
    }

    public boolean isUS() {
        return country().equals("US");
    }

    public boolean isCanada() {
        return country().equals("CA");
    }

    public boolean isUK() {
        return country().equals("GB");
    }

    public boolean isIE() {
        return country().equals("IE");
    }

    public boolean isMx() {
        return country().equals("MX");
    }

    public boolean isAustralia() {
        return country().equals("AU");
    }

    public boolean isNewZealand() {
        return country().equals("NZ");
    }

    public boolean isSweden() {
        return country().equals("SE");
    }

    public boolean isNotNA() {
        // True for any country other than US, CA and MX, including an empty one.
        return !isUS() && !isCanada() && !isMx();
    }

    public boolean isUKEnvironment() {
        // Goes by the host environment set through setHostEnvironment, not by the locale; it
        // starts as US.
        return mHostEnvironment == TicketsSDKSingleton.HostEnvironment.UK;
    }

    public boolean isArchticsOnly() {
        // True only when the Archtics block is present and the host block is absent; the mfx block
        // plays no part.
        return mConfig != null && mConfig.getModernAccounts() != null
                && mConfig.getModernAccounts().getArchtics() != null && mConfig.getModernAccounts().getHost() == null;
    }

    public boolean isAccountSwitchEnabled() {
        return mConfig != null && mConfig.getBase().getAccountSwitchEnabled();
    }

    public Map<String, String> getAssignFlowLearnMoreURLs() {
        Map<String, String> urls = mConfig == null ? null : mConfig.getBase().getAssignFlowLearnMoreURLs();
        // Never null, so callers can iterate without a check.
        return urls == null ? Collections.emptyMap() : urls;
    }

    public boolean isAssignFlowEnabled() {
        // The assign flow is on exactly when the config names at least one learn-more URL.
        return !getAssignFlowLearnMoreURLs().isEmpty();
    }

    public boolean isTransferEnabled() {
        // Always true; no config value turns transfers off.
        return true;
    }

    /** Whether transfers of the source's tickets need the device verification token. */
    public boolean isMfaEnabledForSource(@Nullable EventSource source) {
        // isMfaEnabled guarantees that mConfig and its MFA block are non-null before the switch
        // reads them. Any source other than HOST, ARCHTICS and MICROFLEX gives false.
        if (!isMfaEnabled() || source == null) {
            return false;
        }
        switch (source) {
            case HOST:
                return mConfig.getMfaConfiguration().getMfaHostEnabled();
            case ARCHTICS:
                return mConfig.getMfaConfiguration().getMfaArchticsEnabled();
            case MICROFLEX:
                return mConfig.getMfaConfiguration().getMfaMicroflexEnabled();
            default:
                return false;
        }
    }

    /** Whether HOST transfers go to the web page; the configuration has no such setting, so they stay native. */
    public boolean isForceHostWebTransfer() {
        return false;
    }

    /** Whether ARCHTICS transfers go to the web page; the configuration has no such setting, so they stay native. */
    public boolean isForceArchticsWebTransfer() {
        return false;
    }

    public boolean isMfaEnabled() {
        // True as soon as an MFA block exists, whatever its per-source flags say.
        return mConfig != null && mConfig.getMfaConfiguration() != null;
    }

    public boolean isSportXR() {
        // The SportXR block's presence alone switches SportXR on, and this also picks the SportXR
        // Retrofit in ConfigurationWrapper.
        return mConfig != null && mConfig.getSportXR() != null;
    }

    public boolean isCreateGuestExternalUser() {
        // Boolean.TRUE.equals treats a missing (null) value as false.
        return mConfig != null && Boolean.TRUE.equals(mConfig.getCreateExternalGuestUser());
    }

    public boolean isTMBrandingButtonsEnabled() {
        return false;
    }

    /** The configuration carries no device-binding flag for secure tickets: the tickets are fetched unbound. */
    public boolean isSafetixDeviceBindingEnabled() {
        return false;
    }

    /** The configuration names no ICCP backend: host tickets are fetched by the host orders. */
    public boolean shouldUseICCPFetchTickets() {
        return false;
    }

    /** The configuration names no identifier that lifts a venue suppression rule. */
    @Nullable
    public String getVenueUnsuppressRuleIdentifier() {
        return null;
    }

    /** The "save to phone" banner: the client's branding colour, light, framed in the full colour. */
    public int getAddToPhoneBannerBackgroundColor() {
        // Alpha 0x33 is 51 of 255, about 20% opacity over the same RGB: a stroke of 0xFF1A73E8
        // gives a background of 0x331A73E8.
        return androidx.core.graphics.ColorUtils.setAlphaComponent(getAddToPhoneBannerStrokeColor(), 0x33);
    }

    public int getAddToPhoneBannerStrokeColor() {
        return TMTicketsBrandingColor.INSTANCE.getBrandingColor(mContext);
    }

    public ConfigurationWrapper getConfigurationWrapper() {
        // Returns a new wrapper each call. As an inner class it reads isSportXR when getRetrofit
        // runs, not when the wrapper is made.
        return new ConfigurationWrapper();
    }

    /** Builds the tickets backend's Retrofit for the member's session (with the SportXR token when SportXR is on). */
    public class ConfigurationWrapper {
        public Retrofit getRetrofit(Context context, SessionInterceptor.Data data) {
            return isSportXR()
                    ? RetrofitObject.INSTANCE.buildSportXRSessionRetrofit(context, data)
                    : RetrofitObject.INSTANCE.buildSessionRetrofit(context, data);
        }
    }

    public List<VenueSuppressionRule> getVenueSuppressionRule() {
        // Empty list while no configuration is set; otherwise the config's own list.
        return mConfig == null ? Collections.emptyList() : mConfig.getVenueSuppressionRules();
    }

    public SportsXRServiceSettings getSportsXRServiceSettings() {
        // The key is null when there is no configuration or no SportXR block.
        return new SportsXRServiceSettings(mConfig == null || mConfig.getSportXR() == null
                ? null : mConfig.getSportXR().getConsumerKey());
    }

    @NonNull
    public TMLoginConfiguration getLoginConfiguration(TMLoginApi.BackendName backendName) {
        if (mConfig == null) {
            // Before setConfiguration this returns an all-null configuration, so callers always
            // get an object.
            return new TMLoginConfiguration(null, null, null, null, null);
        }
        List<String> attractions = mConfig.getBase().getAttractionIdFilter();
        List<String> venues = mConfig.getBase().getVenueIdFilter();
        // Only the first attraction id and the first venue id filter are passed on, and a missing
        // or empty list gives null. Example: venue filters ["v1", "v2"] give "v1".
        return new TMLoginConfiguration(mConfig.getLaunchAction().getWebviewURL(),
                mConfig.getLaunchAction().getTypeOfLaunchActionUrlViewer(), mClientName,
                attractions == null || attractions.isEmpty() ? null : attractions.get(0),
                venues == null || venues.isEmpty() ? null : venues.get(0));
    }

    /**
     * The SportXR service: its consumer key.
     */
    public static class SportsXRServiceSettings {
        private final String consumerKey;

        SportsXRServiceSettings(String consumerKey) {
            this.consumerKey = consumerKey;
        }

        public String getConsumerKey() {
            return consumerKey;
        }

        /** The cookie that carries the member's SportXR session to its pages. */
        public String getCookieName() {
            // A fixed name that does not depend on the configuration.
            return "SportXR";
        }
    }
}
