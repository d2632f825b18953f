/*
 * The launcher activity: a ViewPager of three pages with the tab strip bound to it. The adapter
 * keeps references to the list page and the favourites page as it creates them. These let a back
 * press clear the list's search and let a returning result refresh the favourites.
 */
package com.brimevia.summerdig;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.brimevia.summerdig.fragment.aboutfragment;
import com.brimevia.summerdig.fragment.digfragment;
import com.brimevia.summerdig.fragment.favfragment;
import com.brimevia.summerdig.widget.PagerSlidingTabStrip;

/**
 * The launcher screen: a tab strip over the food list, the favourites and the about page.
 */
public class main extends FragmentActivity {

	String TITLES[] = new String[]{"دیگ", "برگزیده ها", "درباره"};

	/**
	 * Set only when the adapter builds this page through getItem; null before that.
	 */
	digfragment dig;
	favfragment fav;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				switch (position) {
					case 0:
						// Assigning and returning in one step means the field holds the same
						// instance that the pager shows.
						return dig = digfragment.newInstance();
					case 1:
						return fav = favfragment.newInstance();
					default:
						return aboutfragment.newInstance();
				}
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

	/**
	 * Back first clears a search that the food page shows; otherwise it leaves.
	 */
	@Override
	public void onBackPressed() {
		if (dig != null && dig.issearching())
			dig.resetsearch();
		else
			super.onBackPressed();
	}

	/**
	 * A food screen has returned: its favourite switch may have changed the favourites.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// getView() is null when the page's view has not been created or has been destroyed, and
		// the reload is skipped then. Every result triggers the reload, whatever requestCode it
		// carries.
		if (fav != null && fav.getView() != null)
			fav.reload();
	}
}
