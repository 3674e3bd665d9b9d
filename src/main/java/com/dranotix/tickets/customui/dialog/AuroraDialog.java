/*
 * An AuroraBaseDialog that inflates its own top, centre and bottom layouts in the constructor. It
 * offers setters for the title, title icon, body text and a row of buttons. The inflated views are
 * kept in fields and each setter finds its child view in them, so the setters work both before and
 * after the dialog is shown. Buttons are appended to the bottom row in call order, each tagged
 * with its index. A click passes that index to the ResultListener, or dismisses the dialog when no
 * listener is set.
 */
package com.dranotix.tickets.customui.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.fullstory.FS;
import com.dranotix.tickets.R;
import com.dranotix.tickets.util.DeviceDimensionHelper;
import com.dranotix.tickets.util.TMTicketsBrandingColor;
import com.dranotix.tickets.util.TMTicketsThemeUtil;

public class AuroraDialog extends AuroraBaseDialog {
    /**
     * Sizes are in dp and are converted to pixels for the current display whenever a button is
     * added.
     */
    private static final float AURORA_BUTTON_HEIGHT = 36.0f;
    private static final float AURORA_BUTTON_PADDING = 4.0f;
    private static final float AURORA_BUTTON_MARGIN = 16.0f;
    private View mTop;
    private View mCenter;
    private View mBottom;

    public AuroraDialog(@NonNull Context context) {
        super(context);

        // The views are inflated without a parent, so the base dialog's placeholders become their
        // parents when they are added.
        mTop = getLayoutInflater().inflate(R.layout.tickets_dialog_aurora_modal_top, null);
        mCenter = getLayoutInflater().inflate(R.layout.tickets_dialog_aurora_modal_center, null);
        mBottom = getLayoutInflater().inflate(R.layout.tickets_dialog_aurora_modal_bottom, null);

        setTopView(mTop);
        setCentralView(mCenter);
        setBottomView(mBottom);
    }

    /**
     * All three overloads write into the same body TextView, taking plain text, a string resource
     * id or styled text.
     */
    public void setText(String text) {
        TextView content = mCenter.findViewById(R.id.aurora_text);
        content.setText(text);
    }

    public void setText(int text) {
        TextView content = mCenter.findViewById(R.id.aurora_text);
        content.setText(text);
    }

    public void setText(Spanned text) {
        TextView content = mCenter.findViewById(R.id.aurora_text);
        content.setText(text);
    }

    /**
     * The icon's content description follows the title, so screen readers announce the title for
     * the icon. Calling setTopView again does no harm because it clears the slot before adding the
     * view.
     */
    public void setTitle(String text) {
        TextView titleText = mTop.findViewById(R.id.aurora_title_text);
        titleText.setText(text);
        ImageView titleIcon = mTop.findViewById(R.id.aurora_title_icon);
        titleIcon.setContentDescription(text);
        setTopView(mTop);
    }

    @Override
    public void setTitle(int text) {
        TextView titleText = mTop.findViewById(R.id.aurora_title_text);
        titleText.setText(text);
        ImageView titleIcon = mTop.findViewById(R.id.aurora_title_icon);
        // The resource id is resolved here so the icon gets the actual text as its description
        // rather than the number.
        titleIcon.setContentDescription(
                getContext().getResources().getString(text));
        setTopView(mTop);
    }

    /**
     * Zero or a negative value hides the icon, and any positive value is used as a drawable
     * resource id.
     */
    public void setTitleIcon(int icon) {
        ImageView titleIcon = mTop.findViewById(R.id.aurora_title_icon);
        if (icon > 0) {
            FS.Resources_setImageResource(titleIcon, icon);
            titleIcon.setVisibility(View.VISIBLE);
        } else {
            titleIcon.setVisibility(View.GONE);
        }
    }

    /**
     * A null drawable only hides the icon. The previous image stays set on the view.
     */
    public void setTitleIcon(Drawable icon) {
        ImageView titleIcon = mTop.findViewById(R.id.aurora_title_icon);
        if (icon != null) {
            titleIcon.setImageDrawable(icon);
            titleIcon.setVisibility(View.VISIBLE);
        } else {
            titleIcon.setVisibility(View.GONE);
        }

    }

    public ImageView getTitleIcon() {
        return mTop.findViewById(R.id.aurora_title_icon);
    }

    public enum ButtonStyle {
        COLOR,
        WHITE
    }

    private Button createBrandedButton() {
        Button button = new Button(getContext());
        ViewCompat.setBackgroundTintList(button, ColorStateList.valueOf(TMTicketsBrandingColor.getBrandingColor(getContext())));
        int buttonTextColor = TMTicketsThemeUtil.getTheme(getContext()).getColor();
        button.setTextColor(buttonTextColor);
        button.setStateListAnimator(null);
        return button;
    }

    /**
     * The flat style uses a white tint with blue text.
     */
    private Button createFlatButton() {
        Button button = new Button(getContext(), null);
        ViewCompat.setBackgroundTintList(button, ColorStateList.valueOf(getContext().getResources().getColor(R.color.tickets_white)));
        button.setTextColor(getContext().getResources().getColor(R.color.tickets_tm_brand_blue));
        // Remove 'raise on click' animation.
        button.setStateListAnimator(null);
        return button;
    }


    /**
     * Example: with two buttons already in the row, a third gets a 16dp left margin and tag 2. The
     * first button added gets no margin and tag 0.
     */
    public void addButton(String text, ButtonStyle buttonStyle) {
        ViewGroup bottomWrapper = mBottom.findViewById(R.id.aurora_bottom_wrap);
        Button button;
        if (buttonStyle == ButtonStyle.COLOR) {
            button = createBrandedButton();
        } else {
            button = createFlatButton();
        }
        // Horizontal padding reuses the 16dp margin constant, and vertical padding is 4dp.
        int paddingHorizontalPx = (int)DeviceDimensionHelper.convertDpToPixel(
                AURORA_BUTTON_MARGIN, getContext()
        );
        int paddingVerticalPx = (int)DeviceDimensionHelper.convertDpToPixel(
                AURORA_BUTTON_PADDING, getContext()
        );
        button.setPadding(
                paddingHorizontalPx, paddingVerticalPx, paddingHorizontalPx, paddingVerticalPx
        );
        button.setText(text);
        button.setTypeface(FS.typefaceCreateDerived(Typeface.DEFAULT, Typeface.BOLD));
        button.setAllCaps(false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // Only buttons after the first get a left margin, which gives a 16dp gap between
        // neighbours and none before the first.
        if (bottomWrapper.getChildCount() > 0) {
            params.leftMargin =(int)DeviceDimensionHelper.convertDpToPixel(
                    AURORA_BUTTON_MARGIN, getContext()
            );
        }

        params.gravity = Gravity.CENTER;

        button.setHeight((int)DeviceDimensionHelper.convertDpToPixel(
                AURORA_BUTTON_HEIGHT, getContext()
        ));
        button.setLayoutParams(params);
        // The child count is read before addView, so the tag equals this button's zero-based
        // index.
        button.setTag(bottomWrapper.getChildCount());
        button.setOnClickListener(buttonClickListener);

        bottomWrapper.addView(button);
    }

    /**
     * After the row is cleared, the next button added gets tag 0 and no left margin again.
     */
    public void removeButtons() {
        ViewGroup bottomWrapper = mBottom.findViewById(R.id.aurora_bottom_wrap);
        bottomWrapper.removeAllViews();
    }

    /**
     * The single-argument setTextSize interprets the value in scaled pixels.
     */
    public void setTitleSize(int textSize) {
        TextView titleText = mTop.findViewById(R.id.aurora_title_text);
        titleText.setTextSize(textSize);
        setTopView(mTop);
    }

    /**
     * Every button shares this listener and is told apart by the tag set in addButton. When a
     * listener is present, the dialog stays open unless the listener dismisses it.
     */
    private View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int buttonId = (int) v.getTag();
            if (mResultListener != null) {
                mResultListener.onResult(AuroraDialog.this, buttonId);
            } else {
                dismiss();
            }
        }
    };
}
