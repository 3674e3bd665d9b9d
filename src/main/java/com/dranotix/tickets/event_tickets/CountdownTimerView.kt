/*
 * Shows a titled countdown split into day, hour, minute and second sections. The duration in
 * milliseconds comes from an XML attribute or from setCountDownDuration. The listener comes from
 * setCountDownExpiredListener. Attaching the view to a window builds and starts a CountDownTimer
 * that refreshes the sections about once a second. Detaching cancels it. A duration set after
 * attachment is only used on the next attach.
 */
package com.dranotix.tickets.event_tickets

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.compose.runtime.internal.StabilityInferred

import com.dranotix.tickets.R
import com.dranotix.tickets.databinding.TicketsViewCountdownTimerBinding

import java.util.concurrent.TimeUnit

@StabilityInferred(parameters = 0)
class CountdownTimerView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    companion object {
        private const val SECS_IN_MIN = 60
        private const val MINS_IN_HOUR = 60
        private const val HOURS_IN_DAY = 24
        private const val MILLIS_IN_SEC = 1000

        private val REFRESH_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(1)
    }

    private val root: TicketsViewCountdownTimerBinding by lazy {
        TicketsViewCountdownTimerBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    private val days: CountdownTimerSectionView by lazy { root.ticketsTimerSectionDays }
    private val hours: CountdownTimerSectionView by lazy { root.ticketsTimerSectionHours }
    private val minutes: CountdownTimerSectionView by lazy { root.ticketsTimerSectionMinutes }
    private val seconds: CountdownTimerSectionView by lazy { root.ticketsTimerSectionSeconds }

    private var countDownTimer: CountDownTimer? = null
    private var countDownDuration: Long = 0
    private var countDownExpiredListener: CountDownExpiredListener? = null

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TMTicketsCountdownTimerView,
            0,
            0
        )

        val title: String?
        try {
            title = typedArray.getString(R.styleable.TMTicketsCountdownTimerView_timerTitle)

            // The attribute is read as an Int and widened. The default of 0 means no timer runs
            // unless a duration is set later.
            countDownDuration = typedArray.getInt(R.styleable.TMTicketsCountdownTimerView_countDownDuration, 0).toLong()
        } finally {
            typedArray.recycle()
        }
        root.ticketsTimerTitle.text = title
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // A zero or negative duration starts no timer, so the sections keep their XML values and
        // the listener is never called.
        if (countDownDuration > 0) {
            // A new timer is created on every attach and counts from the full duration, so a
            // detach followed by a re-attach restarts the countdown.
            countDownTimer = object : CountDownTimer(countDownDuration, REFRESH_INTERVAL_MILLIS) {
                override fun onFinish() {
                    // The listener is read when the countdown finishes, so one set after the timer
                    // started is still called.
                    countDownExpiredListener?.onCountDownExpired()
                }

                override fun onTick(millisUntilFinished: Long) {
                    // The units are divided in cascade and each section keeps its remainder. For
                    // example, 90061000 ms gives 90061 s, 1501 min, 25 h and 1 day, which display
                    // as 1 day, 1 hour, 1 minute and 1 second.
                    val secondsLeft: Long = millisUntilFinished / MILLIS_IN_SEC
                    val minutesLeft: Long = secondsLeft / SECS_IN_MIN
                    val hoursLeft: Long = minutesLeft / MINS_IN_HOUR
                    val daysLeft: Long = hoursLeft / HOURS_IN_DAY

                    days.setValue(daysLeft)
                    hours.setValue(hoursLeft % HOURS_IN_DAY)
                    minutes.setValue(minutesLeft % MINS_IN_HOUR)
                    seconds.setValue(secondsLeft % SECS_IN_MIN)
                }
            }

            countDownTimer?.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Cancelling stops further ticks and onFinish after the view leaves the window.
        countDownTimer?.cancel()
    }

    fun setCountDownDuration(countDownDuration: Long) {
        this.countDownDuration = countDownDuration
    }

    fun setCountDownExpiredListener(countDownExpiredListener: CountDownExpiredListener?) {
        this.countDownExpiredListener = countDownExpiredListener
    }

    interface CountDownExpiredListener {
        fun onCountDownExpired()
    }
}
