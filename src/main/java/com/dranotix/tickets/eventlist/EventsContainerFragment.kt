/*
 * Shows the ticket event list inside a single container view that swaps between an events screen
 * and an error screen. Once the view exists, member details load off the main thread; then the
 * assign feature's bridge is wired, a terms-of-use dialog may appear, the events fragment is
 * placed, a logout menu entry is added and child results are listened for. An unauthorized load
 * shows a session-expired dialog, logs out and opens a login screen through the shared result
 * launcher. A successful login reloads the member, and a cancelled one closes the activity. The
 * bridge also builds a Retrofit client whose interceptor attaches host credentials, archtics
 * credentials or both to each request.
 */
package com.dranotix.tickets.eventlist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.fullstory.FS
import com.dranotix.authenticationsdk.TMMemberInfo
import com.dranotix.tickets.R
import com.dranotix.tickets.TmxGlobalConstants
import com.dranotix.tickets.assign.mapToTmxEventDate
import com.dranotix.tickets.common.TmxNotificationInfoView
import com.dranotix.tickets.entrance.TermsOfUseDialogFragment
import com.dranotix.tickets.eventanalytic.UserAnalyticsDelegate
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.login.TMLoginApi
import com.dranotix.tickets.login.TokenManager
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.network.retrofit.EnvironmentInterceptor
import com.dranotix.tickets.network.retrofit.RetrofitObject
import com.dranotix.tickets.network.retrofit.SessionInterceptor
import com.dranotix.tickets.newarchitecture.assign.common.psdkbridge.CurrentUser
import com.dranotix.tickets.newarchitecture.assign.common.psdkbridge.PSDKBridge
import com.dranotix.tickets.newarchitecture.assign.core.di.AssignInjector
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.network.model.AssignDetailsResponse
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import com.dranotix.tickets.util.DateUtil
import com.dranotix.tickets.util.DialogUtils
import com.dranotix.tickets.util.LocaleHelper
import com.dranotix.tickets.util.TMTicketsBrandingColor
import com.dranotix.tickets.util.UnauthorizedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.util.concurrent.TimeUnit

@StabilityInferred(parameters = 0)
class EventsContainerFragment : Fragment() {

    /**
     * Acts only when no terms request is pending and the member requires acceptance. Marking the
     * request first means a second call while the dialog is open, such as a reload after login,
     * does nothing.
     */
    private fun displayTermsDialogIfNeeded(member: TMMemberInfo.ArchticsMember) {
        val context = requireContext()
        with(UserInfoManager.getInstance(context)) {
            if (!isTermOfUseRequested && member.isTouAcceptanceRequired) {
                requestTermsOfUse()

                // When the static just-accepted flag is set, acceptance counts as done. The
                // pending request is cleared and the flag reset, so no dialog is shown and later
                // checks see the flag unset.
                if (TermsOfUseDialogFragment.justAccepted) {
                    cancelTermsOfUseRequest()
                    TermsOfUseDialogFragment.clearJustAcceptedFlag()
                } else {
                    val fragment = TermsOfUseDialogFragment.newInstance()

                    fragment.setListener(object : TermsOfUseDialogFragment.TermsOfUseListener {
                        override fun onTermsAccepted() {
                            cancelTermsOfUseRequest()
                        }

                        override fun onTermsRejected() {
                            cancelTermsOfUseRequest()

                            // Logout and finish happen only while the fragment has an activity and
                            // the dialog is visible. Otherwise rejecting just clears the pending
                            // request.
                            activity?.let {
                                if (fragment.isVisible) {
                                    // Logout's completion launches the login intent through
                                    // resultLauncher, whose result either reloads the user or
                                    // finishes the activity. If the login intent is null, nothing
                                    // is launched.
                                    TicketsSDKSingleton.logout(it) {
                                        TicketsSDKSingleton.getLoginIntent(it)?.let(resultLauncher::launch)
                                    }
                                    it.finish()
                                }
                            }
                        }
                    })

                    // The dialog is added without a container. Allowing state loss lets this run
                    // from the loading coroutine even after state has been saved, instead of
                    // throwing; the dialog is then not restored.
                    childFragmentManager
                        .beginTransaction()
                        .add(fragment, FRAG_DIALOG_TERMS)
                        .commitAllowingStateLoss()
                }
            }
        }
    }

    /**
     * The dialog's confirm action logs out and then launches the login screen. Both steps go
     * through the activity captured here, so nothing happens once the fragment is detached.
     */
    private fun handleUnauthorized() {
        activity?.let {
            DialogUtils.getSessionExpiredDialog(it) { _ ->
                TicketsSDKSingleton.logout(it) {
                    TicketsSDKSingleton.getLoginIntent(it)?.let(resultLauncher::launch)
                }
            }.show()
        }
    }

    /**
     * getDetails runs on the IO dispatcher and setup runs back on lifecycleScope's dispatcher. A
     * null result does nothing. Only UnauthorizedException is caught; any other exception
     * propagates out of the coroutine. Each call reruns the whole of setup.
     */
    private fun loadUser() {
        lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    TicketsSDKSingleton.getDetails(requireContext())
                }?.let {
                    setup(it)
                }

            } catch (e: UnauthorizedException) {
                handleUnauthorized()
            }
        }
    }

    /**
     * The anonymous bridge captures this fragment and the given member. Its methods call
     * requireContext or getString, so they throw if called after the fragment is detached.
     */
    private fun resolveAssignDependencies(member: TMMemberInfo) {

        AssignInjector.initPSDKBridge(object : PSDKBridge {
            override fun openTicketsScreenByEvent(eventId: String) {
                TicketsSDKSingleton.jumpToOrderOrEvent(
                    context = requireContext(),
                    eventId = eventId,
                    eventIdType = TicketsSDKSingleton.EventIdType.event
                )
            }

            override fun getCurrentUser(): CurrentUser {
                // Each field prefers the host value, then the archtics value, skipping blank
                // strings. For example, a host firstName of "  " and an archtics firstName of
                // "Ann" give "Ann". Only firstName falls back to ""; the other three may be null.
                val firstName = member.hostMember?.firstName?.takeIf { it.isNotBlank() }
                    ?: member.archticsMember?.firstName?.takeIf { it.isNotBlank() }
                    ?: ""

                val lastName = member.hostMember?.lastName?.takeIf { it.isNotBlank() }
                    ?: member.archticsMember?.lastName?.takeIf { it.isNotBlank() }

                val email = member.hostMember?.email?.takeIf { it.isNotBlank() }
                    ?: member.archticsMember?.email?.takeIf { it.isNotBlank() }

                val phone = member.hostMember?.phone?.takeIf { it.isNotBlank() }
                    ?: member.archticsMember?.phone?.takeIf { it.isNotBlank() }

                return CurrentUser(
                    firstName = firstName,
                    lastName = lastName,
                    phone = phone,
                    email = email
                )
            }

            // Without arguments, the plain getString overload is used, so the resource is returned
            // as stored rather than run through the formatter.
            override fun getStringResource(resId: Int, vararg formatArgs: Any?): String {
                return if (formatArgs.isNotEmpty()) {
                    getString(resId, *formatArgs)
                } else {
                    getString(resId)
                }
            }

            override fun getBrandingColor(): Int {
                return TMTicketsBrandingColor.getBrandingOrTMColor(requireContext())
            }

            // Only an AssignDetailsResponse yields date-and-venue text. Null or any other type
            // gives "-".
            override fun getEventDetailsDescription(date: Any?): String {
                return (date as? AssignDetailsResponse)?.let {
                    getString(
                        R.string.tickets_event_date_venue,
                        DateUtil.getFormattedDate(it.eventDate.mapToTmxEventDate()),
                        it.venue.name
                    )
                } ?: "-"
            }

            // Each call builds a new client and also stores it in RetrofitObject.retrofit, so
            // other users of that holder get this instance.
            override fun getRetrofit(): Retrofit {
                val context = requireContext()
                val tokenManager = TokenManager.getInstance(context)
                val userInfoManager = UserInfoManager.getInstance(context)

                // Tokens, member id and emails are read once here and captured by the interceptor
                // below. Credentials that change later reach requests only after getRetrofit is
                // called again. A missing stored email becomes "".
                val sessionData = SessionInterceptor.Data(
                    tokenManager.getAccessToken(TMLoginApi.BackendName.HOST),
                    tokenManager.getAccessToken(TMLoginApi.BackendName.ARCHTICS),
                    userInfoManager.memberId,
                    userInfoManager.getMemberInfoFromStorage(TMLoginApi.BackendName.HOST)?.email ?: "",
                    userInfoManager.getMemberInfoFromStorage(TMLoginApi.BackendName.ARCHTICS)?.email
                        ?: ""
                )

                val httpClient: OkHttpClient.Builder = OkHttpClient.Builder()
                // Application interceptors run in the order they are added: the FullStory ones
                // first, then the environment interceptor, then the credential interceptor.
                FS.okhttp_addInterceptors(httpClient)
                httpClient.addInterceptor(EnvironmentInterceptor(requireContext()))
                httpClient.addInterceptor(object : Interceptor {
                    @Throws(IOException::class)
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val original = chain.request()
                        val builder = original.newBuilder()
                        // The request's own marker header picks the credentials: "isBoth" sends
                        // both sets, "isArchtics" sends archtics only, and anything else sends
                        // host only. header() replaces an earlier value of the same name, so in
                        // the both case the final Authorization carries the host token. The marker
                        // headers stay on the outgoing request.
                        if ("true" == original.header("isBoth")) {
                            builder.header(
                                "Access-Token-Archtics",
                                sessionData.archticsToken
                            ).header(
                                "Member-Id",
                                sessionData.memberId
                            ).header(
                                "x-tmx-email-archtics",
                                sessionData.archticsEmail
                            ).header(
                                "Authorization",
                                "Bearer " + sessionData.archticsToken
                            ).header(
                                "Access-Token-Host",
                                sessionData.hostToken
                            ).header(
                                "x-tmx-email-host",
                                sessionData.hostEmail
                            ).header(
                                "Authorization",
                                "Bearer " + sessionData.hostToken
                            )
                        } else if ("true" == original.header("isArchtics")) {
                            builder.header(
                                "Access-Token-Archtics",
                                sessionData.archticsToken
                            ).header(
                                "Member-Id",
                                sessionData.memberId
                            ).header(
                                "x-tmx-email-archtics",
                                sessionData.archticsEmail
                            ).header(
                                "Authorization",
                                "Bearer " + sessionData.archticsToken
                            )
                        } else {
                            // The default branch covers requests with no marker, or a marker whose
                            // value is not "true".
                            builder.header(
                                "Access-Token-Host",
                                sessionData.hostToken
                            ).header(
                                "x-tmx-email-host",
                                sessionData.hostEmail
                            ).header(
                                "Authorization",
                                "Bearer " + sessionData.hostToken
                            )
                        }
                        val request = builder.build()
                        return chain.proceed(request)
                    }
                })

                // The same 30-second limit is applied to connect, read, write and the whole call.
                // The call timeout bounds the full exchange, redirects included.
                val client = httpClient
                    .callTimeout(NETWORK_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .connectTimeout(NETWORK_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(NETWORK_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(NETWORK_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .build()

                // Retrofit rejects a base URL that does not end in "/", hence the appended slash
                // after the two constants.
                val retrofit = Retrofit.Builder()
                    .baseUrl(TmxGlobalConstants.TMX_BASE_URL + TmxGlobalConstants.TMX_URL_CONFIG + "/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build()

                RetrofitObject.retrofit = retrofit

                return retrofit
            }

            // Looks up the URL for the web locale code and falls back to the "en-us" entry. It
            // returns null if neither key is in the map.
            override fun getAssignFlowLearnMoreURL(): String? {
                val localCode = LocaleHelper.getLocaleForWeb(context)
                val urlMap = ConfigManager.getInstance(requireContext()).assignFlowLearnMoreURLs
                return urlMap[localCode] ?: urlMap["en-us"]
            }

            override fun getAssignFlowEnabled(): Boolean {
                return with(ConfigManager.getInstance(requireContext())) {
                    isAssignFlowEnabled
                }
            }

        })
    }

    /**
     * The bridge is set before the child fragments and menu are created. The terms check runs only
     * when the member has an archtics part.
     */
    private fun setup(member: TMMemberInfo) {
        resolveAssignDependencies(member)
        member.archticsMember?.let { displayTermsDialogIfNeeded(it) }

        setEventsFragment()
        setupMenu()
        setupFragmentResult()
    }

    /**
     * Both listeners are tied to this fragment's lifecycle. Registering again under the same key
     * replaces the previous listener, so repeated setups do not stack them.
     */
    private fun setupFragmentResult() {
        childFragmentManager.setFragmentResultListener(
            "reset_event_fragment",
            this
        ) { _, _ ->
            setEventsFragment()
        }

        childFragmentManager.setFragmentResultListener(
            "show_error_fragment",
            this
        ) { _, bundle ->
            setErrorFragment(bundle)
        }
    }

    /**
     * Replace removes whatever the container holds, whether the events list or the error view, and
     * puts in a fresh EventsFragment.
     */
    private fun setEventsFragment() {
        val fragment = EventsFragment()
        childFragmentManager.beginTransaction().replace(
            R.id.tickets_events_container,
            fragment,
            "EventsFragment"
        ).commitAllowingStateLoss()
    }

    /**
     * The bundle from the "show_error_fragment" result configures the error view. Its retry
     * callback answers with REPLACE_WITH_EVENTS_FRAGMENT.
     */
    private fun setErrorFragment(bundle: Bundle) {
        val view = TmxNotificationInfoView.newInstance(bundle).apply {
            retryCallback = {
                TmxNotificationInfoView.AfterAction.REPLACE_WITH_EVENTS_FRAGMENT
            }
        }
        childFragmentManager.beginTransaction()
            .replace(R.id.tickets_events_container, view, "ErrorView")
            .commitAllowingStateLoss()
    }

    /**
     * Activity result launchers must be registered before the fragment is created, which is why
     * this is a property initializer. Result codes other than OK and CANCELED are ignored.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        object : ActivityResultCallback<ActivityResult> {
            override fun onActivityResult(result: ActivityResult) {
                when (result.resultCode) {
                    Activity.RESULT_OK -> loadUser()
                    Activity.RESULT_CANCELED -> activity?.finish()
                }
            }
        }
    )

    companion object {

        private const val EXTRA_MEMBER_INFO = "MEMBER_INFO"
        const val FRAG_DIALOG_TERMS = "TermsOfUseDialogFragment"
        // The same value is used for all four OkHttp timeouts in getRetrofit.
        private const val NETWORK_TIMEOUT_SECONDS = 30L

        fun newInstance(tmMemberInfo: TMMemberInfo): EventsContainerFragment {
            val fragment = EventsContainerFragment()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_MEMBER_INFO, tmMemberInfo)
            fragment.arguments = bundle
            return fragment
        }

        fun newInstance(): EventsContainerFragment {
            return EventsContainerFragment()
        }
    }

    /**
     * Keeps the last added provider so setupMenu can remove it before adding a new one. Without
     * this, each reload after login would add another logout provider.
     */
    private var logoutMenuProvider: MenuProvider? = null

    /**
     * Returns without adding a menu when TicketsSDKSingleton has no logout callback or the
     * activity is not a MenuHost. The provider is bound to the view lifecycle at RESUMED, so it is
     * shown only while the view is resumed and removed when the view is destroyed.
     */
    private fun setupMenu() {
        val callback = TicketsSDKSingleton.logoutMenuItemCallback ?: return
        val activityMenuHost = activity as? MenuHost ?: return

        logoutMenuProvider?.let { activityMenuHost.removeMenuProvider(it) }
        activityMenuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Skips inflating when a logout item is already in the menu, so a second item is
                // not added.
                if (menu.findItem(R.id.action_logout) == null) {
                    menuInflater.inflate(R.menu.events_menu, menu)
                }
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == R.id.action_logout) {
                    // The selection handler waits in runBlocking for the logout call to return.
                    // Logout's completion finishes the activity and then runs the callback read
                    // from TicketsSDKSingleton.
                    runBlocking {
                        TicketsSDKSingleton.logout(requireContext()) {
                            activity?.finish()
                            callback()
                        }
                    }
                    return true
                }
                // Other items are left unconsumed, so other providers and the activity still
                // receive the selection.
                return false
            }
        }.also { logoutMenuProvider = it }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The inflated layout provides tickets_events_container, the view that all child screens
        // replace into.
        return inflater.inflate(R.layout.tickets_events_container_fragment_layout, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passes null to the analytics handler whenever this fragment is destroyed.
        UserAnalyticsDelegate.handler.sendAnalyticsEvent(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts here rather than earlier because setupMenu needs viewLifecycleOwner,
        // which exists only once the view has been created.
        loadUser()
    }
}
