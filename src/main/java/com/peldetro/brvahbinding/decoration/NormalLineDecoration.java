package com.peldetro.brvahbinding.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of space px under every row of a vertical list; with includeEdge also above the first row.
 */
public class NormalLineDecoration extends RecyclerView.ItemDecoration {
	private final int space;
	private final boolean includeEdge;

	public NormalLineDecoration(int space, boolean includeEdge) {
		this.space = space;
		this.includeEdge = includeEdge;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		int position = parent.getChildAdapterPosition(view);
		if (position < 0) return;
		if (includeEdge && position == 0) outRect.top = space;
		outRect.bottom = space;
	}
}
