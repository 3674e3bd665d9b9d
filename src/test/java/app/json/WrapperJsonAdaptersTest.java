/*
 * Checks the two Moshi wrapper adapters around a delegate adapter. NullSafeJsonAdapter maps JSON
 * null to and from Java null and hands every other value to the delegate. NonNullJsonAdapter
 * throws JsonDataException for null in both directions and delegates everything else.
 */
package app.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import org.junit.Test;

public class WrapperJsonAdaptersTest {
    private final Moshi moshi = new Moshi.Builder().build();

    @Test
    public void nullSafePassesNullThroughBothWaysAndDelegatesValues() throws Exception {
        // The primitive int adapter fails on null by itself.
        JsonAdapter<Integer> adapter = new NullSafeJsonAdapter<>(moshi.adapter(int.class));

        assertNull(adapter.fromJson("null"));
        assertEquals(Integer.valueOf(42), adapter.fromJson("42"));
        // Writing null emits the JSON literal null without calling the int delegate, which could
        // not take it.
        assertEquals("null", adapter.toJson(null));
        assertEquals("42", adapter.toJson(42));
    }

    @Test
    public void nonNullRejectsNullBothWaysAndDelegatesValues() throws Exception {
        JsonAdapter<String> adapter = new NonNullJsonAdapter<>(moshi.adapter(String.class));

        assertEquals("a", adapter.fromJson("\"a\""));
        assertEquals("\"a\"", adapter.toJson("a"));
        JsonDataException read = assertThrows(JsonDataException.class, () -> adapter.fromJson("null"));
        // The path $ in the message is the document root, because the null is the whole JSON
        // value.
        assertEquals("Unexpected null at $", read.getMessage());
        JsonDataException write = assertThrows(JsonDataException.class, () -> adapter.toJson(null));
        assertEquals("Unexpected null at $", write.getMessage());
    }
}
