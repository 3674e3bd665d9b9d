/*
 * Shows the terms-of-use text in a dialog that only its two buttons can close, and reports the
 * choice to an optional listener. Taps go to a lazily built presenter, which loads the text
 * through the model and calls back into this fragment to toggle loading, show the HTML and
 * dismiss. The presenter needs its view set before start. Acceptance is also recorded in a
 * companion flag that every instance shares.
 */
package com.dranotix.tickets.entrance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.fullstory.FS
import com.dranotix.tickets.databinding.TicketsFragmentTermsAndConditionsBinding
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.network.TmxNetworkRequestQueue

class TermsOfUseDialogFragment : DialogFragment(), TermsOfUseContract.View {

    interface TermsOfUseListener {
        fun onTermsAccepted()
        fun onTermsRejected()
    }

    private var mListener: TermsOfUseListener? = null
    private lateinit var binding: TicketsFragmentTermsAndConditionsBinding
    /**
     * This is built on first use, in onViewCreated, so the fragment must be attached to an
     * activity by then. ConfigManager.getInstance is asserted non-null.
     */
    private val mPresenter by lazy {
        TermsOfUsePresenter(
            TermsOfUseModel(
                TermsOfUseApi(
                    requireActivity(),
                    TmxNetworkRequestQueue.getInstance(requireActivity())
                ),
                UserInfoManager.getInstance(requireContext())
            ),
            ConfigManager.getInstance(requireContext())!!
        )
    }

    companion object {

        private const val MIME_TYPE = "text/html"
        private const val ENCODING = "UTF-8"

        // Set when the user agrees to the terms in this dialog
        var justAccepted = false

        /**
         * The flag lives in the companion, so it outlives any one dialog and stays true until this
         * is called.
         */
        fun clearJustAcceptedFlag() {
            justAccepted = false
        }

        fun newInstance(): TermsOfUseDialogFragment = TermsOfUseDialogFragment()
    }

    override fun dismissView() {
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = TicketsFragmentTermsAndConditionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is dropped with the view. A result that arrives after the view is gone
        // reaches no one, and a recreated fragment needs setListener called again.
        mListener = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onTermsAccepted() {
        justAccepted = true
        mListener?.onTermsAccepted()
    }

    override fun onTermsRejected() {
        mListener?.onTermsRejected()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ticketsAgreeBtn.setOnClickListener {
            mPresenter.acceptTerms()
        }
        binding.ticketsDisagreeBtn.setOnClickListener {
            // declineTerms already tells the listener and dismisses through the view
            mPresenter.declineTerms()
            dismiss()
        }
        // setView must come before start, because start shows the loading state through the view.
        // With no view set, that call would be skipped.
        mPresenter.setView(this)
        mPresenter.start()
        // Together with setCanceledOnTouchOutside in onStart, this stops back presses and outside
        // taps from closing the dialog.
        isCancelable = false
    }

    fun setListener(listener: TermsOfUseListener?) {
        mListener = listener
    }

    override fun setLoading(isLoading: Boolean) {
        binding.ticketsTermsProgressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.ticketsTermsTextWV.visibility = if (isLoading) View.GONE else View.VISIBLE
        // Both buttons stay disabled while loading, so acceptance cannot be sent before the text
        // and its version have arrived.
        binding.ticketsAgreeBtn.isEnabled = !isLoading
        binding.ticketsDisagreeBtn.isEnabled = !isLoading
    }

    override fun showTermsText(text: String) {
        binding.ticketsTermsTextWV.apply {
            FS.trackWebView(this)
            loadDataWithBaseURL("", text, MIME_TYPE, ENCODING, "")
        }
    }
}
