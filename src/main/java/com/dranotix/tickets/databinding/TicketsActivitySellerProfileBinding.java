/*
 * Wraps the view tree built from R.layout.tickets_activity_seller_profile so callers get each of
 * its 37 id-tagged child views as a typed final field instead of calling findViewById themselves.
 * Control runs inflate, then bind, then the private constructor. inflate builds the tree, bind
 * looks up every required id in a fixed order, and the constructor only stores what bind found. No
 * field changes after construction. A layout that lacks any of the ids makes bind throw, so no
 * half-filled object is ever returned.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

public final class TicketsActivitySellerProfileBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, handed out by getRoot. It is typed LinearLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton ticketsBtnSellerProfileSave;

  @NonNull
  public final EditText ticketsSellerProfileAddress;

  @NonNull
  public final EditText ticketsSellerProfileAddress2;

  @NonNull
  public final EditText ticketsSellerProfileCity;

  /**
   * Both spinners, this one and the state one further down, are stored as AppCompatSpinner. The
   * layout must declare a view of a compatible class under that id, or the typed assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatSpinner ticketsSellerProfileCountry;

  /**
   * The twelve divider fields are plain View references, so any view class in the layout satisfies
   * them. They are still required: bind throws if one is absent, even though nothing here reads
   * them.
   */
  @NonNull
  public final View ticketsSellerProfileDivider1;

  @NonNull
  public final View ticketsSellerProfileDivider10;

  @NonNull
  public final View ticketsSellerProfileDivider11;

  @NonNull
  public final View ticketsSellerProfileDivider2;

  @NonNull
  public final View ticketsSellerProfileDivider3;

  @NonNull
  public final View ticketsSellerProfileDivider4;

  @NonNull
  public final View ticketsSellerProfileDivider5;

  @NonNull
  public final View ticketsSellerProfileDivider6;

  @NonNull
  public final View ticketsSellerProfileDivider7;

  @NonNull
  public final View ticketsSellerProfileDivider8;

  @NonNull
  public final View ticketsSellerProfileDivider9;

  @NonNull
  public final View ticketsSellerProfileDividerHeader2;

  @NonNull
  public final EditText ticketsSellerProfileFirstName;

  @NonNull
  public final TextView ticketsSellerProfileHeader1;

  @NonNull
  public final TextView ticketsSellerProfileHeader2;

  @NonNull
  public final EditText ticketsSellerProfileHomeNumber;

  @NonNull
  public final TextView ticketsSellerProfileLabelAddress;

  @NonNull
  public final TextView ticketsSellerProfileLabelAddress2;

  @NonNull
  public final TextView ticketsSellerProfileLabelCity;

  @NonNull
  public final TextView ticketsSellerProfileLabelCountry;

  @NonNull
  public final TextView ticketsSellerProfileLabelFirstName;

  @NonNull
  public final TextView ticketsSellerProfileLabelHomeNumber;

  @NonNull
  public final TextView ticketsSellerProfileLabelLastName;

  @NonNull
  public final TextView ticketsSellerProfileLabelMobileNumber;

  @NonNull
  public final TextView ticketsSellerProfileLabelState;

  @NonNull
  public final TextView ticketsSellerProfileLabelZip;

  @NonNull
  public final EditText ticketsSellerProfileLastName;

  @NonNull
  public final EditText ticketsSellerProfileMobileNumber;

  /**
   * Stored like the other views. Its visibility or progress is set only by whatever code holds
   * this binding.
   */
  @NonNull
  public final ProgressBar ticketsSellerProfileProgress;

  @NonNull
  public final AppCompatSpinner ticketsSellerProfileState;

  @NonNull
  public final EditText ticketsSellerProfileZip;

  /**
   * An androidx.appcompat Toolbar, not the platform Toolbar class. Code that hands it to an
   * activity must use the AppCompat API that accepts this type.
   */
  @NonNull
  public final Toolbar ticketsTbSellerProfile;

  /**
   * Private so that bind is the only way to build an instance. The arguments arrive in the same
   * order bind passes them, and changing one list without the other would swap views of the same
   * type without any compile error.
   */
  private TicketsActivitySellerProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton ticketsBtnSellerProfileSave,
      @NonNull EditText ticketsSellerProfileAddress, @NonNull EditText ticketsSellerProfileAddress2,
      @NonNull EditText ticketsSellerProfileCity,
      @NonNull AppCompatSpinner ticketsSellerProfileCountry,
      @NonNull View ticketsSellerProfileDivider1, @NonNull View ticketsSellerProfileDivider10,
      @NonNull View ticketsSellerProfileDivider11, @NonNull View ticketsSellerProfileDivider2,
      @NonNull View ticketsSellerProfileDivider3, @NonNull View ticketsSellerProfileDivider4,
      @NonNull View ticketsSellerProfileDivider5, @NonNull View ticketsSellerProfileDivider6,
      @NonNull View ticketsSellerProfileDivider7, @NonNull View ticketsSellerProfileDivider8,
      @NonNull View ticketsSellerProfileDivider9, @NonNull View ticketsSellerProfileDividerHeader2,
      @NonNull EditText ticketsSellerProfileFirstName,
      @NonNull TextView ticketsSellerProfileHeader1, @NonNull TextView ticketsSellerProfileHeader2,
      @NonNull EditText ticketsSellerProfileHomeNumber,
      @NonNull TextView ticketsSellerProfileLabelAddress,
      @NonNull TextView ticketsSellerProfileLabelAddress2,
      @NonNull TextView ticketsSellerProfileLabelCity,
      @NonNull TextView ticketsSellerProfileLabelCountry,
      @NonNull TextView ticketsSellerProfileLabelFirstName,
      @NonNull TextView ticketsSellerProfileLabelHomeNumber,
      @NonNull TextView ticketsSellerProfileLabelLastName,
      @NonNull TextView ticketsSellerProfileLabelMobileNumber,
      @NonNull TextView ticketsSellerProfileLabelState,
      @NonNull TextView ticketsSellerProfileLabelZip,
      @NonNull EditText ticketsSellerProfileLastName,
      @NonNull EditText ticketsSellerProfileMobileNumber,
      @NonNull ProgressBar ticketsSellerProfileProgress,
      @NonNull AppCompatSpinner ticketsSellerProfileState,
      @NonNull EditText ticketsSellerProfileZip, @NonNull Toolbar ticketsTbSellerProfile) {
    this.rootView = rootView;
    this.ticketsBtnSellerProfileSave = ticketsBtnSellerProfileSave;
    this.ticketsSellerProfileAddress = ticketsSellerProfileAddress;
    this.ticketsSellerProfileAddress2 = ticketsSellerProfileAddress2;
    this.ticketsSellerProfileCity = ticketsSellerProfileCity;
    this.ticketsSellerProfileCountry = ticketsSellerProfileCountry;
    this.ticketsSellerProfileDivider1 = ticketsSellerProfileDivider1;
    this.ticketsSellerProfileDivider10 = ticketsSellerProfileDivider10;
    this.ticketsSellerProfileDivider11 = ticketsSellerProfileDivider11;
    this.ticketsSellerProfileDivider2 = ticketsSellerProfileDivider2;
    this.ticketsSellerProfileDivider3 = ticketsSellerProfileDivider3;
    this.ticketsSellerProfileDivider4 = ticketsSellerProfileDivider4;
    this.ticketsSellerProfileDivider5 = ticketsSellerProfileDivider5;
    this.ticketsSellerProfileDivider6 = ticketsSellerProfileDivider6;
    this.ticketsSellerProfileDivider7 = ticketsSellerProfileDivider7;
    this.ticketsSellerProfileDivider8 = ticketsSellerProfileDivider8;
    this.ticketsSellerProfileDivider9 = ticketsSellerProfileDivider9;
    this.ticketsSellerProfileDividerHeader2 = ticketsSellerProfileDividerHeader2;
    this.ticketsSellerProfileFirstName = ticketsSellerProfileFirstName;
    this.ticketsSellerProfileHeader1 = ticketsSellerProfileHeader1;
    this.ticketsSellerProfileHeader2 = ticketsSellerProfileHeader2;
    this.ticketsSellerProfileHomeNumber = ticketsSellerProfileHomeNumber;
    this.ticketsSellerProfileLabelAddress = ticketsSellerProfileLabelAddress;
    this.ticketsSellerProfileLabelAddress2 = ticketsSellerProfileLabelAddress2;
    this.ticketsSellerProfileLabelCity = ticketsSellerProfileLabelCity;
    this.ticketsSellerProfileLabelCountry = ticketsSellerProfileLabelCountry;
    this.ticketsSellerProfileLabelFirstName = ticketsSellerProfileLabelFirstName;
    this.ticketsSellerProfileLabelHomeNumber = ticketsSellerProfileLabelHomeNumber;
    this.ticketsSellerProfileLabelLastName = ticketsSellerProfileLabelLastName;
    this.ticketsSellerProfileLabelMobileNumber = ticketsSellerProfileLabelMobileNumber;
    this.ticketsSellerProfileLabelState = ticketsSellerProfileLabelState;
    this.ticketsSellerProfileLabelZip = ticketsSellerProfileLabelZip;
    this.ticketsSellerProfileLastName = ticketsSellerProfileLastName;
    this.ticketsSellerProfileMobileNumber = ticketsSellerProfileMobileNumber;
    this.ticketsSellerProfileProgress = ticketsSellerProfileProgress;
    this.ticketsSellerProfileState = ticketsSellerProfileState;
    this.ticketsSellerProfileZip = ticketsSellerProfileZip;
    this.ticketsTbSellerProfile = ticketsTbSellerProfile;
  }

  /**
   * Returns the same LinearLayout on every call. It is the view to pass to setContentView or to
   * add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent. The tree gets no parent-derived layout params and is
   * attached nowhere, so the caller must place getRoot() into a window or container itself.
   */
  @NonNull
  public static TicketsActivitySellerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build the root's layout params. Attachment is
   * done by hand afterwards, so the inflated view itself, not the parent, always reaches bind.
   */
  @NonNull
  public static TicketsActivitySellerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false on purpose. With true, LayoutInflater returns the parent
    // instead of the new view, and bind would then search from and cast the wrong object.
    View root = inflater.inflate(R.layout.tickets_activity_seller_profile, parent, false);
    // Attaches only after a full inflate, so the new root becomes the parent's last child. The
    // attachToParent flag decides this, not whether parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view that must already be the root of this layout, for example the result of inflating
   * it elsewhere. It checks each id in turn and returns a fully filled binding, or throws naming
   * the first id it could not find.
   */
  @NonNull
  public static TicketsActivitySellerProfileBinding bind(@NonNull View rootView) {
    // Holds the id being searched for. When a lookup fails, it still holds that id after the
    // break, which is how the error message can name the missing view.
    int id;
    // Labelled block used as a single failure exit. Any break missingId skips the return below and
    // drops to the throw after the block, which avoids one throw statement per view.
    missingId: {
      // The lookup order is fixed, and that order only decides which missing id gets reported
      // first. For example, with both the city and zip views absent, the city check comes earlier,
      // so the error names the city id.
      id = R.id.tickets_btn_seller_profile_save;
      // ViewBindings.findChildViewById searches the views beneath rootView and returns null when
      // the id is not found. The assignment to the declared type casts the result, so a view of
      // another class under this id throws ClassCastException instead of returning null.
      AppCompatButton ticketsBtnSellerProfileSave = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnSellerProfileSave == null) {
        break missingId;
      }

      id = R.id.tickets_seller_profile_address;
      EditText ticketsSellerProfileAddress = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSellerProfileAddress == null) {
        break missingId;
      }

      id = R.id.tickets_seller_profile_address_2;
      EditText ticketsSellerProfileAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSellerProfileAddress2 == null) {
        break missingId;
      }

      id = R.id.tickets_seller_profile_city;
      EditText ticketsSellerProfileCity = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSellerProfileCity == null) {
        break missingId;
      }

      id = R.id.tickets_seller_profile_country;
      AppCompatSpinner ticketsSellerProfileCountry = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSellerProfileCountry == null) {
        break missingId;
      }

      id = R.id.tickets_seller_profile_divider_1;
      View ticketsSellerProfileDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSellerProfileDivider1 == null) {
        break missingId;
      }

      // Divider ids are checked in the order 1, 10, 11, 2 through 9, the same order as the fields
      // and constructor parameters, so an absent divider_10 is reported before an absent
      // divider_2.
      id = R.id.tickets_seller_profile_divider_10;
      View ticketsSellerProfileDivider10 = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSellerProfileDivider10 == null) {
        break missingId;
      }

      id = R.id.tickets_seller_profile_divider_11;
      View ticketsSellerProfileDivider11 = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSellerProfileDivider11 == null) {
        break missingId;
      }

      id = R.id.tickets_seller_profile_divider_2;
      View ticketsSellerProfileDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSellerProfileDivider2 == null) {
        break missingId;
      }

      id = R.id.tickets_seller_profile_divider_3;
      View ticketsSellerProfileDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSellerProfileDivider3 == null) {
        break missingId;
      }

      id = R.id.tickets_seller_profile_divider_4;
      View ticketsSellerProfileDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSellerProfileDivider4 == null) {
        break missingId;
      }

      id = R.id.tickets_seller_profile_divider_5;
      View ticketsSellerProfileDivider5 = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSellerProfileDivider5 == null) {
        break missingId;
      }

      id = R.id.tickets_seller_profile_divider_6;
      View ticketsSellerProfileDivider6 = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSellerProfileDivider6 == null) {
        break missingId;
      }

      id = R.id.tickets_seller_profile_divider_7;
      View ticketsSellerProfileDivider7 = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSellerProfileDivider7 == null) {
        break missingId;
      }

      id = R.id.tickets_seller_profile_divider_8;
      View ticketsSellerProfileDivider8 = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSellerProfileDivider8 == null) {
        break missingId;
      }

      id = R.id.tickets_seller_profile_divider_9;
      View ticketsSellerProfileDivider9 = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSellerProfileDivider9 == null) {
        break missingId;
      }

      // The divider_header_2 id is looked up like the others and is not tied to the header
      // TextViews found after it. Its absence alone stops the bind.
      id = R.id.tickets_seller_profile_divider_header_2;
      View ticketsSellerProfileDividerHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSellerProfileDividerHeader2 == null) {
        break missingId;
      }

      id = R.id.tickets_seller_profile_first_name;
      EditText ticketsSellerProfileFirstName = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSellerProfileFirstName == null) {
        break missingId;
      }

      id = R.id.tickets_seller_profile_header_1;
      TextView ticketsSellerProfileHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSellerProfileHeader1 == null) {
        break missingId;
      }

      id = R.id.tickets_seller_profile_header_2;
      TextView ticketsSellerProfileHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSellerProfileHeader2 == null) {
        break missingId;
      }

      id = R.id.tickets_seller_profile_home_number;
      EditText ticketsSellerProfileHomeNumber = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSellerProfileHomeNumber == null) {
        break missingId;
      }

      id = R.id.tickets_seller_profile_label_address;
      TextView ticketsSellerProfileLabelAddress = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSellerProfileLabelAddress == null) {
        break missingId;
      }

      id = R.id.tickets_seller_profile_label_address_2;
      TextView ticketsSellerProfileLabelAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSellerProfileLabelAddress2 == null) {
        break missingId;
      }

      id = R.id.tickets_seller_profile_label_city;
      TextView ticketsSellerProfileLabelCity = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSellerProfileLabelCity == null) {
        break missingId;
      }

      id = R.id.tickets_seller_profile_label_country;
      TextView ticketsSellerProfileLabelCountry = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSellerProfileLabelCountry == null) {
        break missingId;
      }

      id = R.id.tickets_seller_profile_label_first_name;
      TextView ticketsSellerProfileLabelFirstName = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSellerProfileLabelFirstName == null) {
        break missingId;
      }

      id = R.id.tickets_seller_profile_label_home_number;
      TextView ticketsSellerProfileLabelHomeNumber = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSellerProfileLabelHomeNumber == null) {
        break missingId;
      }

      id = R.id.tickets_seller_profile_label_last_name;
      TextView ticketsSellerProfileLabelLastName = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSellerProfileLabelLastName == null) {
        break missingId;
      }

      id = R.id.tickets_seller_profile_label_mobile_number;
      TextView ticketsSellerProfileLabelMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSellerProfileLabelMobileNumber == null) {
        break missingId;
      }

      id = R.id.tickets_seller_profile_label_state;
      TextView ticketsSellerProfileLabelState = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSellerProfileLabelState == null) {
        break missingId;
      }

      id = R.id.tickets_seller_profile_label_zip;
      TextView ticketsSellerProfileLabelZip = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSellerProfileLabelZip == null) {
        break missingId;
      }

      id = R.id.tickets_seller_profile_last_name;
      EditText ticketsSellerProfileLastName = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSellerProfileLastName == null) {
        break missingId;
      }

      id = R.id.tickets_seller_profile_mobile_number;
      EditText ticketsSellerProfileMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSellerProfileMobileNumber == null) {
        break missingId;
      }

      id = R.id.tickets_seller_profile_progress;
      ProgressBar ticketsSellerProfileProgress = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSellerProfileProgress == null) {
        break missingId;
      }

      id = R.id.tickets_seller_profile_state;
      AppCompatSpinner ticketsSellerProfileState = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSellerProfileState == null) {
        break missingId;
      }

      id = R.id.tickets_seller_profile_zip;
      EditText ticketsSellerProfileZip = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSellerProfileZip == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means all 37 ids were found.
      id = R.id.tickets_tb_seller_profile;
      Toolbar ticketsTbSellerProfile = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTbSellerProfile == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a rootView of any other class throws
      // ClassCastException here. That happens only after every child lookup has already succeeded.
      return new TicketsActivitySellerProfileBinding((LinearLayout) rootView,
          ticketsBtnSellerProfileSave, ticketsSellerProfileAddress, ticketsSellerProfileAddress2,
          ticketsSellerProfileCity, ticketsSellerProfileCountry, ticketsSellerProfileDivider1,
          ticketsSellerProfileDivider10, ticketsSellerProfileDivider11, ticketsSellerProfileDivider2,
          ticketsSellerProfileDivider3, ticketsSellerProfileDivider4, ticketsSellerProfileDivider5,
          ticketsSellerProfileDivider6, ticketsSellerProfileDivider7, ticketsSellerProfileDivider8,
          ticketsSellerProfileDivider9, ticketsSellerProfileDividerHeader2,
          ticketsSellerProfileFirstName, ticketsSellerProfileHeader1, ticketsSellerProfileHeader2,
          ticketsSellerProfileHomeNumber, ticketsSellerProfileLabelAddress,
          ticketsSellerProfileLabelAddress2, ticketsSellerProfileLabelCity,
          ticketsSellerProfileLabelCountry, ticketsSellerProfileLabelFirstName,
          ticketsSellerProfileLabelHomeNumber, ticketsSellerProfileLabelLastName,
          ticketsSellerProfileLabelMobileNumber, ticketsSellerProfileLabelState,
          ticketsSellerProfileLabelZip, ticketsSellerProfileLastName,
          ticketsSellerProfileMobileNumber, ticketsSellerProfileProgress, ticketsSellerProfileState,
          ticketsSellerProfileZip, ticketsTbSellerProfile);
    }
    // Only reached after a break. getResourceName turns the numeric id into its full
    // package:type/entry name, for example an entry of tickets_seller_profile_divider_3 when that
    // view is missing, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, which keeps the method's
    // @NonNull return contract. Callers get no partial binding to check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
