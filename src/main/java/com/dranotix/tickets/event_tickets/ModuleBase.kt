/*
 * ModuleBase is a themed layout with a replaceable header area and up to three action buttons,
 * built from tickets_base_module_layout. Every constructor inflates that layout and reads the
 * branding and text colors before any setter can run, and the setters find their views by id
 * inside it. Setting a button's text themes it and makes it visible. Setting a listener wires a
 * click handler that first tells moduleBaseDelegate the button's text and a position label, then
 * calls the caller's lambda with either the clicked view or an ExtraData wrapping it. The nested
 * TextOverride and ImageOverride types apply text, gravity, images and a gradient background to
 * views passed to them.
 */
package com.dranotix.tickets.event_tickets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import com.google.android.material.button.MaterialButton
import com.squareup.picasso.Picasso
import com.dranotix.tickets.ModuleBaseDelegate
import com.dranotix.tickets.R
import com.dranotix.tickets.TicketsModuleDelegate
import com.dranotix.tickets.util.TMTicketsBrandingColor
import com.dranotix.tickets.util.TMTicketsThemeUtil

class ModuleBase : ConstraintLayout, TicketsSDKModule {

    /**
     * Starting default only: init() runs in every constructor and replaces it with the resolved
     * branding color.
     */
    private var brandingColor = Color.rgb(2, 108, 223)

    private var textColor = Color.WHITE

    /**
     * Notified before the caller's lambda on every click; when null, the click reaches only the
     * lambda.
     */
    var moduleBaseDelegate: ModuleBaseDelegate? = null

    /**
     * These three are filled only by the WithOrderSelector setters, and the plain click setters do
     * not clear them. They keep the last lambda so it can be read from outside, while only this
     * class can assign it.
     */
    var leftClickListenerForOrderSelector: ((Any?) -> Unit)? = null
        private set
    var middleClickListenerForOrderSelector: ((Any?) -> Unit)? = null
        private set
    var rightClickListenerForOrderSelector: ((Any?) -> Unit)? = null
        private set


    /**
     * Each constructor calls init() after super, so the button and header ids exist before any
     * setter looks them up.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    /**
     * Clears the header container and pins the new view to its top, start and end, leaving its
     * height to the view. addView runs before the cast so the view already holds this container's
     * layout params.
     */
    fun setHeader(view: View) {
        with(findViewById<ConstraintLayout>(R.id.tickets_header_container)) {
            removeAllViews()
            addView(view)
            view.layoutParams = (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToTop = R.id.tickets_header_container
                startToStart = R.id.tickets_header_container
                endToEnd = R.id.tickets_header_container
            }
        }
    }

    /**
     * Returns the header container, not the inflated child, because apply yields its receiver.
     * Inflating with the container as root attaches the new views to it.
     */
    fun setHeader(@LayoutRes xml: Int): View = findViewById<View>(R.id.tickets_header_container).apply {
        val container = this as ConstraintLayout
        container.apply {
            removeAllViews()
            View.inflate(container.context, xml, this)
        }
    }

    /**
     * Behaves like the View overload, and adjustViewBounds also lets the image's height follow its
     * drawable's aspect ratio.
     */
    fun setHeader(imageView: ImageView) {
        with(findViewById<ConstraintLayout>(R.id.tickets_header_container)) {
            removeAllViews()
            addView(imageView)
            imageView.layoutParams = (imageView.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToTop = R.id.tickets_header_container
                startToStart = R.id.tickets_header_container
                endToEnd = R.id.tickets_header_container
            }
            imageView.adjustViewBounds = true
        }
    }

    private fun inflateView() {
        View.inflate(context, R.layout.tickets_base_module_layout, this)
    }

    /**
     * Inflation comes first; the colors are only stored here and are applied later by
     * setButtonTheme.
     */
    private fun init() {
        inflateView()
        brandingColor = TMTicketsBrandingColor.getBrandingOrTMColor(context)
        textColor = TMTicketsThemeUtil.getTheme(context).color
    }

    /**
     * Every button gets the same pair: the text color from the theme and a background tint from
     * the branding color.
     */
    private fun setButtonTheme(button: MaterialButton) {
        button.setTextColor(textColor)
        button.backgroundTintList = ColorStateList.valueOf(brandingColor)
    }

    /**
     * Throws ClassCastException if the view with this id is not a MaterialButton.
     */
    fun getFirstButton(): MaterialButton {
        return findViewById<View>(R.id.tickets_module_btn1) as MaterialButton
    }

    /**
     * Each call re-applies the theme and sets the button to VISIBLE.
     */
    fun setLeftButtonText(text: String) {
        getFirstButton().apply {
            setButtonTheme(this)
            visibility = View.VISIBLE
            this.text = text
        }
    }

    /**
     * Replaces any earlier click listener on this button, including one set by the order-selector
     * variant. The delegate receives the button's current text at click time together with the
     * label "LeftClick".
     */
    fun setLeftClickListener(listener: (Any?) -> Unit) {
        getFirstButton().setOnClickListener {
            moduleBaseDelegate?.userDidPressActionButton((it as MaterialButton).text.toString(), "LeftClick")
            listener(it)
        }
    }

    /**
     * The lambda receives ExtraData holding only the clicked view, so order and tapData stay null
     * on this path.
     */
    fun setLeftClickListenerWithOrderSelector(listener: (Any?) -> Unit) {
        leftClickListenerForOrderSelector = listener
        getFirstButton().setOnClickListener {
            moduleBaseDelegate?.userDidPressActionButton((it as MaterialButton).text.toString(), "LeftClick")
            listener(ExtraData(it))
        }
    }

    fun setListener(listener: ModuleBaseDelegate) {
        moduleBaseDelegate = listener
    }

    fun setMiddleButtonText(text: String) {
        findViewById<MaterialButton>(R.id.tickets_module_btn2).apply {
            setButtonTheme(this)
            visibility = View.VISIBLE
            this.text = text
        }
    }

    /**
     * The middle button reports the label "MiddleButton" to the delegate, unlike the "LeftClick"
     * and "RightClick" labels used by the other two buttons.
     */
    fun setMiddleClickListener(listener: (Any?) -> Unit) {
        findViewById<MaterialButton>(R.id.tickets_module_btn2).setOnClickListener {
            moduleBaseDelegate?.userDidPressActionButton((it as MaterialButton).text.toString(), "MiddleButton")
            listener(it)
        }
    }

    fun setMiddleClickListenerWithOrderSelector(listener: (Any?) -> Unit) {
        middleClickListenerForOrderSelector = listener
        findViewById<MaterialButton>(R.id.tickets_module_btn2).setOnClickListener {
            moduleBaseDelegate?.userDidPressActionButton((it as MaterialButton).text.toString(), "MiddleButton")
            listener(ExtraData(it))
        }
    }

    fun setRightButtonText(text: String) {
        findViewById<MaterialButton>(R.id.tickets_module_btn3).apply {
            setButtonTheme(this)
            visibility = View.VISIBLE
            this.text = text
        }
    }

    fun setRightClickListener(listener: (Any?) -> Unit) {
        findViewById<MaterialButton>(R.id.tickets_module_btn3).setOnClickListener {
            moduleBaseDelegate?.userDidPressActionButton((it as MaterialButton).text.toString(), "RightClick")
            listener(it)
        }
    }

    fun setRightClickListenerWithOrderSelector(listener: (Any?) -> Unit) {
        rightClickListenerForOrderSelector = listener
        findViewById<MaterialButton>(R.id.tickets_module_btn3).setOnClickListener {
            moduleBaseDelegate?.userDidPressActionButton((it as MaterialButton).text.toString(), "RightClick")
            listener(ExtraData(it))
        }
    }

    /**
     * Payload for order-selector clicks; the setters in this class fill only view.
     */
    data class ExtraData(val view: View, val order: TicketsModuleDelegate.Order? = null, val tapData: Any? = null)

    data class TextOverride(
        val text: String,
        val orientation: Orientation? = null
    ) {

        enum class Orientation {
            LEFT, CENTER, RIGHT
        }

        /**
         * The text is always replaced, but gravity changes only when orientation is set, so a null
         * orientation keeps the view's existing gravity. LEFT and RIGHT map to START and END,
         * which mirror in right-to-left layouts.
         */
        fun override(textView: TextView) {
            textView.apply {
                this.text = this@TextOverride.text
                orientation?.let {
                    gravity = when (it) {
                        Orientation.LEFT -> Gravity.START
                        Orientation.CENTER -> Gravity.CENTER
                        Orientation.RIGHT -> Gravity.END
                    }
                }
            }
        }
    }

    /**
     * Each constructor sets exactly one of imageDrawableSrc and imageUrl and leaves the other
     * null, while gradientAlpha is optional in both.
     */
    class ImageOverride {

        val imageDrawableSrc: Int?
        val imageUrl: String?
        val gradientAlpha: Float?

        constructor(src: Int, gradientAlpha: Float? = null) {
            this.imageDrawableSrc = src
            this.gradientAlpha = gradientAlpha
            imageUrl = null
        }

        constructor(url: String, gradientAlpha: Float? = null) {
            this.imageUrl = url
            this.gradientAlpha = gradientAlpha
            imageDrawableSrc = null
        }

        /**
         * A URL is loaded through Picasso, resized to 300 by 300 and center-cropped. A drawable
         * resource is set directly from the view's context.
         */
        fun override(imageView: ImageView) {
            imageUrl?.let { url ->
                Picasso.get().load(url).resize(300, 300).centerCrop().into(imageView)
            }
            imageDrawableSrc?.let {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        imageView.context,
                        it
                    )
                )
            }
            // Background fades from white to white blended toward black by the given alpha
            gradientAlpha?.let { alpha ->
                val colors =
                    intArrayOf(
                        Color.WHITE,
                        ColorUtils.blendARGB(Color.WHITE, Color.BLACK, alpha)
                    )
                // Worked number: alpha 0.5 blends white to about 0xFF7F7F7F at the bottom, alpha 0
                // gives plain white and alpha 1 gives black. This replaces the view's background,
                // which shows wherever the image leaves space.
                imageView.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
            }
        }
    }
}
