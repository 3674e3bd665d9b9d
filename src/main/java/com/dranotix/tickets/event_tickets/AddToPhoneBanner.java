/*
 * Shows a dismissible banner inside a parent ViewGroup, with a message and an optional icon. The
 * constructor inflates the banner once, colors it from ConfigManager and wires the close button.
 * After that, display attaches the banner to the parent and dismiss detaches it, and mIsDisplayed
 * records which of the two ran last. The parent is held weakly, so both calls do nothing once it
 * has been collected.
 */
package com.dranotix.tickets.event_tickets;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fullstory.FS;
import com.dranotix.tickets.R;
import com.dranotix.tickets.login.ConfigManager;
import com.dranotix.tickets.util.DeviceDimensionHelper;

import java.lang.ref.WeakReference;

class AddToPhoneBanner
{
    private final View                      mView;
    private final TextView                  tvText;
    private final ImageView                 ivIcon;
    private boolean                         mIsDisplayed = false;
    /**
     * Weak so the banner does not keep the parent alive; every use reads it through get() and
     * checks for null first.
     */
    private final WeakReference<ViewGroup>  mBaseView;

    AddToPhoneBanner(ViewGroup base)
    {
        mBaseView = new WeakReference<>(base);

        //Inflate
        Context context = base.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false, so the view only takes the parent's layout params here and is
        // added later by display.
        mView = inflater.inflate(R.layout.tickets_view_fan_banner, base, false);

        ivIcon = mView.findViewById(R.id.tickets_fan_banner_icon);

        ImageView imageClose = mView.findViewById(R.id.tickets_fan_banner_close);
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvText = mView.findViewById(R.id.tickets_fan_banner_text);
        // Sets the color of add to phone banner
        int bannerBackgroundColor  = ConfigManager.getInstance(base.getContext()).getAddToPhoneBannerBackgroundColor();
        int bannerStrokeColor = ConfigManager.getInstance(base.getContext()).getAddToPhoneBannerStrokeColor();
        ivIcon.setColorFilter(bannerStrokeColor, PorterDuff.Mode.SRC_IN);
        // The cast requires the resource to be a shape drawable. Its 1dp stroke, converted to
        // pixels, uses the same color that tints the icon.
        GradientDrawable bannerBackground = (GradientDrawable) FS.Resources_getDrawable(base.getContext().getResources(), R.drawable.tickets_fan_banner_background);
        bannerBackground.setStroke((int) DeviceDimensionHelper.convertDpToPixel(1, base.getContext()), bannerStrokeColor);
        bannerBackground.setColor(bannerBackgroundColor);
        mView.setBackground(bannerBackground);


    }

    void dismiss()
    {
        ViewGroup base = mBaseView.get();
        if (base == null) return;
        base.removeView(mView);
        mIsDisplayed = false;
    }

    /**
     * Calling this while the banner is already shown just updates the text and icon. The view is
     * removed first because addView throws if the view already has a parent, and removeView
     * ignores a view that is not a child.
     */
    public void display(String message, boolean displayIcon)
    {
        ViewGroup base = mBaseView.get();
        if (base == null) return;

        //Make sure view is not added yet
        base.removeView(mView);

        //Update text
        tvText.setText(message);

        //hide icon if needed
        ivIcon.setVisibility(displayIcon ? View.VISIBLE : View.GONE);

        //Add
        base.addView(mView);
        mIsDisplayed = true;
    }

    boolean isDisplayed()
    {
        return mIsDisplayed;
    }
}
