/*
 * Binds rewards_login_pending_retry_fragment, which uses the same header and subtitle IDs as the
 * pending screen plus a check_in_footer text view. inflate turns the layout into views and hands
 * the root to bind. bind checks the three children in order and either builds the binding or
 * throws, naming the first missing ID.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class RewardsLoginPendingRetryFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkEmailHeader;

  @NonNull
  public final TextView checkEmailSubtitle;

  @NonNull
  public final TextView checkInFooter;

  /**
   * Private, so the three references it stores are always ones bind has already null-checked.
   */
  private RewardsLoginPendingRetryFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView checkEmailHeader, @NonNull TextView checkEmailSubtitle,
      @NonNull TextView checkInFooter) {
    this.rootView = rootView;
    this.checkEmailHeader = checkEmailHeader;
    this.checkEmailSubtitle = checkEmailSubtitle;
    this.checkInFooter = checkInFooter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsLoginPendingRetryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsLoginPendingRetryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root's layout attributes become
    // params for that parent; attaching is done separately by addView.
    View root = inflater.inflate(R.layout.rewards_login_pending_retry_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsLoginPendingRetryFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_email_header;
      TextView checkEmailHeader = ViewBindings.findChildViewById(rootView, id);
      if (checkEmailHeader == null) {
        break missingId;
      }

      id = R.id.check_email_subtitle;
      TextView checkEmailSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (checkEmailSubtitle == null) {
        break missingId;
      }

      // Checked last, so a layout that has the header and subtitle but lacks the footer fails here
      // with check_in_footer in the message.
      id = R.id.check_in_footer;
      TextView checkInFooter = ViewBindings.findChildViewById(rootView, id);
      if (checkInFooter == null) {
        break missingId;
      }

      return new RewardsLoginPendingRetryFragmentBinding((RelativeLayout) rootView,
          checkEmailHeader, checkEmailSubtitle, checkInFooter);
    }
    // getResourceName renders the int ID as a readable resource name, so the message shows which
    // view is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
