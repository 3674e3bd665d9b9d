/*
 * Holds the consent state before and after one change and passes it to ConsentListener.
 * toJSONObject nests each state's own JSON under the keys previous and current.
 */
package app.consent;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentChange {
    private final ConsentState previous;
    private final ConsentState current;

    /**
     * Both states must be non-null, or Intrinsics throws before any field is set.
     */
    public ConsentChange(ConsentState previous, ConsentState current) {
        Intrinsics.checkNotNullParameter(previous, "previous");
        Intrinsics.checkNotNullParameter(current, "current");
        this.previous = previous;
        this.current = current;
    }

    public final ConsentState getCurrent() {
        return current;
    }

    public final ConsentState getPrevious() {
        return previous;
    }

    public final JSONObject toJSONObject() throws JSONException {
        JSONObject put = new JSONObject().put("previous", previous.toJSONObject()).put("current", current.toJSONObject());
        // org.json's put returns the same object, so this Kotlin null check passes whenever the
        // puts succeed.
        Intrinsics.checkNotNullExpressionValue(put, "JSONObject()\n           \u2026, current.toJSONObject())");
        return put;
    }
}
