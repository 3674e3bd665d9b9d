/*
 * Supplies locale strings for requests and web pages and applies a forced locale, kept under one
 * key in the default shared preferences, to a Context. saveForcedLocale writes that key;
 * getForcedLocale, getLocale and getLocalizedContextIfAvailable read it. When nothing is forced, a
 * device locale in Australia is replaced by en_US in getLocale and getLocalizedContextIfAvailable.
 */
package com.dranotix.tickets.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranotix.tickets.util.locale.LocaleDependencies;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;

public class LocaleHelper {
    public static final String LOCALE_AUSTRALIA = "en-AU";
    public static final String LOCALE_MEXICO = "es-MX";
    public static final String LOCALE_NEW_ZEALAND = "en-NZ";
    public static final String LOCALE_UK = "en-GB";
    public static final String LOCALE_SE = "sv-SE";
    public static final String LOCALE_IE = "en-IE";
    private static final String TAG = "Locale Helper";
    private static final String PREF_LOCALE = "presence_sdk_pref_locale";
    private static final String TMX_HEADER_ACCEPT_LANGUAGE_VALUE = "en-us";

    /**
     * Builds the device locales, with "_" replaced by "-", as a JSON array.
     *
     * @return JSONArray as String
     */
    public static String getAcceptLanguageHeader() {
        // Locale.toString gives "en_US", so device locales en_US and fr_FR become
        // ["en-US","fr-FR"]; an empty list gives ["en-us"].
        LocaleList locales = LocaleList.getDefault();
        ArrayList<String> stringList = new ArrayList<>();
        if (!locales.isEmpty()) {
            for (int i=0; i< locales.size(); i++) {
                stringList.add(locales.get(i).toString().replace("_", "-"));
            }
        } else {
            stringList.add(TMX_HEADER_ACCEPT_LANGUAGE_VALUE);
        }
        return new JSONArray(stringList).toString();

    }

    public static String getCountryISO() {
        return Locale.getDefault().getCountry();
    }

    @Nullable
    public static String getForcedLocale(@NonNull Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_LOCALE, null);
    }

    /**
     * A forced locale is returned only when it contains "AU"; any other forced value is ignored
     * here and the device locale decides, with Australia mapped to "en_US".
     */
    public static String getLocale(@NonNull Context context) {
        String forceLocale = getForcedLocale(context);
        if (forceLocale != null && forceLocale.contains("AU")) {
            return forceLocale;
        } else if (Locale.getDefault() != null && "AU".equals(Locale.getDefault().getCountry())) {
            return Locale.US.toString();
        } else if (Locale.getDefault() != null) {
            return Locale.getDefault().toString();
        } else {
            return "";
        }
    }

    /**
     * @param context ctx
     * @return in the form "en-us" usually
     */
    public static String getLocaleForWeb(Context context) {
        Locale deviceLocaleNormalized = new LocaleDependencies(context)
                .getGetLocale()
                .determineValidLocale();
        // An underscore form such as "en_US" becomes "en-us".
        String localeForWeb = deviceLocaleNormalized.toString().toLowerCase();
        return localeForWeb.replace("_", "-");
    }

    /**
     * Splits on "-": "fr-FR" gives language fr and country FR, "fr" gives the language alone, and
     * parts after the second are dropped. The configuration is copied, so the passed context keeps
     * its own locale.
     */
    private static Context getLocalizedContext(@NonNull Context context, @NonNull String locale) {
        String [] splitLocale = locale.split("-");
        Locale lc;
        if (splitLocale.length > 1) {
            lc= new Locale(splitLocale[0], splitLocale[1]);
        } else {
            lc = new Locale(splitLocale[0]);
        }
        Resources r = context.getResources();
        Configuration conf = new Configuration(r.getConfiguration());
        conf.setLocale(lc);
        return context.createConfigurationContext(conf);
    }

    /**
     * @return the context localized to the forced locale, or the given context when en_US is forced
     */
    public static Context getLocalizedContextIfAvailable(@NonNull Context context) {
        String forceLocale = getForcedLocale(context);
        if (forceLocale != null) {
            if (Locale.US.toString().equals(forceLocale.replace("-", "_"))) {
                Log.e(TAG, "apigee forced 'en_US' locale - do not do that! This prevents user to switch locale on device");
            } else {
                Log.d(TAG, "LOCALE is FORCED:" + forceLocale);
                context = getLocalizedContext(context, forceLocale);
            }
        } else {
            // an Australian device locale falls back to en_US
            if (Locale.getDefault() != null && "AU".equals(Locale.getDefault().getCountry())) {
                context = getLocalizedContext(context, Locale.US.toString());
            }
        }
        return context;
    }

    /**
     * @param locale "en-US", "fr-FR" BCP 47 format
     */
    public static void saveForcedLocale(@NonNull Context context, @Nullable String locale) {
        // putString with null removes the key, so saving null clears the forced locale; apply
        // writes asynchronously.
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString(PREF_LOCALE, locale)
                .apply();
    }

}
