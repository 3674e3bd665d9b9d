/*
 * Two no-argument callbacks, so the listener must already know which payment account the prompt
 * concerned.
 */
package com.dranotix.tickets.resale;

/**
 * The answer of TmxRemovePaymentAccountConfirmationView: keep the payment account, or remove it.
 */
public interface TmxRemovePaymentConfirmationListener {
    void onPaymentAccountRemoveConfirmedCancel();

    void onPaymentAccountRemoveConfirmedOkay();
}
