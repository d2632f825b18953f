/*
 * Holds one column's description: name, type, length, default, key flags and its reflected Java
 * field.
 */
package com.dortalix.hadi;

import java.lang.reflect.Field;

public class ColumnAttribute {
	public String name;
	public String type;
	public int length;
	public String default_value = null;
	public boolean primary = false;
	public boolean autoincrement = false;
	public Field field;
}
