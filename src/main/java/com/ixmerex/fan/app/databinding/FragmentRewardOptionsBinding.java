/*
 * Gives typed access to the fragment_reward_options layout: six RelativeLayout rows, two Buttons,
 * one TextView and six plain View separators under a RelativeLayout root. inflate creates the tree
 * and passes the root to bind. bind checks fifteen IDs in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Otherwise it passes all the found
 * views to the private constructor, so each field of a returned instance is set.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class FragmentRewardOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomNoticeText;

  @NonNull
  public final Button deleteAccount;

  @NonNull
  public final RelativeLayout editProfile;

  @NonNull
  public final RelativeLayout giveFeedback;

  @NonNull
  public final RelativeLayout reportAProblem;

  /**
   * The six separators are typed as plain View, so only View methods such as visibility changes
   * are available on them without a cast.
   */
  @NonNull
  public final View sep1;

  @NonNull
  public final View sep2;

  @NonNull
  public final View sep3;

  @NonNull
  public final View sep4;

  @NonNull
  public final View sep5;

  @NonNull
  public final View sep6;

  @NonNull
  public final Button signOut;

  @NonNull
  public final RelativeLayout viewPrivacy;

  @NonNull
  public final RelativeLayout viewRulesAndRegs;

  @NonNull
  public final RelativeLayout viewTos;

  /**
   * Private: the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private FragmentRewardOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomNoticeText, @NonNull Button deleteAccount,
      @NonNull RelativeLayout editProfile, @NonNull RelativeLayout giveFeedback,
      @NonNull RelativeLayout reportAProblem, @NonNull View sep1, @NonNull View sep2,
      @NonNull View sep3, @NonNull View sep4, @NonNull View sep5, @NonNull View sep6,
      @NonNull Button signOut, @NonNull RelativeLayout viewPrivacy,
      @NonNull RelativeLayout viewRulesAndRegs, @NonNull RelativeLayout viewTos) {
    this.rootView = rootView;
    this.bottomNoticeText = bottomNoticeText;
    this.deleteAccount = deleteAccount;
    this.editProfile = editProfile;
    this.giveFeedback = giveFeedback;
    this.reportAProblem = reportAProblem;
    this.sep1 = sep1;
    this.sep2 = sep2;
    this.sep3 = sep3;
    this.sep4 = sep4;
    this.sep5 = sep5;
    this.sep6 = sep6;
    this.signOut = signOut;
    this.viewPrivacy = viewPrivacy;
    this.viewRulesAndRegs = viewRulesAndRegs;
    this.viewTos = viewTos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; nothing is added to any container until the caller does it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root itself, which bind
    // expects; attaching is handled separately below.
    View root = inflater.inflate(R.layout.fragment_reward_options, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is assigned before each lookup, so when a break exits the block, id still
    // holds the ID that failed.
    missingId: {
      // The order of lookups decides which ID is reported when several are missing. For example,
      // if both sep3 and view_tos are absent, the block breaks at sep3, and only sep3's name
      // appears in the message.
      id = R.id.bottom_notice_text;
      TextView bottomNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (bottomNoticeText == null) {
        break missingId;
      }

      id = R.id.delete_account;
      Button deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.editProfile;
      RelativeLayout editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.give_feedback;
      RelativeLayout giveFeedback = ViewBindings.findChildViewById(rootView, id);
      if (giveFeedback == null) {
        break missingId;
      }

      id = R.id.report_a_problem;
      RelativeLayout reportAProblem = ViewBindings.findChildViewById(rootView, id);
      if (reportAProblem == null) {
        break missingId;
      }

      id = R.id.sep1;
      View sep1 = ViewBindings.findChildViewById(rootView, id);
      if (sep1 == null) {
        break missingId;
      }

      id = R.id.sep2;
      View sep2 = ViewBindings.findChildViewById(rootView, id);
      if (sep2 == null) {
        break missingId;
      }

      id = R.id.sep3;
      View sep3 = ViewBindings.findChildViewById(rootView, id);
      if (sep3 == null) {
        break missingId;
      }

      id = R.id.sep4;
      View sep4 = ViewBindings.findChildViewById(rootView, id);
      if (sep4 == null) {
        break missingId;
      }

      id = R.id.sep5;
      View sep5 = ViewBindings.findChildViewById(rootView, id);
      if (sep5 == null) {
        break missingId;
      }

      id = R.id.sep6;
      View sep6 = ViewBindings.findChildViewById(rootView, id);
      if (sep6 == null) {
        break missingId;
      }

      id = R.id.sign_out;
      Button signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.view_privacy;
      RelativeLayout viewPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivacy == null) {
        break missingId;
      }

      id = R.id.view_rules_and_regs;
      RelativeLayout viewRulesAndRegs = ViewBindings.findChildViewById(rootView, id);
      if (viewRulesAndRegs == null) {
        break missingId;
      }

      id = R.id.view_tos;
      RelativeLayout viewTos = ViewBindings.findChildViewById(rootView, id);
      if (viewTos == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a RelativeLayout makes this
      // throw ClassCastException.
      return new FragmentRewardOptionsBinding((RelativeLayout) rootView, bottomNoticeText,
          deleteAccount, editProfile, giveFeedback, reportAProblem, sep1, sep2, sep3, sep4, sep5,
          sep6, signOut, viewPrivacy, viewRulesAndRegs, viewTos);
    }
    // Only a break leads here; getResourceName gives the readable package:type/name form of the
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
