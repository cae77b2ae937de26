/*
 * Binds the local-file selection screen: a title text, a path text hidden when the path is empty,
 * a clickable frame that navigates up, and a RecyclerView whose adapter and decoration come from
 * the view model. The view model's title and path ObservableFields are registered in slots 0 and
 * 1, so a change to either reaches onFieldChange, which sets a dirty bit. setVariable sets bits
 * for new variables. executeBindings reads and clears the mask under the lock and pushes only the
 * values whose bits are set.
 */
package com.melnoro.work.overtime.record.databinding;

import app.binding.ViewBindingAdapters;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.peldetro.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnoro.work.overtime.record.domain.vo.FileVo;
import com.melnoro.work.overtime.record.state.SharedViewModel;
import com.melnoro.work.overtime.record.ui.localfile.LocalFileListSelectFragment;
import com.melnoro.work.overtime.record.ui.localfile.LocalFileListSelectViewModel;

import ui.recycler.RecyclerBindingAdapters;
import ui.recycler.LinearLayoutManagerFactory;

import callback.BindingClickListener;

public class FragmentFileVoSelectBindingImpl extends FragmentFileVoSelectBinding implements BindingClickListener.ClickCallback {

    /**
     * Bits are 1 for title changed, 2 for path changed, 4 for a new view model, 16 for a new click
     * proxy and 32 for a full rebind. executeBindings tests ORs of these; for example, 37 = 32|4|1
     * for the title.
     */
    public long mDirtyFlags = -1;

    @Nullable
    public final View.OnClickListener mCallback7;

    @NonNull
    public final AppCompatTextView mboundView1;

    @NonNull
    public final FrameLayout mboundView2;

    @NonNull
    public final AppCompatTextView mboundView3;

    public FragmentFileVoSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five mapped views: 0 is the root FrameLayout, 1 the title text, 2 the
        // clickable frame, 3 the path text, and 4 the RecyclerView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private FragmentFileVoSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 2, (RecyclerView) bindings[4]);

        ((FrameLayout) bindings[0]).setTag((Object) null);

        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag((Object) null);

        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag((Object) null);

        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag((Object) null);

        this.recyclerView.setTag((Object) null);

        setRootTag(root);

        // _internalCallbackOnClick does not check source id 1, since this is the only callback.
        this.mCallback7 = new BindingClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        CSItemBindingAdapter<FileVo, BaseViewHolder> recyclerBindingItems;
        RecyclerView.ItemDecoration itemDecoration;
        String textViewString;
        String obFieldText;
        boolean booleanEmpty;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The view model is read once, so every value in this pass comes from the same instance. A
        // null view model leaves every value null or false.
        LocalFileListSelectViewModel vm = this.viewModel;
        // The mask 39 = 32|4|2|1 skips the view model reads when only bit 16 (the click proxy) is
        // set, because nothing here depends on it.
        if ((39 & dirtyFlags) != 0) {
            if ((37 & dirtyFlags) != 0) {
                ObservableField<String> textString = vm != null ? vm.getTitle() : null;
                // Registering slot 0 swaps the observed field: the old title field stops reporting
                // and the new one, if not null, starts, so later title edits set bit 1.
                updateRegistration(0, textString);
                if (textString != null) {
                    textViewString = textString.get();
                } else {
                    textViewString = null;
                }
            } else {
                textViewString = null;
            }
            // The adapter and decoration are plain fields, not observables, so they refresh only
            // on a new view model or a full rebind (mask 36 = 32|4).
            if ((36 & dirtyFlags) == 0 || vm == null) {
                itemDecoration = null;
                recyclerBindingItems = null;
            } else {
                recyclerBindingItems = vm.adapter;
                itemDecoration = vm.itemDecoration;
            }
            if ((38 & dirtyFlags) != 0) {
                ObservableField<String> obFieldText2 = vm != null ? vm.getPath() : null;
                updateRegistration(1, obFieldText2);
                if (obFieldText2 != null) {
                    obFieldText = obFieldText2.get();
                } else {
                    obFieldText = null;
                }
                // This is true when the path has at least one character. For example, "abc" gives
                // 3 > 0, so the path text is shown; a null or empty path gives 0 and hides it.
                booleanEmpty = (obFieldText != null ? obFieldText.length() : 0) > 0;
            } else {
                obFieldText = null;
                booleanEmpty = false;
            }
        } else {
            recyclerBindingItems = null;
            booleanEmpty = false;
            textViewString = null;
            obFieldText = null;
            itemDecoration = null;
        }
        if ((32 & dirtyFlags) != 0) {
            // The click binding is attached only on a full rebind. The proxy is read at click
            // time, so bit 16 needs no re-attach.
            ViewBindingAdapters.bindClickWithDebouncing(this.mboundView2, this.mCallback7);
        }
        if ((37 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, textViewString);
        }
        if ((dirtyFlags & 38) != 0) {
            ViewBindingAdapters.bindVisible(this.mboundView3, booleanEmpty);
            TextViewBindingAdapter.setText(this.mboundView3, obFieldText);
        }
        if ((dirtyFlags & 36) != 0) {
            // This runs only for bit 32 or 4, so title or path changes do not rebind the list. A
            // new LinearLayoutManagerFactory is created on each such pass.
            RecyclerBindingAdapters.bindAdapter(this.recyclerView, recyclerBindingItems, new LinearLayoutManagerFactory(), null, null, null, null, null, itemDecoration, null, null, null, null, null, null, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone satisfies every mask in executeBindings, so all views are refreshed.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the title and 1 for the
        // path.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelPath((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        // fieldId 0 means the field's whole value changed. Any other id returns false, so the base
        // class requests no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelPath(ObservableField<String> viewModelPath, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 5 (the shared view model) is accepted but not stored or flagged. For the stored
        // variables, notifyPropertyChanged and requestRebind schedule executeBindings with the new
        // bit set.
        if (6 == variableId) {
            this.viewModel = (LocalFileListSelectViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
            return true;
        } else if (5 == variableId) {
            SharedViewModel tvm = (SharedViewModel) variable;
            return true;
        } else if (2 != variableId) {
            return false;
        } else {
            this.clickProxy = (LocalFileListSelectFragment.ClickProxy) variable;
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
            return true;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        LocalFileListSelectFragment.ClickProxy clickProxy2 = this.clickProxy;
        // A click before clickProxy is set does nothing.
        if (clickProxy2 != null) {
            LocalFileListSelectFragment fragment = clickProxy2.getFragment();
            NavHostFragment.findNavController(fragment).navigateUp();
        }
    }
}
