/*
 * Bottom sheet that lists orders and reports the one the user taps. newInstance saves the orders
 * to SharedPreferences through SelectOrdersDeps, and onViewCreated reads them back. It groups each
 * order's tickets by section, row and GA flag, then hands the adapter one display row per order.
 * setListener must be called before any tap.
 */
package com.dranotix.tickets.event_tickets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.tickets.R
import com.dranotix.tickets.base.TmxBaseBottomSheetFragment

class SelectOrdersDialogView : TmxBaseBottomSheetFragment() {
    /**
     * lateinit: a tap before setListener throws UninitializedPropertyAccessException.
     */
    private lateinit var orderSelectorListener: OrderSelectorListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHeight(510f)
        return inflater.inflate(
            R.layout.tickets_select_orders_dialog,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.tickets_rv_select_orders).run {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            val orderDataDeps = SelectOrdersDeps(requireContext())
            // The orders are read from storage here, not passed in, so the list shown is the last
            // one saved by newInstance.
            val orders = orderDataDeps.repository.getOrders()

            // The key joins section, row and GA flag, so section "101", row "A", non-GA gives
            // "101_A_false". Seats "1" then "2" under it become "1, 2". The map keeps insertion
            // order.
            val displayableOrders = orders.map { orderData ->
                val map = mutableMapOf<String, String>()
                orderData.tickets.forEach { ticket ->
                    val key = "${ticket.mSectionLabel}_${ticket.mRowLabel}_${ticket.isSeatTypeGA()}"
                    if (map[key] == null) map[key] = ticket.mSeatLabel.orEmpty()
                    else map[key] = map[key] + ", " + ticket.mSeatLabel.orEmpty()
                }
                // An order with no order object shows an empty order id.
                DisplayableOrder(
                    orderId = if (orderData.order == null) "" else orderData.order.legacyOrderId.orEmpty(),
                    sections = map.map { it.key to it.value }
                )
            }
            // The adapter passes a position, and orders[it] maps it back because displayableOrders
            // was mapped from this same list in the same order.
            adapter = OrderSelectorAdapter(displayableOrders) {
                orderSelectorListener.select(orders[it])
            }
        }
    }

    fun setListener(orderSelectorListener: OrderSelectorListener) {
        this.orderSelectorListener = orderSelectorListener
    }

    fun interface OrderSelectorListener {
        fun select(orderData: OrderData)
    }


    companion object {
        /**
         * Saves the orders before creating the fragment. The fragment itself holds no arguments
         * and reloads them in onViewCreated.
         */
        fun newInstance(context: Context, orders: List<OrderData>): SelectOrdersDialogView {
            val orderDataDeps = SelectOrdersDeps(context)
            orderDataDeps.repository.saveOrders(orders)
            return SelectOrdersDialogView()
        }

        const val TAG = "SelectOrdersDialogView"
    }
}
