/*
 * Shared helpers for the Farsi widgets: pixel conversion and font loading. setfont reads a
 * widget's fontid attribute, and typeface turns that id into a font from assets. Each font is
 * cached in a static map keyed by id, so all widgets share one Typeface per font.
 */
package com.brimevia.summerdig.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.brimevia.summerdig.R;

import java.util.HashMap;

public class widgettools {

	/**
	 * Each font is read from assets once and shared afterwards.
	 */
	private static HashMap<Integer, Typeface> typefaces = new HashMap<Integer, Typeface>();

	public static int dp2px(Context context, int dp) {
		// For 24 dp at density 1.5 this gives 36 px. Rounding instead of truncating turns 3 dp at
		// density 1.33 (3.99) into 4 px.
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}

	/**
	 * fontid is a FarsiEditText.FontName value; its font is assets/fonts/<name>.ttf.
	 */
	public static Typeface typeface(Context context, int fontid) {
		Typeface typeface = typefaces.get(fontid);
		if (typeface == null) {
			for (FarsiEditText.FontName font : FarsiEditText.FontName.values()) {
				// The file name is the enum constant's name, so renaming a constant requires
				// renaming its asset too.
				if (font.getValue() == fontid)
					typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + font.name() + ".ttf");
			}
			typefaces.put(fontid, typeface);
		}
		return typeface;
	}

	/**
	 * Gives a Farsi widget the font that its fontid attribute names, Roya (1) when it has none; 0
	 * keeps the default typeface.
	 */
	static void setfont(TextView view, AttributeSet attrs) {
		TypedArray a = view.getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.FarsiEditText, 0, 0);
		int fontid = a.getInt(R.styleable.FarsiEditText_fontid, FarsiEditText.FontName.Roya.getValue());
		a.recycle();
		if (!view.isInEditMode() && fontid != 0)
			view.setTypeface(typeface(view.getContext(), fontid));
	}
}
