/*
 * Grows or shrinks a view's height by rewriting its LayoutParams height on each frame and then
 * requesting layout. The full height is captured once, in the constructor. At the end the height
 * goes back to WRAP_CONTENT, so the view sizes itself normally afterwards.
 */
package com.brimevia.summerdig;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Type 0 grows the view from nothing to its full height and leaves it VISIBLE; type 1 shrinks it
 * to nothing and leaves it GONE. With a duration of 0 the first frame is already the end state.
 */
public class ExpandCollapseAnimation extends Animation {

	public static final int EXPAND = 0;
	public static final int COLLAPSE = 1;

	private final View mView;
	private final int mType;
	private final int mHeight;

	public ExpandCollapseAnimation(View view, int type) {
		mView = view;
		mType = type;
		if (type == EXPAND) {
			// The parent must already be laid out: the child is measured at exactly the parent's
			// width with unbounded height, which shows how tall its content wants to be.
			int width = ((View) view.getParent()).getWidth();
			view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			mHeight = view.getMeasuredHeight();
			// Setting the height to 0 before making the view VISIBLE keeps the first frame from
			// showing the view at full size.
			view.getLayoutParams().height = 0;
			view.setVisibility(View.VISIBLE);
		} else {
			mHeight = view.getHeight();
		}
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		ViewGroup.LayoutParams params = mView.getLayoutParams();
		if (interpolatedTime < 1f) {
			float shown = mType == EXPAND ? interpolatedTime : 1f - interpolatedTime;
			// For example, collapsing a 200 px view at interpolatedTime 0.25 gives (int)(200 *
			// 0.75) = 150.
			params.height = (int) (mHeight * shown);
		} else {
			if (mType == COLLAPSE)
				mView.setVisibility(View.GONE);
			params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		}
		mView.requestLayout();
	}

	@Override
	public boolean willChangeBounds() {
		return true;
	}
}
