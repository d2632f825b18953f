/*
 * Static helpers for display text, one-shot sounds and the favourite list. Favourites are stored
 * as a single comma-separated string of food ids in private preferences. The add and remove
 * methods split that string into a list, change the list and write it back, so the stored order is
 * the order in which ids were added.
 */
package com.brimevia.summerdig;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class Utils {

	private static final String PERSIAN_DIGITS = "۰۱۲۳۴۵۶۷۸۹";
	private static final String PREFS = "favourites";
	private static final String FAV_KEY = "fav";

	/**
	 * Replaces the digits 0-9 with Persian digits; everything else stays.
	 */
	public static String persian(String text) {
		StringBuilder sb = new StringBuilder(text);
		for (int i = 0; i < sb.length(); i++) {
			char c = sb.charAt(i);
			// Only ASCII digits are mapped; the offset c - '0' indexes the ten-character table, so
			// '7' takes its eighth character.
			if (c >= '0' && c <= '9')
				sb.setCharAt(i, PERSIAN_DIGITS.charAt(c - '0'));
		}
		return sb.toString();
	}

	/**
	 * value/60 and value%60 as a:bb in Persian digits: h:mm for minutes, m:ss for seconds.
	 */
	public static String getfoodtime(long value) {
		// For 125: 125 / 60 = 2 and 125 % 60 = 5, and the second part is padded to two places,
		// giving "2:05" before conversion. Locale.ENGLISH keeps the formatted digits ASCII so that
		// persian() can map them.
		return persian(String.format(Locale.ENGLISH, "%d:%02d", value / 60, value % 60));
	}

	/**
	 * Stored markup made plain for display: tags dropped, trimmed.
	 */
	public static String clean(String text) {
		// The pattern removes each <...> run but keeps the text between tags, so "<p>a
		// <b>b</b></p>" becomes "a b".
		return text.replaceAll("<[^>]*>", "").trim();
	}

	/**
	 * Plays raw resource name once, then releases the player after the listener has run.
	 */
	public static void playsound(Context context, String name, final MediaPlayer.OnCompletionListener listener) {
		// The sound is looked up by resource name at run time, so name must match a file under
		// res/raw.
		int id = context.getResources().getIdentifier(name, "raw", context.getPackageName());
		MediaPlayer player = MediaPlayer.create(context, id);
		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mediaPlayer) {
				// The caller's listener runs before release, so it may still query the player it
				// is given but must not keep it.
				listener.onCompletion(mediaPlayer);
				mediaPlayer.release();
			}
		});
		player.start();
	}

	/**
	 * Favourite food ids joined by commas, ready for an IN (...) clause; empty when there are none.
	 */
	public static String favGetList(Context context) {
		return prefs(context).getString(FAV_KEY, "");
	}

	public static boolean favIsInList(Context context, int foodid) {
		return favIds(context).contains(Integer.toString(foodid));
	}

	public static void favAddToList(Context context, int foodid) {
		List<String> ids = favIds(context);
		// A duplicate id is ignored and nothing is written.
		if (!ids.contains(Integer.toString(foodid))) {
			ids.add(Integer.toString(foodid));
			favSave(context, ids);
		}
	}

	public static void favRemoveFromList(Context context, int foodid) {
		List<String> ids = favIds(context);
		// The list is written back only when the id was present; remove(Object) drops the first
		// matching string.
		if (ids.remove(Integer.toString(foodid)))
			favSave(context, ids);
	}

	private static List<String> favIds(Context context) {
		String list = favGetList(context);
		// Splitting an empty string gives one empty element, hence the explicit empty list.
		// Copying into an ArrayList makes the fixed-size Arrays.asList view growable.
		return list.isEmpty() ? new ArrayList<String>() : new ArrayList<String>(Arrays.asList(list.split(",")));
	}

	private static void favSave(Context context, List<String> ids) {
		// apply() writes to disk asynchronously but updates the in-memory preferences at once, so
		// a following favIsInList sees the change.
		prefs(context).edit().putString(FAV_KEY, String.join(",", ids)).apply();
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}
}
