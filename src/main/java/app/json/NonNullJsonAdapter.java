/*
 * Wraps another Moshi adapter and rejects JSON null in both directions. Reading peeks at the next
 * token and hands it to the delegate only when it is not null. Writing hands a value to the
 * delegate only when it is non-null. Either null case throws JsonDataException, naming the
 * reader's or writer's current path.
 */
package app.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public final class NonNullJsonAdapter<T> extends JsonAdapter<T> {
    private final JsonAdapter<T> delegate;

    public NonNullJsonAdapter(JsonAdapter<T> jsonAdapter) {
        this.delegate = jsonAdapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public T fromJson(JsonReader jsonReader) throws IOException {
        // peek does not consume the token, so the delegate still reads the whole value from its
        // start.
        if (jsonReader.peek() != JsonReader.Token.NULL) {
            return this.delegate.fromJson(jsonReader);
        }
        throw new JsonDataException("Unexpected null at " + jsonReader.getPath());
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, T value) throws IOException {
        if (value != null) {
            this.delegate.toJson(writer, value);
            return;
        }
        throw new JsonDataException("Unexpected null at " + writer.getPath());
    }

    @Override
    public String toString() {
        // Adds .nonNull() to the delegate's description so that wrapped adapters can be told apart
        // in messages.
        return this.delegate + ".nonNull()";
    }
}
