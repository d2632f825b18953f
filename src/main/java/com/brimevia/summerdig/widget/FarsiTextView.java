/*
 * A TextView that applies the font chosen by its layout attributes when it is inflated; subclasses
 * such as AutofitTextView inherit this.
 */
package com.brimevia.summerdig.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView in the font that its fontid attribute names, as FarsiEditText; Roya by default.
 */
public class FarsiTextView extends TextView {

	public FarsiTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		widgettools.setfont(this, attrs);
	}
}
