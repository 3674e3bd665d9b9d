/*
 * Immutable snapshot of an id, a token and an opted-in flag, which ConsentChange pairs and
 * serialises through toJSONObject.
 */
package app.consent;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentState {
    private final String id;
    private final String token;
    private final boolean optedIn;

    /**
     * id and token must be non-null; a null throws from Intrinsics before any field is assigned.
     */
    public ConsentState(String id, String token, boolean optedIn) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(token, "token");
        this.id = id;
        this.token = token;
        this.optedIn = optedIn;
    }

    public final String getId() {
        return this.id;
    }

    public final boolean getOptedIn() {
        return this.optedIn;
    }

    public final String getToken() {
        return this.token;
    }

    public final JSONObject toJSONObject() throws JSONException {
        // For example, id "a", token "t" and optedIn true give an object with "id":"a",
        // "token":"t" and "optedIn":true, where the flag is a JSON boolean and not a string.
        JSONObject put = new JSONObject().put("id", this.id).put("token", this.token).put("optedIn", this.optedIn);
        Intrinsics.checkNotNullExpressionValue(put, "JSONObject()\n           \u2026 .put(\"optedIn\", optedIn)");
        return put;
    }
}
