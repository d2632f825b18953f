package com.brimevia.summerdig.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.brimevia.summerdig.R;

/**
 * A CheckBox in the font that its fontid attribute names, as FarsiEditText; Roya by default.
 */
public class FarsiCheckBox extends CheckBox {

	public FarsiCheckBox(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FarsiEditText, 0, 0);
		try {
			setfont(a.getInt(0, 1));
		} finally {
			a.recycle();
		}
	}

	public FarsiCheckBox(Context context) {
		super(context);
		setfont(1);
	}

	private void setfont(int fontid) {
		if (!isInEditMode() && fontid != 0)
			setTypeface(widgettools.typeface(getContext(), fontid));
	}
}
