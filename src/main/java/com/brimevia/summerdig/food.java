/*
 * An activity that reads the food id from its launch intent and hands it to the two pages of a
 * ViewPager, ingredients first and instructions second, with the tab strip bound to that pager.
 * When the keep-screen-on setting is on, the window flag is set before the layout is shown.
 */
package com.brimevia.summerdig;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;

import com.brimevia.summerdig.fragment.instructionfragment;
import com.brimevia.summerdig.fragment.materialfragment;
import com.brimevia.summerdig.widget.PagerSlidingTabStrip;

/**
 * One food, given by the extra foodid: its ingredients and its instructions under a tab strip.
 */
public class food extends FragmentActivity {

	String TITLES[] = new String[]{"مواد لازم", "طرز تهیه"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (config.getWakeUp(this))
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.food);
		// A missing extra gives 0, which is passed unchanged to both pages.
		final int foodid = getIntent().getIntExtra("foodid", 0);
		ViewPager pager = (ViewPager) findViewById(R.id.foodpager);
		pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				// Any position other than 0 gives the instruction page; getCount limits positions
				// to 0 and 1.
				return position == 0 ? materialfragment.newInstance(foodid) : instructionfragment.newInstance(foodid);
			}

			@Override
			public CharSequence getPageTitle(int position) {
				return TITLES[position];
			}

			@Override
			public int getCount() {
				return TITLES.length;
			}
		});
		((PagerSlidingTabStrip) findViewById(R.id.tabs)).setViewPager(pager);
	}
}
