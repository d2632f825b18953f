/*
 * ImageView that paints a 40 dp light grey band along its bottom, then clips to a polygon with a
 * wedge cut in from the right edge before ImageView draws the picture. The constructors and each
 * draw put it on a software layer.
 */
package com.brimevia.summerdig.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class OddImage extends ImageView {

	public OddImage(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public OddImage(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public OddImage(Context context) {
		super(context);
		init();
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void init() {
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB)
			setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	}

	@Override
	protected void onDraw(Canvas canvas) {

		setHardwareAccelerated(this, false);

		Paint paint = new Paint();
		paint.setColor(0xffeeeeee);
		paint.setStyle(Paint.Style.FILL);
		paint.setDither(true);
		paint.setAntiAlias(true);
		// Painted before clipPath, so the band is not cut by the wedge.
		canvas.drawRect(0, getHeight() - widgettools.dp2px(getContext(), 40), getWidth(), getHeight(), paint);

		Path path = new Path();
		path.reset();

		path.moveTo(0, 0);
		path.lineTo(getWidth(), 0);
		// For a 200 by 100 view the outline goes (0,0), (200,0), in to (180,45) and (180,55), then
		// (200,100), (0,100) and back to (0,0): a wedge 10% of the width deep at mid-height on the
		// right.
		path.lineTo(getWidth() - getWidth() * 10 / 100, getHeight() / 2 - 5);
		path.lineTo(getWidth() - getWidth() * 10 / 100, getHeight() / 2 + 5);
		path.lineTo(getWidth(), getHeight());
		path.lineTo(getWidth(), getHeight());
		path.lineTo(0, getHeight());
		path.lineTo(0, 0);

		canvas.clipPath(path);

		super.onDraw(canvas);
	}

	public static void setHardwareAccelerated(View view, boolean accelerated) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			if (accelerated)
				view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
			else
				view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
}
