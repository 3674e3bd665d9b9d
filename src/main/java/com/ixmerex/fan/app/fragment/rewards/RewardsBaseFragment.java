/*
 * Base for the rewards screens: it inflates one of two shared layouts, either the rich-text one or
 * the plain one. It looks up the common views into protected fields and offers helpers to show or
 * hide some of them. The subclasses shown here call super.onCreateView, add their own view to
 * bottomArea, and set up the buttons in onViewCreated.
 */
package com.ixmerex.fan.app.fragment.rewards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.databinding.FragmentRewardsBaseNoRichtextBinding;
import com.ixmerex.fan.app.databinding.FragmentRewardsBaseRichtextBinding;

public class RewardsBaseFragment extends Fragment {
    protected FrameLayout bottomArea;
    protected RelativeLayout bottomButtonContainer;
    protected Button positiveButton;
    protected Button negativeButton;
    protected Button neutralButton;
    protected ImageView lock;
    protected TextView bottomLinkText;
    protected View divider;
    protected View bottomPaddingForOnboarding;
    protected ConstraintLayout topImageParent;
    protected ImageView topImage;
    protected WebView textArea;
    protected TextView errorText;

    // Flag on whether we need to use the rich text layout
    // Need to set this in the derived fragment's constructor
    private boolean useRichText = false;

    /**
     * Typed as the generic ViewBinding so that either layout's binding can be stored here; the
     * views are then reached by id through its root.
     */
    private ViewBinding binding;

    /**
     * Looks up each shared view by id in the inflated root. findViewById returns null for any id
     * missing from the chosen layout, which leaves that field null, and the helpers below that use
     * such a field then throw NullPointerException.
     */
    private void bindViews() {
        topImage = binding.getRoot().findViewById(R.id.top_image);
        topImageParent = binding.getRoot().findViewById(R.id.top_image_parent);
        textArea = binding.getRoot().findViewById(R.id.rich_text_area);
        bottomArea = binding.getRoot().findViewById(R.id.screen_specific_additional);
        bottomButtonContainer = binding.getRoot().findViewById(R.id.bottom_button_container);
        bottomLinkText = binding.getRoot().findViewById(R.id.bottom_link_text);
        positiveButton = binding.getRoot().findViewById(R.id.positive_button);
        negativeButton = binding.getRoot().findViewById(R.id.negative_button);
        neutralButton = binding.getRoot().findViewById(R.id.neutral_button);
        divider = binding.getRoot().findViewById(R.id.divider);
        bottomPaddingForOnboarding = binding.getRoot().findViewById(R.id.bottom_padding_for_onboarding);
        lock = binding.getRoot().findViewById(R.id.lock);
        errorText = binding.getRoot().findViewById(R.id.bottom_error_text);
    }

    public RewardsBaseFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Chooses the layout from useRichText. Either binding is inflated without a parent, and
        // its root becomes the fragment's view.
        if (useRichText) {
            binding = FragmentRewardsBaseRichtextBinding.inflate(inflater);
        } else {
            binding = FragmentRewardsBaseNoRichtextBinding.inflate(inflater);
        }
        bindViews();
        return binding.getRoot();
    }

    /**
     * false uses GONE, so the button row stops taking up space rather than only becoming
     * invisible.
     */
    public void setBottomButtonContainerVisibility(boolean visibility) {
        if (visibility) {
            bottomButtonContainer.setVisibility(View.VISIBLE);
        } else {
            bottomButtonContainer.setVisibility(View.GONE);
        }
    }


    public void setBottomErrorText(String text) {
        errorText.setText(text);
    }

    /**
     * Only hiding is acted on: false sets the padding view's height to 0, and true leaves it
     * unchanged. The cast requires the view's parent to be a RelativeLayout, and a null view is
     * skipped.
     */
    public void setBottomPaddingVisibility(boolean visibility) {
        if (bottomPaddingForOnboarding != null && !visibility) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bottomPaddingForOnboarding.getLayoutParams();
            layoutParams.height = 0;
            bottomPaddingForOnboarding.setLayoutParams(layoutParams);
        }
    }

    public void setDividerVisbility(boolean visibility) {
        if (visibility) {
            divider.setVisibility(View.VISIBLE);
        } else {
            divider.setVisibility(View.GONE);
        }
    }

    /**
     * Picks the layout: true for rich text.
     */
    public void setUseRichText(boolean useRichText) {
        this.useRichText = useRichText;
    }

    public void shouldShowErrorText(boolean visibility) {
        if (visibility) {
            errorText.setVisibility(View.VISIBLE);
        } else {
            errorText.setVisibility(View.GONE);
        }
    }

}
