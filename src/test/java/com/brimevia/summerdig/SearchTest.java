/*
 * Tests the search on main's dig page: a title search from the image and the keyboard, back-press
 * handling, the expandable filter panel and its level, time, ingredient and type pages. start
 * builds a fresh main before each test and keeps its dig view. titles renders every adapter row of
 * the result list. filterPage opens the panel only when it is closed, then clicks a tab and idles
 * so that page is shown. The type test first pages away and back, so it must refresh dig before
 * reading views.
 */
package com.brimevia.summerdig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	main activity;
	View dig;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(main.class).setup().get();
		ShadowLooper.idleMainLooper();
		dig = activity.dig.getView();
	}

	/**
	 * Rows come from getView with no convertView, so every result is counted, shown on screen or
	 * not.
	 */
	List<String> titles() {
		ListView list = (ListView) dig.findViewById(R.id.listView);
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			titles.add(((TextView) row.findViewById(R.id.txttitle)).getText().toString());
		}
		return titles;
	}

	int visibility(int id) {
		return dig.findViewById(id).getVisibility();
	}

	@Test
	public void titleSearchFromImageAndKeyboardAndBackResets() {
		EditText edit = (EditText) dig.findViewById(R.id.edittitle);
		edit.setText("کوکو");
		dig.findViewById(R.id.imgsearchtitle).performClick();
		assertEquals(List.of("کوکو سبزی"), titles());
		assertTrue(activity.dig.issearching());

		edit.setText("شربت");
		// The keyboard's search action must give the same search as the image click.
		edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		assertEquals(List.of("شربت بهارنارنج"), titles());

		edit.setText("پیتزا");
		dig.findViewById(R.id.imgsearchtitle).performClick();
		assertEquals(0, titles().size());
		assertEquals(View.VISIBLE, visibility(R.id.txtsearchnotfound));

		// The first back press leaves search mode and restores all six foods. Only a second press
		// finishes the activity.
		activity.onBackPressed();
		assertEquals(6, titles().size());
		assertEquals(View.GONE, visibility(R.id.txtsearchnotfound));
		assertFalse(activity.dig.issearching());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	/** Opens the filter panel and shows filter page i. */
	View filterPage(int i) {
		// chkexpand toggles the panel, so it is clicked only while the panel is closed; clicking
		// it again would close it.
		if (visibility(R.id.expandlayout) == View.GONE) {
			dig.findViewById(R.id.chkexpand).performClick();
			ShadowLooper.idleMainLooper();
		}
		ViewGroup tabs = (ViewGroup) dig.findViewById(R.id.tabstrip);
		tabs.getChildAt(i).performClick();
		ShadowLooper.idleMainLooper();
		// Returns the whole dig view, not the page, so callers look up ids across the fragment.
		return dig;
	}

	@Test
	public void expandCheckBoxOpensAndClosesTheFilterPanel() {
		assertEquals(View.GONE, visibility(R.id.expandlayout));
		CheckBox expand = (CheckBox) dig.findViewById(R.id.chkexpand);
		expand.performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(View.VISIBLE, visibility(R.id.expandlayout));
		// After idling, the panel must have been laid out with a real height, not only made
		// visible.
		assertTrue(dig.findViewById(R.id.expandlayout).getHeight() > 0);
		assertEquals(4, ((ViewGroup) dig.findViewById(R.id.tabstrip)).getChildCount());
		expand.performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(View.GONE, visibility(R.id.expandlayout));
	}

	@Test
	public void levelAndTimeFilters() {
		filterPage(1);
		((SeekBar) dig.findViewById(R.id.levelseekBar)).setProgress(3);
		assertEquals("سخت", ((TextView) dig.findViewById(R.id.lbllevelseekbar)).getText().toString());
		dig.findViewById(R.id.imgsearch).performClick();
		assertEquals(List.of("دلمه برگ مو", "فالوده شیرازی"), titles());

		((SeekBar) dig.findViewById(R.id.levelseekBar)).setProgress(0);
		filterPage(2);
		((SeekBar) dig.findViewById(R.id.timeseekBar)).setProgress(1);
		// The label keeps a trailing space, so the expected text includes it.
		assertEquals("کمتر از ۱ ساعت ", ((TextView) dig.findViewById(R.id.lbltimeseekbar)).getText().toString());
		dig.findViewById(R.id.imgsearch).performClick();
		assertEquals(List.of("سالاد شیرازی", "کوکو سبزی", "شربت بهارنارنج"), titles());
		assertEquals(View.VISIBLE, visibility(R.id.txtsearchtitle));
	}

	@Test
	public void ingredientTermsFromTheSearchKey() {
		filterPage(3);
		EditText edit = (EditText) dig.findViewById(R.id.editmaterial);
		// The key holds two words split by an Arabic comma, and exactly one food is expected to
		// match.
		edit.setText("گوجه، فرنگی");
		edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		assertEquals(List.of("سالاد شیرازی"), titles());
	}

	@Test
	public void noTypeCheckedFindsNothing() {
		// Away to the third page and back: the same fragment builds its view again.
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		pager.setCurrentItem(2, false);
		ShadowLooper.idleMainLooper();
		pager.setCurrentItem(0, false);
		ShadowLooper.idleMainLooper();
		// Paging away and back rebuilds the fragment's view. dig must be reread, or lookups would
		// hit the detached old view.
		assertNotSame(dig, activity.dig.getView());
		dig = activity.dig.getView();
		ViewGroup types = (ViewGroup) filterPage(0).findViewById(R.id.checkgroup);
		assertEquals(4, types.getChildCount());
		for (int i = 0; i < types.getChildCount(); i++) {
			// All four types start checked, and clicking each one unchecks it, so the search below
			// runs with none selected.
			assertTrue(((CheckBox) types.getChildAt(i)).isChecked());
			types.getChildAt(i).performClick();
		}
		dig.findViewById(R.id.imgsearch).performClick();
		assertEquals(0, titles().size());
		assertEquals(View.VISIBLE, visibility(R.id.txtsearchnotfound));
	}
}
