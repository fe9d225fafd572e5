/*
 * Runtime-retained annotation that attaches one required descriptive string to a field, readable
 * through reflection.
 */
package net.garvolor.y9.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 字段注释
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldCommit {

    String value();
}
