/*
 * Contract that returns a Jackson JsonNode schema for a Type within a SerializerProvider context.
 * An overload adds a boolean flag.
 */
package app.schema;

import java.lang.reflect.Type;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.SerializerProvider;

public interface SchemaProvider {
    JsonNode getSchema(SerializerProvider context, Type type);

    JsonNode getSchema(SerializerProvider context, Type type, boolean flag);
}
