/*
 * Runtime-retained annotation with an optional id string, which can be read through reflection.
 */
package app.schema;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ServiceId {
    String id() default "";
}
