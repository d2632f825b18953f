/*
 * Creates the database on first open by reading an SQL script from assets and running it statement
 * by statement. The version is fixed at 1 and upgrades do nothing, so a changed script reaches
 * only installs that create the database anew.
 */
package com.dortalix.hadi;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Opens the bundled database, building it on first use from the schema-and-data file in assets.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "summerdig.db";
	private static final String SCRIPT = "summerdig.sql";

	private Context mContext;

	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, 1);
		mContext = context;
	}

	/**
	 * Runs the script one statement at a time; a statement ends with a semicolon at a line's end.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		try (InputStream in = mContext.getAssets().open(SCRIPT);
				Scanner scanner = new Scanner(in, "UTF-8").useDelimiter(";\\s*\\n")) {
			// Tokens end at a semicolon followed by optional whitespace and a newline, so a
			// semicolon in the middle of a line does not split a statement.
			while (scanner.hasNext()) {
				String statement = scanner.next().trim();
				// Whitespace left after the last delimiter yields an empty token, which is
				// skipped.
				if (statement.length() > 0)
					db.execSQL(statement);
			}
		} catch (IOException e) {
			// Rethrown unchecked because onCreate cannot throw IOException. SQLiteOpenHelper runs
			// onCreate inside a transaction, so the failure rolls back and the next open tries
			// again.
			throw new IllegalStateException("cannot read " + SCRIPT, e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
