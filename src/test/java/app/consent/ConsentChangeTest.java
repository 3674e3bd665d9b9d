/*
 * Checks that ConsentChange.toJSONObject produces exactly two keys, previous and current, each a
 * nested object with the state's id, token and optedIn. An empty token stays an empty string.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;

public class ConsentChangeTest {

    @Test
    public void toJSONObjectNestsBothStatesWithOptedInAsBoolean() throws Exception {
        ConsentChange change = new ConsentChange(new ConsentState("id-1", "", false), new ConsentState("id-1", "tok-2", true));

        JSONObject json = change.toJSONObject();

        assertEquals(2, json.length());
        JSONObject previous = json.getJSONObject("previous");
        assertEquals("id-1", previous.getString("id"));
        assertEquals("", previous.getString("token"));
        assertFalse(previous.getBoolean("optedIn"));
        JSONObject current = json.getJSONObject("current");
        assertEquals("id-1", current.getString("id"));
        assertEquals("tok-2", current.getString("token"));
        // The raw value is cast so the test proves optedIn is stored as a Boolean, not as a string
        // that getBoolean would coerce.
        assertTrue((Boolean) current.get("optedIn"));
    }
}
