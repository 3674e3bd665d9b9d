/*
 * Shows a placeholder screen while tickets load, with its bars and groups pulsing through one
 * repeating alpha animation. onCreateView inflates the binding and starts the animation on seven
 * views. onDestroyView clears animations and drops the binding. Between those two calls the
 * binding and every view getter are valid.
 */
package com.dranotix.tickets.event_tickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import com.dranotix.tickets.R
import com.dranotix.tickets.databinding.TicketsFragmentLoadingTicketsBinding

class TmxTicketsLoadingView : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance() = TmxTicketsLoadingView()
    }

    private var _binding: TicketsFragmentLoadingTicketsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; every view below goes
     * through it.
     */
    private val binding get() = _binding!!

    /**
     * These getters read the current binding, so after the view is recreated they point at the new
     * layout's views.
     */
    private val topLeftGroup get() = binding.ticketsRlLeftGroup
    private val topCenterGroup get() = binding.ticketsRlCenterGroup
    private val topRightGroup get() = binding.ticketsRlRightGroup
    private val middleTitleBar get() = binding.ticketsViewTitleBar
    private val middleDescBar get() = binding.ticketsViewDescriptionBar
    private val captionBar get() = binding.ticketsViewCaptionBar
    private val barcodeBar get() = binding.ticketsViewBarcode

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is inflated with attachToRoot false because the fragment manager adds the
        // returned view to the container itself.
        _binding = TicketsFragmentLoadingTicketsBinding.inflate(inflater, container, false)
        // A single Animation instance is loaded once and started on all seven views, so they fade
        // in step rather than drifting apart.
        AnimationUtils.loadAnimation(
            context, R.anim.tickets_alpha_repeat
        ).let { anim ->
            topLeftGroup.startAnimation(anim)
            topCenterGroup.startAnimation(anim)
            topRightGroup.startAnimation(anim)
            middleTitleBar.startAnimation(anim)
            middleDescBar.startAnimation(anim)
            captionBar.startAnimation(anim)
            barcodeBar.startAnimation(anim)
        }

        // Read through the binding getter, which is non-null here because it was assigned at the
        // top of this method.
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is still set at this point, so the getters resolve even though
        // super.onDestroyView() has already run.
        topLeftGroup.clearAnimation()
        topCenterGroup.clearAnimation()
        topRightGroup.clearAnimation()
        middleTitleBar.clearAnimation()
        middleDescBar.clearAnimation()
        captionBar.clearAnimation()

        // Clearing the reference releases the view hierarchy; from here until the next
        // onCreateView any view getter throws.
        _binding = null
    }
}
