/*
 * Declares an item binding for one DavData entry, with a click listener the layout can use; it
 * holds no view references.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.ui.webdav.config.wdsyncer.model.DavData;

import listener.ItemClickHandler;

public abstract class ItemDavDataBinding extends ViewDataBinding {
  @Bindable
  public DavData mDavData;

  /**
   * Bindable handler for clicks on this item.
   */
  @Bindable
  public ItemClickHandler mListener;

  public ItemDavDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
