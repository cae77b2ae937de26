/*
 * Declares an item binding that exposes a DavData entry and an ItemClickHandler to its layout,
 * with no views of its own.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.ui.webdav.config.wdsyncer.model.DavData;

import handler.ItemClickHandler;

public abstract class ItemDavDataBinding extends ViewDataBinding {

    @Bindable
    public DavData mDavData;
    /**
     * Bindable, like mDavData, so the layout can read the handler.
     */
    @Bindable
    public ItemClickHandler mSyncState;

    public ItemDavDataBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
