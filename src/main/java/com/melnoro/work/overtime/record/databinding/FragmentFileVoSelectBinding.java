/*
 * Declares the bindable variables and the one stored view of the local-file selection layout. A
 * subclass fills recyclerView from the mapped views and does the binding work.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.work.overtime.record.ui.localfile.LocalFileListSelectFragment;
import com.melnoro.work.overtime.record.ui.localfile.LocalFileListSelectViewModel;

public abstract class FragmentFileVoSelectBinding extends ViewDataBinding {

    @Bindable
    public LocalFileListSelectFragment.ClickProxy clickProxy;

    @Bindable
    public LocalFileListSelectViewModel viewModel;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount is the number of observable slots the subclass may register; the
     * implementation passes 2.
     */
    public FragmentFileVoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView2;
    }
}
