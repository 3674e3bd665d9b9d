/*
 * Holds typed references to the views of the rewards rules-and-regulations layout, whose root is a
 * ScrollView. Callers either inflate the layout through one of the two inflate methods or hand an
 * existing view tree to bind. Both paths end in bind, which looks up 31 child views by resource ID
 * and only then calls the private constructor. All fields are final and set once, so an instance
 * stays tied to the one view tree it was built from.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class ActivityRewardsRulesAndRegulationsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind fills it by casting the view it was given to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The check-in, earn-points and get-prizes groups each have the same shape: a title, body text,
   * a footnote, an image and the ConstraintLayout that holds the image, all found under the same
   * root.
   */
  @NonNull
  public final TextView checkInFootnote;

  @NonNull
  public final ImageView checkInImage;

  @NonNull
  public final ConstraintLayout checkInImageParent;

  @NonNull
  public final TextView checkInText;

  @NonNull
  public final TextView checkInTitle;

  @NonNull
  public final TextView earnPointsFootnote;

  @NonNull
  public final ImageView earnPointsImage;

  @NonNull
  public final ConstraintLayout earnPointsImageParent;

  @NonNull
  public final TextView earnPointsText;

  @NonNull
  public final TextView earnPointsTitle;

  @NonNull
  public final TextView getPrizesFootnote;

  @NonNull
  public final ImageView getPrizesImage;

  @NonNull
  public final ConstraintLayout getPrizesImageParent;

  @NonNull
  public final TextView getPrizesText;

  @NonNull
  public final TextView getPrizesTitle;

  @NonNull
  public final TextView howItWorks;

  /**
   * The location and notification groups each have a label, two action texts and a RelativeLayout
   * parent; bind expects the parents as RelativeLayout and the rest as TextView.
   */
  @NonNull
  public final TextView locationAction1;

  @NonNull
  public final TextView locationAction2;

  @NonNull
  public final TextView locationLabel;

  @NonNull
  public final RelativeLayout locationParent;

  @NonNull
  public final TextView notificationAction1;

  @NonNull
  public final TextView notificationAction2;

  @NonNull
  public final TextView notificationsLabel;

  @NonNull
  public final RelativeLayout notificationsParent;

  /**
   * Only the WebView reference is held here; nothing in this class loads content into it.
   */
  @NonNull
  public final WebView richTextArea;

  @NonNull
  public final TextView settingsLabel;

  @NonNull
  public final TextView settingsLabel2;

  @NonNull
  public final TextView signInText;

  @NonNull
  public final TextView signInTitle;

  @NonNull
  public final ConstraintLayout topImageParentRules;

  @NonNull
  public final ImageView topImageRules;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a non-null view.
   */
  private ActivityRewardsRulesAndRegulationsBinding(@NonNull ScrollView rootView,
      @NonNull TextView checkInFootnote, @NonNull ImageView checkInImage,
      @NonNull ConstraintLayout checkInImageParent, @NonNull TextView checkInText,
      @NonNull TextView checkInTitle, @NonNull TextView earnPointsFootnote,
      @NonNull ImageView earnPointsImage, @NonNull ConstraintLayout earnPointsImageParent,
      @NonNull TextView earnPointsText, @NonNull TextView earnPointsTitle,
      @NonNull TextView getPrizesFootnote, @NonNull ImageView getPrizesImage,
      @NonNull ConstraintLayout getPrizesImageParent, @NonNull TextView getPrizesText,
      @NonNull TextView getPrizesTitle, @NonNull TextView howItWorks,
      @NonNull TextView locationAction1, @NonNull TextView locationAction2,
      @NonNull TextView locationLabel, @NonNull RelativeLayout locationParent,
      @NonNull TextView notificationAction1, @NonNull TextView notificationAction2,
      @NonNull TextView notificationsLabel, @NonNull RelativeLayout notificationsParent,
      @NonNull WebView richTextArea, @NonNull TextView settingsLabel,
      @NonNull TextView settingsLabel2, @NonNull TextView signInText, @NonNull TextView signInTitle,
      @NonNull ConstraintLayout topImageParentRules, @NonNull ImageView topImageRules) {
    this.rootView = rootView;
    this.checkInFootnote = checkInFootnote;
    this.checkInImage = checkInImage;
    this.checkInImageParent = checkInImageParent;
    this.checkInText = checkInText;
    this.checkInTitle = checkInTitle;
    this.earnPointsFootnote = earnPointsFootnote;
    this.earnPointsImage = earnPointsImage;
    this.earnPointsImageParent = earnPointsImageParent;
    this.earnPointsText = earnPointsText;
    this.earnPointsTitle = earnPointsTitle;
    this.getPrizesFootnote = getPrizesFootnote;
    this.getPrizesImage = getPrizesImage;
    this.getPrizesImageParent = getPrizesImageParent;
    this.getPrizesText = getPrizesText;
    this.getPrizesTitle = getPrizesTitle;
    this.howItWorks = howItWorks;
    this.locationAction1 = locationAction1;
    this.locationAction2 = locationAction2;
    this.locationLabel = locationLabel;
    this.locationParent = locationParent;
    this.notificationAction1 = notificationAction1;
    this.notificationAction2 = notificationAction2;
    this.notificationsLabel = notificationsLabel;
    this.notificationsParent = notificationsParent;
    this.richTextArea = richTextArea;
    this.settingsLabel = settingsLabel;
    this.settingsLabel2 = settingsLabel2;
    this.signInText = signInText;
    this.signInTitle = signInTitle;
    this.topImageParentRules = topImageParentRules;
    this.topImageRules = topImageRules;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ScrollView, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardsRulesAndRegulationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardsRulesAndRegulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attach set to false, so it only supplies layout
    // parameters for the root; when attaching is asked for, it is done by hand on the next line.
    View root = inflater.inflate(R.layout.activity_rewards_rules_and_regulations, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the new tree goes through the same checks as a view supplied from
    // outside.
    return bind(root);
  }

  /**
   * Finds the 31 required children of rootView in a fixed order and then builds the binding. The
   * first ID that cannot be found ends the search and becomes an exception, so a layout missing
   * several views reports only the earliest one in this order.
   */
  @NonNull
  public static ActivityRewardsRulesAndRegulationsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step writes id before its lookup, so when a break leaves the block, id still holds the
    // ID of the view that failed.
    missingId: {
      id = R.id.check_in_footnote;
      // findChildViewById returns its result cast to the declared type, so a view that has this ID
      // but a different class fails with a ClassCastException instead of reaching the null check.
      TextView checkInFootnote = ViewBindings.findChildViewById(rootView, id);
      if (checkInFootnote == null) {
        break missingId;
      }

      id = R.id.check_in_image;
      ImageView checkInImage = ViewBindings.findChildViewById(rootView, id);
      if (checkInImage == null) {
        break missingId;
      }

      id = R.id.check_in_image_parent;
      ConstraintLayout checkInImageParent = ViewBindings.findChildViewById(rootView, id);
      if (checkInImageParent == null) {
        break missingId;
      }

      id = R.id.check_in_text;
      TextView checkInText = ViewBindings.findChildViewById(rootView, id);
      if (checkInText == null) {
        break missingId;
      }

      id = R.id.check_in_title;
      TextView checkInTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkInTitle == null) {
        break missingId;
      }

      id = R.id.earn_points_footnote;
      TextView earnPointsFootnote = ViewBindings.findChildViewById(rootView, id);
      if (earnPointsFootnote == null) {
        break missingId;
      }

      id = R.id.earn_points_image;
      ImageView earnPointsImage = ViewBindings.findChildViewById(rootView, id);
      if (earnPointsImage == null) {
        break missingId;
      }

      id = R.id.earn_points_image_parent;
      ConstraintLayout earnPointsImageParent = ViewBindings.findChildViewById(rootView, id);
      if (earnPointsImageParent == null) {
        break missingId;
      }

      id = R.id.earn_points_text;
      TextView earnPointsText = ViewBindings.findChildViewById(rootView, id);
      if (earnPointsText == null) {
        break missingId;
      }

      id = R.id.earn_points_title;
      TextView earnPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (earnPointsTitle == null) {
        break missingId;
      }

      id = R.id.get_prizes_footnote;
      TextView getPrizesFootnote = ViewBindings.findChildViewById(rootView, id);
      if (getPrizesFootnote == null) {
        break missingId;
      }

      id = R.id.get_prizes_image;
      ImageView getPrizesImage = ViewBindings.findChildViewById(rootView, id);
      if (getPrizesImage == null) {
        break missingId;
      }

      id = R.id.get_prizes_image_parent;
      ConstraintLayout getPrizesImageParent = ViewBindings.findChildViewById(rootView, id);
      if (getPrizesImageParent == null) {
        break missingId;
      }

      id = R.id.get_prizes_text;
      TextView getPrizesText = ViewBindings.findChildViewById(rootView, id);
      if (getPrizesText == null) {
        break missingId;
      }

      id = R.id.get_prizes_title;
      TextView getPrizesTitle = ViewBindings.findChildViewById(rootView, id);
      if (getPrizesTitle == null) {
        break missingId;
      }

      id = R.id.how_it_works;
      TextView howItWorks = ViewBindings.findChildViewById(rootView, id);
      if (howItWorks == null) {
        break missingId;
      }

      id = R.id.location_action_1;
      TextView locationAction1 = ViewBindings.findChildViewById(rootView, id);
      if (locationAction1 == null) {
        break missingId;
      }

      id = R.id.location_action_2;
      TextView locationAction2 = ViewBindings.findChildViewById(rootView, id);
      if (locationAction2 == null) {
        break missingId;
      }

      id = R.id.location_label;
      TextView locationLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationLabel == null) {
        break missingId;
      }

      id = R.id.location_parent;
      // Declared as RelativeLayout, unlike the TextView children of the same group, so the layout
      // must use that class for this ID.
      RelativeLayout locationParent = ViewBindings.findChildViewById(rootView, id);
      if (locationParent == null) {
        break missingId;
      }

      id = R.id.notification_action_1;
      TextView notificationAction1 = ViewBindings.findChildViewById(rootView, id);
      if (notificationAction1 == null) {
        break missingId;
      }

      id = R.id.notification_action_2;
      TextView notificationAction2 = ViewBindings.findChildViewById(rootView, id);
      if (notificationAction2 == null) {
        break missingId;
      }

      id = R.id.notifications_label;
      TextView notificationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (notificationsLabel == null) {
        break missingId;
      }

      id = R.id.notifications_parent;
      RelativeLayout notificationsParent = ViewBindings.findChildViewById(rootView, id);
      if (notificationsParent == null) {
        break missingId;
      }

      id = R.id.rich_text_area;
      // The WebView is required too; a layout without it fails here like any other missing view.
      WebView richTextArea = ViewBindings.findChildViewById(rootView, id);
      if (richTextArea == null) {
        break missingId;
      }

      id = R.id.settings_label;
      TextView settingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingsLabel == null) {
        break missingId;
      }

      id = R.id.settings_label2;
      TextView settingsLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (settingsLabel2 == null) {
        break missingId;
      }

      id = R.id.sign_in_text;
      TextView signInText = ViewBindings.findChildViewById(rootView, id);
      if (signInText == null) {
        break missingId;
      }

      id = R.id.sign_in_title;
      TextView signInTitle = ViewBindings.findChildViewById(rootView, id);
      if (signInTitle == null) {
        break missingId;
      }

      id = R.id.top_image_parent_rules;
      ConstraintLayout topImageParentRules = ViewBindings.findChildViewById(rootView, id);
      if (topImageParentRules == null) {
        break missingId;
      }

      id = R.id.top_image_rules;
      ImageView topImageRules = ViewBindings.findChildViewById(rootView, id);
      if (topImageRules == null) {
        break missingId;
      }

      // Reached only when all 31 lookups have succeeded. The cast of rootView to ScrollView comes
      // last, so a root of another class passes every lookup and then fails here.
      return new ActivityRewardsRulesAndRegulationsBinding((ScrollView) rootView, checkInFootnote,
          checkInImage, checkInImageParent, checkInText, checkInTitle, earnPointsFootnote,
          earnPointsImage, earnPointsImageParent, earnPointsText, earnPointsTitle,
          getPrizesFootnote, getPrizesImage, getPrizesImageParent, getPrizesText, getPrizesTitle,
          howItWorks, locationAction1, locationAction2, locationLabel, locationParent,
          notificationAction1, notificationAction2, notificationsLabel, notificationsParent,
          richTextArea, settingsLabel, settingsLabel2, signInText, signInTitle, topImageParentRules,
          topImageRules);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. For example, if
    // check_in_image is the first view missing, id holds R.id.check_in_image and the name ends in
    // id/check_in_image.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying that name, so the message says
    // which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
