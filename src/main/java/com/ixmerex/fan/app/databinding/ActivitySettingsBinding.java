/*
 * Holds typed references to the settings screen's identified views, found once so callers need no
 * repeated id lookups. Both inflate overloads produce the layout's root and pass it to bind. bind
 * can also be called directly on a view that is already inflated. It looks up each required child
 * by id and builds the holder through the private constructor. A missing child stops binding with
 * a NullPointerException that names that id, so a returned instance holds no null view, and the
 * toolbar is kept as its own ToolbarBinding rather than a bare view.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

/**
 * Every field is final and set once by the private constructor, so instances can only be obtained
 * through inflate or bind and never change afterwards.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Backing value for getRoot; bind passes the same object here and as activitySettings, so both
   * refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a looked-up child: this is the root view itself cast to RelativeLayout, which is why bind
   * never null-checks it.
   */
  @NonNull
  public final RelativeLayout activitySettings;

  @NonNull
  public final SwitchCompat debugSwitch;

  @NonNull
  public final RelativeLayout debugSwitchContainer;

  @NonNull
  public final TextView debugSwitchLabel;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final View gamedayDivider;

  @NonNull
  public final TextView gamedayLabel;

  @NonNull
  public final TextView gamedayLiveDesc;

  @NonNull
  public final TextView gamedayLiveLabel;

  @NonNull
  public final RelativeLayout gamedaySettingsContainer;

  @NonNull
  public final SwitchCompat liveGameSwitch;

  @NonNull
  public final TextView locationDesc;

  @NonNull
  public final TextView locationLabel;

  @NonNull
  public final RelativeLayout locationRationalBtn;

  @NonNull
  public final TextView locationRationalTxt;

  @NonNull
  public final RelativeLayout locationRationaleWrapper;

  @NonNull
  public final RelativeLayout locationSettingsContainer;

  @NonNull
  public final SwitchCompat locationSwitch;

  @NonNull
  public final View otherDivider;

  @NonNull
  public final TextView otherLabel;

  @NonNull
  public final TextView permsLocationBtnTitle;

  @NonNull
  public final RelativeLayout settingsSelections;

  @NonNull
  public final ImageView snapLogo;

  /**
   * Holds the result of ToolbarBinding.bind applied to the view found under R.id.toolbar, not that
   * view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView version;

  @NonNull
  public final RelativeLayout versionInfo;

  /**
   * Private so that instances only come from bind, which has already null-checked every argument;
   * values are stored unchanged.
   */
  private ActivitySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySettings, @NonNull SwitchCompat debugSwitch,
      @NonNull RelativeLayout debugSwitchContainer, @NonNull TextView debugSwitchLabel,
      @NonNull RelativeLayout footer, @NonNull View gamedayDivider,
      @NonNull TextView gamedayLabel, @NonNull TextView gamedayLiveDesc,
      @NonNull TextView gamedayLiveLabel, @NonNull RelativeLayout gamedaySettingsContainer,
      @NonNull SwitchCompat liveGameSwitch, @NonNull TextView locationDesc,
      @NonNull TextView locationLabel, @NonNull RelativeLayout locationRationalBtn,
      @NonNull TextView locationRationalTxt, @NonNull RelativeLayout locationRationaleWrapper,
      @NonNull RelativeLayout locationSettingsContainer, @NonNull SwitchCompat locationSwitch,
      @NonNull View otherDivider, @NonNull TextView otherLabel,
      @NonNull TextView permsLocationBtnTitle, @NonNull RelativeLayout settingsSelections,
      @NonNull ImageView snapLogo, @NonNull ToolbarBinding toolbar, @NonNull TextView version,
      @NonNull RelativeLayout versionInfo) {
    this.rootView = rootView;
    this.activitySettings = activitySettings;
    this.debugSwitch = debugSwitch;
    this.debugSwitchContainer = debugSwitchContainer;
    this.debugSwitchLabel = debugSwitchLabel;
    this.footer = footer;
    this.gamedayDivider = gamedayDivider;
    this.gamedayLabel = gamedayLabel;
    this.gamedayLiveDesc = gamedayLiveDesc;
    this.gamedayLiveLabel = gamedayLiveLabel;
    this.gamedaySettingsContainer = gamedaySettingsContainer;
    this.liveGameSwitch = liveGameSwitch;
    this.locationDesc = locationDesc;
    this.locationLabel = locationLabel;
    this.locationRationalBtn = locationRationalBtn;
    this.locationRationalTxt = locationRationalTxt;
    this.locationRationaleWrapper = locationRationaleWrapper;
    this.locationSettingsContainer = locationSettingsContainer;
    this.locationSwitch = locationSwitch;
    this.otherDivider = otherDivider;
    this.otherLabel = otherLabel;
    this.permsLocationBtnTitle = permsLocationBtnTitle;
    this.settingsSelections = settingsSelections;
    this.snapLogo = snapLogo;
    this.toolbar = toolbar;
    this.version = version;
    this.versionInfo = versionInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout params for the root, and the caller must place
   * getRoot() into a container itself.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from the
    // parent while attachment is left to the next step; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a RelativeLayout throws ClassCastException at the first cast, before any id
   * is checked.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports the last looked-up id.
    int id;
    // id is always assigned just before its lookup, so when a null breaks out of this label, id
    // still holds the view that was searched for; the only normal exit is the return at the
    // block's end.
    missingId: {
      RelativeLayout activitySettings = (RelativeLayout) rootView;

      // Lookups run in field-name order, so when several views are missing only the first in this
      // order is reported; if both footer and version are absent, the message names footer.
      id = R.id.debugSwitch;
      SwitchCompat debugSwitch = ViewBindings.findChildViewById(rootView, id);
      if (debugSwitch == null) {
        break missingId;
      }

      id = R.id.debugSwitchContainer;
      RelativeLayout debugSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (debugSwitchContainer == null) {
        break missingId;
      }

      id = R.id.debugSwitchLabel;
      TextView debugSwitchLabel = ViewBindings.findChildViewById(rootView, id);
      if (debugSwitchLabel == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.gamedayDivider;
      View gamedayDivider = ViewBindings.findChildViewById(rootView, id);
      if (gamedayDivider == null) {
        break missingId;
      }

      id = R.id.gamedayLabel;
      TextView gamedayLabel = ViewBindings.findChildViewById(rootView, id);
      if (gamedayLabel == null) {
        break missingId;
      }

      id = R.id.gamedayLiveDesc;
      TextView gamedayLiveDesc = ViewBindings.findChildViewById(rootView, id);
      if (gamedayLiveDesc == null) {
        break missingId;
      }

      id = R.id.gamedayLiveLabel;
      TextView gamedayLiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (gamedayLiveLabel == null) {
        break missingId;
      }

      id = R.id.gamedaySettingsContainer;
      RelativeLayout gamedaySettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (gamedaySettingsContainer == null) {
        break missingId;
      }

      id = R.id.liveGameSwitch;
      SwitchCompat liveGameSwitch = ViewBindings.findChildViewById(rootView, id);
      if (liveGameSwitch == null) {
        break missingId;
      }

      id = R.id.locationDesc;
      TextView locationDesc = ViewBindings.findChildViewById(rootView, id);
      if (locationDesc == null) {
        break missingId;
      }

      id = R.id.locationLabel;
      TextView locationLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationLabel == null) {
        break missingId;
      }

      id = R.id.locationRationalBtn;
      RelativeLayout locationRationalBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationRationalBtn == null) {
        break missingId;
      }

      id = R.id.locationRationalTxt;
      TextView locationRationalTxt = ViewBindings.findChildViewById(rootView, id);
      if (locationRationalTxt == null) {
        break missingId;
      }

      id = R.id.locationRationaleWrapper;
      RelativeLayout locationRationaleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (locationRationaleWrapper == null) {
        break missingId;
      }

      id = R.id.locationSettingsContainer;
      RelativeLayout locationSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationSettingsContainer == null) {
        break missingId;
      }

      id = R.id.locationSwitch;
      SwitchCompat locationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (locationSwitch == null) {
        break missingId;
      }

      id = R.id.otherDivider;
      View otherDivider = ViewBindings.findChildViewById(rootView, id);
      if (otherDivider == null) {
        break missingId;
      }

      id = R.id.otherLabel;
      TextView otherLabel = ViewBindings.findChildViewById(rootView, id);
      if (otherLabel == null) {
        break missingId;
      }

      id = R.id.permsLocationBtnTitle;
      TextView permsLocationBtnTitle = ViewBindings.findChildViewById(rootView, id);
      if (permsLocationBtnTitle == null) {
        break missingId;
      }

      id = R.id.settingsSelections;
      RelativeLayout settingsSelections = ViewBindings.findChildViewById(rootView, id);
      if (settingsSelections == null) {
        break missingId;
      }

      id = R.id.snap_logo;
      ImageView snapLogo = ViewBindings.findChildViewById(rootView, id);
      if (snapLogo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is only handed to ToolbarBinding.bind; the null check
      // here stops a null reaching that call.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown inside ToolbarBinding.bind propagates unchanged rather than going
      // through this method's missing-id message.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.version_info;
      RelativeLayout versionInfo = ViewBindings.findChildViewById(rootView, id);
      if (versionInfo == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded, so no argument is null; rootView is passed
      // twice, once as the root and once as activitySettings.
      return new ActivitySettingsBinding((RelativeLayout) rootView, activitySettings, debugSwitch,
          debugSwitchContainer, debugSwitchLabel, footer, gamedayDivider, gamedayLabel,
          gamedayLiveDesc, gamedayLiveLabel, gamedaySettingsContainer, liveGameSwitch, locationDesc,
          locationLabel, locationRationalBtn, locationRationalTxt, locationRationaleWrapper,
          locationSettingsContainer, locationSwitch, otherDivider, otherLabel,
          permsLocationBtnTitle, settingsSelections, snapLogo, binding_toolbar, version, versionInfo);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message, and throws Resources.NotFoundException itself if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout mismatch shows up at inflate or bind time instead of later as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
