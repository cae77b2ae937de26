/*
 * Keeps the text input sheet's views in step with an input view model and a shared view model
 * through bit flags in mDirtyFlags. setVariable and the LiveData change callbacks set bits and
 * request a rebind. executeBindings then takes and clears the flags under the lock and updates
 * only the views whose bits are set. The edit field writes back through textInverseListener, and
 * taps arrive through BindingClickListener at _internalCallbackOnClick, which reads the click
 * handler at tap time. The constructor must end with invalidateAll so that the first pass attaches
 * every listener and binds every view.
 */
package com.melnoro.work.overtime.record.databinding;

import app.binding.ViewBindingAdapters;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.work.overtime.record.domain.event.TextEvent;

import com.melnoro.work.overtime.record.state.SharedViewModel;
import com.melnoro.work.overtime.record.ui.input.InputTextFragment;
import com.melnoro.work.overtime.record.ui.input.InputTextViewModel;

import callback.BindingClickListener;

import java.util.Objects;

/**
 * Binds the text input sheet. The view model's title is shown as the heading, its name is edited
 * two-way, and taps on the root, container and hint view reach onClick as source ids 1, 2 and 3.
 */
public class FragmentInputTextBindingImpl extends FragmentInputTextBinding implements BindingClickListener.ClickCallback {
    /**
     * Writes each edit back to the view model's name, and a null view model or name drops the
     * edit. The change comes back as bit 0x2, and TextViewBindingAdapter.setText leaves equal text
     * alone, so the round trip does not loop.
     */
    public InverseBindingListener textInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String editTextValue = TextViewBindingAdapter.getTextString(editText);
            InputTextViewModel viewModelObject = inputTextViewModel;
            boolean viewModelJavaLangObjectNull = (viewModelObject) != null;
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> titleData = viewModelObject.getName();
                boolean titleDataJavaLangObjectNull = (titleData) != null;
                if (titleDataJavaLangObjectNull) {
                    titleData.setValue(((String) (editTextValue)));
                }
            }
        }
    };
    /**
     * Pending work as bits: 0x1 name, 0x2 title, 0x4 hint, 0x8 input type and 0x10 keyboard flag
     * (LiveData ids 0 to 4), then 0x20 input view model, 0x40 shared view model, 0x80 click
     * handler and 0x100 full rebind. It starts with all bits set, and the constructor's
     * invalidateAll narrows it to 0x100. The methods here read and write it only inside
     * synchronized (this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView hintView;
    @NonNull
    public final EditText editText;
    /**
     * These listeners are created once in the constructor and are attached to their views only
     * when bit 0x100 is set.
     */
    @Nullable
    public final View.OnClickListener rootClickListener;
    @Nullable
    public final View.OnClickListener containerClickListener;
    @Nullable
    public final View.OnClickListener confirmClickListener;

    public FragmentInputTextBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Six views are mapped into bindings, with bindings[0] being the root FrameLayout and the
        // rest in the order the private constructor reads them.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, null));
    }

    private FragmentInputTextBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Five local fields are reserved, one for each LiveData that executeBindings watches, ids
        // 0 to 4.
        super(dataBindingComponent, view, 5);
        ((FrameLayout) (bindings[0])).setTag(null);
        this.rootLayout = ((ConstraintLayout) (bindings[1]));
        this.rootLayout.setTag(null);
        this.containerLayout = ((LinearLayout) (bindings[2]));
        this.containerLayout.setTag(null);
        this.titleView = ((AppCompatTextView) (bindings[3]));
        this.titleView.setTag(null);
        this.hintView = ((AppCompatTextView) (bindings[4]));
        this.hintView.setTag(null);
        this.editText = ((EditText) (bindings[5]));
        this.editText.setTag(null);
        // 初始化绑定关系
        setRootTag(view);
        // listeners
        this.rootClickListener = new BindingClickListener(this, 1);
        this.containerClickListener = new BindingClickListener(this, 2);
        this.confirmClickListener = new BindingClickListener(this, 3);
        // The listeners above must exist before this call, because the pass it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handledVariable;
        handledVariable = true;
        // Each accepted id (6 input view model, 5 shared view model, 2 click handler) stores the
        // variable, sets its own bit and requests a rebind. Any other id returns false and changes
        // nothing.
        if (6 == variableId) {
            this.inputTextViewModel = (InputTextViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        } else if (5 == variableId) {
            this.sharedViewModel = (SharedViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        } else if (2 == variableId) {
            // Bit 0x80 is tested by no mask in executeBindings, because _internalCallbackOnClick
            // reads clickHandler when the tap happens and no view depends on it.
            this.clickHandler = (InputTextFragment.ClickProxy) variable;
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        } else {
            handledVariable = false;
        }
        return handledVariable;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags in one locked step means a change that lands during this
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        InputTextViewModel vm = this.inputTextViewModel;
        SharedViewModel sharedViewModel = this.sharedViewModel;
        String vmNameValue = null;
        String vmTitleValue = null;
        String vmHintValue = null;
        int vmInputTypeValue = 0;
        LiveData<String> vmName;
        LiveData<String> vmTitle;
        LiveData<String> vmHint;
        LiveData<Integer> vmInputType;
        // 0x12f covers the four view model LiveData bits, a new view model (0x20) and a full
        // rebind (0x100). Each inner mask is 0x120 plus one LiveData bit. For example, a title
        // change (0x2) re-reads only the title, while a new view model re-reads all four.
        if ((dirtyFlags & 0x12fL) != 0L) {
            if ((dirtyFlags & 0x121L) != 0L) {
                if (vm != null) {
                    vmName = vm.getName();
                } else {
                    vmName = null;
                }
                // Points local field 0 at the current name LiveData. Passing null, when there is
                // no view model, stops watching the previous one.
                updateLiveDataRegistration(0, vmName);
                if (vmName != null) {
                    vmNameValue = vmName.getValue();
                }
            }
            if ((dirtyFlags & 0x122L) != 0L) {
                if (vm != null) {
                    vmTitle = vm.getTitle();
                } else {
                    vmTitle = null;
                }
                updateLiveDataRegistration(1, vmTitle);
                if (vmTitle != null) {
                    vmTitleValue = vmTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x124L) != 0L) {
                if (vm != null) {
                    vmHint = vm.getHint();
                } else {
                    vmHint = null;
                }
                updateLiveDataRegistration(2, vmHint);
                if (vmHint != null) {
                    vmHintValue = vmHint.getValue();
                }
            }
            if ((dirtyFlags & 0x128L) != 0L) {
                if (vm != null) {
                    vmInputType = vm.getInputType();
                } else {
                    vmInputType = null;
                }
                updateLiveDataRegistration(3, vmInputType);
                // safeUnbox turns a missing LiveData or a null value into 0, and that 0 is then
                // handed to setInputType.
                vmInputTypeValue = ViewDataBinding.safeUnbox(vmInputType != null ? vmInputType.getValue() : null);
            }
        }
        boolean sharedViewModelShowKeyboardValue = false;
        LiveData<Boolean> sharedViewModelShowKeyboard;
        // 0x150 is the keyboard flag, a new shared view model, or a full rebind.
        if ((dirtyFlags & 0x150L) != 0L) {
            if (sharedViewModel != null) {
                sharedViewModelShowKeyboard = sharedViewModel.getShowKeyboard();
            } else {
                sharedViewModelShowKeyboard = null;
            }
            updateLiveDataRegistration(4, sharedViewModelShowKeyboard);
            // A null shared view model, LiveData or value reads as false.
            sharedViewModelShowKeyboardValue = ViewDataBinding.safeUnbox(
                    sharedViewModelShowKeyboard != null ? sharedViewModelShowKeyboard.getValue() : null);
        }
        if ((dirtyFlags & 0x100L) != 0L) {
            this.rootLayout.setOnClickListener(this.rootClickListener);
            this.containerLayout.setOnClickListener(this.containerClickListener);
            ViewBindingAdapters.bindClickWithDebouncing(this.hintView, this.confirmClickListener);
            // Only the inverse listener is given; the before, on and after text callbacks are
            // null. Each edit therefore reaches textInverseListener.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, textInverseListener);
        }
        if ((dirtyFlags & 0x122L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, vmTitleValue);
        }
        if ((dirtyFlags & 0x150L) != 0L) {
            EditText editText = this.editText;
            // A false flag leaves the keyboard as it is, because nothing in this pass hides it.
            if (sharedViewModelShowKeyboardValue) {
                // The focus request and showSoftInput run 100 ms later through the field's
                // postDelayed, not inside this binding pass.
                editText.postDelayed(() -> {
                    editText.requestFocus();
                    ((InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, 0);
                }, 100L);
            }
        }
        if ((dirtyFlags & 0x128L) != 0L) {
            this.editText.setInputType(vmInputTypeValue);
        }
        if ((dirtyFlags & 0x124L) != 0L) {
            this.editText.setHint(vmHintValue);
        }
        if ((dirtyFlags & 0x121L) != 0L) {
            // The selection length is read after setText, so a shorter text never leaves the
            // cursor past the end.
            TextViewBindingAdapter.setText(this.editText, vmNameValue);
            EditText editText = this.editText;
            Editable text = editText.getText();
            // keep the cursor at the end of the text
            Selection.setSelection(text, text.length());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (((mDirtyFlags) != 0)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than adding to them. 0x100 alone is enough, because
            // every mask tested in executeBindings includes it.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the ones given to updateLiveDataRegistration: 0 name, 1 title, 2 hint, 3
        // input type, 4 keyboard flag. An unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeVmName((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeVmTitle((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeVmHint((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeVmInputType((MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onChangeSharedViewModelShowKeyboard((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * For field id 0 it sets bit 0x1 and returns true, which lets the base class request a rebind;
     * other field ids change nothing. The four handlers below follow the same pattern with bits
     * 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeVmName(MutableLiveData<String> vmName, int fieldId) {
        boolean result = false;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return result;
    }

    private boolean onChangeVmTitle(MutableLiveData<String> vmTitle, int fieldId) {
        boolean result = false;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
        }
        return result;
    }

    private boolean onChangeVmHint(MutableLiveData<String> vmHint, int fieldId) {
        boolean result = false;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
        }
        return result;
    }

    private boolean onChangeVmInputType(MutableLiveData<Integer> vmInputType, int fieldId) {
        boolean result = false;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                return true;
        }
        return result;
    }

    private boolean onChangeSharedViewModelShowKeyboard(MutableLiveData<Boolean> sharedViewModelShowKeyboard, int fieldId) {
        boolean result = false;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return result;
    }

    // callback impls: 1 = root layout, 2 = container layout, 3 = confirm view
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // With no click handler bound, every tap is ignored.
        switch (sourceId) {
            case 1: {
                InputTextFragment.ClickProxy click = clickHandler;
                if (click != null) {
                    click.dismissAndNavigateUp();
                }
                break;
            }
            // Tap handling stops at the null check. Still, giving the container a listener makes
            // it clickable, so a tap inside it is consumed there instead of reaching the root's
            // dismiss.
            case 2: {
                InputTextFragment.ClickProxy click = clickHandler;
                if (click != null) {
                    Objects.requireNonNull(click);
                }
                break;
            }
            // The entered name and the target are read from the fragment's own vm, and the event
            // goes to its sm, not to this binding's variables.
            case 3: {
                InputTextFragment.ClickProxy click = clickHandler;
                if (click != null) {
                    InputTextFragment fragment = click.getFragment();
                    UnPeekLiveData<TextEvent> textEvent = fragment.sm.getTextEvent();
                    // String.valueOf turns a null text or target into the text "null".
                    String title = String.valueOf(fragment.vm.getName().getValue());
                    String target = String.valueOf(click.getFragment().vm.getTarget().getValue());
                    // The event is set before dismissAndNavigateUp, so it is already held when the
                    // sheet closes.
                    textEvent.setValue(new TextEvent(title, target));
                    click.dismissAndNavigateUp();
                }
                break;
            }
        }
    }
}
