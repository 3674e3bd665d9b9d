/*
 * Inflates a row of four action buttons (send, sell, experience and more options), each inside its
 * own FrameLayout wrapper, and exposes setters that enable, hide or show loading on them. The
 * constructors only inflate the layout. setViews must run next, because it binds every lateinit
 * field, routes clicks to the presenter and applies the branding and theme colors. Any other
 * member called before setViews throws UninitializedPropertyAccessException. startTransfer and
 * startResale touch no views and only return the Intent built by the TransferSellHandler.
 */
package com.dranotix.tickets.event_tickets

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.google.android.material.button.MaterialButton
import com.dranotix.tickets.R
import com.dranotix.tickets.util.CommonUtils
import com.dranotix.tickets.util.TMTicketsBrandingColor
import com.dranotix.tickets.util.TMTicketsThemeUtil

class ModuleSendSellButtons : LinearLayout {

  /**
   * The display methods hide this whole wrapper slot, while the set visibility methods hide only
   * the button inside it.
   */
  private lateinit var flSendTicketsWrapper: FrameLayout
  private lateinit var btnSendTickets: MaterialButton
  private lateinit var btnSendProgress: ProgressBar

  private lateinit var flSellTicketsWrapper: FrameLayout
  private lateinit var btnSellTickets: MaterialButton
  private lateinit var btnSellProgress: ProgressBar

  private lateinit var flExperienceWrapper: FrameLayout
  private lateinit var btnExperience: MaterialButton

  private lateinit var flMoreOptionsWrapper: FrameLayout
  private lateinit var btnMoreOptions: MaterialButton

  /**
   * Every constructor only inflates the layout, so no view field is bound until setViews runs.
   */
  constructor(context: Context) : super(context) {
    init()
  }

  constructor(context: Context?, attrs: AttributeSet?) : super(
    context,
    attrs
  ) {
    init()
  }

  constructor(
    context: Context?,
    attrs: AttributeSet?,
    defStyleAttr: Int
  ) : super(context, attrs, defStyleAttr) {
    init()
  }

  constructor(
    context: Context?,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
  ) : super(context, attrs, defStyleAttr, defStyleRes) {
    init()
  }

  /**
   * All the given buttons share one ColorStateList: the enabled state gets the branding color and
   * the disabled state gets that color at half alpha, so a brand color with alpha 255 becomes
   * roughly 128 when disabled.
   */
  private fun setButtonTheme(vararg buttons: Button) {
    // branding color used for the button backgrounds
    val brandingColor: Int = TMTicketsBrandingColor.getBrandingOrTMColor(context)

    // Set the attributes we want to set
    val buttonColors =
      intArrayOf(
        brandingColor,
        CommonUtils.getColorWithAlpha(
          brandingColor,
          0.5f
        )
      ) // The second value represents the color of the button that is disabled which should have 50% opacity
    // ColorStateList uses the first state set that matches, so the enabled entry comes first. The
    // negated attribute then matches every disabled button.
    val buttonStates =
      arrayOf(
        intArrayOf(
          android.R.attr.state_enabled
        ),
        intArrayOf(
          -android.R.attr.state_enabled
        )
      ) // disabled state

    // Create the color state list using these attributes
    val colors =
      ColorStateList(buttonStates, buttonColors)
    // The text color does not change with state, so a disabled button keeps its label color over
    // the faded background.
    val textColor = TMTicketsThemeUtil.getTheme(context).color
    // we set the backgroundList instead of the color for state changes on the button (enable/disable)
    for (button in buttons) {
      // set the background color
      button.backgroundTintList = colors
      // set text color
      button.setTextColor(textColor)
    }
  }

  /**
   * Tint progress indicators with the theme color
   */
  private fun tintProgressIndicators() {
    // The spinners take the theme text color because each one stands in for its button's label
    // while loading.
    val textColor = TMTicketsThemeUtil.getTheme(context).color
    val progressBars = arrayOf<ProgressBar>(btnSendProgress, btnSellProgress)
    for (progressBar in progressBars) {
      progressBar.progressTintList =
        ColorStateList.valueOf(textColor)
    }
  }

  fun init() {
    // Passing this as the root attaches the inflated children directly to this layout, which lets
    // setViews find them with findViewById.
    inflate(context, R.layout.tickets_action_buttons_events, this)
  }

  /**
   * Must run after inflation and before any other member. The tint and theme calls come last
   * because they read the fields bound above.
   */
  fun setViews(presenter: TmxTicketsPagerContract.Presenter) {
    // send ticket action button
    flSendTicketsWrapper = findViewById(R.id.tickets_fl_send_tickets_wrapper)
    btnSendTickets = findViewById(R.id.tickets_btn_send_tickets)
    // Taps are only forwarded here; the presenter decides what happens next.
    btnSendTickets.setOnClickListener { presenter.handleTransfer() }
    btnSendProgress = findViewById(R.id.tickets_btn_send_progress)

    // sell ticket action button
    flSellTicketsWrapper = findViewById(R.id.tickets_fl_sell_tickets_wrapper)
    btnSellTickets = findViewById(R.id.tickets_btn_sell_tickets)
    btnSellTickets.setOnClickListener { presenter.handleSell() }
    btnSellProgress = findViewById(R.id.tickets_btn_sell_progress)

    // tickets experience action button
    flExperienceWrapper = findViewById(R.id.tickets_fl_experience_wrapper)
    btnExperience = findViewById(R.id.tickets_btn_experience)
    btnExperience.setOnClickListener { presenter.experienceBtnClick() }

    // more options action button
    flMoreOptionsWrapper = findViewById(R.id.tickets_fl_more_options_wrapper)
    btnMoreOptions = findViewById(R.id.tickets_btn_more_options)
    btnMoreOptions.setOnClickListener { presenter.onMoreOptionsTapped() }

    // apply the theme colors to each button
    setButtonTheme(btnSendTickets, btnSellTickets, btnExperience, btnMoreOptions)

    tintProgressIndicators()
  }

  /**
   * Returns the bound send button and throws if setViews has not run.
   */
  val sendTicketsButton: Button
    get() = btnSendTickets

  /**
   * Replaces the presenter.handleSell listener from setViews and forces the button on, so later
   * sell taps no longer reach the presenter.
   */
  fun setupSellForSeatgeek(clickListener: View.OnClickListener) {
    btnSellTickets.isEnabled = true
    btnSellTickets.setOnClickListener(clickListener)
  }

  /**
   * A disabled button shows the half-alpha tint from setButtonTheme.
   */
  fun setSellButtonState(enabled: Boolean) {
    btnSellTickets.isEnabled = enabled
  }

  fun setSendTicketsState(enabled: Boolean) {
    btnSendTickets.isEnabled = enabled
  }

  fun setMoreOptionsButtonState(enabled: Boolean) {
    btnMoreOptions.isEnabled = enabled
  }

  fun setExperienceButtonState(enabled: Boolean) {
    btnExperience.isEnabled = enabled
  }

  /**
   * Writes the button's screen x into screenPos[0] and y into screenPos[1], so the array needs at
   * least two slots.
   */
  fun getSendBtnLocationOnScreen(screenPos: IntArray) {
    btnSendTickets.getLocationOnScreen(screenPos)
  }

  fun startTransfer(
    eventId: String,
    transferSellHandler: TransferSellHandler
  ): Intent {
    // Returns the handler's Intent unchanged and leaves it to the caller to launch.
    return transferSellHandler.transfer(eventId)
  }

  fun startResale(
    eventId: String,
    transferSellHandler: TransferSellHandler
  ): Intent {
    return transferSellHandler.sell(eventId)
  }

  fun setSendButtonVisibility(visible: Boolean) {
    // GONE removes the button from layout, but its wrapper stays, and so may the spinner.
    btnSendTickets.visibility = if (visible) VISIBLE else GONE
  }

  fun setSellButtonVisibility(visible: Boolean) {
    btnSellTickets.visibility = if (visible) VISIBLE else GONE
  }

  fun displaySellActionButton(display: Boolean) {
    // Hides the whole sell slot, including its progress bar, whatever the button's own visibility
    // is.
    flSellTicketsWrapper.visibility = if (display) VISIBLE else GONE
  }

  fun setTransferButtonProgress(isLoading: Boolean) {
    // While loading, the label is cleared so the spinner shows alone. Passing false restores the
    // fixed string resource, which overwrites any other text set on the button.
    if (isLoading) btnSendTickets.text = "" else btnSendTickets.setText(R.string.tickets_send_tickets)
    btnSendProgress.visibility = if (isLoading) VISIBLE else GONE
  }

  fun setResaleButtonProgress(isLoading: Boolean) {
    // Same pattern as the send button, restoring the sell string when loading ends.
    if (isLoading) btnSellTickets.text = "" else btnSellTickets.setText(R.string.tickets_sell_tickets)
    btnSellProgress.visibility = if (isLoading) VISIBLE else GONE
  }

  fun displaySendActionButton(display: Boolean) {
    flSendTicketsWrapper.visibility = if (display) VISIBLE else GONE
  }

  fun displayExperienceActionButton(display: Boolean) {
    flExperienceWrapper.visibility = if (display) VISIBLE else GONE
  }

  fun displayMoreOptionsButton(display: Boolean) {
    flMoreOptionsWrapper.visibility = if (display) VISIBLE else GONE
  }
}
