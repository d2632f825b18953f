/*
 * Subclasses handle clicks through ClickableSpan.onClick; this class fixes how the linked text is
 * painted.
 */
package com.brimevia.summerdig.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A clickable span drawn in its own colour, without an underline, that knows the list row it is in.
 */
public abstract class TouchableSpan extends ClickableSpan {

	private final int color;
	private int position;

	public TouchableSpan(int color) {
		this.color = color;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		// Overrides the link colour and underline that ClickableSpan applies by default.
		ds.setColor(color);
		ds.setUnderlineText(false);
	}
}
