/*
 * Records an event by writing the category, action and label, joined with " / ", to the log under
 * the tag tracker.
 */
package com.brimevia.summerdig;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the analytics service, which is not rebuilt here: each event is only written to the
 * log.
 */
public class tracker {

	private static final String TAG = "tracker";

	public static void sendevent(Context context, String category, String action, String label) {
		Log.i(TAG, category + " / " + action + " / " + label);
	}
}
