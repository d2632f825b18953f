/*
 * Robolectric tests of the launcher screen's about page. Each test builds the activity, switches
 * to the third tab and drives the page's controls by clicks. Results are checked in the stored
 * settings, the views' text and colours, the dialogs shown, and the intents the activity starts,
 * which click returns. Because the page is reached through the tab strip, these tests also cover
 * the strip's tab clicks.
 */
package com.brimevia.summerdig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

	main activity;
	View about;

	@Before
	public void openAboutPage() {
		activity = Robolectric.buildActivity(main.class).setup().get();
		// Lets pending main-thread work run so the pager has created its pages before a tab is
		// clicked.
		ShadowLooper.idleMainLooper();
		((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(2).performClick();
		// Runs the page switch triggered by the tab click.
		ShadowLooper.idleMainLooper();
		// Both lookups go through the root view, so about is the window's whole view tree and the
		// about page's ids resolve through it.
		about = activity.findViewById(R.id.fontseekBar).getRootView().findViewById(R.id.txtversion).getRootView();
	}

	Intent click(int id) {
		about.findViewById(id).performClick();
		// getNextStartedActivity takes the oldest intent not yet taken, or null when the click
		// started nothing.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void textSizeIsStoredWithinItsBounds() {
		SeekBar seekBar = (SeekBar) about.findViewById(R.id.fontseekBar);
		TextView preview = (TextView) about.findViewById(R.id.txtfontpreview);
		// The preview starts at the minimum of 24, scaled here by the display density.
		assertEquals(24 * activity.getResources().getDisplayMetrics().density, preview.getTextSize(), 0.01);
		// Decreasing at the minimum leaves the stored size at 24.
		click(R.id.imgdecress);
		assertEquals(24, config.getFoodTextSize(activity));
		click(R.id.imgincress);
		assertEquals(25, config.getFoodTextSize(activity));
		assertEquals(25 * activity.getResources().getDisplayMetrics().density, preview.getTextSize(), 0.01);
		// With the seek bar at its end, a further increase leaves the size unchanged, so the upper
		// bound is 24 plus the bar's maximum.
		seekBar.setProgress(seekBar.getMax());
		click(R.id.imgincress);
		assertEquals(24 + seekBar.getMax(), config.getFoodTextSize(activity));
	}

	@Test
	public void wakeUpSwitchIsStoredAndColoursItsLabels() {
		int on = activity.getResources().getColor(R.color.switchon);
		int off = activity.getResources().getColor(R.color.switchoff);
		TextView txton = (TextView) about.findViewById(R.id.txtswitchon);
		TextView txtoff = (TextView) about.findViewById(R.id.txtswitchoff);
		// The switch starts off, so the off label carries the highlight colour.
		assertEquals(on, txtoff.getCurrentTextColor());
		click(R.id.chkwakeup);
		assertTrue(config.getWakeUp(activity));
		assertEquals(on, txton.getCurrentTextColor());
		assertEquals(off, txtoff.getCurrentTextColor());
		// The labels work as switches too: tapping one sets that state.
		click(R.id.txtswitchoff);
		assertFalse(config.getWakeUp(activity));
		click(R.id.txtswitchon);
		assertTrue(config.getWakeUp(activity));
	}

	@Test
	public void versionComesFromTheManifest() {
		assertEquals("نسخه ۱.۰", ((TextView) about.findViewById(R.id.txtversion)).getText().toString());
	}

	@Test
	public void onlyTheItalianPopupLinksToTheStore() {
		click(R.id.italian);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("دیگ ایتالیایی", ((TextView) dialog.findViewById(R.id.txttitle)).getText().toString());
		// Only this popup's store button starts an intent, and it closes the dialog.
		dialog.findViewById(R.id.imgfrombazaar).performClick();
		assertEquals("bazaar://details?id=com.brimevia.italiandig", shadowOf(activity).getNextStartedActivity().getDataString());
		assertFalse(dialog.isShowing());

		// The other popups stay open, and their store buttons start nothing.
		for (int id : new int[]{R.id.asian, R.id.nourthen, R.id.south}) {
			click(id);
			dialog = ShadowDialog.getLatestDialog();
			assertTrue(dialog.isShowing());
			dialog.findViewById(R.id.imgfrombazaar).performClick();
			assertEquals(null, shadowOf(activity).getNextStartedActivity());
		}
	}

	@Test
	public void linksFireTheirIntentsAndFallBackToTheWeb() {
		// Each link button starts one intent whose data is checked; the mail intent is also bound
		// to one named package.
		assertEquals(activity.getString(R.string.digwebsite), click(R.id.imgdig).getDataString());
		assertEquals(activity.getString(R.string.metaforwebsite), click(R.id.imgmetafor).getDataString());
		assertEquals("http://instagram.com/recipeaccount", click(R.id.imgshareinstagram).getDataString());
		Intent mail = click(R.id.imgsendcomment);
		assertEquals(activity.getString(R.string.contactemail), mail.getDataString());
		assertEquals("com.google.android.gm", mail.getComponent().getPackageName());
		assertEquals("mailto:photo@example.com", click(R.id.imgsendphoto).getDataString());
		assertEquals("twitter://user?screen_name=recipeprofile", click(R.id.imgsharetwitter).getDataString());

		// with only a browser to take them, the app links fall back to the web pages
		ComponentName browser = new ComponentName("web.browser", "web.browser.Browser");
		// Registers an activity that handles only https views. With checkActivities on, an intent
		// that no activity can handle fails, so the app-scheme links must fall back to their web
		// addresses.
		IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
		web.addDataScheme("https");
		web.addCategory(Intent.CATEGORY_DEFAULT);
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
		shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, web);
		shadowOf(activity.getApplication()).checkActivities(true);
		assertEquals("https://twitter.com/#!/recipeprofile", click(R.id.imgsharetwitter).getDataString());
		assertTrue(click(R.id.imgsharefacebook).getDataString().startsWith("https://www.facebook.com/"));
		assertTrue(click(R.id.imgshareplus).getDataString().startsWith("https://plus.google.com/"));
		// At least six of the clicks above must each have logged an event through tracker under
		// its tag.
		assertTrue(ShadowLog.getLogsForTag("tracker").size() >= 6);
	}
}
