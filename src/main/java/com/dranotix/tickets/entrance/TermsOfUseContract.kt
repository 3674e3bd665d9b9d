/*
 * Pairs a terms-of-use screen with its presenter: the presenter starts, takes accept or decline,
 * and the view shows text, loading and the outcome.
 */
package com.dranotix.tickets.entrance

interface TermsOfUseContract {
    interface View {
        fun dismissView()
        fun onTermsAccepted()
        fun onTermsRejected()
        fun setLoading(isLoading: Boolean)
        fun showTermsText(text: String)
    }

    interface Presenter {
        fun acceptTerms()
        fun declineTerms()
        fun start()
    }
}
