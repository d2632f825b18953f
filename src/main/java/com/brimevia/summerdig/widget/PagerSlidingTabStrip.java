/*
 * Builds one TextView tab per page when setViewPager is called, then restyles every tab through
 * updateTabs whenever the page or a style setter changes. The indicator under the current tab and
 * the dividers are painted in onDraw from the tabs' positions, so the setters for those values
 * only invalidate. The pager must have its adapter before setViewPager is called. Tabs are rebuilt
 * only by another call to setViewPager, not when the adapter's pages change.
 */
package com.brimevia.summerdig.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs, one for each page title of a ViewPager. A tap on a tab shows its page; the
 * selected tab takes the selected text colour and is underlined by the indicator, and dividers
 * stand between the tabs.
 */
public class PagerSlidingTabStrip extends LinearLayout {

	private ViewPager pager;
	/**
	 * When true, each tab gets weight 1 and zero width so the tabs share the strip equally;
	 * otherwise each tab wraps its text.
	 */
	private boolean shouldExpand = true;
	/**
	 * Horizontal padding in pixels, applied to both sides of each tab.
	 */
	private int tabPadding;
	private int indicatorColor = 0xff666666;
	private int indicatorHeight;
	private int dividerColor = 0x1a000000;
	private int dividerPadding;
	private int textColor = 0xff666666;
	private int selectedTextColor = 0xff000000;
	private int textSize;
	private Typeface typeface;
	private int typefaceStyle = Typeface.NORMAL;
	/**
	 * One paint is reused for the indicator and the dividers, and its colour is reset before each
	 * use.
	 */
	private final Paint paint = new Paint();

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		// LinearLayout skips onDraw by default, so without this the indicator and dividers would
		// not be drawn.
		setWillNotDraw(false);
		tabPadding = widgettools.dp2px(context, 24);
		indicatorHeight = widgettools.dp2px(context, 3);
		dividerPadding = widgettools.dp2px(context, 12);
		// 14 sp is converted to pixels because updateTabs applies the size in pixels.
		textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
		typeface = widgettools.typeface(context, FarsiEditText.FontName.Roya.getValue());
	}

	public void setViewPager(ViewPager pager) {
		this.pager = pager;
		// setOnPageChangeListener holds a single listener, so this replaces any the pager already
		// had. Through it, tab colours follow both swipes and taps.
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				updateTabs();
			}
		});
		// Clears the tabs from an earlier call, so calling again does not duplicate them.
		removeAllViews();
		for (int i = 0; i < pager.getAdapter().getCount(); i++) {
			// Copied into a final local so that each click listener keeps its own position.
			final int position = i;
			TextView tab = new TextView(getContext());
			tab.setText(pager.getAdapter().getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setSingleLine();
			tab.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					PagerSlidingTabStrip.this.pager.setCurrentItem(position);
				}
			});
			addView(tab);
		}
		// Styles the new tabs at once, because the listener fires only on a later page change.
		updateTabs();
	}

	private void updateTabs() {
		for (int i = 0; i < getChildCount(); i++) {
			TextView tab = (TextView) getChildAt(i);
			// New layout params are set on every call, so a change to shouldExpand takes effect on
			// the existing tabs.
			tab.setLayoutParams(shouldExpand ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
					: new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
			tab.setPadding(tabPadding, 0, tabPadding, 0);
			tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			tab.setTypeface(typeface, typefaceStyle);
			// Before a pager is set, every tab gets the plain colour.
			tab.setTextColor(pager != null && pager.getCurrentItem() == i ? selectedTextColor : textColor);
		}
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (pager == null || getChildCount() == 0)
			return;
		// Assumes tab i is page i, which holds because setViewPager adds the tabs in adapter
		// order.
		View selected = getChildAt(pager.getCurrentItem());
		paint.setColor(indicatorColor);
		// The indicator spans the selected tab's width and fills the bottom indicatorHeight pixels
		// of the strip.
		canvas.drawRect(selected.getLeft(), getHeight() - indicatorHeight, selected.getRight(), getHeight(), paint);
		paint.setColor(dividerColor);
		// Stops one short of the last tab, so n tabs get n - 1 dividers. Each is one pixel wide at
		// a tab's right edge and inset by dividerPadding from top and bottom.
		for (int i = 0; i < getChildCount() - 1; i++) {
			View tab = getChildAt(i);
			canvas.drawRect(tab.getRight(), dividerPadding, tab.getRight() + 1, getHeight() - dividerPadding, paint);
		}
	}

	/**
	 * Setters called before setViewPager only store the value, since there are no tabs yet;
	 * setViewPager then applies it.
	 */
	public void setShouldExpand(boolean shouldExpand) {
		this.shouldExpand = shouldExpand;
		updateTabs();
	}

	public void setTabPaddingLeftRight(int paddingPx) {
		tabPadding = paddingPx;
		updateTabs();
	}

	public void setIndicatorColor(int color) {
		indicatorColor = color;
		invalidate();
	}

	public void setDividerColor(int color) {
		dividerColor = color;
		invalidate();
	}

	public void setDividerPadding(int paddingPx) {
		dividerPadding = paddingPx;
		invalidate();
	}

	public void setTextColor(int color) {
		textColor = color;
		updateTabs();
	}

	public void setSelectedTextColor(int color) {
		selectedTextColor = color;
		updateTabs();
	}

	public void setTextSize(int textSizePx) {
		textSize = textSizePx;
		updateTabs();
	}

	public void setTypeface(Typeface typeface, int style) {
		this.typeface = typeface;
		typefaceStyle = style;
		updateTabs();
	}
}
