/*
 * Maps query results onto plain objects by reflection. Both query methods open a DatabaseManager,
 * hand the cursor to read, and close the manager in finally; read consumes and closes the cursor
 * before that happens. The mapped class needs Column annotations and an accessible no-argument
 * constructor, and select also needs the Table annotation.
 */
package com.dortalix.hadi;

import android.content.Context;
import android.database.Cursor;

import com.dortalix.hadi.annotation.Column;
import com.dortalix.hadi.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads rows into objects of an annotated class: one object a row, each @Column field filled from
 * the result column of that name, case aside. When two result columns share a name the later one
 * wins, and an SQL NULL leaves an object field null.
 */
public class DefaultDAO {

	private Context mContext;

	public DefaultDAO(Context context) {
		mContext = context;
	}

	/**
	 * Selects every column of the class's table. An empty or null clause is left out.
	 */
	public List<?> select(Class<?> type, boolean distinct, String where, String[] args, String groupBy,
			String having, String orderBy, String limit) {
		// The class must carry @Table; getAnnotation returns null otherwise.
		String table = type.getAnnotation(Table.class).name();
		DatabaseManager manager = new DatabaseManager(mContext);
		try {
			// A null column list asks for all columns, which read then matches against the fields.
			Cursor cursor = manager.open().query(distinct, table, null, where, args, groupBy, having, orderBy, limit);
			return read(type, cursor);
		} finally {
			manager.close();
		}
	}

	/**
	 * Runs the caller's whole query and maps its result columns.
	 */
	public List<?> selectquery(Class<?> type, String sql, String[] args) {
		DatabaseManager manager = new DatabaseManager(mContext);
		try {
			// Result column names must match the Column names, so the aliases in sql decide which
			// fields get filled.
			return read(type, manager.open().rawQuery(sql, args));
		} finally {
			manager.close();
		}
	}

	private static List<ColumnAttribute> columns(Class<?> type) {
		List<ColumnAttribute> columns = new ArrayList<ColumnAttribute>();
		// Only fields declared on the class itself are read, not inherited ones; setAccessible
		// lets private fields be written.
		for (Field field : type.getDeclaredFields()) {
			Column column = field.getAnnotation(Column.class);
			if (column != null) {
				ColumnAttribute attribute = new ColumnAttribute();
				attribute.name = column.name();
				attribute.primary = column.primary();
				attribute.field = field;
				field.setAccessible(true);
				columns.add(attribute);
			}
		}
		return columns;
	}

	private static List<Object> read(Class<?> type, Cursor cursor) {
		List<ColumnAttribute> columns = columns(type);
		List<Object> rows = new ArrayList<Object>();
		try {
			// All rows are read into memory before the method returns.
			while (cursor.moveToNext()) {
				// Each row is a new instance, and a field with no matching result column keeps its
				// initial value.
				Object row = type.getDeclaredConstructor().newInstance();
				for (int i = 0; i < cursor.getColumnCount(); i++) {
					// Every field is checked against every result column, so if a join returns
					// Amount twice, the second value overwrites the first.
					for (ColumnAttribute column : columns) {
						if (column.name.equalsIgnoreCase(cursor.getColumnName(i)))
							column.field.set(row, value(cursor, i, column.field.getType()));
					}
				}
				rows.add(row);
			}
		} catch (ReflectiveOperationException e) {
			// Reflection failures, such as a missing constructor, surface as an unchecked
			// exception after the cursor is closed.
			throw new IllegalStateException("cannot map a row to " + type.getName(), e);
		} finally {
			cursor.close();
		}
		return rows;
	}

	/**
	 * The mapped classes hold int and String columns; an SQL NULL reads as 0 or null.
	 */
	private static Object value(Cursor cursor, int i, Class<?> type) {
		if (type == int.class)
			return cursor.getInt(i);
		return cursor.getString(i);
	}
}
