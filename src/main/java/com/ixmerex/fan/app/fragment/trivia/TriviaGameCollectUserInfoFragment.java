/*
 * Inflates the user-info form, lets a generated binding object fill the view fields, and reports
 * the outcome to the parent fragment manager under one result key. onCreateView must run before
 * submitUserInfo or skipUserInfo, since both read the bound fields, and onDestroyView releases the
 * binding through the stored Unbinder. The host gets either a Bundle with four entries or a Bundle
 * with no keys, and the empty one is how it tells a skip from a submit.
 */
package com.ixmerex.fan.app.fragment.trivia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.devspark.robototextview.widget.RobotoCheckBox;
import com.devspark.robototextview.widget.RobotoEditText;
import com.devspark.robototextview.widget.RobotoTextView;
import com.ixmerex.fan.app.R;

import butterknife.Unbinder;

/**
 * Asks the trivia player for a name, an e-mail (typed twice) and whether they opt in. Submit checks
 * the e-mail; submit and skip both hand the host the fragment result {@link #RESULT} (empty on skip).
 * The views are bound by TriviaGameCollectUserInfoFragment_ViewBinding.
 */
public class TriviaGameCollectUserInfoFragment extends Fragment {
    /**
     * Both submit and skip publish under this key, so the host's listener on the parent fragment
     * manager must register with the same string.
     */
    public static final String RESULT = "trivia_user_info";

    /**
     * These view fields are assigned by the binding object in onCreateView and must not be read
     * before that.
     */
    RobotoEditText firstNameEntry;
    RobotoEditText lastNameEntry;
    RobotoEditText emailEntry;
    RobotoEditText confirmEmailEntry;
    RobotoTextView emailRequiredLabel;
    RobotoTextView collectionTitle;
    RobotoTextView confirmEmailLabelError;
    WebView collectionMessage;
    WebView optInMessage;
    LinearLayout collectionMessageParent;
    RelativeLayout optInContainer;
    RobotoCheckBox optInCheckBox;

    /**
     * Set in onCreateView, and onDestroyView calls unbind on it, so it stays null if the view was
     * never created.
     */
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trivia_collect_user_info, container, false);
        // what ButterKnife.bind(this, view) finds by name (the binder library itself is not in the build)
        unbinder = new TriviaGameCollectUserInfoFragment_ViewBinding(this, view);
        // Both error labels start hidden, and each submit attempt sets them again from that
        // attempt's input.
        emailRequiredLabel.setVisibility(View.GONE);
        confirmEmailLabelError.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references that the binding object set up in onCreateView.
        unbinder.unbind();
    }

    void submitUserInfo() {
        String email = emailEntry.getText().toString().trim();
        boolean missing = email.isEmpty();
        // The confirmation is compared only when an e-mail was typed, so an empty entry shows the
        // required label alone and never both labels.
        boolean differs = !missing && !email.equals(confirmEmailEntry.getText().toString().trim());
        emailRequiredLabel.setVisibility(missing ? View.VISIBLE : View.GONE);
        confirmEmailLabelError.setVisibility(differs ? View.VISIBLE : View.GONE);
        // On either error nothing is published and the typed values stay in the form.
        if (missing || differs) {
            return;
        }

        Bundle info = new Bundle();
        info.putString("first_name", firstNameEntry.getText().toString().trim());
        info.putString("last_name", lastNameEntry.getText().toString().trim());
        info.putString("email", email);
        info.putBoolean("opt_in", optInCheckBox.isChecked());
        // The parent fragment manager delivers this Bundle to the listener registered for RESULT;
        // the names are trimmed but may be empty strings.
        getParentFragmentManager().setFragmentResult(RESULT, info);
    }

    void skipUserInfo() {
        // The Bundle has no keys, so a listener calling getString("email") on it gets null.
        getParentFragmentManager().setFragmentResult(RESULT, new Bundle());
    }
}
