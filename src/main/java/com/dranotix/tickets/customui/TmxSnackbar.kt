/*
 * Builds an in-app error banner from the tickets_banner_panel layout, fills it, and attaches it to
 * or detaches it from a container. make creates an instance, sets the two text lines, the optional
 * error code, the button label and the top shift, then wires the button. show posts an addView to
 * the given container and applies the shift as a top margin only for FrameLayout or
 * CoordinatorLayout containers; dismiss posts the removal. The inflated view and its children are
 * created lazily on first use. The retry action lives in the companion object, so all banners
 * share it.
 */
package com.dranotix.tickets.customui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.dranotix.tickets.R
import com.dranotix.tickets.util.Log

/**
 * parent supplies the context and the inflation root; show attaches to whatever ViewGroup it
 * receives, which may be a different one.
 */
class TmxSnackbar private constructor(private val parent: ViewGroup) {
    enum class ButtonType {
        BUTTON_OK,
        BUTTON_RETRY
    }

    private val inflater by lazy { parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }
    private val view by lazy { inflater.inflate(R.layout.tickets_banner_panel, parent, false) }
    /**
     * Top margin in pixels, applied in show; only make sets it.
     */
    private var vShift: Int = 0

    private val text1View by lazy { view.findViewById<AppCompatTextView>(R.id.tickets_banner_text1) }
    private val text2View by lazy { view.findViewById<AppCompatTextView>(R.id.tickets_banner_text2) }
    private val errorCodeTxtView by lazy { view.findViewById<AppCompatTextView>(R.id.tickets_banner_error_code_textId) }
    private val buttonView by lazy { view.findViewById<AppCompatTextView>(R.id.tickets_banner_button) }
    private val closeView by lazy { view.findViewById<ImageView>(R.id.tickets_banner_close) }

    init {
        initTmxSnackbar()
    }

    private fun initTmxSnackbar() {
        // Returning early leaves both click listeners unset.
        if (parent.context == null) {
            Log.e(BANNERS_TAG, "error creating TmxSnackbar - parent has no context")
            return
        }

        buttonView.setOnClickListener {
            // action is companion state, so this runs the most recently stored retry callback,
            // which may belong to another banner.
            action?.invoke()
            dismiss()
        }

        closeView.setOnClickListener {
            dismiss()
        }
    }

    private fun setButtonType(buttonType: ButtonType) {
        when (buttonType) {
            ButtonType.BUTTON_OK -> {
                buttonView.setText(R.string.tickets_okay)
                // OK banners hide the close icon because their button already dismisses; retry
                // banners keep it as a way out that does not run action.
                closeView.visibility = View.GONE
            }
            ButtonType.BUTTON_RETRY -> {
                buttonView.setText(R.string.tickets_operation_retry)
            }
        }
    }

    private fun setCodeError(code: Double) {

        // A NaN code fails both tests and stays hidden. toInt truncates toward zero, so -404.7
        // shows "Error: -404".
        if (code < 0 || code > 0) {
            errorCodeTxtView.text = "Error: ${code.toInt()}"
            errorCodeTxtView.visibility = View.VISIBLE
        }
    }


    private fun setFirstLine(message: String) {
        text1View.text = message
    }


    private fun setSecondLine(message: String) {
        text2View.text = message
    }

    fun dismiss() {
        Log.d(BANNERS_TAG, "Dismiss banner")
        // Removal runs later on the parent's queue, and the parent check makes a repeated dismiss
        // do nothing.
        parent.post {
            if (view.parent != null) {
                (view.parent as ViewGroup).removeView(view)
            }
        }
    }

    /**
     * Reads the current attachment, so it stays false until the posted addView has run.
     */
    val isShown: Boolean
        get() = view.parent != null

    fun show(parent: ViewGroup) {
        parent.post {
            // show must not run again while the banner is attached, since addView rejects a child
            // that already has a parent.
            parent.addView(view)
            if (parent is FrameLayout) {
                (view.layoutParams as FrameLayout.LayoutParams).apply {
                    topMargin = vShift
                    // Reassigning the params makes the view lay out again with the new margin.
                    view.layoutParams = this
                }
            } else if (parent is CoordinatorLayout) {
                (view.layoutParams as CoordinatorLayout.LayoutParams).apply {
                    topMargin = vShift
                    view.layoutParams = this
                }
            } else {
                // Other containers still get the banner, just without the shift.
                Log.e(BANNERS_TAG, "cannot add margin to ${parent.javaClass.name}")
            }
        }
    }

    companion object {
        const val BANNERS_TAG = "ErrorBanners"
        private var action: (() -> Unit)? = null

        @JvmStatic
        @JvmOverloads
        fun make(
            parent: ViewGroup,
            message1: String,
            message2: String,
            codeError: Double,
            buttonType: ButtonType,
            vShift: Int,

            callback: (() -> Unit)? = null,
        ): TmxSnackbar {
            // These setters only touch the lazily inflated views, so the banner can be fully
            // filled before show attaches it.
            return TmxSnackbar(parent).apply {
                setFirstLine(message1)
                setSecondLine(message2)
                setCodeError(codeError)
                setButtonType(buttonType)
                this.vShift = vShift
                // Only retry banners store a callback and run the shared action; an OK button only
                // dismisses. A retry banner with a null callback leaves any earlier action in place
                // and the button still runs it.
                if (buttonType == ButtonType.BUTTON_RETRY) {
                    callback?.also { action = it }
                } else {
                    // This replaces the listener set in initTmxSnackbar, so an OK button never
                    // invokes action.
                    buttonView.setOnClickListener { dismiss() }
                }
            }
        }
    }
}
