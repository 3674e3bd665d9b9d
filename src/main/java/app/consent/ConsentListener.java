/*
 * Callback that receives a ConsentChange carrying the old and new consent state.
 */
package app.consent;

public interface ConsentListener {
    void onConsentChanged(ConsentChange change);
}
