/*
 * Builds the login URL that starts a SportXR authorization-code sign-in with a PKCE challenge.
 * buildUrl makes a random code verifier, hashes it into the challenge, gathers the query
 * parameters, percent-encodes the joined query and nests it in the login page's ReturnUrl under
 * the base URL. The state and verifier made for that call are returned with the URL, since the
 * builder keeps neither between calls.
 */
package com.dranotix.authenticationsdk.internal.sportxr.domain

import android.util.Base64
import androidx.annotation.VisibleForTesting
import com.dranotix.authenticationsdk.SportXR
import com.dranotix.authenticationsdk.TMXDeploymentEnvironment
import com.dranotix.authenticationsdk.internal.di.Qualifiers
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.SecureRandom
import javax.inject.Inject
import timber.log.Timber

class SportXRUrlBuilder @Inject constructor(
    private val sportXR: SportXR,
    @Qualifiers.BaseUrl private val baseUrl: String,
) {

    data class Data(
        val url: String,
        val state: String,
        val codeVerifier: String,
    )

    fun buildUrl(): Data {
        val codeVerifier = generateCodeVerifier()
        Timber.i("Testing", "codeVerifier: $codeVerifier")
        val fragmentPathMap = buildPathMap(codeVerifier)
        val urlPath = buildUrlPath(fragmentPathMap)
        val extras = getParsedTenantId(sportXR.tenantId)
        /**
         * %2F and %3F are the encoded '/' and '?', and urlPath is encoded once more, so the whole
         * callback query stays inside the single ReturnUrl value.
         */
        val htmlFragment = "Account/Login?ReturnUrl=%2F$extras%2Fconnect%2Fauthorize%2Fcallback%3F" +
            urlPath
        /**
         * state is always put by buildPathMap, so the empty fallback only satisfies the nullable
         * map lookup.
         */
        return Data(baseUrl + htmlFragment, fragmentPathMap["state"] ?: "", codeVerifier)
    }

    private fun getParsedTenantId(sportXRTenantId: String?): String {
        // "tenant:abc" gives "abc", a value without the prefix comes back whole, and a null tenant
        // id gives an empty string.
        return sportXRTenantId?.split("tenant:")?.lastOrNull() ?: ""
    }

    private fun buildPathMap(codeVerifier: String): MutableMap<String, String> {
        // mutableMapOf keeps insertion order, so the query lists parameters in the order put here;
        // optional fields that are null are left out entirely.
        return mutableMapOf<String, String>().apply {
            put("response_type", "code")
            sportXR.consumerKey?.let { put("client_id", it) }
            sportXR.redirectScheme?.let { put("redirect_uri", it) }
            sportXR.scope?.let { put("scope", it) }
            put("state", generateRandomString())
            put("code_challenge", generateCodeChallenge(codeVerifier))
            put("code_challenge_method", "S256")
            put("nonce", generateRandomString())
            sportXR.tenantId?.let { put("acr_values", it) }
        }
    }

    private fun generateCodeVerifier(): String {
        // 64 random bytes become an 86-character URL-safe string with no padding or line breaks.
        return Base64.encodeToString(
            SecureRandom().run {
                ByteArray(64).apply { nextBytes(this) }
            },
            Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE,
        )
    }

    @VisibleForTesting
    fun buildUrlPath(pathMap: Map<String, String>): String {
        val queryString = pathMap.buildUrlPath()
        // Encoding the joined string as a whole turns '&' and '=' into %26 and %3D; URLEncoder
        // writes spaces as '+', which are swapped for %20, while a literal '+' has already become
        // %2B.
        return URLEncoder.encode(queryString, "utf-8").replace("+", "%20")
    }

    private fun generateCodeChallenge(codeVerifier: String): String {
        val bytes = codeVerifier.toByteArray()
        val messageDigest = MessageDigest.getInstance("SHA-256")
        messageDigest.update(bytes)
        val digest = messageDigest.digest()
        // The 32-byte SHA-256 digest encodes to 43 URL-safe characters without padding.
        return Base64.encodeToString(digest, Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE)
    }

    private fun generateRandomString(): String {
        val allowedChars = ('a'..'z') + ('A'..'Z') + ('0'..'9')
        val random = SecureRandom()
        // 16 independent picks from the 62 allowed characters.
        return (1..16)
            .map { random.nextInt(allowedChars.size) }
            .map(allowedChars::get)
            .joinToString("")
    }
}

// Identity host for the given deployment environment.
fun TMXDeploymentEnvironment.baseUrl(): String = when (this) {
    is TMXDeploymentEnvironment.Production,
    is TMXDeploymentEnvironment.Staging -> "https://identity.example"
    is TMXDeploymentEnvironment.Preproduction,
    is TMXDeploymentEnvironment.Development,
    is TMXDeploymentEnvironment.Test -> "https://identity-uat.example"
}

// Joins the entries as key=value pairs separated by '&'.
fun Map<String, String>.buildUrlPath(): String {
    val builder = StringBuilder()
    entries.forEachIndexed { index, entry ->
        if (index > 0) {
            builder.append('&')
        }
        builder.append(entry.key)
        builder.append('=')
        builder.append(entry.value)
    }
    return builder.toString()
}
