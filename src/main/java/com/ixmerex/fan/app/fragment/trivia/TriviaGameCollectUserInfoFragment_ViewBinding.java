/*
 * Butter Knife binding for a trivia user-info form: the constructor looks up each form view in the
 * given root and stores it in the fragment's fields, then attaches click handlers to the submit
 * and skip views that call submitUserInfo and skipUserInfo. unbind undoes all of this and may run
 * only once per binding.
 */
package com.ixmerex.fan.app.fragment.trivia;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.devspark.robototextview.widget.RobotoCheckBox;
import com.devspark.robototextview.widget.RobotoEditText;
import com.devspark.robototextview.widget.RobotoTextView;
import com.ixmerex.fan.app.R;

public class TriviaGameCollectUserInfoFragment_ViewBinding implements Unbinder {
    private TriviaGameCollectUserInfoFragment target;

    private View submitView;
    private View skipView;

    /**
     * Must run on the UI thread. Each findRequired call throws IllegalStateException if the id is
     * absent from source or the view has the wrong type, naming the quoted field or method, so a
     * layout mismatch fails at bind time rather than later.
     */
    @UiThread
    public TriviaGameCollectUserInfoFragment_ViewBinding(final TriviaGameCollectUserInfoFragment target, View source) {
        this.target = target;

        View view;
        target.firstNameEntry = Utils.findRequiredViewAsType(source, R.id.first_name_entry, "field 'firstNameEntry'", RobotoEditText.class);
        target.lastNameEntry = Utils.findRequiredViewAsType(source, R.id.last_name_entry, "field 'lastNameEntry'", RobotoEditText.class);
        target.emailEntry = Utils.findRequiredViewAsType(source, R.id.email_entry, "field 'emailEntry'", RobotoEditText.class);
        target.confirmEmailEntry = Utils.findRequiredViewAsType(source, R.id.confirm_email_entry, "field 'confirmEmailEntry'", RobotoEditText.class);
        target.emailRequiredLabel = Utils.findRequiredViewAsType(source, R.id.email_required_label, "field 'emailRequiredLabel'", RobotoTextView.class);
        target.collectionTitle = Utils.findRequiredViewAsType(source, R.id.collection_title, "field 'collectionTitle'", RobotoTextView.class);
        target.collectionMessage = Utils.findRequiredViewAsType(source, R.id.collection_message, "field 'collectionMessage'", WebView.class);
        target.collectionMessageParent = Utils.findRequiredViewAsType(source, R.id.collection_message_parent, "field 'collectionMessageParent'", LinearLayout.class);
        target.confirmEmailLabelError = Utils.findRequiredViewAsType(source, R.id.confirm_email_label_error, "field 'confirmEmailLabelError'", RobotoTextView.class);

        target.optInContainer = Utils.findRequiredViewAsType(source, R.id.optInContainer, "field 'optInContainer'", RelativeLayout.class);
        target.optInCheckBox = Utils.findRequiredViewAsType(source, R.id.optInCheckBox, "field 'optInCheckBox'", RobotoCheckBox.class);
        target.optInMessage = Utils.findRequiredViewAsType(source, R.id.optInMessage, "field 'optInMessage'", WebView.class);

        // Kept in a field so unbind can remove the listener. DebouncingOnClickListener ignores
        // repeat clicks arriving before the main loop's next pass, so a quick double tap calls
        // submitUserInfo once.
        view = Utils.findRequiredView(source, R.id.submit, "method 'submitUserInfo'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.submitUserInfo();
            }
        });
        // Same debounced pattern for skip, calling skipUserInfo.
        view = Utils.findRequiredView(source, R.id.skip, "method 'skipUserInfo'");
        skipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.skipUserInfo();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TriviaGameCollectUserInfoFragment target = this.target;
        // A second call finds target null and throws, so each binding unbinds exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the view fields lets a destroyed view hierarchy be collected while the fragment
        // itself lives on.
        target.firstNameEntry = null;
        target.lastNameEntry = null;
        target.emailEntry = null;
        target.confirmEmailEntry = null;
        target.emailRequiredLabel = null;
        target.collectionTitle = null;
        target.collectionMessage = null;
        target.collectionMessageParent = null;
        target.confirmEmailLabelError = null;

        target.optInContainer = null;
        target.optInCheckBox = null;
        target.optInMessage = null;

        // Removing the listeners drops the views' references to the handlers, which in turn hold
        // the fragment.
        submitView.setOnClickListener(null);
        submitView = null;
        skipView.setOnClickListener(null);
        skipView = null;
    }
}
