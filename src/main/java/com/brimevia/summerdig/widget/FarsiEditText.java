/*
 * EditText whose typeface comes from widgettools.typeface for a numeric font id. The id is read
 * from the fontid XML attribute, defaulting to Roya (1), or set later through setfontid.
 */
package com.brimevia.summerdig.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.EditText;

import com.brimevia.summerdig.R;

public class FarsiEditText extends EditText {

	public static enum FontName {
		Roya(1), Roya_Bold(2), tt0248(3), tt0249(4);

		private final int value;

		FontName(int id) {
			value = id;
		}

		public int getValue() {
			return value;
		}
	}

	/**
	 * Static, so the id is shared by all instances. setfontid on one changes the id that later
	 * constructors without attributes will use, though only the caller is retyped.
	 */
	private static int _fontid;
	private Context _context;

	public void setfontid(int id) {
		_fontid = id;
		rebuildfont();
	}

	public FarsiEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		_context = context;
		TypedArray a = _context.getTheme().obtainStyledAttributes(attrs, R.styleable.FarsiEditText, 0, 0);
		try {
			_fontid = a.getInt(R.styleable.FarsiEditText_fontid, FontName.Roya.getValue());
		} finally {
			a.recycle();
		}
		rebuildfont();
	}

	public FarsiEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		_context = context;
		rebuildfont();
	}

	public FarsiEditText(Context context) {
		super(context);
		_context = context;
		rebuildfont();
	}

	private void rebuildfont() {
		// Skipped in the layout editor and when the id is 0.
		if (!isInEditMode() && _fontid != 0) {
			setTypeface(widgettools.typeface(_context, _fontid));
		}
	}

}
