/*
 * Names the table that an annotated class is read from; it is kept at run time so that
 * DefaultDAO.select can look it up.
 */
package com.dortalix.hadi.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Maps a class onto a table. createable=false means the table already exists in the database.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Table {
	String name();

	boolean createable() default true;
}
