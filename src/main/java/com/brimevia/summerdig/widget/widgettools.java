package com.brimevia.summerdig.widget;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class widgettools {

	/**
	 * Each font is read from assets once and shared afterwards.
	 */
	private static HashMap<Integer, Typeface> typefaces = new HashMap<Integer, Typeface>();

	public static int dp2px(Context context, int dp) {
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}

	/**
	 * fontid is a FarsiEditText.FontName value; its font is assets/fonts/<name>.ttf.
	 */
	public static Typeface typeface(Context context, int fontid) {
		Typeface typeface = typefaces.get(fontid);
		if (typeface == null) {
			for (FarsiEditText.FontName font : FarsiEditText.FontName.values()) {
				if (font.getValue() == fontid)
					typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + font.name() + ".ttf");
			}
			typefaces.put(fontid, typeface);
		}
		return typeface;
	}
}
