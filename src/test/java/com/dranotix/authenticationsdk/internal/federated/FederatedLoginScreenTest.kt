package com.dranotix.authenticationsdk.internal.federated

import android.app.Activity
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.fragment.app.FragmentActivity
import com.dranotix.authenticationsdk.AccessTokenData
import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.Federated
import com.dranotix.authenticationsdk.TMAuthentication
import com.dranotix.authenticationsdk.internal.StandInSignIn
import com.dranotix.authenticationsdk.internal.federated.presentation.FederatedLoginScreen
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The federated e-mail and password sign-in, from the intent the host gets. */
// A sandbox of its own: the SDK keeps its Koin and Dagger graphs in statics.
@Config(instrumentedPackages = ["com.dranotix.authenticationsdk.internal.federated"])
@RunWith(RobolectricTestRunner::class)
class FederatedLoginScreenTest : StandInSignIn() {
    override val configuration = mapOf("teamConsumerKey" to "fan.sdk", "locale" to "en-US")

    private lateinit var auth: TMAuthentication

    private fun open(): ActivityController<FederatedLoginScreen> {
        auth = build()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        return Robolectric.buildActivity(FederatedLoginScreen::class.java, auth.getLoginIntent(host)).setup()
    }

    private fun signIn(email: String, password: String) {
        compose.onNodeWithText("Email").performTextInput(email)
        compose.onNodeWithText("Password").performTextInput(password)
        compose.onNodeWithText("Sign In").performClick()
    }

    private fun ActivityController<*>.signInFailed() {
        idleUntil { shows("Sign in failed") }
        compose.onNodeWithText("Sign in failed").assertExists()
        assertFalse(get().isFinishing)
        assertNull(runBlocking { auth.getToken(AuthSource.ARCHTICS) })
    }

    @Test
    fun `signing in returns the Archtics token, stored`() {
        val screen = open()

        signIn(EMAIL, PASSWORD)
        idleUntil { screen.get().isFinishing }

        val result = shadowOf(screen.get())
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val token = result.resultIntent.getParcelableExtra<AccessTokenData>("ACCESS_TOKEN_DATA")!!.archticsAccessToken
        assertEquals(runBlocking { auth.getToken(AuthSource.ARCHTICS) }, token)
    }

    @Test
    fun `a wrong password shows the error`() {
        open().apply {
            signIn(EMAIL, "wrong")
            signInFailed()
        }
    }

    @Test
    fun `an empty field or a malformed e-mail is refused`() {
        open().apply {
            signIn(EMAIL, "")
            signInFailed()
            pause().stop().destroy()
        }
        open().apply {
            signIn("ada", PASSWORD)
            signInFailed()
        }
    }

    @Test
    fun `forgot password, sign up and terms open their pages`() {
        val screen = open()
        val opened = listOf("Forgot password?", "Sign up", "Terms and conditions").map {
            compose.onNodeWithText(it).performClick()
            shadowOf(screen.get()).nextStartedActivity.dataString
        }
        assertEquals(listOf(
            "https://am.accounts.example/fan/interstitial-oauth-signup",
            "https://am.accounts.example/fan/interstitial-oauth-signup",
            "https://www.boxoffice-us.example/h/terms.html",
        ), opened)
    }

    @Test
    fun `terms open the page in the language of a full locale tag`() {
        auth = build()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val intent = auth.getLoginIntent(host)!!
        val federated = intent.getParcelableExtra<Federated>("FEDERATED_PARAMS_EXTRA_KEY")!!
        intent.putExtra("FEDERATED_PARAMS_EXTRA_KEY", Federated(federated.host, federated.archtics, "es-MX"))
        val screen = Robolectric.buildActivity(FederatedLoginScreen::class.java, intent).setup()

        compose.onNodeWithText("Terms and conditions").performClick()
        assertEquals("https://www.boxoffice-mx.example/h/terms.html?language=es-mx",
            shadowOf(screen.get()).nextStartedActivity.dataString)
    }
}
