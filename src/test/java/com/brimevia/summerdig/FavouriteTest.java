/*
 * Drives the main activity under Robolectric to check that a food marked as favourite on its food
 * screen shows up on the favourites page, and that unmarking it removes it. toggleFavourite clicks
 * a list row, builds the food activity from the intent that main started, clicks its chkfav view,
 * then finishes the screen and hands main a cancelled result. The test calls it first on the dig
 * list and then on the favourites list. Both calls share the activity field, which the test must
 * set first.
 */
package com.brimevia.summerdig;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FavouriteTest {

	/**
	 * Set at the start of the test; toggleFavourite reads the started intent from it and delivers
	 * the result back to it.
	 */
	main activity;

	/** Opens the food of row position, flips its favourite switch and comes back. */
	void toggleFavourite(ListView list, int position) {
		list.performItemClick(list.getChildAt(position), position, list.getAdapter().getItemId(position));
		// This is the intent the row click asked main to start, so the food screen is built with
		// the same extras.
		Intent started = shadowOf(activity).getNextStartedActivity();
		food screen = Robolectric.buildActivity(food.class, started).setup().get();
		// Runs work posted to the main looper during setup before the switch is clicked.
		ShadowLooper.idleMainLooper();
		screen.findViewById(R.id.chkfav).performClick();
		screen.finish();
		// Returns a cancelled result with no data to main for that intent; the assertions that
		// follow check that the favourites list has updated.
		shadowOf(activity).receiveResult(started, Activity.RESULT_CANCELED, null);
	}

	@Test
	public void markedFoodIsListedUntilUnmarked() {
		activity = Robolectric.buildActivity(main.class).setup().get();
		ShadowLooper.idleMainLooper();
		View fav = activity.fav.getView();
		ListView favlist = (ListView) fav.findViewById(R.id.listView);
		assertEquals(View.VISIBLE, fav.findViewById(R.id.emptylayout).getVisibility());

		toggleFavourite((ListView) activity.dig.getView().findViewById(R.id.listView), 2);
		assertEquals(1, favlist.getAdapter().getCount());
		// Row 2 of the dig list is expected to carry item id 3.
		assertEquals(3, favlist.getAdapter().getItemId(0));
		assertEquals(View.GONE, fav.findViewById(R.id.emptylayout).getVisibility());

		ShadowLooper.idleMainLooper();
		toggleFavourite(favlist, 0);
		assertEquals(0, favlist.getAdapter().getCount());
		assertEquals(View.VISIBLE, fav.findViewById(R.id.emptylayout).getVisibility());
	}
}
