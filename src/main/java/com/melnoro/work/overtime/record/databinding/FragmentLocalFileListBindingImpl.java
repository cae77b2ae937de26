/*
 * Binds the local file list layout to a LocalFileListViewModel and a click proxy. setVariable and
 * the observable-field callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits and updates only the affected views: the subtitle text, the
 * RecyclerView adapter and decoration, and the edit-mode bar. Four debounced click listeners are
 * attached on the initial pass and dispatch by id through _internalCallbackOnClick: unselect all,
 * select all, confirm batch deletion, or leave edit mode. invalidateAll sets only bit 0x10, and
 * every mask tested in executeBindings includes that bit.
 */
package com.melnoro.work.overtime.record.databinding;

import app.binding.ViewBindingAdapters;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.peldetro.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnoro.work.overtime.record.R;
import com.melnoro.work.overtime.record.domain.vo.FileVo;
import com.melnoro.work.overtime.record.ui.localfile.LocalFileListFragment;
import com.melnoro.work.overtime.record.ui.localfile.LocalFileListViewModel;

import app.ui.localfile.DeleteSelectedFilesListener;
import app.ui.localfile.FileUpdateConsumer;

import ui.recycler.LinearLayoutManagerFactory;
import ui.recycler.RecyclerBindingAdapters;

import callback.BindingClickListener;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import selection.IsFileSelected;
import selection.SelectFile;
import selection.UnselectFile;

/**
 * Each BindingClickListener is built with this and an integer id, and a click arrives back here as
 * that id in _internalCallbackOnClick.
 */
public class FragmentLocalFileListBindingImpl extends FragmentLocalFileListBinding implements BindingClickListener.ClickCallback {

    // views
    @NonNull
    public final AppCompatTextView mboundView1;
    /**
     * Receives the view model's adapter and item decoration whenever the view model or
     * initial-binding bit is dirty.
     */
    @NonNull
    public final RecyclerView mboundView2;
    /**
     * Its visibility follows viewModel.editMode, so it shows only while edit mode is true.
     */
    @NonNull
    public final LinearLayout mboundView3;
    /**
     * mboundView4 to mboundView7 are the four clickable labels, wired to callback ids 1 to 4 in
     * that order.
     */
    @NonNull
    public final AppCompatTextView mboundView4;
    @NonNull
    public final AppCompatTextView mboundView5;
    @NonNull
    public final AppCompatTextView mboundView6;
    @NonNull
    public final AppCompatTextView mboundView7;

    // OnClickListener for Bindings
    @Nullable
    public final View.OnClickListener mCallback30;
    /**
     * The numbers in these field names do not match their ids: mCallback27 is id 1, mCallback28 is
     * id 2, mCallback29 is id 3 and mCallback30 is id 4.
     */
    @Nullable
    public final View.OnClickListener mCallback28;
    @Nullable
    public final View.OnClickListener mCallback29;
    @Nullable
    public final View.OnClickListener mCallback27;

    public FragmentLocalFileListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root LinearLayout at index 0 and the seven tagged views at 1 to 7, with
        // no table of views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private FragmentLocalFileListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: slot 0 is viewModel.subtitle and slot 1 is
        // viewModel.editMode, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        ((LinearLayout) bindings[0]).setTag(null);
        // Each view is cast from its slot and has its layout tag cleared once it is mapped.
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        // Ties this binding to the root view so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback30 = new BindingClickListener(this, 4);
        mCallback28 = new BindingClickListener(this, 2);
        mCallback29 = new BindingClickListener(this, 3);
        mCallback27 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x10 is part of every mask in executeBindings, so
                // the next pass refreshes every view anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 6 is the view model and id 2 is the proxy; any other id returns false so the
        // caller knows it was not handled. The proxy's bit 0x8 is tested by no mask, because the
        // proxy is read only when a click arrives.
        if (6 == variableId) {
            this.viewModel = (LocalFileListViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else if (2 == variableId) {
            this.proxy = (LocalFileListFragment.ClickProxy) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true marks the change as
        // relevant, which makes the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelEditMode((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        // Only fieldId 0, a change to the whole field, sets a bit; any other property id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditMode(ObservableField<Boolean> ViewModelEditMode, int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            // Taking the flags and clearing them under the lock means a change that arrives during
            // binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LocalFileListViewModel viewModel = this.viewModel;
        boolean viewModelEditModeGetUnboxed = false;
        boolean viewModelSubtitleNotEmpty = false;
        String viewModelSubtitleGet = null;
        CSItemBindingAdapter<FileVo, BaseViewHolder> viewModelAdapter = null;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;

        if ((dirtyFlags & 0x17L) != 0L) {
            // The adapter and decoration are plain fields with no observer, so they are read again
            // only when the view model is replaced or on the initial pass.
            if ((dirtyFlags & 0x14L) != 0L && viewModel != null) {
                // read viewModel.adapter
                viewModelAdapter = viewModel.adapter;
                // read viewModel.itemDecoration
                viewModelItemDecoration = viewModel.itemDecoration;
            }
            if ((dirtyFlags & 0x15L) != 0L) {
                ObservableField<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
                // Moves the observer to the current subtitle field, so a replaced view model's old
                // field stops causing rebinds; passing null just unregisters it.
                updateRegistration(0, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
                // For example, null or "" gives length 0 and hides the subtitle, while "abc" gives
                // 3 and shows it.
                viewModelSubtitleNotEmpty = ((viewModelSubtitleGet) != null ? viewModelSubtitleGet.length() : 0) > 0;
            }
            if ((dirtyFlags & 0x16L) != 0L) {
                ObservableField<Boolean> viewModelEditMode = null;
                if (viewModel != null) {
                    // read viewModel.editMode
                    viewModelEditMode = viewModel.getEditMode();
                }
                updateRegistration(1, viewModelEditMode);

                // safeUnbox turns null into false, so a missing view model or an unset editMode
                // hides the bar.
                viewModelEditModeGetUnboxed = ViewDataBinding.safeUnbox(viewModelEditMode != null ? viewModelEditMode.get() : null);
            }
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            ViewBindingAdapters.bindVisible(this.mboundView1, viewModelSubtitleNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            // Only the adapter, a new LinearLayoutManagerFactory and the decoration are passed;
            // every other option is null.
            RecyclerBindingAdapters.bindAdapter(this.mboundView2, viewModelAdapter, new LinearLayoutManagerFactory(), null, null, null, null, null, viewModelItemDecoration, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x16L) != 0L) {
            ViewBindingAdapters.bindVisible(this.mboundView3, viewModelEditModeGetUnboxed);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            ViewBindingAdapters.bindClickWithDebouncing(this.mboundView4, mCallback27);
            ViewBindingAdapters.bindClickWithDebouncing(this.mboundView5, mCallback28);
            ViewBindingAdapters.bindClickWithDebouncing(this.mboundView6, mCallback29);
            ViewBindingAdapters.bindClickWithDebouncing(this.mboundView7, mCallback30);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackArg) {
        switch(callbackId) {
            case 1: {
                LocalFileListFragment.ClickProxy proxy = this.proxy;
                if (proxy != null) {
                    // peek is lazy, so nothing runs until forEach, and then each item is first
                    // unselected and then passed to FileUpdateConsumer with code 3.
                    Stream stream = proxy.getFragment().getViewModel().items.stream().peek(UnselectFile.INSTANCE);
                    LocalFileListFragment fragment = proxy.getFragment();
                    stream.forEach(new FileUpdateConsumer(fragment, 3));
                }
                break;
            }
            case 2: {
                LocalFileListFragment.ClickProxy proxy = this.proxy;
                if (proxy != null) {
                    // Same as case 1, but each item is selected and then passed with code 2.
                    Stream stream = proxy.getFragment().getViewModel().items.stream().peek(SelectFile.INSTANCE);
                    LocalFileListFragment fragment = proxy.getFragment();
                    stream.forEach(new FileUpdateConsumer(fragment, 2));
                }
                break;
            }
            case 3: {
                LocalFileListFragment.ClickProxy proxy = this.proxy;
                // The dialog builder needs a Context, so nothing happens while the fragment has
                // none.
                if (proxy != null && proxy.getFragment().getContext() != null) {
                    // Copies the currently selected items into a new list, and that list is what
                    // the delete listener later receives.
                    List list = (List) proxy.getFragment().getViewModel().items.stream().filter(IsFileSelected.INSTANCE).collect(Collectors.toList());
                    // With nothing selected, a short toast is shown and no dialog is opened.
                    if (list.isEmpty()) {
                        ToastUtils.showShort("\u8bf7\u81f3\u5c11\u9009\u4e2d\u4e00\u9879");
                    } else {
                        Context context = proxy.getFragment().getContext();
                        // The null negative listener makes the cancel button just close the
                        // dialog.
                        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(R.string.tip)
                                .setMessage("\u786e\u5b9a\u6279\u91cf\u5220\u9664\u9009\u4e2d\u7684\u6587\u4ef6?")
                                .setNegativeButton(R.string.str_cancel, null);
                        LocalFileListFragment fragment = proxy.getFragment();
                        builder.setPositiveButton(R.string.sure, new DeleteSelectedFilesListener(list, fragment)).show();
                    }
                }
                break;
            }
            case 4: {
                LocalFileListFragment.ClickProxy proxy = this.proxy;
                if (proxy != null) {
                    // leave edit mode, then refresh the toolbar and the items
                    ObservableField<Boolean> editMode = proxy.getFragment().getViewModel().getEditMode();
                    Boolean off = Boolean.FALSE;
                    // Setting false triggers onChangeViewModelEditMode, so the next pass hides the
                    // edit bar.
                    editMode.set(off);
                    LocalFileListFragment fragment = proxy.getFragment();
                    LocalFileListViewModel model = fragment.getViewModel();
                    // Reads back the value just set, falling back to false if it is null, to
                    // choose the bottom button label.
                    Boolean editModeValue = proxy.getFragment().getViewModel().getEditMode().get();
                    fragment.showBottomButton(model.getEditLabel(editModeValue != null ? editModeValue : off));
                    Stream stream = proxy.getFragment().getViewModel().items.stream();
                    // For each item in turn, FileUpdateConsumer with code 4 runs first through
                    // peek and then code 5 runs in forEach.
                    Stream peeked = stream.peek(new FileUpdateConsumer(proxy.getFragment(), 4));
                    peeked.forEach(new FileUpdateConsumer(proxy.getFragment(), 5));
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subtitle
        flag 1 (0x2L): viewModel.editMode
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): proxy
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
