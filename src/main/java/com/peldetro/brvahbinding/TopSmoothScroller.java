package com.peldetro.brvahbinding;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * 只是多了一个滚动效果,比recycleview.scrollToPosition(position)多了滚动效果.
 */
public class TopSmoothScroller extends LinearSmoothScroller {

	public TopSmoothScroller(Context context) {
		super(context);
	}

	/**
	 * SNAP_TO_START stops with the target item aligned to the top edge, or the left edge when
	 * scrolling horizontally.
	 */
	@Override
	public int getVerticalSnapPreference() {
		return LinearSmoothScroller.SNAP_TO_START;
	}

	@Override
	public int getHorizontalSnapPreference() {
		return LinearSmoothScroller.SNAP_TO_START;
	}
}
