/*
 * Drives the terms dialog. start shows the stored text or loads it through the model, and
 * acceptTerms or declineTerms send the user's choice and end with the view dismissing itself. The
 * loaded response is kept so that acceptance can send its version.
 */
package com.dranotix.tickets.entrance

import com.dranotix.tickets.base.BasePresenter
import com.dranotix.tickets.login.ConfigManager

internal class TermsOfUsePresenter(
    private val mModel: TermsOfUseModel,
    private val mConfigManager: ConfigManager
) : BasePresenter<TermsOfUseContract.View>(), TermsOfUseContract.Presenter {

    /**
     * This is set only when the text comes from the network. It stays null when stored text is
     * shown.
     */
    private var textResponse: TermsOfUseModel.TermsOfUseTextResponse? = null

    private fun onTextLoaded(text: String) {
        view?.apply {
            setLoading(false)
            showTermsText(text)
        }
    }

    private fun onTextLoaded(text: TermsOfUseModel.TermsOfUseTextResponse) {
        textResponse = text
        view?.apply {
            setLoading(false)
            showTermsText(text.text)
        }
    }

    private val isArchticsOnly: Boolean
        get() = mConfigManager.isArchticsOnly()

    private fun onError() {
        view?.apply {
            setLoading(false)
            onTermsRejected()
            dismissView()
        }
    }

    private fun onTermsAcceptedSuccessfully() {
        view?.apply {
            onTermsAccepted()
            dismissView()
        }
    }

    private fun onTermsDeclined() {
        view?.apply {
            onTermsRejected()
            dismissView()
        }
    }

    override fun acceptTerms() {
        val version: String? =
            if (isArchticsOnly && mModel.termsOfUseVersion.isNullOrEmpty().not()) {
                mModel.termsOfUseVersion
            } else {
                textResponse?.version ?: ""
            }
        mModel.acceptTermsOfUse(version) { error: String? ->
            if (error == null) {
                onTermsAcceptedSuccessfully()
            } else {
                onError()
            }
        }
    }

    override fun declineTerms() {
        onTermsDeclined()
    }

    override fun start() {
        view?.setLoading(true)
        // When Archtics-only with stored text, the network is skipped entirely.
        if (isArchticsOnly && mModel.termsOfUse.isNullOrEmpty().not()) {
            onTextLoaded(mModel.termsOfUse)
        } else {
            mModel.loadTermsOfUse { data: TermsOfUseModel.TermsOfUseTextResponse ->
                if (data.error != null) {
                    onError()
                } else {
                    onTextLoaded(data)
                }
            }
        }
    }
}
