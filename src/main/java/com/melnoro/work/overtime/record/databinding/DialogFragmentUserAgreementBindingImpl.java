/*
 * Binds the user agreement dialog: a tip text with clickable spans, a check box two-way bound to
 * the view model's agreementChecked observable, and three clickable views routed through
 * BindingClickListener into _internalCallbackOnClick. setVariable and the observable's change
 * callback set bits in mDirtyFlags and request a rebind; executeBindings takes and clears those
 * bits under the lock, then updates only the views those bits cover. Clicks read mClickProxy when
 * they happen and act through the proxied dialog fragment and its SharedViewModel; with no proxy
 * set, clicks do nothing.
 */
package com.melnoro.work.overtime.record.databinding;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.melnoro.work.overtime.record.R;
import com.melnoro.work.overtime.record.state.SharedViewModel;
import com.melnoro.work.overtime.record.ui.agreement.UserAgreementDialog;
import com.melnoro.work.overtime.record.ui.agreement.UserAgreementViewModel;

import callback.BindingClickListener;

import span.PrivacyPolicyClickListener;
import span.UserAgreementClickListener;

public class DialogFragmentUserAgreementBindingImpl extends DialogFragmentUserAgreementBinding implements BindingClickListener.ClickCallback {

    /**
     * Tip text view; its text and, when allowed, its link movement method are set when bit 0x2 or
     * 0x10 is dirty.
     */
    @NonNull
    public final AppCompatTextView mboundView1;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final AppCompatCheckBox mboundView3;
    @NonNull
    public final AppCompatTextView mboundView4;
    @NonNull
    public final AppCompatTextView mboundView5;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    // Writes the check box state back to viewModel.getAgreementChecked()
    public InverseBindingListener mboundView3androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = DialogFragmentUserAgreementBindingImpl.this.mboundView3.isChecked();
            UserAgreementViewModel viewModel = DialogFragmentUserAgreementBindingImpl.this.mViewModel;
            // Without a bound view model, a user toggle changes only the check box and is not
            // stored anywhere.
            if (viewModel != null) {
                ObservableField<Boolean> viewModelIsChecked = viewModel.getAgreementChecked();
                if (viewModelIsChecked != null) {
                    viewModelIsChecked.set(checked);
                }
            }
        }
    };

    /**
     * Bits: 0x1 agreementChecked changed, 0x2 view model set, 0x8 click proxy set, 0x10 full
     * invalidate; -1 at start keeps hasPendingBindings true until the first executeBindings.
     */
    public long mDirtyFlags = -1;

    public DialogFragmentUserAgreementBindingImpl(
        @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: bindings[0] is the root FrameLayout and bindings[1] to [5] are the
        // views kept in the mboundView fields.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private DialogFragmentUserAgreementBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // One local field slot. Slot 0 watches viewModel.getAgreementChecked().
        super(bindingComponent, root, 1);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatCheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Source ids 1, 2 and 3 select the cases of _internalCallbackOnClick; these listeners go
        // on mboundView2, mboundView4 and mboundView5 respectively.
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        invalidateAll();
    }

    /**
     * Invalidates any left over bindings and requests a new rebind on the next frame.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough because every mask tested in executeBindings includes it, so
            // the tip, the check box and all listeners are rebound.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each accepted id stores its field, sets its dirty bit, notifies property observers of
        // that id and requests a rebind; a value of the wrong type throws ClassCastException.
        if (6 == variableId) {
            this.mViewModel = (UserAgreementViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        } else if (5 == variableId) {
            // the layout does not read the shared view model; only its type is checked
            SharedViewModel sharedViewModel = (SharedViewModel) variable;
        } else if (2 == variableId) {
            this.mClickProxy = (UserAgreementDialog.UserAgreementClickProxy) variable;
            synchronized (this) {
                // No branch of executeBindings tests 0x8; the click handlers read mClickProxy when
                // a click happens, so setting the proxy needs no view update.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 returns false, so the binding is not marked dirty.
        switch (localFieldId) {
            case 0: {
                // Slot 0 is registered to viewModel.getAgreementChecked() in executeBindings.
                return onChangeViewModelIsChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsChecked, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true marks the change as relevant; the 0x1 bit then makes executeBindings
            // reread the observable and reset the check box.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock lets changes that arrive during the bind
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserAgreementViewModel viewModel = mViewModel;
        // 0x13 covers the view model, its agreementChecked observable and a full invalidate. For
        // example, if only the observable changed (dirty 0x1), this mask matches but 0x12 does
        // not, so the tip is neither rebuilt nor set again while the check box is reread and set.
        long viewModelFlags = dirtyFlags & 0x13L;
        boolean linkMovementEnabled = false;
        CharSequence viewModelTip;
        boolean viewModelIsCheckedValue;

        if (viewModelFlags != 0) {
            // The tip is rebuilt only when the view model or everything is dirty; with no view
            // model it becomes null and the movement method is left alone.
            if ((dirtyFlags & 0x12L) != 0 && viewModel != null) {
                linkMovementEnabled = viewModel.getChecked();
                // tip text with clickable links to the user agreement and the privacy policy
                int linkColor = Utils.getApp().getColor(R.color.colorAccent);
                viewModelTip = new SpanUtils()
                        .append("\u4e3a\u4e86\u66f4\u597d\u7684\u4e3a\u60a8\u63d0\u4f9b\u670d\u52a1\uff0c\u8bf7\u60a8\u4ed4\u7ec6\u9605\u8bfb")
                        .append("\u300a\u7528\u6237\u534f\u8bae\u300b")
                        .setClickSpan(new UserAgreementClickListener(viewModel))
                        .setForegroundColor(linkColor)
                        .append("\u548c")
                        .append("\u300a\u9690\u79c1\u653f\u7b56\u300b")
                        .setClickSpan(new PrivacyPolicyClickListener(viewModel))
                        .setForegroundColor(linkColor)
                        .append("\u3002")
                        .create();
            } else {
                linkMovementEnabled = false;
                viewModelTip = null;
            }
            ObservableField<Boolean> viewModelIsChecked;
            if (viewModel != null) {
                viewModelIsChecked = viewModel.getAgreementChecked();
            } else {
                viewModelIsChecked = null;
            }
            // Moves slot 0's listener to the current view model's observable and drops the old
            // one; a null observable leaves slot 0 unregistered.
            updateRegistration(0, viewModelIsChecked);
            // safeUnbox turns a missing observable or a null value into false, so the check box is
            // cleared.
            viewModelIsCheckedValue = ViewDataBinding.safeUnbox(viewModelIsChecked != null ? viewModelIsChecked.get() : null);
        } else {
            viewModelIsCheckedValue = false;
            viewModelTip = null;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The movement method makes the click spans respond to taps; it is set only when
            // getChecked returns true, and nothing here ever removes it.
            if (linkMovementEnabled) {
                this.mboundView1.setMovementMethod(LinkMovementMethod.getInstance());
            }
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTip);
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers; later
        // variable or observable changes do not reattach them.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            // The inverse listener makes user taps write back into viewModel.getAgreementChecked().
            CompoundButtonBindingAdapter.setListeners(this.mboundView3, null, mboundView3androidCheckedAttrChanged);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
        }
        if (viewModelFlags != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelIsCheckedValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // toggles the agreement check box
                UserAgreementDialog.UserAgreementClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    // The toggle reads and writes the observable of the dialog's own view model,
                    // not mViewModel; when that is the bound view model, the write reaches
                    // onFieldChange slot 0 and the check box is rebound.
                    UserAgreementDialog dialog = clickProxy.getFragment();
                    ObservableField<Boolean> isChecked = dialog.getViewModel().getAgreementChecked();
                    Boolean checked = clickProxy.getFragment().getViewModel().getAgreementChecked().get();
                    isChecked.set(!checked);
                }
                break;
            }
            case 2: {
                // the user declined the agreement
                UserAgreementDialog.UserAgreementClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    SharedViewModel sharedViewModel = clickProxy.getFragment().mSharedViewModel;
                    // Declining closes the app (MainActivity finishes on this request).
                    sharedViewModel.getActivityUnPeekEvent().setValue(Boolean.TRUE);
                }
                break;
            }
            case 3: {
                // the user confirmed; only allowed once the check box is ticked
                UserAgreementDialog.UserAgreementClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    UserAgreementDialog dialog = clickProxy.getFragment();
                    Boolean checked = dialog.getViewModel().getAgreementChecked().get();
                    // The stored value is unboxed here; while it is false the toast is shown and
                    // the dialog stays open.
                    if (!checked) {
                        ToastUtils.showShort("\u4f60\u9700\u8981\u540c\u610f\u597d\u597d\u8bb0\u52a0\u73ed\u9690\u79c1\u534f\u8bae\u624d\u80fd\u7ee7\u7eed\u4f7f\u7528\u6211\u4eec\u7684\u4ea7\u54c1\u548c\u670d\u52a1");
                    } else {
                        // The flag is set before navigateUp closes the dialog, so observers of
                        // isShowUserAgreement receive false as the dialog goes away.
                        SharedViewModel sharedViewModel = clickProxy.getFragment().mSharedViewModel;
                        sharedViewModel.isShowUserAgreement().setValue(Boolean.FALSE);
                        UserAgreementDialog dialogToClose = clickProxy.getFragment();
                        NavHostFragment.findNavController(dialogToClose).navigateUp();
                    }
                }
                break;
            }
        }
    }
}
