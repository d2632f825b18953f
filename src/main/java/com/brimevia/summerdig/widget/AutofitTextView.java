/*
 * Keeps the text on one line by recomputing its size whenever the text or the view's width
 * changes. The size set from layout attributes is taken as the ceiling in the constructor.
 */
package com.brimevia.summerdig.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * A FarsiTextView whose text size shrinks, from the size it was given, until the text fits its width
 * on one line.
 */
public class AutofitTextView extends FarsiTextView {

	private static final float MIN_TEXT_SIZE = 8;

	private float maxTextSize;

	public AutofitTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// getTextSize returns pixels, so refit sets its sizes in pixels too.
		maxTextSize = getTextSize();
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		refit(getWidth());
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		refit(w);
	}

	private void refit(int width) {
		int available = width - getPaddingLeft() - getPaddingRight();
		// Before the first layout the width is 0, so no size is chosen until onSizeChanged runs.
		if (available <= 0 || maxTextSize == 0)
			return;
		// A copy of the paint is measured so that the trial sizes do not touch the view's own
		// paint.
		Paint paint = new Paint(getPaint());
		String text = getText().toString();
		float size = maxTextSize;
		paint.setTextSize(size);
		// Steps down one pixel at a time and stops at MIN_TEXT_SIZE even if the text still
		// overflows.
		while (size > MIN_TEXT_SIZE && paint.measureText(text) > available) {
			size--;
			paint.setTextSize(size);
		}
		setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
	}
}
