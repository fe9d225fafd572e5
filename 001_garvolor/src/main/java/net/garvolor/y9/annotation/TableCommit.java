/*
 * Runtime-retained annotation that attaches one required descriptive string to a class, readable
 * through reflection.
 */
package net.garvolor.y9.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 表注释
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface TableCommit {

    String value();
}
