/*
 * A Fragment that lists event tickets grouped by seat group and lets the user pick seats for a
 * transfer or resale. The companion factories pack a ticket-list file name, the operation and an
 * optional preselection into the arguments. onViewCreated turns these into a call to
 * TmxSeatSelectionPresenter.start, and the presenter drives the screen back through the contract
 * methods (showSeats, showTitle, selectSeats and the dialogs). A seat click runs from the adapter
 * to onSeatGroupSelected, then to the presenter, then to selectSeats, which updates both the
 * adapter and any parent transfer dialog.
 */
package com.dranotix.tickets.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranotix.tickets.R
import com.dranotix.tickets.databinding.TicketsFragmentSpecificSeatSelectionBinding
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.moreticketactions.getEventTicketsFromTicketIds
import com.dranotix.tickets.moreticketactions.subscribeMoreTicketActions
import com.dranotix.tickets.transfer.TmxTransferDialogView
import com.dranotix.tickets.util.PresenceSdkFileUtils

/**
 * Argument keys: SELECTED_TICKETS holds a list of ticket ids, while SELECTED_GROUP_KEYS holds one
 * seat group key string.
 */
private const val EVENT_TICKETS = "event_tickets"
private const val TICKET_OPERATION = "ticket_operation"
private const val SELECTED_TICKETS = "selected_tickets"
private const val SELECTED_GROUP_KEYS = "selected_group_keys"

class TmxSpecificSeatSelectionView : Fragment(), TmxSeatSelectionContract.View {

  // This property is only valid between onCreateView and
  // onDestroyView.
  private var _binding: TicketsFragmentSpecificSeatSelectionBinding? = null
  /**
   * Throws if read before onCreateView or after onDestroyView.
   */
  private val binding get() = _binding!!
  /**
   * Built lazily on first use in onViewCreated, when requireContext no longer throws.
   */
  private val presenter: TmxSeatSelectionPresenter by lazy {
    val configManager = ConfigManager.getInstance(requireContext())
    val resources = requireContext().resources
    TmxSeatSelectionPresenter(TmxSeatSelectionModel(configManager, resources))
  }
  /**
   * The adapter owns the current selection, and selectedGroupId and selectedTickets below just
   * read it back.
   */
  private val adapter: TmxSpecificSeatGroupAdapter by lazy {
    TmxSpecificSeatGroupAdapter(
      requireContext(),
      ::onSeatGroupSelected
    )
  }
  /**
   * Null when the argument is missing or is not a TicketOperation.
   */
  private val ticketOperation: TicketOperation? by lazy {
    arguments?.getSerializable(
      TICKET_OPERATION
    ) as? TicketOperation
  }
  private val selectedGroupId: String?
    get() = adapter.selectedGroupId
  private val selectedTickets: List<EventTicket>?
    get() = adapter.selectedTickets

  private var transferParentFragment: TmxTransferDialogView? = null

  /**
   * Loaded once from a file named in the arguments; a missing or empty name yields null.
   */
  private val eventTickets: List<EventTicket>? by lazy {
    arguments?.getString(EVENT_TICKETS)?.let { fileName ->
      if (fileName.isNotEmpty()) PresenceSdkFileUtils.retrieveTicketList(context, fileName) else null
    }
  }

  /**
   * Adapter click callback; it passes true here, while the Yes button of the different-groups
   * dialog sends the same click with false.
   */
  private fun onSeatGroupSelected(
    clickedSeatGroup: String,
    ticket: EventTicket,
    currentSelectedSeatGroup: String?,
    currentSelectedTickets: List<EventTicket>?
  ) {
    presenter.onSeatGroupSelected(
      clickedSeatGroup,
      ticket,
      true,
      currentSelectedSeatGroup,
      currentSelectedTickets
      )
  }

  /**
   * Delegates to the adapter, which splits the given tickets by seat group.
   */
  fun getTransferableSelectedSeatsForMoreTicketActionsFlow(
            selectedTickets: List<EventTicket>
        ): Map<String, List<EventTicket>> {
            return adapter.getSelectedTicketsForTransferBySeatGroup(selectedTickets)
        }
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = TicketsFragmentSpecificSeatSelectionBinding.inflate(inflater, container, false)
    val view = binding.root
    // Null when the parent is not a TmxTransferDialogView, in which case selectSeats only updates
    // the adapter.
    transferParentFragment = parentFragment as? TmxTransferDialogView
    return view
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    presenter.setView(this)
    val selectedGroupIds = arguments?.getStringArrayList(SELECTED_TICKETS)
    val preSelectedGroupId = arguments?.getString(SELECTED_GROUP_KEYS)

    // Preselection applies only if both the id list and the group key are non-empty; ids ["a"]
    // with key "" fall back to the adapter's current selection.
    val preselectedRequested = !selectedGroupIds.isNullOrEmpty() && !preSelectedGroupId.isNullOrEmpty()
    val finalSelectedGroupId =  if (preselectedRequested) preSelectedGroupId else selectedGroupId
    // The !! cannot fail because preselectedRequested already required a non-empty list; a null
    // eventTickets makes selectedTickets null.
    val selectedTickets = if (preselectedRequested) eventTickets?.let { it.getEventTicketsFromTicketIds(selectedGroupIds!!) } else this.selectedTickets
    presenter.start(
      eventTickets,
      ticketOperation,
      finalSelectedGroupId,
      selectedTickets
    )
    // Hooks up the more-ticket-actions flow only after the presenter has been started.
    subscribeMoreTicketActions()

  }

  override fun selectSeats(
    selectedSeatGroupKey: String?,
    selectedTickets: List<EventTicket>?
  ) {
    // The adapter is updated first, and the parent dialog is told only when the ticket list is
    // non-null.
    adapter.selectGroup(selectedSeatGroupKey, selectedTickets)
        selectedTickets?.let {
            transferParentFragment?.setSelectedTickets(it, selectedSeatGroupKey)
        }
  }

    /**
     * Restarts the presenter with the seats selected in the more ticket actions flow.
     */
 fun selectSeatsFromMoreTicketActionsFlow(
        selectedSeatGroupKey: String?,
        selectedTickets: List<EventTicket>?
    ) {
        // Uses the same start path as onViewCreated but skips the argument preselection.
        presenter.start(
            eventTickets,
            ticketOperation,
            selectedSeatGroupKey,
            selectedTickets
        )
    }

  /**
   * The dialog cannot be cancelled, so the OK button is the only way to close it.
   */
  override fun showDialogContiguousSeatsError() {
    AlertDialog.Builder(requireContext(), R.style.TMTicketsBrandingColorDialogStyle)
      .setMessage(R.string.tickets_contigious_seats_warning)
      .setCancelable(false)
      .setPositiveButton(R.string.tickets_okay) { dialog, _ -> dialog.dismiss() }
      .show()
  }

  override fun showDialogDifferentGroupsWarning(
    groupKey: String,
    ticket: EventTicket,
    currentSelectedSeatGroup: String?,
    currentSelectedTickets: List<EventTicket>?
  ) {
    // Yes resends the same click with false. No restarts the presenter with the adapter's existing
    // selection, which redraws the earlier state.
    AlertDialog.Builder(requireContext(), R.style.TMTicketsBrandingColorDialogStyle)
      .setTitle(R.string.tickets_seats_different_group_title)
      .setMessage(R.string.tickets_seats_different_group_message)
      .setCancelable(false)
      .setPositiveButton(R.string.tickets_yes) { _, _ ->
        presenter.onSeatGroupSelected(
          groupKey,
          ticket,
          false,
          currentSelectedSeatGroup,
          currentSelectedTickets
        )
      }
      .setNegativeButton(R.string.tickets_no) { dialog, _ ->
        presenter.start(
          eventTickets,
          ticketOperation,
          selectedGroupId,
          selectedTickets
        )
        dialog.dismiss()
      }
      .show()
  }

  override fun showSeats(
    hashMap: Map<String, List<EventTicket>>,
    seatingMessage: String?
  ) {
    // Replaces the adapter's ticket map and info text before attaching it to the list.
    binding.ticketsGroupSeatSelectionRv.layoutManager = LinearLayoutManager(requireContext())
    adapter.updateTicketsMap(hashMap)
    adapter.mInfoText = seatingMessage
    binding.ticketsGroupSeatSelectionRv.adapter = adapter
    DividerItemDecoration(requireContext(), LinearLayout.VERTICAL).apply {
            // The custom divider drawable is set only when the resource resolves; otherwise the
            // decoration keeps its default.
            ContextCompat.getDrawable(requireContext(), R.drawable.tickets_seat_selection_divider)?.let { setDrawable(it) }
      binding.ticketsGroupSeatSelectionRv.addItemDecoration(this)
    }
  }

  /**
   * titleRes must be a string resource id chosen by the presenter.
   */
  override fun showTitle(titleRes: Int) {
    binding.ticketsSeatSelectionTitle.setText(titleRes)
  }

  /**
   * Stored in the arguments as a Serializable and read back by the ticketOperation property.
   */
  enum class TicketOperation {
    TRANSFER,
    RESELL
  }

  companion object {
    /**
     * Null parameters are stored as null values, which onViewCreated treats as "no preselection".
     */
    fun newInstanceWithPreselectedSeats(
        eventTickets: String?,
        ticketOperation: TicketOperation?,
        preSelectedTickets: ArrayList<String>?,
        preSelectedGroupKeys: String?
    ): TmxSpecificSeatSelectionView {

            val args = Bundle().apply {
                putString(EVENT_TICKETS, eventTickets)
                putSerializable(TICKET_OPERATION, ticketOperation)
                putStringArrayList(SELECTED_TICKETS, preSelectedTickets)
                putString(SELECTED_GROUP_KEYS, preSelectedGroupKeys)

            }

            return newInstance(args)
        }

    /**
     * With no preselection keys stored, onViewCreated always falls back to the adapter's
     * selection.
     */
    fun newInstanceWithoutPreselectedSeats(
            eventTickets: String?,
            ticketOperation: TicketOperation?): TmxSpecificSeatSelectionView {

            val args = Bundle().apply {
                putString(EVENT_TICKETS, eventTickets)
                putSerializable(TICKET_OPERATION, ticketOperation)

            }
            return newInstance(args)
        }

        /**
         * Arguments are set before the fragment is attached, so the lazy properties can read them
         * later.
         */
        private fun newInstance(args: Bundle): TmxSpecificSeatSelectionView {
            val fragment = TmxSpecificSeatSelectionView()
            fragment.arguments = args
            return fragment
        }
    }
}
