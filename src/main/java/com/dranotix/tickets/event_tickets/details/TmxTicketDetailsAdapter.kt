/*
 * Shows a ticket's details as a RecyclerView list of key/value rows built by
 * TmxTicketDetailsHelper.getTicketData. The runtime type of each pair's second element picks the
 * view type. The view type picks both the layout inflated in onCreateViewHolder and the binding
 * branch in onBindViewHolder. swapData refills the same list in place.
 */
package com.dranotix.tickets.event_tickets.details

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.dranotix.tickets.R
import com.dranotix.tickets.event_tickets.PriceBreakdownItemView
import com.dranotix.tickets.event_tickets.TicketDetailsHostUSCAWithGA
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.tickets.login.ConfigManager

internal class TmxTicketDetailsAdapter(context: Context, ticketData: TmxEventTicketsResponseBody.EventTicket,
    private val resources: Resources) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * Resolved only when the values list is first built, using the constructor's context.
   */
  private val configManager: ConfigManager by lazy {
    ConfigManager.getInstance(context)
  }

  /**
   * Lazy, so the first getItemCount call runs getTicketData. It is a MutableList so swapData can
   * replace its contents without reassigning the field.
   */
  private val values: MutableList<Pair<Any, Any>> by lazy {
    TmxTicketDetailsHelper.getTicketData(configManager, context, ticketData)
        .toMutableList()
  }

  override fun getItemCount(): Int = values.size

  /**
   * Examples: a String value gives STANDARD_SECTION. A list starting with a BreakdownPrice gives
   * PRICE_SECTION. An empty list or an unknown type gives -1, which onCreateViewHolder maps to the
   * standard layout.
   */
  override fun getItemViewType(position: Int): Int =
      when (values[position].second) {
        is String -> STANDARD_SECTION
        is List<*> -> {
          val item = values[position].second
          // Only the first element is checked here. onBindViewHolder filters the whole list by
          // type when it builds the rows.
          if ((item as List<*>).isNotEmpty() &&
              item[0] is TmxEventTicketsResponseBody.BreakdownPrice) {
            PRICE_SECTION
          } else -1
        }
        is TicketDetailsHostUSCAWithGA -> HOST_USCA_WITH_GA_SECTION
        is TmxTicketDetailsHelper.TermsAndConditions -> TERMS_SECTION
        else -> -1
      }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
    values[pos].let {
      when (holder) {
        is ViewHolder -> {
          holder.ticketAttributeKey.text = it.first.toString()

          // A non-String or empty value hides the value view with GONE, so the row shows only its
          // key.
          if (it.second is String && (it.second as String).isNotEmpty()) {
            holder.ticketAttributeValue.visibility = View.VISIBLE
            holder.ticketAttributeValue.text = it.second as String
          } else {
            holder.ticketAttributeValue.visibility = View.GONE
          }
        }

        is PriceViewHolder -> {
          holder.ticketAttributeKey.text = it.first.toString()
          // A recycled holder still has the breakdown rows from its previous bind. Without
          // clearing, rows would pile up.
          if (holder.priceLayout.childCount > 0) {
            holder.priceLayout.removeAllViews()
          }

          val items = it.second as? List<*>

          // One PriceBreakdownItemView is added per BreakdownPrice, in list order. Elements of
          // other types are skipped.
          items?.filterIsInstance<TmxEventTicketsResponseBody.BreakdownPrice>()?.forEachIndexed { idx, price ->

            val priceBreakdownItemView =
                PriceBreakdownItemView(holder.itemView.context)
            holder.priceLayout.addView(priceBreakdownItemView)

            // A Specified description is looked up as a string resource. Unspecified passes its
            // raw text through. A missing description binds a null label.
            val label: String? =
                when (val desc = price.description) {
                  is TmxEventTicketsResponseBody.BreakdownPrice.Description.Specified ->
                    holder.itemView.context.resources.getString(desc.stringRes)
                  is TmxEventTicketsResponseBody.BreakdownPrice.Description.Unspecified ->
                    desc.text
                  null -> null
                }
            priceBreakdownItemView.bind(label, price.currency, price.amount)

            // the last row holds the total
            if (idx == items.lastIndex) {
              priceBreakdownItemView.setTotalStyle()
            }
          }
        }

        is HostUSCAWithGAViewHolder -> {
          // If the value is not a TicketDetailsHostUSCAWithGA, the safe cast yields null and the
          // text is cleared.
          holder.seatTextView.text = (it.second as? TicketDetailsHostUSCAWithGA)?.section
        }

        is TermsViewHolder -> {
          // The pair's value is ignored here. The terms text is always the same string resource,
          // read from the constructor's resources.
          holder.termsTextView.text =
              resources.getString(R.string.tickets_event_ticket_details_terms_and_conditions_value)
        }
      }
    }
  }

  /**
   * The else branch serves both STANDARD_SECTION and the -1 fallback from getItemViewType.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
      LayoutInflater.from(parent.context).let {
        when (viewType) {
          PRICE_SECTION ->
              PriceViewHolder(
                  it.inflate(R.layout.tickets_fragment_ticketdetailsitem_price,
                      parent,
                      false))
          HOST_USCA_WITH_GA_SECTION ->
              HostUSCAWithGAViewHolder(
                  it.inflate(R.layout.tickets_fragment_ticketdetailsitem_host_usca_ga,
                      parent,
                      false))
          TERMS_SECTION ->
              TermsViewHolder(
                  it.inflate(R.layout.tickets_fragment_tickettermsitem, parent, false))
          else -> ViewHolder(it.inflate(R.layout.tickets_fragment_ticketdetailsitem,
              parent, false))
        }

      }

  /**
   * If values was never read, the clear call first triggers the lazy build from the constructor's
   * ticket, and that result is then discarded. This method calls ConfigManager.getInstance with
   * the new context rather than using the cached field.
   */
  fun swapData(context: Context, ticketData: TmxEventTicketsResponseBody.EventTicket) {
    values.clear()
    values.addAll(TmxTicketDetailsHelper.getTicketData(ConfigManager.getInstance(context),
        context, ticketData))
  }

  class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    val ticketAttributeKey: AppCompatTextView =
        view.findViewById(R.id.tickets_ticket_detail_attribute_key)
    val ticketAttributeValue: AppCompatTextView =
        view.findViewById(R.id.tickets_ticket_detail_attribute_value)

    /**
     * Appends the two text views' own toString output, not their text.
     */
    override fun toString(): String = super.toString() + "'" + ticketAttributeKey + "' " + "'" + ticketAttributeValue + "'"
  }

  class PriceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val ticketAttributeKey: AppCompatTextView =
        view.findViewById(R.id.tickets_ticket_detail_attribute_key)
    val priceLayout: LinearLayout =
        view.findViewById(R.id.tickets_price_layout)
  }

  class HostUSCAWithGAViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val seatTextView: TextView =
        view.findViewById(R.id.tv_sec_value)
  }

  class TermsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val termsTextView: TextView =
        view.findViewById(R.id.tickets_ticket_terms_value)
  }

  companion object {

    /**
     * View type ids passed between getItemViewType and onCreateViewHolder. They must stay distinct
     * from each other and from the -1 fallback.
     */
    private const val PRICE_SECTION = 1
    private const val HOST_USCA_WITH_GA_SECTION = 2
    private const val STANDARD_SECTION = 0
    private const val TERMS_SECTION = 3
  }
}
