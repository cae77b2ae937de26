/*
 * Binds the DAV data list screen. A view model supplies the recycler adapter, the item decoration,
 * an empty-hint text and a select-mode flag, and a click proxy supplies the fragment that four
 * bottom buttons act on. setVariable and the two observable-field callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits and refreshes only
 * the views whose mask matches. Button clicks come back through BindingClickListener into
 * _internalCallbackOnClick, which dispatches on the listener id and works on the items of the
 * fragment's list view model.
 */
package com.melnoro.work.overtime.record.databinding;

import app.binding.ViewBindingAdapters;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.work.overtime.record.R;
import com.melnoro.work.overtime.record.ui.davdata.DavDataListFragment;
import com.melnoro.work.overtime.record.ui.davdata.DavDataListViewModel;

import ui.recycler.LinearLayoutManagerFactory;
import ui.recycler.RecyclerBindingAdapters;

import callback.BindingClickListener;

import kotlin.jvm.internal.Intrinsics;

import davdata.DavDataItemConsumer;
import davdata.DeleteConfirmListener;
import davdata.DeselectItemConsumer;
import davdata.SelectItemConsumer;
import davdata.SelectedPredicate;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.List;

public class FragmentDavDataListBindingImpl extends FragmentDavDataListBinding implements BindingClickListener.ClickCallback {

    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout bottomBar;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView cancelButton;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView deleteButton;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView emptyHintView;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView exportButton;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView selectAllButton;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root layout and collects 8 views into the bindings array. The private
     * constructor then takes them by index: 0 root, 1 empty hint, 2 recycler, 3 bottom bar, 4
     * cancel, 5 select all, 6 delete, 7 export.
     */
    public FragmentDavDataListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }
    private FragmentDavDataListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves two observed local fields: id 0 for the emptyHint field and id 1
        // for the selectMode field, as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Each view's tag is cleared once the view has been mapped into its field.
        this.emptyHintView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.emptyHintView.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.bottomBar = (android.widget.LinearLayout) bindings[3];
        this.bottomBar.setTag(null);
        this.cancelButton = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.cancelButton.setTag(null);
        this.deleteButton = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.deleteButton.setTag(null);
        this.exportButton = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.exportButton.setTag(null);
        this.selectAllButton = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.selectAllButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new BindingClickListener(this, 4);
        mCallback4 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 3);
        mCallback2 = new BindingClickListener(this, 1);
        // Called last so that the first executeBindings pass runs every branch, including the
        // one-time click wiring.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 alone, rather than OR-ing it in, is enough because every mask
                // tested in executeBindings contains bit 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x8 from a handler change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dirty bits are 0x1 for an emptyHint field change, 0x2 for a selectMode field change, 0x4
        // for a new view model, 0x8 for a new handler and 0x10 for a full invalidate. Any other
        // variable id returns false so the caller knows the value was not taken.
        if (6 == variableId) {
            this.viewModel = (com.melnoro.work.overtime.record.ui.davdata.DavDataListViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else if (2 == variableId) {
            // Bit 0x8 is not tested by any mask in executeBindings; the handler is only read when
            // a click arrives.
            this.handler = (com.melnoro.work.overtime.record.ui.davdata.DavDataListFragment.ClickProxy) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts rely on local id 0 having been registered with the emptyHint field and
                // id 1 with the selectMode field.
                return onChangeViewModelEmptyHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyHint(androidx.databinding.ObservableField<java.lang.String> ViewModelEmptyHint, int fieldId) {
        // fieldId 0 is the whole-object notice an ObservableField sends on set. Any other property
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectMode(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelectMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmptyHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmptyHint = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelectMode = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectModeGet = false;
        com.peldetro.brvahbinding.CSItemBindingAdapter<com.melnoro.work.overtime.record.ui.webdav.config.wdsyncer.model.DavData, com.chad.library.adapter.base.BaseViewHolder> viewModelAdapter = null;
        java.lang.Boolean viewModelSelectModeGet1 = null;
        boolean viewModelEmptyHintIsEmptyViewModelEmptyHintGet = false;
        com.melnoro.work.overtime.record.ui.davdata.DavDataListViewModel viewModel = this.viewModel;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;

        // Example: if only selectMode is set, dirty is 0x2, so only the 0x16 branch runs and only
        // the bottom bar is touched. A new view model (0x4) matches 0x14, 0x15 and 0x16, so
        // everything except the click wiring is refreshed.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.itemDecoration
                    viewModelItemDecoration = viewModel.itemDecoration;
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyHint
                    viewModelEmptyHint = viewModel.getHintText();
                }

                // Moves the listener for local id 0 to the current field, or drops it when the
                // field is null, so that later set() calls reach onFieldChange.
                updateRegistration(0, viewModelEmptyHint);


                // With no view model, no field or a null value, the text stays null and its length
                // counts as 0. Example: "" gives 0 and hides the hint; a 3-character text gives 3
                // and shows it.
                if (viewModelEmptyHint != null) {
                    // read viewModel.emptyHint.get()
                    viewModelEmptyHintGet = viewModelEmptyHint.get();
                }


                // the hint is shown only when it has text
                viewModelEmptyHintIsEmptyViewModelEmptyHintGet = (viewModelEmptyHintGet != null ? viewModelEmptyHintGet.length() : 0) > 0;
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectMode
                    viewModelSelectMode = viewModel.getEditMode();
                }

                updateRegistration(1, viewModelSelectMode);


                // safeUnbox turns a null Boolean into false, so without a view model or a set flag
                // the bottom bar is hidden.
                if (viewModelSelectMode != null) {
                    // read viewModel.selectMode.get()
                    viewModelSelectModeGet1 = viewModelSelectMode.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectMode.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectModeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectModeGet1);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindingAdapters.bindVisible(this.emptyHintView, viewModelEmptyHintIsEmptyViewModelEmptyHintGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyHintView, viewModelEmptyHintGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A new LinearLayoutManagerFactory is passed on each view-model change. Only the
            // adapter, factory and decoration positions are non-null.
            RecyclerBindingAdapters.bindAdapter(this.recyclerView, viewModelAdapter, new LinearLayoutManagerFactory(), null, null, null, null, null, viewModelItemDecoration, null, null, null, null, null, null, null, null,
                    null);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            ViewBindingAdapters.bindVisibleBottomAnim(this.bottomBar, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectModeGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listeners are final, so they are wired only on a full invalidate. The buttons
            // map as follows: cancel to id 1, delete to id 3, export to id 4, select all to id 2.
            ViewBindingAdapters.bindClickWithDebouncing(this.cancelButton, mCallback2);
            ViewBindingAdapters.bindClickWithDebouncing(this.deleteButton, mCallback1);
            ViewBindingAdapters.bindClickWithDebouncing(this.exportButton, mCallback3);
            ViewBindingAdapters.bindClickWithDebouncing(this.selectAllButton, mCallback4);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melnoro.work.overtime.record.ui.davdata.DavDataListFragment.ClickProxy handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // The handler is read once into a local. When it is null, every click is ignored.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            switch(sourceId) {
                // Id 4 comes from the export button. It sets editMode to false, reads it back
                // (checkNotNull throws if get() returns null) and passes false to
                // getEditButtonText for the bottom button text.
                case 4: {
                    // leave select mode and refresh the items
                    DavDataListFragment fragment = handler.getFragment();
                    fragment.getListViewModel().getEditMode().set(Boolean.FALSE);
                    DavDataListViewModel model = handler.getFragment().getListViewModel();
                    Object selectModeValue = handler.getFragment().getListViewModel().getEditMode().get();
                    Intrinsics.checkNotNull(selectModeValue);
                    handler.getFragment().showBottomButton(model.getEditButtonText((Boolean) selectModeValue));
                    Stream stream = handler.getFragment().getListViewModel().items.stream();
                    // Nothing runs until forEach pulls elements. For each item, the peek consumer
                    // with mode 2 then runs before the forEach consumer with mode 3.
                    Stream peeked = stream.peek(new DavDataItemConsumer(handler.getFragment(), 2));
                    peeked.forEach(new DavDataItemConsumer(handler.getFragment(), 3));
                    break;
                }
                case 2: {
                    // Id 2 comes from the select-all button. Each item passes through
                    // SelectItemConsumer first and then DavDataItemConsumer with mode 4.
                    Stream stream = handler.getFragment().getListViewModel().items.stream().peek(SelectItemConsumer.INSTANCE);
                    stream.forEach(new DavDataItemConsumer(handler.getFragment(), 4));
                    break;
                }
                case 3: {
                    // read handler.fragment::getContext() != null
                    if (handler.getFragment().getContext() != null) {
                        DavDataListFragment fragment = handler.getFragment();
                        // The selected items are collected into a new list.
                        // checkNotNullExpressionValue throws if collect returns null; its message
                        // is only the expression text.
                        Object selected = fragment.getListViewModel().items.stream().filter(SelectedPredicate.INSTANCE).collect(Collectors.toList());
                        Intrinsics.checkNotNullExpressionValue(selected, "vm.items.stream()\n      \u2026lect(Collectors.toList())");


                        // When nothing is selected, only a short toast is shown and no dialog
                        // opens.
                        if (((List) selected).isEmpty()) {
                            com.blankj.utilcode.util.ToastUtils.showShort("请至少选中一项");
                        }
                        else {
                            Context context = handler.getFragment().getContext();
                            Intrinsics.checkNotNull(context);

                            // The negative button has no listener, so it only closes the dialog.
                            // The positive button hands the deletion to DeleteConfirmListener with
                            // the fragment.
                            AlertDialog.Builder alertDialog1Builder1 = new AlertDialog.Builder(context).setTitle(R.string.tip)
                                                 .setMessage("确定批量删除选中的文件?")
                                                 .setNegativeButton(R.string.str_cancel, null);
                            alertDialog1Builder1.setPositiveButton(R.string.sure, new DeleteConfirmListener(handler.getFragment())).show();
                        }
                    }
                    break;
                }
                case 1: {
                    // Id 1 comes from the cancel button. Each item passes through
                    // DeselectItemConsumer and then DavDataItemConsumer with mode 5.
                    Stream stream = handler.getFragment().getListViewModel().items.stream().peek(DeselectItemConsumer.INSTANCE);
                    stream.forEach(new DavDataItemConsumer(handler.getFragment(), 5));
                    break;
                }
            }
        }
    }
}
