/*
 * Marks a field to be filled from a result column; runtime retention lets DefaultDAO read it by
 * reflection.
 */
package com.dortalix.hadi.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Maps a field onto the result column of the same name, case aside.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
	String name();

	boolean primary() default false;
}
