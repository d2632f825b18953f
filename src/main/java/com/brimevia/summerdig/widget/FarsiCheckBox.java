/*
 * A CheckBox whose typeface is set from its attributes as it is built, whether inflated from a
 * layout or created in code.
 */
package com.brimevia.summerdig.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * A CheckBox in the font that its fontid attribute names, as FarsiEditText; Roya by default.
 */
public class FarsiCheckBox extends CheckBox {

	public FarsiCheckBox(Context context, AttributeSet attrs) {
		super(context, attrs);
		widgettools.setfont(this, attrs);
	}

	public FarsiCheckBox(Context context) {
		super(context);
		// With no attributes, setfont falls back to the default font id.
		widgettools.setfont(this, null);
	}
}
