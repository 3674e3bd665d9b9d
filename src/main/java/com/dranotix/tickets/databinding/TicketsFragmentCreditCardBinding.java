/*
 * Binds the sixteen views of the tickets_fragment_credit_card layout to final fields, all under a
 * NestedScrollView root: two buttons, two layout containers, two spinners, eight text input fields
 * and two text views. Both inflate overloads end in bind, which looks up each child by id in the
 * order the fields are declared. bind stops at the first absent view and throws, naming its id, so
 * a constructed binding always holds all sixteen views. The constructor's parameter order must
 * match the argument order in bind's single constructor call, because several neighbouring
 * parameters share the same type.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.dranotix.tickets.R;

/**
 * A view binding class for the Credit card Fragment.
 */
public final class TicketsFragmentCreditCardBinding implements ViewBinding {
    /**
     * The root {@link NestedScrollView}.
     */
    @NonNull
    private final NestedScrollView rootView;
    
    /**
     * Like every public view field below it, this field is assigned once by the constructor from a
     * view that bind has already checked is non-null.
     */
    @NonNull
    public final AppCompatButton ticketsBtnAddAccount;
    
    @NonNull
    public final AppCompatImageButton ticketsBtnCardPhoto;
    
    @NonNull
    public final LinearLayout ticketsLlCardExpiration;
    
    @NonNull
    public final RelativeLayout ticketsRlCardNumber;
    
    @NonNull
    public final AppCompatSpinner ticketsSpnCountry;
    
    @NonNull
    public final AppCompatSpinner ticketsSpnState;
    
    /**
     * The eight TextInputEditText fields are declared with the same type, so the compiler cannot
     * catch a swap between two of them in the constructor or in bind. Only matching the names
     * keeps each field tied to its own input.
     */
    @NonNull
    public final TextInputEditText ticketsTietAddressTwo;
    
    @NonNull
    public final TextInputEditText ticketsTietCardNumber;
    
    @NonNull
    public final TextInputEditText ticketsTietCardholderName;
    
    @NonNull
    public final TextInputEditText ticketsTietCity;
    
    @NonNull
    public final TextInputEditText ticketsTietMonthYear;
    
    @NonNull
    public final TextInputEditText ticketsTietPhone;
    
    @NonNull
    public final TextInputEditText ticketsTietPostcode;
    
    @NonNull
    public final TextInputEditText ticketsTietStreetAddress;
    
    @NonNull
    public final AppCompatTextView ticketsTvBillingInformation;
    
    @NonNull
    public final AppCompatTextView ticketsTvCardDetailTitle;
    
    @NonNull
    public static TicketsFragmentCreditCardBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // Inflates without a parent, leaving the NestedScrollView root detached and without
        // LayoutParams from any container until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static TicketsFragmentCreditCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent is used only to build the root's LayoutParams, since attachToRoot is false. The
        // optional addView below then attaches it, and that call needs parent to be non-null
        // whenever attachToParent is true. Binding always happens after any attaching, so the
        // lookups run on the same view tree either way.
        View root = inflater.inflate(R.layout.tickets_fragment_credit_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the scroll view stored by bind, which is the same object given to bind as
        // rootView.
        return rootView;
    }
    
    /**
     * Sixteen view parameters follow the root, in the same order as the fields. Eight of them are
     * TextInputEditText, so passing two of those in the wrong order would still compile and
     * silently swap fields.
     */
    private TicketsFragmentCreditCardBinding(
            @NonNull NestedScrollView rootView,
            @NonNull AppCompatButton ticketsBtnAddAccount,
            @NonNull AppCompatImageButton ticketsBtnCardPhoto,
            @NonNull LinearLayout ticketsLlCardExpiration,
            @NonNull RelativeLayout ticketsRlCardNumber,
            @NonNull AppCompatSpinner ticketsSpnCountry,
            @NonNull AppCompatSpinner ticketsSpnState,
            @NonNull TextInputEditText ticketsTietAddressTwo,
            @NonNull TextInputEditText ticketsTietCardNumber,
            @NonNull TextInputEditText ticketsTietCardholderName,
            @NonNull TextInputEditText ticketsTietCity,
            @NonNull TextInputEditText ticketsTietMonthYear,
            @NonNull TextInputEditText ticketsTietPhone,
            @NonNull TextInputEditText ticketsTietPostcode,
            @NonNull TextInputEditText ticketsTietStreetAddress,
            @NonNull AppCompatTextView ticketsTvBillingInformation,
            @NonNull AppCompatTextView ticketsTvCardDetailTitle
    ) {
        this.rootView = rootView;
        this.ticketsBtnAddAccount = ticketsBtnAddAccount;
        this.ticketsBtnCardPhoto = ticketsBtnCardPhoto;
        this.ticketsLlCardExpiration = ticketsLlCardExpiration;
        this.ticketsRlCardNumber = ticketsRlCardNumber;
        this.ticketsSpnCountry = ticketsSpnCountry;
        this.ticketsSpnState = ticketsSpnState;
        this.ticketsTietAddressTwo = ticketsTietAddressTwo;
        this.ticketsTietCardNumber = ticketsTietCardNumber;
        this.ticketsTietCardholderName = ticketsTietCardholderName;
        this.ticketsTietCity = ticketsTietCity;
        this.ticketsTietMonthYear = ticketsTietMonthYear;
        this.ticketsTietPhone = ticketsTietPhone;
        this.ticketsTietPostcode = ticketsTietPostcode;
        this.ticketsTietStreetAddress = ticketsTietStreetAddress;
        this.ticketsTvBillingInformation = ticketsTvBillingInformation;
        this.ticketsTvCardDetailTitle = ticketsTvCardDetailTitle;
    }
    
    @NonNull
    public static TicketsFragmentCreditCardBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup below stores its id in id before searching, and each null result breaks out
        // of this block. The throw after the block can then report exactly which view was absent
        // without keeping a separate flag.
        missingId: {
            id = R.id.tickets_btn_add_account;
            // findChildViewById returns null when no view with this id sits under rootView. That
            // null is what triggers the break, rather than an exception.
            AppCompatButton ticketsBtnAddAccount = ViewBindings.findChildViewById(rootView, id);
            if (ticketsBtnAddAccount == null) {
                break missingId;
            }
            
            id = R.id.tickets_btn_card_photo;
            // The type of the result is inferred from the variable, so a view with this id that is
            // not an AppCompatImageButton raises ClassCastException at this assignment.
            AppCompatImageButton ticketsBtnCardPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ticketsBtnCardPhoto == null) {
                break missingId;
            }
            
            id = R.id.tickets_ll_card_expiration;
            // Containers are looked up and checked the same way as the input widgets, so a layout
            // that drops this LinearLayout also makes bind fail.
            LinearLayout ticketsLlCardExpiration = ViewBindings.findChildViewById(rootView, id);
            if (ticketsLlCardExpiration == null) {
                break missingId;
            }
            
            id = R.id.tickets_rl_card_number;
            RelativeLayout ticketsRlCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (ticketsRlCardNumber == null) {
                break missingId;
            }
            
            id = R.id.tickets_spn_country;
            // The two spinners are looked up separately, each with its own null check. The country
            // spinner's id is reported before the state spinner's if both are absent.
            AppCompatSpinner ticketsSpnCountry = ViewBindings.findChildViewById(rootView, id);
            if (ticketsSpnCountry == null) {
                break missingId;
            }
            
            id = R.id.tickets_spn_state;
            AppCompatSpinner ticketsSpnState = ViewBindings.findChildViewById(rootView, id);
            if (ticketsSpnState == null) {
                break missingId;
            }
            
            id = R.id.tickets_tiet_address_two;
            TextInputEditText ticketsTietAddressTwo = ViewBindings.findChildViewById(rootView, id);
            if (ticketsTietAddressTwo == null) {
                break missingId;
            }
            
            id = R.id.tickets_tiet_card_number;
            // The lookup order sets which id the error names. For example, if the card number and
            // phone fields are both absent, the message names tickets_tiet_card_number because it
            // is checked earlier.
            TextInputEditText ticketsTietCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (ticketsTietCardNumber == null) {
                break missingId;
            }
            
            id = R.id.tickets_tiet_cardholder_name;
            TextInputEditText ticketsTietCardholderName = ViewBindings.findChildViewById(rootView, id);
            if (ticketsTietCardholderName == null) {
                break missingId;
            }
            
            id = R.id.tickets_tiet_city;
            TextInputEditText ticketsTietCity = ViewBindings.findChildViewById(rootView, id);
            if (ticketsTietCity == null) {
                break missingId;
            }
            
            id = R.id.tickets_tiet_month_year;
            TextInputEditText ticketsTietMonthYear = ViewBindings.findChildViewById(rootView, id);
            if (ticketsTietMonthYear == null) {
                break missingId;
            }
            
            id = R.id.tickets_tiet_phone;
            TextInputEditText ticketsTietPhone = ViewBindings.findChildViewById(rootView, id);
            if (ticketsTietPhone == null) {
                break missingId;
            }
            
            id = R.id.tickets_tiet_postcode;
            TextInputEditText ticketsTietPostcode = ViewBindings.findChildViewById(rootView, id);
            if (ticketsTietPostcode == null) {
                break missingId;
            }
            
            id = R.id.tickets_tiet_street_address;
            TextInputEditText ticketsTietStreetAddress = ViewBindings.findChildViewById(rootView, id);
            if (ticketsTietStreetAddress == null) {
                break missingId;
            }
            
            id = R.id.tickets_tv_billing_information;
            AppCompatTextView ticketsTvBillingInformation = ViewBindings.findChildViewById(rootView, id);
            if (ticketsTvBillingInformation == null) {
                break missingId;
            }
            
            id = R.id.tickets_tv_card_detail_title;
            // This is the last lookup, so an error naming this id means the other fifteen views
            // were all found.
            AppCompatTextView ticketsTvCardDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (ticketsTvCardDetailTitle == null) {
                break missingId;
            }
            
            // Arguments follow the constructor's parameter order exactly. Casting the root to
            // NestedScrollView happens only after all sixteen lookups succeed, and a root of
            // another type throws ClassCastException here.
            return new TicketsFragmentCreditCardBinding(
                    (NestedScrollView) rootView,
                    ticketsBtnAddAccount,
                    ticketsBtnCardPhoto,
                    ticketsLlCardExpiration,
                    ticketsRlCardNumber,
                    ticketsSpnCountry,
                    ticketsSpnState,
                    ticketsTietAddressTwo,
                    ticketsTietCardNumber,
                    ticketsTietCardholderName,
                    ticketsTietCity,
                    ticketsTietMonthYear,
                    ticketsTietPhone,
                    ticketsTietPostcode,
                    ticketsTietStreetAddress,
                    ticketsTvBillingInformation,
                    ticketsTvCardDetailTitle
            );
        }
        
        // Only reached when one of the required views above was not present in rootView.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id))
        );
    }
}
