/*
 * Reads and writes the user's settings in a private preferences file. Every call fetches the
 * preferences afresh, so all screens see the same values and no state is cached here.
 */
package com.brimevia.summerdig;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's settings: the instruction text size (24 at least) and the keep-screen-on switch.
 */
public class config {

	private static final String PREFS = "config";
	private static final String FOOD_TEXT_SIZE = "foodtextsize";
	private static final String WAKE_UP = "wakeup";
	public static final int MIN_FOOD_TEXT_SIZE = 24;

	public static int getFoodTextSize(Context context) {
		// Until a size has been stored, the minimum is returned.
		return prefs(context).getInt(FOOD_TEXT_SIZE, MIN_FOOD_TEXT_SIZE);
	}

	public static void putFoodTextSize(Context context, int size) {
		// Sizes below the minimum are raised to it, so 10 is stored as 24; there is no upper bound
		// here.
		prefs(context).edit().putInt(FOOD_TEXT_SIZE, Math.max(MIN_FOOD_TEXT_SIZE, size)).apply();
	}

	public static boolean getWakeUp(Context context) {
		return prefs(context).getBoolean(WAKE_UP, false);
	}

	public static void putWakeUp(Context context, boolean wakeup) {
		prefs(context).edit().putBoolean(WAKE_UP, wakeup).apply();
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}
}
