/*
 * A dialog with three slots (top, central and bottom) plus a disclaimer, filled with views given
 * before or after the dialog is created. The views are kept in fields. If onCreate has already
 * looked up the placeholders, the setters insert their view at once. Otherwise onCreate inserts
 * the stored views after inflating the base layout. onCreate also sets the window width to the
 * display width minus 16dp and reads the disclaimer flag, so setShowDisclaimer must be called
 * before that point.
 */
package com.dranotix.tickets.customui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranotix.tickets.R;
import com.dranotix.tickets.util.DeviceDimensionHelper;

import io.sentry.android.core.SentryLogcatAdapter;

public class AuroraBaseDialog extends Dialog {
    private static final String TAG = AuroraBaseDialog.class.getSimpleName();
    /**
     * The placeholders stay null until onCreate runs, and the setters treat a non-null placeholder
     * as the sign that the layout exists.
     */
    private ViewGroup mTopPlaceholder;
    private ViewGroup mCentralPlaceholder;
    private ViewGroup mBottomPlaceholder;
    private View mDisclaimerView;
    private View mTopView;
    private View mCentralView;
    private View mBottomView;
    private boolean mShowDisclaimer;

    protected AuroraBaseDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public AuroraBaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public AuroraBaseDialog(@NonNull Context context) {
        super(context);
    }

    public AuroraBaseDialog(@NonNull Context context, View top, View central, View bottom) {
        super(context);
        mTopView = top;
        mCentralView = central;
        mBottomView = bottom;
    }

    /**
     * Clearing the slot first keeps one view per slot, so calling this again replaces the old view
     * instead of stacking a second one.
     */
    public void setTopView(View top) {
        mTopView = top;
        if (mTopPlaceholder != null) {
            mTopPlaceholder.removeAllViews();
            mTopPlaceholder.addView(mTopView);
        }
    }

    public void setCentralView(View view) {
        mCentralView = view;
        if (mCentralPlaceholder != null) {
            mCentralPlaceholder.removeAllViews();
            mCentralPlaceholder.addView(mCentralView);
        }
    }

    /**
     * Here the bottom view gets match-parent width, but onCreate adds it without these parameters.
     */
    public void setBottomView(View view) {
        mBottomView = view;
        if (mBottomPlaceholder != null) {
            mBottomPlaceholder.removeAllViews();
            final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            mBottomPlaceholder.addView(mBottomView, params);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a window there is nothing to size or fill, so the slots stay empty.
        if (getWindow() == null) {
            SentryLogcatAdapter.d(TAG, "AuroraModal is not attached");
            return;
        }

        setContentView(R.layout.tickets_dialog_aurora_modal_base);
        // Example: on a 1080px-wide display where 16dp converts to 48px, the dialog is 1032px
        // wide.
        final int displayWidth = DeviceDimensionHelper.getDisplayMetrics(getContext()).widthPixels;
        final float padding = DeviceDimensionHelper.convertDpToPixel(16.0f, getContext());
        final int wantedWidth = (int) (displayWidth - padding);
        getWindow().getAttributes().width = wantedWidth;

        mTopPlaceholder = findViewById(R.id.aurora_title_area);
        mCentralPlaceholder = findViewById(R.id.aurora_content_area);
        mBottomPlaceholder = findViewById(R.id.aurora_bottom_area);
        mDisclaimerView = findViewById(R.id.aurora_disclaimer);

        // Views set before creation are inserted here. removeAllViews clears whatever the base
        // layout put in the slot.
        if (mTopView != null) {
            mTopPlaceholder.removeAllViews();
            mTopPlaceholder.addView(mTopView);
        }
        if (mCentralView != null) {
            mCentralPlaceholder.removeAllViews();
            mCentralPlaceholder.addView(mCentralView);
        }

        if (mBottomView != null) {
            mBottomPlaceholder.removeAllViews();
            mBottomPlaceholder.addView(mBottomView);
        }

        // The flag is read only here, so a later setShowDisclaimer call has no visible effect
        // until onCreate runs again.
        mDisclaimerView.setVisibility(mShowDisclaimer ? View.VISIBLE : View.GONE);
    }

    /**
     * Subclasses call this from their buttons. When it is null, a subclass can fall back to its
     * own behaviour.
     */
    protected ResultListener mResultListener;

    public void setResultListener(ResultListener aResultListener) {
        mResultListener = aResultListener;
    }

    public void setShowDisclaimer(boolean mShowDisclaimer) {
        this.mShowDisclaimer = mShowDisclaimer;
    }
    // This interface defines click handlers for dialog buttons.

    public interface ResultListener {
        /**
         * The subclass chooses buttonId. AuroraDialog passes the index of the button that was
         * clicked.
         */
        void onResult(Dialog dialog, int buttonId);
    }

}
