/*
 * Contract for recording named outcomes, either plain, with a float value, or as a unique outcome.
 */
package app.outcomes;

public interface OutcomeReporter {
    void addOutcome(String outcome);

    void addOutcomeWithValue(String outcome, float value);

    void addUniqueOutcome(String outcome);
}
