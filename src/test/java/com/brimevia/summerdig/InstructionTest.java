/*
 * Tests the step list of the food screen: step layout and text size, the timer's countdown, pause
 * and beep at zero, and that destroying the screen stops its timers. Before each test, recordBeeps
 * installs a media info provider that records every data source a MediaPlayer is given. As a
 * result, played lists the sounds started. step idles the main looper and then returns the
 * laid-out child for a step, which time reads for step 1's timer.
 */
package com.brimevia.summerdig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.brimevia.summerdig.widget.TouchableSpan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class InstructionTest {

	/**
	 * The URI of the raw beeps resource, in the form the shadow player is expected to receive.
	 */
	static final DataSource BEEPS = DataSource.toDataSource("android.resource://com.brimevia.summerdig/" + R.raw.beeps);

	ListView list;
	/**
	 * JUnit makes a new instance for each test, so this list starts empty every time.
	 */
	List<DataSource> played = new ArrayList<DataSource>();

	/** The row of step i (0 based) as the list shows it now. */
	View step(int i) {
		ShadowLooper.idleMainLooper();
		// getChildAt counts only laid-out children after the header, so this works only while the
		// step rows are on screen.
		return list.getChildAt(list.getHeaderViewsCount() + i);
	}

	String time() {
		return ((TextView) step(1).findViewById(R.id.txttime)).getText().toString();
	}

	@Before
	public void recordBeeps() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			played.add(source);
			// MediaInfo(200, 0) gives each source a 200 ms duration and no preparation delay.
			return new ShadowMediaPlayer.MediaInfo(200, 0);
		});
	}

	@Test
	public void stepTimerCountsDownPausesAndBeepsAtZero() {
		config.putFoodTextSize(RuntimeEnvironment.getApplication(), 30);
		food screen = FoodTest.open(1);
		list = (ListView) screen.findViewById(R.id.listView);
		assertEquals("سالاد شیرازی", FoodTest.text(list, R.id.txtfoodname));

		assertEquals(View.GONE, step(0).findViewById(R.id.timerlayout).getVisibility());
		TextView content = (TextView) step(1).findViewById(R.id.txtcontent);
		assertEquals("۲", FoodTest.text(step(1), R.id.txtno));
		// The stored size of 30 is scaled by display density, so at density 1.0 the text is 30 px.
		assertEquals(30 * screen.getResources().getDisplayMetrics().density, content.getTextSize(), 0.01);
		Spanned spanned = (Spanned) content.getText();
		TouchableSpan[] spans = spanned.getSpans(0, spanned.length(), TouchableSpan.class);
		// The first TouchableSpan must cover the duration phrase of step 2, the same phrase that
		// gives the 10:00 timer.
		assertEquals("۱۰ دقیقه ", spanned.subSequence(spanned.getSpanStart(spans[0]), spanned.getSpanEnd(spans[0])).toString());
		assertEquals(View.VISIBLE, step(1).findViewById(R.id.timerlayout).getVisibility());
		assertEquals("۱۰:۰۰", time());

		step(1).findViewById(R.id.imgplay).performClick();
		// Three simulated seconds after play, the shown time must have moved off 10:00 and the
		// icon must show pause.
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		assertNotEquals("۱۰:۰۰", time());
		assertEquals(R.drawable.timer_pause, shadowOf(((ImageView) step(1).findViewById(R.id.imgplay)).getDrawable()).getCreatedFromResId());

		// A second click pauses the timer; the time then stays fixed over three more seconds.
		step(1).findViewById(R.id.imgplay).performClick();
		String paused = time();
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		assertEquals(paused, time());

		step(1).findViewById(R.id.imgplay).performClick();
		// Steps up to 700 simulated seconds, more than the 600 of a 10:00 timer, and stops at the
		// first recorded sound.
		for (int second = 0; second < 700 && played.isEmpty(); second++)
			ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(List.of(BEEPS), played);
		// One second after the beep, the timer is expected back at 10:00 with the play icon.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals("۱۰:۰۰", time());
		assertEquals(R.drawable.timer_play, shadowOf(((ImageView) step(1).findViewById(R.id.imgplay)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void leavingTheScreenStopsItsTimers() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), food.class).putExtra("foodid", 1);
		ActivityController<food> screen = Robolectric.buildActivity(food.class, intent).setup();
		list = (ListView) screen.get().findViewById(R.id.listView);
		step(1).findViewById(R.id.imgplay).performClick();
		// The timer is started and the screen is then torn down; 700 seconds later, an empty
		// played list shows that no beep fired.
		screen.pause().stop().destroy();
		for (int second = 0; second < 700; second++)
			ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(List.of(), played);
	}
}
