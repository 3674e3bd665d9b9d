package com.dranotix.tickets

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager
import com.dranotix.tickets.common.isDeviceConnected
import com.dranotix.tickets.event_tickets.ModuleBase
import com.dranotix.tickets.event_tickets.OrderData
import com.dranotix.tickets.event_tickets.SelectOrdersDialogView
import com.dranotix.tickets.event_tickets.TransferSellOrderHandler
import com.dranotix.tickets.event_tickets.filterByResaleElegible
import com.dranotix.tickets.event_tickets.filterByTransferElegible
import com.dranotix.tickets.util.CommonUtils

/**
 * Builds a three-button module: left transfers, middle sells and right opens orders, each launched
 * through intentActivityResultLauncher.
 */
class TransferSellOrderButtonsModule(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val eventId: String,
    private val orderDataList: List<OrderData>,
    private val transferSellOrderHandler: TransferSellOrderHandler,
    private val intentActivityResultLauncher: ActivityResultLauncher<Intent>,
    private vararg val buttonsState: ButtonsState
) {

    private fun getOrdersClickListener(
        orders: List<OrderData>,
        screen: (Context, String, String?) -> Intent = transferSellOrderHandler::order
    ): (Any?) -> Unit {
        // opens the given screen (the order screen by default) for the order once the device is
        // connected
        val action = fun(encodedOrderId: String) {
            isDeviceConnected(context) {
                intentActivityResultLauncher.launch(
                    screen(
                        context,
                        eventId,
                        encodedOrderId
                    )
                )
            }
        }

        // triggered when user clicks on the middle or right button
        return { _: Any? ->
            if (isOrderTicketsNotEmpty(orders)) {
                // Safe only because isOrderTicketsNotEmpty checked exactly one order with at least
                // one ticket.
                val ticket = orders[0].tickets[0]
                // A ticket without an order id yields an empty string rather than skipping the
                // launch.
                action(ticket.mEncodedOrderId ?: "")
            } else {
                showOrdersDialog(orders) {
                    action(it)
                }
            }
        }
    }

    // returns whether an order can be selected directly without
    // showing the order selection dialog
    private fun isOrderTicketsNotEmpty(orders: List<OrderData>) =
        orders.size == 1 && orders[0].tickets.isNotEmpty()

    // handles buttons visibility (orders / sell tickets / transfer tickets)
    private fun setButtonsVisibilityState(module: ModuleBase) {
        // Entries are applied in order, so a later entry for the same button overrides an earlier
        // one; buttons with no entry keep their default state.
        buttonsState.forEach {
            val button = module.findViewById<View>(
                when (it.buttonType) {
                    ButtonsState.ButtonType.TRANSFER -> R.id.tickets_module_btn1
                    ButtonsState.ButtonType.SELL -> R.id.tickets_module_btn2
                    ButtonsState.ButtonType.ORDER -> R.id.tickets_module_btn3
                }
            )

            when (it.visibilityType) {
                ButtonsState.VisibilityType.HIDDEN -> button.visibility = View.GONE
                // Disabled buttons stay visible, unlike HIDDEN, which removes them from layout.
                ButtonsState.VisibilityType.DISABLED -> CommonUtils.setDisabled(button)
                ButtonsState.VisibilityType.VISIBLE -> button.visibility = View.VISIBLE
            }
        }
    }

    private fun setModuleLeftListener(module: ModuleBase, action: (String) -> Unit) {
        // with a single transferable order its first ticket's order id is used directly,
        // otherwise the order selector dialog is shown and the selected order id is used
        // once the device is connected
        module.setLeftClickListener {
            // The transferable orders are filtered on every click, so they reflect orderDataList
            // rather than a snapshot.
            val orders = filterByTransferElegible(orderDataList)
            if (isOrderTicketsNotEmpty(orders)) {
                val ticket = orders[0].tickets[0]
                action(ticket.mEncodedOrderId ?: "")
            } else {
                showOrdersDialog(orders) {
                    // Only the dialog path checks connectivity; the single-order shortcut calls
                    // action directly.
                    isDeviceConnected(context) {
                        action.invoke(it)
                    }
                }
            }
        }
    }

    // shows order selection dialog
    private fun showOrdersDialog(orders: List<OrderData>, action: (String) -> Unit) {
        val selectOrdersDialogView = SelectOrdersDialogView.newInstance(context, orders)

        selectOrdersDialogView.show(fragmentManager, "SelectOrdersDialogView")

        // The listener is set after show(), so the dialog must not deliver a selection before this
        // call returns.
        selectOrdersDialogView.setListener(object : SelectOrdersDialogView.OrderSelectorListener {
            override fun select(orderData: OrderData) {
                // Prefers the order's own id; a null or blank one falls back to the first ticket
                // with a non-blank id, and to an empty string if none has one.
                val encodedOrderId = orderData.order?.encodedOrderId.takeUnless {
                    it.isNullOrBlank()
                } ?: orderData.tickets.firstOrNull() { !it.mEncodedOrderId.isNullOrBlank() }
                    ?.mEncodedOrderId ?: ""

                action(encodedOrderId)
            }
        })
    }

    fun build(): ModuleBase {
        val module = ModuleBase(context).apply {
            // Shadows the class's context with the module's own, so strings resolve against the
            // module.
            val context = this.context
            // left button - transfer tickets
            setLeftButtonText(context.getString(R.string.tickets_send_tickets))

            // middle button - sell tickets
            setMiddleButtonText(context.getString(R.string.tickets_sell_tickets))

            // right button - orders
            setRightButtonText(context.getString(R.string.tickets_orders))
        }

        // Shows, hides or disables each button according to buttonsState.
        //
        // For example, to hide the transfer button, pass
        // ButtonType.TRANSFER with VisibilityType.HIDDEN
        setButtonsVisibilityState(module)

        setModuleLeftListener(module) {
            intentActivityResultLauncher.launch(
                transferSellOrderHandler.transfer(
                    module.context,
                    eventId,
                    it
                )
            )
        }

        // middle button opens the sell screen for the resale eligible orders, right button the
        // order screen for all orders
        module.setMiddleClickListener(
            getOrdersClickListener(filterByResaleElegible(orderDataList), transferSellOrderHandler::sell)
        )

        // The right button works on all orders, so an empty list still opens the dialog with
        // nothing to pick.
        module.setRightClickListener(getOrdersClickListener(orderDataList))

        return module
    }

    data class ButtonsState(
        val buttonType: ButtonType,
        val visibilityType: VisibilityType
    ) {
        enum class ButtonType { TRANSFER, SELL, ORDER }
        enum class VisibilityType { VISIBLE, HIDDEN, DISABLED }
    }
}
