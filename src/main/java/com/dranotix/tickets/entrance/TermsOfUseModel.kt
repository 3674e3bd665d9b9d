/*
 * Wraps the terms API. It builds the config URL, loads the terms JSON, turns every outcome into a
 * TermsOfUseTextResponse, and passes on acceptance results as a nullable error string. Stored
 * terms text and version are read from UserInfoManager, not from the network.
 */
package com.dranotix.tickets.entrance

import androidx.annotation.VisibleForTesting
import androidx.core.util.Consumer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.dranotix.tickets.TmxGlobalConstants
import com.dranotix.tickets.login.UserInfoManager

internal class TermsOfUseModel(
    private val mApi: TermsOfUseApi,
    private val mUserInfoManager: UserInfoManager
) {

    /**
     * Gson parses this class. The error field has no SerializedName, so it is filled only when the
     * JSON has a key named error. A non-null error makes the presenter treat the load as failed.
     */
    data class TermsOfUseTextResponse(
        @SerializedName("version") val version: String? = null,
        @SerializedName("text") var text: String = "",
        var error: String? = null
    )

    @VisibleForTesting
    val termsOfUseUrl
        get() = TmxGlobalConstants.TMX_BASE_URL + TmxGlobalConstants.TMX_URL_CONFIG + TERMS_OF_USE_PATH

    val termsOfUseVersion get() = mUserInfoManager.getTermsOfUseVersion()

    val termsOfUse get() = mUserInfoManager.getTermsOfUse()

    private fun createTermsOfUseErrorResponse(error: String?): TermsOfUseTextResponse {
        return TermsOfUseTextResponse(error = error)
    }

    /**
     * A null body counts as empty, so the length check needs no separate null test.
     */
    private fun CharSequence?.isEmpty(): Boolean {
        return this == null || this.length == 0
    }

    fun acceptTermsOfUse(termsVersion: String?, callback: Consumer<String?>?) {
        // Only the error is passed on, and null means the terms were accepted.
        mApi.acceptTermsOfUse(termsVersion) { response -> callback?.accept(response.error) }
    }

    fun loadTermsOfUse(callback: Consumer<TermsOfUseTextResponse>?) {
        mApi.loadTermsOfUse(termsOfUseUrl) { response ->
            when {
                // The checks run in order: a transport error wins, then an empty body, then
                // parsing. For example, an error of "timeout" is passed through even when a body
                // is present.
                response.error.isNullOrEmpty().not() -> {
                    callback?.accept(createTermsOfUseErrorResponse(response.error))
                }
                response.response.isEmpty() -> {
                    callback?.accept(createTermsOfUseErrorResponse("Empty response"))
                }
                else -> {
                    val gson: Gson = GsonBuilder().create()
                    val data =
                        try {
                            gson.fromJson(
                                response.response,
                                TermsOfUseTextResponse::class.java
                            )
                        } catch (e: Exception) {
                            null
                        }
                    // A thrown parse exception and a null result from Gson both end as the same
                    // "Malformed response" error.
                    val parsed = data ?: createTermsOfUseErrorResponse("Malformed response")
                    callback?.accept(parsed)
                }
            }
        }
    }

    companion object {
        private const val TERMS_OF_USE_PATH = "/member/account/termsOfUse.json"
    }
}
