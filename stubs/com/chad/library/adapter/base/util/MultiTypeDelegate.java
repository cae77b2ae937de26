// Stand-in for BRVAH 2.x (not served): picks the view type of an item of a plain list.
package com.chad.library.adapter.base.util;

import java.util.List;

public abstract class MultiTypeDelegate<T> {
    public final int getDefItemViewType(List<T> data, int position) {
        T item = data.get(position);
        return item == null ? 0 : getItemType(item);
    }

    protected abstract int getItemType(T t);
}
