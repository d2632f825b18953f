/*
 * Builds main and checks the food list on its dig page: three tabs, six foods, and the field
 * values, visibility and image class of the first two rows. Every row's fields are also printed
 * for inspection. Rows are rendered straight from the adapter, so the checks do not depend on
 * layout. The shared text helper reads a TextView's content under a row.
 */
package com.brimevia.summerdig;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.brimevia.summerdig.widget.EvenImage;
import com.brimevia.summerdig.widget.OddImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the launcher activity and prints what its food page lists.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/**
	 * The id must name a TextView inside the row, or the cast fails.
	 */
	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void foodPageListsEveryFood() {
		main activity = Robolectric.buildActivity(main.class).setup().get();
		ShadowLooper.idleMainLooper();
		assertEquals(3, ((ViewGroup) activity.findViewById(R.id.tabs)).getChildCount());
		ListView list = (ListView) activity.dig.getView().findViewById(R.id.listView);
		assertEquals(6, list.getAdapter().getCount());
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			// Printing only; nothing in this loop is asserted.
			System.out.println(text(row, R.id.txttitle) + " | " + text(row, R.id.txtdesc) + " | " + text(row, R.id.txttimer)
					+ " | " + text(row, R.id.txtlevel) + " | " + text(row, R.id.txtkind));
		}
		View first = list.getAdapter().getView(0, null, list);
		assertEquals("سالاد شیرازی", text(first, R.id.txttitle));
		assertEquals("۰:۱۵", text(first, R.id.txttimer));
		assertEquals("ساده", text(first, R.id.txtlevel));
		// INVISIBLE rather than GONE: the first row hides its kind label but keeps its space,
		// while the second row shows it.
		assertEquals(View.INVISIBLE, first.findViewById(R.id.txtkind).getVisibility());
		// Image classes alternate by row: row 0 gets OddImage and row 1 gets EvenImage.
		assertEquals(OddImage.class, first.findViewById(R.id.imgfood).getClass());
		View second = list.getAdapter().getView(1, null, list);
		assertEquals("متوسط", text(second, R.id.txtlevel));
		assertEquals("ویژه", text(second, R.id.txtkind));
		assertEquals(View.VISIBLE, second.findViewById(R.id.txtkind).getVisibility());
		assertEquals(EvenImage.class, second.findViewById(R.id.imgfood).getClass());
	}
}
