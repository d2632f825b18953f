package com.brimevia.summerdig.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.brimevia.summerdig.R;

/**
 * A TextView in the font that its fontid attribute names, as FarsiEditText; Roya by default.
 */
public class FarsiTextView extends TextView {

	public FarsiTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FarsiEditText, 0, 0);
		try {
			setfont(a.getInt(0, 1));
		} finally {
			a.recycle();
		}
	}

	private void setfont(int fontid) {
		if (!isInEditMode() && fontid != 0)
			setTypeface(widgettools.typeface(getContext(), fontid));
	}
}
