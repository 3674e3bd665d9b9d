/*
 * Shows a confirmation dialog for cancelling a ticket transfer, reading its ids and event source
 * from the fragment arguments. The okay button dismisses the dialog and asks the presenter to
 * cancel. The cancel button clears the presenter's model and dismisses. The presenter is created
 * lazily on first use in onCreate, and it forwards to the model whatever listener setListener
 * stored before then.
 */
package com.dranotix.tickets.transfer

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.dranotix.tickets.databinding.TicketsFragmentCancelDialogBinding
import com.dranotix.tickets.eventanalytic.UserAnalyticsActions
import com.dranotix.tickets.eventanalytic.UserAnalyticsDelegate
import com.dranotix.tickets.eventlist.EventSource

class CancelTransferView : DialogFragment() {

    private val transferId: String? by lazy {
        arguments?.getString("transfer_id")
    }
    private val orderId: String? by lazy {
        arguments?.getString("order_id")
    }
    private val source: EventSource? by lazy {
        // A missing value, or one that is not an EventSource, yields null.
        arguments?.getSerializable("event_source") as? EventSource
    }
    private val isStreamingEvent: Boolean by lazy {
        arguments?.getBoolean("is_streaming_event", false) ?: false
    }
    private val eventId: String? by lazy {
        arguments?.getString("event_id")
    }
    private val eventCode: String? by lazy {
        arguments?.getString("event_code")
    }
    private val encodedOrderId: String? by lazy {
        arguments?.getString("encode_order_id")
    }
    private var listener: TmxCancelTransferListener? = null

    /**
     * Built on first access, normally in onCreate while the fragment is attached, so the presenter
     * sees a non-null context and creates its model.
     */
    private val presenter: CancelTransferPresenter by lazy {
        CancelTransferPresenter(this, arguments)
    }

    private var _binding: TicketsFragmentCancelDialogBinding? = null
    /**
     * Valid only after onCreateView has set _binding; access before that throws.
     */
    private val binding get() = _binding!!

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle): CancelTransferView {
            val fragment = CancelTransferView()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a listener set before this point reaches the model; later setListener calls update
        // just the local field.
        presenter.setListener(listener)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TicketsFragmentCancelDialogBinding.inflate(inflater, container, false)
        val root: View = binding.root
        with(binding) {
            // Cancel drops the presenter's model, so this dialog instance cannot start a
            // cancellation afterwards.
            ticketsBtnCancel.setOnClickListener {
                // Close the dialog without cancelling the transfer.
                presenter.clearState()
                dismiss()
            }
            ticketsBtnOkay.setOnClickListener {
                dismiss()
                // The lazy argument values pass null for a missing key, or false for the streaming
                // flag.
                presenter.cancelTransfer(
                    transferId,
                    orderId,
                    source,
                    isStreamingEvent,
                    eventId,
                    eventCode,
                    encodedOrderId
                )
            }
        }

        return root
    }

    /**
     * Called by the presenter before each cancellation, it reports the transfer and order ids,
     * either of which may be null, under the cancelled-transfer action.
     */
    fun sendTransferCancelAnalyticEvent() {
        val data = Bundle()
        data.putString(
            UserAnalyticsActions.ActionData.CANCEL_TRANSFER_ID.actionDataName,
            transferId
        )
        data.putString(
            UserAnalyticsActions.ActionData.CANCEL_TRANSFER_ORDER_ID.actionDataName,
            orderId
        )
        UserAnalyticsDelegate.handler.sendAnalyticsEvent(UserAnalyticsDelegate.AnalyticsData(
            UserAnalyticsActions.Action.ACTION_TRANSFERCANCELLED.actionName, data))
    }

    fun setListener(listener: TmxCancelTransferListener?) {
        this.listener = listener
    }
}
