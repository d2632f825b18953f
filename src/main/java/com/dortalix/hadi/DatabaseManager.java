/*
 * Holds a DatabaseHelper and the writable SQLiteDatabase it opens, keeping it until close releases
 * it.
 */
package com.dortalix.hadi;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseManager {

	private SQLiteDatabase mDB;

	private DatabaseHelper mDatabaseHelper;

	/**
	 * Null before open and after close.
	 */
	public SQLiteDatabase getDB() {
		return mDB;
	}

	public DatabaseManager(Context context) {
		mDatabaseHelper = new DatabaseHelper(context);
	}

	public SQLiteDatabase open() {
		mDB = mDatabaseHelper.getWritableDatabase();
		return mDB;
	}

	/**
	 * A second call does nothing, since the field is nulled.
	 */
	public void close() {
		if (mDB != null) {
			mDB.close();
			mDB = null;
		}
	}
}
