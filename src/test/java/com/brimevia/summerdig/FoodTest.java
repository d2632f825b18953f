/*
 * Checks the food activity: its header values, the keep-screen-on setting, ingredient amounts
 * scaled to the number of people with unit changes, a shared image loader, and the ingredient
 * popup. open builds a food screen for a foodid extra and drains the main looper. text, row and
 * people are helpers that the tests use to read views and pick a people count, and InstructionTest
 * reuses open and text. Ingredient rows are rendered straight from the adapter, so the assertions
 * do not depend on which rows are on screen.
 */
package com.brimevia.summerdig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FoodTest {

	/**
	 * setup() runs the create, start and resume steps; the idle call then lets posted work settle
	 * before the caller reads any views.
	 */
	static food open(int foodid) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), food.class).putExtra("foodid", foodid);
		food activity = Robolectric.buildActivity(food.class, intent).setup().get();
		ShadowLooper.idleMainLooper();
		return activity;
	}

	static String text(android.app.Activity activity, int id) {
		return text(activity.getWindow().getDecorView(), id);
	}

	/**
	 * The id must name a TextView inside view; any other view type makes the cast fail.
	 */
	static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/** Ingredient row i as the list would show it now: amount, unit and title. */
	static String row(food activity, int i) {
		ListView list = (ListView) activity.findViewById(R.id.materiallistView);
		// Adapter positions count header views first, so with one header, ingredient 0 is adapter
		// position 1. A null convertView makes getView build a fresh row, whether or not it is
		// laid out.
		View row = list.getAdapter().getView(list.getHeaderViewsCount() + i, null, list);
		// The unit is trimmed; an ingredient with no amount gives a leading "|", as in the salt
		// row asserted below.
		return text(row, R.id.txtamount) + "|" + text(row, R.id.txtunit).trim() + "|" + text(row, R.id.txttitle);
	}

	static void people(food activity, int count) {
		RadioGroup group = (RadioGroup) activity.findViewById(R.id.radionumgroup);
		// The radio buttons are taken to be in order from one person upward, so count 8 clicks
		// child 7; a count outside the group gives a null child and fails.
		group.getChildAt(count - 1).performClick();
	}

	@Test
	public void rowTapOpensTheFoodWithItsTwoPages() {
		main activity = Robolectric.buildActivity(main.class).setup().get();
		ShadowLooper.idleMainLooper();
		ListView list = (ListView) activity.dig.getView().findViewById(R.id.listView);
		// Position 1 is expected to carry foodid 2, the same offset of one between position and id
		// seen in FavouriteTest.
		list.performItemClick(list.getChildAt(1), 1, list.getAdapter().getItemId(1));
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(food.class.getName(), started.getComponent().getClassName());
		assertEquals(2, started.getIntExtra("foodid", 0));

		food screen = Robolectric.buildActivity(food.class, started).setup().get();
		ShadowLooper.idleMainLooper();
		// The food name sits in a header of materiallistView, so it is looked up under that list.
		assertEquals("کوکو سبزی", text(screen.findViewById(R.id.materiallistView), R.id.txtfoodname));
		assertEquals("۰:۴۵'", text(screen, R.id.txttime));
		assertEquals("۳۵۰ کالری", text(screen, R.id.txtcalorie));
		assertEquals("متوسط", text(screen, R.id.txtlevel));
		assertEquals("غذای اصلی", text(screen, R.id.txttype));
		assertEquals("۴", text(screen, R.id.txtpeoplecount));
		// The step list's adapter holds one entry more than the three expected steps, so one is
		// subtracted.
		assertEquals(3, ((ListView) screen.findViewById(R.id.listView)).getAdapter().getCount() - 1);
		// With no wake-up setting stored, the flag must be clear.
		assertEquals(0, screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Test
	public void wakeUpSettingKeepsTheScreenOn() {
		// The setting is stored before open, so the screen is created with it already in place.
		config.putWakeUp(RuntimeEnvironment.getApplication(), true);
		food screen = open(1);
		assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
	}

	@Test
	public void amountsFollowTheNumberOfPeople() {
		food screen = open(1);
		assertEquals("۲|عدد|خیار", row(screen, 0));
		assertEquals("|به مقدار تمایل|نمک", row(screen, 5));

		View handler = screen.findViewById(R.id.peoplehandler);
		handler.performClick();
		// Advances the main looper clock by 300 ms, so delayed work posted by the handler click
		// runs before the visibility is read.
		ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
		assertEquals(View.VISIBLE, screen.findViewById(R.id.peoplecountlayout).getVisibility());
		people(screen, 8);
		assertEquals("۸", text(screen, R.id.txtpeoplecount));
		// Going from the default of 4 people to 8 doubles the 2 cucumbers to 4.
		assertEquals("۴|عدد|خیار", row(screen, 0));
		// 4 teaspoons become 1.3 tablespoons
		assertEquals("۱.۳|قاشق غذاخوری|نعناع خشک", row(screen, 4));
		people(screen, 1);
		// an eighth of a teaspoon becomes a pinch
		assertEquals("۱|پنس|فلفل سیاه", row(screen, 6));

		// imgright adds one person (1 to 2). Two imgleft clicks from 2 are expected to stop at 1,
		// not reach 0.
		screen.findViewById(R.id.imgright).performClick();
		assertEquals("۲", text(screen, R.id.txtpeoplecount));
		screen.findViewById(R.id.imgleft).performClick();
		screen.findViewById(R.id.imgleft).performClick();
		assertEquals("۱", text(screen, R.id.txtpeoplecount));

		handler.performClick();
		ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
		assertEquals(View.GONE, screen.findViewById(R.id.peoplecountlayout).getVisibility());
	}

	@Test
	public void unitSwitchesAndPlaceholders() {
		food screen = open(2);
		// For this food, the counts written in the title text scale with the people count: 4 and 2
		// at the default of 4 become 2 and 1 at 2 people.
		assertEquals("|عدد|تخم مرغ کامل ۴ و زرده ۲", row(screen, 0));
		people(screen, 2);
		assertEquals("|عدد|تخم مرغ کامل ۲ و زرده ۱", row(screen, 0));
		people(screen, 10);
		// 1250 grams switch to the larger unit
		assertEquals("۱.۳|پیمانه|سبزی کوکویی", row(screen, 1));

		screen = open(3);
		people(screen, 4);
		// 12 tablespoons become 0.8 of a cup
		assertEquals("۰.۸|پیمانه|شکر", row(screen, 0));

		screen = open(4);
		people(screen, 10);
		// 6.7 pinches become 0.7 teaspoon
		assertEquals("۰.۷|قاشق چایخوری|زعفران", row(screen, 2));
	}

	static long imageLoaderThreads() {
		// Counts live threads whose names start with Picasso's dispatcher prefix; each Picasso
		// instance runs one such thread.
		return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Picasso-Dispatcher")).count();
	}

	@Test
	public void foodScreensShareOneImageLoader() {
		open(1);
		long threads = imageLoaderThreads();
		open(2);
		open(3);
		// An unchanged count after two more screens shows that no screen started its own loader.
		assertEquals(threads, imageLoaderThreads());
	}

	@Test
	public void ingredientWithPictureShowsPopup() {
		food screen = open(1);
		ListView list = (ListView) screen.findViewById(R.id.materiallistView);
		// Adapter position 2, the second ingredient after the header, has no picture, so its title
		// takes no click listener.
		TextView plain = (TextView) list.getAdapter().getView(2, null, list).findViewById(R.id.txttitle);
		assertFalse(plain.hasOnClickListeners());

		TextView cucumber = (TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.txttitle);
		// The ingredient with a picture is marked by exactly one underline over its title.
		assertEquals(1, ((Spanned) cucumber.getText()).getSpans(0, cucumber.length(), UnderlineSpan.class).length);
		View popup = screen.findViewById(R.id.popup);
		cucumber.performClick();
		// Polls up to 50 times until the popup shows. Each round advances the looper 100 ms and
		// sleeps 20 ms of real time, so work finishing on other threads can post back. If the
		// popup never appears, the assertion below fails.
		for (int i = 0; i < 50 && popup.getVisibility() != View.VISIBLE; i++) {
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		assertEquals(View.VISIBLE, popup.getVisibility());
		assertEquals("خیار سرشار از آب و ویتامین است و تابستان را خنک می کند.", text(popup, R.id.txtmaterial));

		// A single ACTION_DOWN at (1,1) on the popup must hide it at once.
		popup.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertEquals(View.GONE, popup.getVisibility());
	}
}
