/*
 * Gives typed access to the header and subtitle text views of rewards_login_pending_fragment under
 * a RelativeLayout root. inflate builds the view tree and passes its root to bind, which checks
 * that both children exist before constructing the binding. A missing child aborts with an
 * exception naming its resource ID.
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

public final class RewardsLoginPendingFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkEmailHeader;

  @NonNull
  public final TextView checkEmailSubtitle;

  private RewardsLoginPendingFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView checkEmailHeader, @NonNull TextView checkEmailSubtitle) {
    this.rootView = rootView;
    this.checkEmailHeader = checkEmailHeader;
    this.checkEmailSubtitle = checkEmailSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsLoginPendingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsLoginPendingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and addView does the attaching; with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.rewards_login_pending_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsLoginPendingFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The header is checked first, so if both views are missing the error names
      // check_email_header.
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

      // The cast throws ClassCastException if bind is handed a root that is not a RelativeLayout,
      // even when both children were found.
      return new RewardsLoginPendingFragmentBinding((RelativeLayout) rootView, checkEmailHeader,
          checkEmailSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
