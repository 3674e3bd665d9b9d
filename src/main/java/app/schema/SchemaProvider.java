package app.schema;

import java.lang.reflect.Type;

import o3.c0_2;
import o3.l;

/**
 * Both overloads take a reflective Type, so generic parameters survive.
 */
public interface SchemaProvider {
    l getSchema(c0_2 context, Type type);

    l getSchema(c0_2 context, Type type, boolean flag);
}
