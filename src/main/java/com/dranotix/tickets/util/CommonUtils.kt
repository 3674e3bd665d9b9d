/*
 * Collects stateless helpers used across the library: host-app detection by package name, boolean
 * and string preferences kept in one private SharedPreferences file, seat-range text, button and
 * status-bar branding, and span, price and listener helpers. The alert path starts at
 * processTmxAlertMessages. It splits messages by trigger point and passes the first message of
 * each group to a handler. That handler compares the message with the copy cached on disk through
 * TmxObjectDataStorage. Only a changed alert is stored again; ticket or event alerts are then
 * shown in a dialog, while barcode alerts instead clear a stored preference.
 */
package com.dranotix.tickets.util

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Patterns
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import com.dranotix.presence.time.SecureEntryClock
import com.dranotix.tickets.R
import com.dranotix.tickets.TmxConstants
import com.dranotix.tickets.common.TmxAlertMessageResponseObject
import com.dranotix.tickets.datastore.TmxListDataStorage
import com.dranotix.tickets.datastore.TmxObjectDataStorage
import com.dranotix.tickets.eventlist.TmxEventListResponseBody
import com.dranotix.tickets.eventlist.toBackendName
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.login.TMLoginApi
import com.dranotix.tickets.resale.TmxPostingDetailsResponseBody
import java.lang.ref.WeakReference
import java.math.BigDecimal
import kotlin.math.roundToInt

object CommonUtils {
    const val STRING_NULL: String = "null"
    const val TAG: String = "CommonUtils"

    /**
     * Package names matched case-insensitively by checkIfTmApp against the running app's own
     * package.
     */
    private const val TM_APP_PACKAGE_NAME = "com.dranotix.mobile.android.na"
    private const val TM_APP_UK_PACKAGE_NAME = "com.dranotix.mobile.android.uk"
    private const val TM_APP_IE_PACKAGE_NAME = "com.dranotix.mobile.android.ie"
    private const val TM_APP_AU_PACKAGE_NAME = "com.dranotix.mobile.android.au"
    private const val TM_APP_NZ_PACKAGE_NAME = "com.dranotix.mobile.android.nz"
    private const val TM_APP_MX_PACKAGE_NAME = "com.dranotix.mobile.android.mx"
    /**
     * Package names matched by checkIfLnApp; unlike the other group, no force flag overrides this
     * check.
     */
    private const val LN_APP_PACKAGE_NAME_PROD = "com.livenation.mobile.android.na"
    private const val LN_APP_PACKAGE_NAME_STAGING = "com.livenation.mobile.android.na.staging"
    private const val TM_APP_DEV_PACKAGE_NAME = "com.dranotix.mobile.android.foryou"
    private const val LISTENERS_TAG: String = "GeneralSubscribers"
    /**
     * Trigger-point value, compared ignoring case, that routes an alert to the barcode-screen
     * handling instead of the event or ticket handling.
     */
    private const val MYTICKETBARCODESCREENSHOWED = "MYTICKETBARCODESCREENSHOWED"

    // Functions
    @JvmStatic
    fun checkIfTmApp(context: Context?): Boolean {
        // The global force flag wins over the package check, so detection can be switched on for
        // any host package.
        if (TmxConstants.sForceTmApp) {
            return true
        }
        val tmApps = listOf(
            TM_APP_PACKAGE_NAME,
            TM_APP_UK_PACKAGE_NAME,
            TM_APP_IE_PACKAGE_NAME,
            TM_APP_AU_PACKAGE_NAME,
            TM_APP_NZ_PACKAGE_NAME,
            TM_APP_MX_PACKAGE_NAME,
            TM_APP_DEV_PACKAGE_NAME,
        )
        // A null context gives a null package name, and equals against a non-null constant is then
        // false, so the result is false.
        return tmApps.any { it.equals(context?.applicationInfo?.packageName, true) }
    }

    @JvmStatic
    fun isEmailValid(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    @JvmStatic
    fun getPreferenceValue(context: Context, prefKey: String, defaultValue: Boolean): Boolean {
        // Every preference helper uses this same private file name, so the boolean and string
        // getters and setters share one key space.
        val sharedPreferences = context.getSharedPreferences(
            "psdk_shared_preferences_file",
            Context.MODE_PRIVATE
        )
        return sharedPreferences.getBoolean(prefKey, defaultValue)
    }

    @JvmStatic
    fun savePreference(context: Context, prefKey: String, prefValue: Boolean) {
        val sharedPreferences = context.getSharedPreferences(
            "psdk_shared_preferences_file",
            Context.MODE_PRIVATE
        )
        // apply() updates the in-memory values at once and writes to disk asynchronously, so a
        // following read in this process already sees the new value.
        sharedPreferences.edit().putBoolean(prefKey, prefValue).apply()
    }

    @JvmStatic
    fun getPreferenceValue(context: Context, prefKey: String, defaultValue: String): String {
        val sharedPreferences = context.getSharedPreferences(
            "psdk_shared_preferences_file",
            Context.MODE_PRIVATE
        )
        // getString returns the default when the key is missing; requireNotNull throws
        // IllegalArgumentException if it still returns null.
        return requireNotNull(sharedPreferences.getString(prefKey, defaultValue))
    }

    @JvmStatic
    fun savePreference(context: Context, prefKey: String, prefValue: String) {
        val sharedPreferences = context.getSharedPreferences(
            "psdk_shared_preferences_file",
            Context.MODE_PRIVATE
        )
        sharedPreferences.edit().putString(prefKey, prefValue).apply()
    }

    @JvmStatic
    fun deletePreference(context: Context, prefKey: String) {
        val sharedPreferences = context.getSharedPreferences(
            "psdk_shared_preferences_file",
            Context.MODE_PRIVATE
        )
        // The contains check skips opening an editor when the key is absent.
        if (sharedPreferences.contains(prefKey)) {
            sharedPreferences.edit().remove(prefKey).apply()
        }
    }

    @JvmStatic
    fun launchApplication(context: Context, signature: String) {
        // Returns null when the package is not installed or has no launcher activity, which goes
        // to the logged branch below instead of starting anything.
        val intent = context.packageManager.getLaunchIntentForPackage(signature)
        if (intent != null) {
            context.startActivity(intent)
        } else {
            Log.e(
                TAG,
                "Launching " + signature + " - Package not found"
            )
        }
    }

    @JvmStatic
    fun isAppInstalled(context: Context, signature: String): Boolean {
        try {
            // Check if package is installed or not
            context.packageManager.getPackageInfo(signature, PackageManager.GET_ACTIVITIES)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            // Only NameNotFoundException is mapped to false; any other exception from the package
            // manager still propagates.
            return false
        }
    }

    @JvmStatic
    fun isDebuggable(context: Context): Boolean {
        val applicationInfo = context.applicationInfo
        // Tests the single FLAG_DEBUGGABLE bit in the flags bit field; a null applicationInfo
        // counts as not debuggable.
        return applicationInfo != null && (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }

    @JvmStatic
    fun generateSelectedSeatsText(seatLabels: List<String>?): String {
        var selectedSeatsText: String
        if (seatLabels.isNullOrEmpty()) {
            selectedSeatsText = "-"
        } else {
            // Duplicates are removed as strings; the sort here is lexical, so "10" comes before
            // "9" until the numbers are sorted again below.
            val sortedStrings = seatLabels.distinct().sorted()
            // We will check here first to see if it is not a number at all
            if (sortedStrings.any { it.toIntOrNull() == null }) {
                selectedSeatsText = sortedStrings.joinToString(", ")
                selectedSeatsText = if (selectedSeatsText == "") "-" else selectedSeatsText
            } else {
                var previousNumber: Int
                // Sorting again as integers fixes the lexical order, so ["10","9"] becomes [9, 10]
                // and prints "9-10".
                val seatNumberList = sortedStrings.map { it.toInt() }.sorted()
                var firstNumberInSequence = seatNumberList.first()
                previousNumber = seatNumberList.first()
                selectedSeatsText = previousNumber.toString()
                val size = seatNumberList.size
                for (index in 1..<size) {
                    // A gap means the run ending at index - 1 is over; a run longer than one
                    // number is closed with "-end" before the next number starts a new run.
                    if (seatNumberList[index] > (seatNumberList[index - 1] + 1)) {
                        // At this point, we need to write down the previous number (or sequence)
                        // and reset the range (first Number in Sequence var logic will break)
                        if (seatNumberList[index - 1] > firstNumberInSequence) {
                            // if they are different, grab previous number and assign to diff var
                            selectedSeatsText = "$selectedSeatsText-${seatNumberList[index - 1]}"
                        }
                        // Reset first number in sequence
                        firstNumberInSequence = seatNumberList[index]
                        // Reset number in sequence
                        previousNumber = firstNumberInSequence

                        // Continue appending the delimiter and chain it to the new,
                        // different number
                        selectedSeatsText = "$selectedSeatsText, $previousNumber"
                    } else if (index == seatNumberList.size - 1) {
                        // Reaching the last index without a gap closes the running range; a
                        // one-element list never enters the loop and prints only that number.
                        selectedSeatsText = "$selectedSeatsText-${seatNumberList[index]}"
                    }
                }
                if (selectedSeatsText == "") selectedSeatsText = "-"
            }
        }
        return selectedSeatsText
    }

    private fun handleEventTicketAlerts(
        context: Context,
        alertDataStorage: TmxObjectDataStorage<TmxAlertMessageResponseObject>,
        alertMessageFileName: String,
        emr: TmxAlertMessageResponseObject
    ) {
        // A changed alert is written to disk before the dialog opens, so the same title and body
        // are shown once until the cached file changes or is deleted.
        if (!sameAlertMessages(alertDataStorage.getLatestKnownDataFromLocalFile(alertMessageFileName), emr)) {
            alertDataStorage.storeLatestDataToLocalFile(emr, alertMessageFileName)
            DialogUtils.showAlertDialog(context, emr)
        }
    }

    /**
     * Compares title and body ignoring case; with no cached object both sides are null-safe, so a
     * missing cache counts as the same only when the current title and body are both null.
     */
    private fun sameAlertMessages(cached: TmxAlertMessageResponseObject?, current: TmxAlertMessageResponseObject): Boolean {
        return cached?.title.equals(current.title, true) &&
                cached?.body.equals(current.body, true)
    }

    private fun handleBarcodeScreenAlerts(
        context: Context,
        alertDataStorage: TmxObjectDataStorage<TmxAlertMessageResponseObject>,
        emr: TmxAlertMessageResponseObject
    ) {
        // Uses one fixed file for barcode alerts, not a file per event.
        val cachedEmr = alertDataStorage.getLatestKnownDataFromLocalFile("alert_message_barcode_view.dat")
        if (!sameAlertMessages(cachedEmr, emr)) {
            alertDataStorage.storeLatestDataToLocalFile(emr, "alert_message_barcode_view.dat")
            // Clearing this key when a new barcode alert is cached means any code reading it next
            // sees it as unset.
            deletePreference(context, "alert_message_barcode_shown_before")
        }
    }

    @JvmStatic
    fun changeButtonsToBranding(context: Context, vararg buttons: Button) {
        val talentColor = TMTicketsBrandingColor.getBrandingColor(context)
        val textColor = TMTicketsThemeUtil.getTheme(context).color
        // A drawable is fetched for each button; if it is null the background is left as it was,
        // but the text color is still applied.
        buttons.forEach { button ->
            ContextCompat.getDrawable(context, R.drawable.tickets_action_buttons_events_selector)?.run {
                // SRC_IN keeps the drawable's shape and alpha but fills its pixels with the
                // branding color.
                setColorFilter(talentColor, PorterDuff.Mode.SRC_IN)
                button.background = this
            }
            button.setTextColor(textColor)
        }
    }

    @JvmStatic
    fun changeStatusBarColor(window: Window, activity: Activity) {
        @ColorInt val talentColor: Int = TMTicketsBrandingColor.getHeaderColor(activity)
        val standardColor = ContextCompat.getColor(activity, R.color.tickets_status_bar_foreground)
        // Lays the standard status-bar color over the header color, so a translucent standard
        // color only shades the branding color, while an opaque one replaces it.
        val statusBarColor = ColorUtils.compositeColors(standardColor, talentColor)
        window.statusBarColor = statusBarColor
    }

    @JvmStatic
    fun checkIfLnApp(context: Context?): Boolean {
        val lnApps = listOf(
            LN_APP_PACKAGE_NAME_PROD,
            LN_APP_PACKAGE_NAME_STAGING
        )
        return lnApps.any { it.equals(context?.applicationInfo?.packageName, true) }
    }

    @JvmStatic
    fun getColorWithAlpha(color: Int, ratio: Float): Int {
        // Scales the existing alpha instead of replacing it, for example alpha 255 with ratio 0.5
        // gives 127.5, rounded to 128.
        val alpha = (Color.alpha(color) * ratio).roundToInt()
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)
        return Color.argb(alpha, r, g, b)
    }

    @JvmStatic
    fun getNameString(firstName: String?, lastName: String?): String {
        // Both parts present gives "A B"; otherwise the non-empty part is returned, and two empty
        // or null parts give "".
        return if (!firstName.isNullOrEmpty() && !lastName.isNullOrEmpty()) {
            "${firstName} ${lastName}"
        } else if (firstName.isNullOrEmpty()) lastName ?: "" else firstName
    }

    @JvmStatic
    fun getSecureEntryClock(context: Context): SecureEntryClock {
        return if (TmxConstants.sNtpHost.isNullOrBlank()) {
            // A blank or null host uses the default clock instance; !! throws a
            // NullPointerException if getInstance returns null.
            SecureEntryClock.getInstance(context)!!
        } else {
            SecureEntryClock.getInstance(context, TmxConstants.sNtpHost)!!
        }
    }

    @JvmStatic
    fun addSpannableWithClick(
        spannableStringBuilder: SpannableStringBuilder,
        linkText: String,
        listener: View.OnClickListener
    ) {
        // Only the first occurrence of linkText is linked.
        val start = spannableStringBuilder.toString().indexOf(linkText)
        val end = start + linkText.length
        // Replacing underscores with spaces keeps the length, so start and end stay valid for the
        // span after the replace.
        val subspannableClean = linkText.replace("_", " ")
        spannableStringBuilder.replace(start, end, subspannableClean)
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                listener.onClick(v)
            }

            override fun updateDrawState(ds: TextPaint) {
                // super applies the usual link color and underline; the underline is then switched
                // off, while the color and click handling stay.
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    @JvmStatic
    fun getTeamName(context: Context): String {
        var teamName = ""
        val clientId = ConfigManager.getInstance(context).getClientId(TMLoginApi.BackendName.ARCHTICS)
        if (!clientId.isNullOrEmpty()) {
            teamName = when {
                // contains is case-sensitive, but the cut is made on the lowercased id, for
                // example "Club.sdk" gives "club", and ".sdk" is checked before ".integration".
                clientId.contains(".sdk") -> clientId.lowercase().substring(0, clientId.lowercase().lastIndexOf(".sdk"))
                clientId.contains(".integration") -> clientId.lowercase().substring(0, clientId.lowercase().lastIndexOf(".integration"))
                else -> ""
            }
        }
        return teamName
    }

    @JvmStatic
    fun processTmxAlertMessages(context: Context, alertMessages: List<TmxAlertMessageResponseObject>?, eventId: String?) {
        // A null list does nothing, while an empty list deletes both cached alert files through
        // the else branches below.
        alertMessages?.apply {
            val alertDataStorage: TmxObjectDataStorage<TmxAlertMessageResponseObject> = TmxObjectDataStorage(context)
            var alertMessageFileName: String = "alert_message_event_view.dat"
            if (eventId.isNullOrEmpty().not()) {
                // A non-empty event id gives a cache file per event, for example "42" gives
                // "alert_message_ticket_view_42.dat"; otherwise the event-list file is used.
                alertMessageFileName = String.format("alert_message_ticket_view_%s.dat", eventId)
            }
            val barcodeScreenAlerts = filter { emr -> emr.meta?.triggerPoint.equals(MYTICKETBARCODESCREENSHOWED, true) }
            val eventTicketAlerts = filterNot { emr -> emr.meta?.triggerPoint.equals(MYTICKETBARCODESCREENSHOWED, true) }

            if (barcodeScreenAlerts.isNotEmpty()) {
                handleBarcodeScreenAlerts(context, alertDataStorage, barcodeScreenAlerts.first())
            } else {
                // Deleting the cache when no barcode alert arrives means a later identical alert
                // is treated as new and handled again.
                alertDataStorage.deleteFile(context.filesDir.absolutePath, "alert_message_barcode_view.dat")
            }

            if (eventTicketAlerts.isNotEmpty()) {
                handleEventTicketAlerts(context, alertDataStorage, alertMessageFileName, eventTicketAlerts.first())
            } else {
                alertDataStorage.deleteFile(context.filesDir.absolutePath, alertMessageFileName)
            }
        }
    }

    @JvmStatic
    fun getPsdkVersionString(): String = "3.9.2"

    @JvmStatic
    fun removeCacheEvents(context: Context, backendName: TMLoginApi.BackendName) {
        val eventListDataStorage = TmxListDataStorage(context, TmxEventListResponseBody.TmEvent::class.java)
        // Rewrites the cached event list without the events from the given backend; events with a
        // null source are kept, and a missing file leaves storage untouched.
        eventListDataStorage.getLatestKnownDataFromLocalFile(TmxConstants.Events.EVENTLIST_SER_FILENAME)?.let { events ->
            eventListDataStorage.storeLatestDataToLocalFile(
                events.filter { it.source?.toBackendName() != backendName },
                TmxConstants.Events.EVENTLIST_SER_FILENAME
            )
        }
    }

    @JvmStatic
    fun <T> registerListenerWeakReference(list: MutableList<WeakReference<T>?>, listener: T) {
        // Duplicates are detected by identity, not equals, and cleared references are not removed
        // here.
        for (reference in list) {
            if (reference?.get() === listener) {
                Log.d(LISTENERS_TAG, "listener already registered")
                return
            }
        }
        list.add(WeakReference(listener))
    }

    @JvmStatic
    fun <T> unregisterListenerWeakReference(list: MutableList<WeakReference<T>?>, listener: T) {
        // Removes the matching listener and, in the same pass, any entry that is null or whose
        // referent is already gone.
        list.removeIf { it?.get() == null || it.get() === listener }
    }

    private fun roundValueToTwoDecimals(value: String): String {
        // Rounds half-even to two places, for example "2.345" gives "2.34" and "10" gives "10.00";
        // a non-numeric string throws NumberFormatException.
        return BigDecimal.valueOf(value.toDouble()).setScale(2, BigDecimal.ROUND_HALF_EVEN).toString()
    }

    @JvmStatic
    fun makePriceWithCurrency(price: TmxPostingDetailsResponseBody.TmxPostingItem.Price?): String {
        // A null price or an empty amount gives ""; otherwise the raw amount and its two-decimal
        // form are both passed to the currency formatter.
        return if (price != null && !price.amount.isNullOrEmpty()) {
            price.currency.getFormattedPriceWithCurrencyByLocale(
                price.amount!!,
                roundValueToTwoDecimals(price.amount!!)
            )
        } else ""
    }

    @JvmStatic
    fun setDisabled(view: View) {
        // Disables the view and tints its background with the disabled color resource.
        view.isEnabled = false
        ViewCompat.setBackgroundTintList(
            view,
            ColorStateList.valueOf(view.resources.getColor(R.color.tickets_button_disabled))
        )
    }

    @JvmStatic
    fun hideKeyboard(context: Context, edit: View) {
        val methodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE)
        // The is check also guards against getSystemService returning a service of another type;
        // flag 0 hides without extra conditions.
        if (methodManager != null && methodManager is InputMethodManager) {
            methodManager.hideSoftInputFromWindow(edit.windowToken, 0)
        }
    }
}
