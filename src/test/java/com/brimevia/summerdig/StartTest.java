package com.brimevia.summerdig;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void foodPageListsEveryFood() {
		main activity = Robolectric.buildActivity(main.class).setup().get();
		ShadowLooper.idleMainLooper();
		ListView list = (ListView) activity.findViewById(R.id.listView);
		assertEquals(6, list.getAdapter().getCount());
		View row = list.getChildAt(0);
		assertEquals("سالاد شیرازی", ((TextView) row.findViewById(R.id.txttitle)).getText().toString());
		assertEquals("ساده", ((TextView) row.findViewById(R.id.txtlevel)).getText().toString());
	}
}
