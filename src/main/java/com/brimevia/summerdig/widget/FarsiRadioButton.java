/*
 * A RadioButton that takes its typeface from its layout attributes through widgettools.setfont as
 * soon as it is inflated.
 */
package com.brimevia.summerdig.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * A RadioButton in the font that its fontid attribute names, as FarsiEditText; Roya by default.
 */
public class FarsiRadioButton extends RadioButton {

	public FarsiRadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		widgettools.setfont(this, attrs);
	}
}
