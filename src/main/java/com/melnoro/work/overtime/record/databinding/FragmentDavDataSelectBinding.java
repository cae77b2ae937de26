/*
 * Declares the views and the two bindable variables, a DavDataListSelectFragment click proxy and a
 * DavDataListSelectViewModel, that FragmentDavDataSelectBindingImpl fills in and binds.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.work.overtime.record.ui.davdata.DavDataListSelectFragment;
import com.melnoro.work.overtime.record.ui.davdata.DavDataListSelectViewModel;

public abstract class FragmentDavDataSelectBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Set through setVariable with id 2; the click callback reads it when the container is tapped.
     */
    @Bindable
    public DavDataListSelectFragment.ClickProxy  fragmentHandler;

    @Bindable
    public DavDataListSelectViewModel  viewModel;

    public FragmentDavDataSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
