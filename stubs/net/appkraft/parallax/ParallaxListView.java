package net.appkraft.parallax;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.ListView;

/**
 * Stand-in for the parallax list library, which no registry serves: a ListView whose parallax image
 * grows while the list is pulled down past its top, and returns to its own height on release.
 */
public class ParallaxListView extends ListView {

	private ImageView imageView;
	private int imageHeight;

	public ParallaxListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setImageViewToParallax(ImageView imageView) {
		this.imageView = imageView;
		imageHeight = imageView.getLayoutParams().height;
	}

	/**
	 * A pull past the top (a negative deltaY at the first row) adds half its length to the image.
	 */
	@Override
	protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
			int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
		if (imageView != null && isTouchEvent && deltaY < 0 && imageHeight > 0) {
			imageView.getLayoutParams().height = imageView.getHeight() - deltaY / 2;
			imageView.requestLayout();
		}
		return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX,
				maxOverScrollY, isTouchEvent);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		int action = ev.getActionMasked();
		if (imageView != null && imageHeight > 0
				&& (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
			imageView.getLayoutParams().height = imageHeight;
			imageView.requestLayout();
		}
		return super.onTouchEvent(ev);
	}
}
