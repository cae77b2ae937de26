/*
 * Binds the attendance cycle screen: a title text, a wheel listing every AttendanceCycleEnums
 * value, and a save button. Setting the view model, or a change in its attendanceCycle LiveData,
 * sets bits in mDirtyFlags. executeBindings then shows the selected cycle's title, rebuilds the
 * wheel adapter from the enum values, writes wheel selections back into the LiveData, and scrolls
 * the wheel to the current cycle. The button's only listener calls the click proxy's onSave
 * whenever a proxy is set.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.contrarywind.view.WheelView;
import com.melnoro.work.overtime.record.domain.enums.AttendanceCycleEnums;
import com.melnoro.work.overtime.record.domain.vo.AttendanceCycleVo;
import com.melnoro.work.overtime.record.ui.attendance.AttendanceCycleFragment;
import com.melnoro.work.overtime.record.ui.attendance.AttendanceCycleViewModel;

import callback.BindingClickListener;


import java.util.ArrayList;


import adapter.AttendanceCycleWheelAdapter;

public class FragmentAttendanceCycleBindingImpl extends FragmentAttendanceCycleBinding implements BindingClickListener.ClickCallback {

    @NonNull
    public final Button mboundView3;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final WheelView wheelView;
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Pending-work bits: 0x1 means the attendanceCycle LiveData changed, 0x2 the view model was
     * set, 0x8 the click proxy was set, and 0x10 a full rebind is due. The constructor's
     * invalidateAll replaces the starting -1 with 0x10.
     */
    public long mDirtyFlags = -1L;
    public FragmentAttendanceCycleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's four views, the root, title, wheel and button at indexes 0 to 3,
        // before the private constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private FragmentAttendanceCycleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        final LinearLayout bindingSourceLocal = (LinearLayout) bindings[0];
        bindingSourceLocal.setTag(null);
        final Button bindingSourceLocal1 = (Button) bindings[3];
        this.mboundView3 = bindingSourceLocal1;
        this.mboundView3.setTag(null);
        final TextView bindingSourceLocal2 = (TextView) bindings[1];
        this.mboundView1 = bindingSourceLocal2;
        this.mboundView1.setTag(null);
        final WheelView bindingSourceLocal3 = (WheelView) bindings[2];
        this.wheelView = bindingSourceLocal3;
        this.wheelView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 6 and 2 store their value and request a rebind. Id 4 is accepted but stores nothing.
        // Any other id returns false.
        boolean variableSet = true;
        if (6 == variableId) {
            this.mViewModel = (AttendanceCycleViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else if (4 == variableId) {
            AttendanceCycleFragment fragment = (AttendanceCycleFragment) variable;
        }
        else if (2 == variableId) {
            this.mClickProxy = (AttendanceCycleFragment.ClickProxy) variable;
            synchronized(this) {
                // 0x8 is outside the 0x13 mask, since the proxy is only read when the button is
                // clicked.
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
        // Only the LiveData in slot 0 is observed; its change sets 0x1 and returns true so that a
        // rebind is scheduled.
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData viewModelAttendanceCycle = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<AttendanceCycleEnums> viewModelAttendanceCycle = null;
        String viewModelAttendanceCycleGetValueTitle = null;
        AttendanceCycleEnums viewModelAttendanceCycleGetValue = null;
        AttendanceCycleViewModel viewModel = mViewModel;

        // Runs when the LiveData changed, the view model was set or a full rebind is due (0x1,
        // 0x2, 0x10). A null view model leaves the LiveData, its value and the title all null.
        if ((dirtyFlags & 0x13L) != 0) {


                if (viewModel != null) {
                    // read viewModel.attendanceCycle
                    viewModelAttendanceCycle = viewModel.getAttendanceCycle();
                }
                // Observes the current attendanceCycle LiveData in slot 0, or stops observing when
                // there is none.
                updateLiveDataRegistration(0, viewModelAttendanceCycle);


                if (viewModelAttendanceCycle != null) {
                    // read viewModel.attendanceCycle.getValue()
                    viewModelAttendanceCycleGetValue = viewModelAttendanceCycle.getValue();
                }


                if (viewModelAttendanceCycleGetValue != null) {
                    // read viewModel.attendanceCycle.getValue().getTitle()
                    viewModelAttendanceCycleGetValueTitle = viewModelAttendanceCycleGetValue.getTitle();
                }
        }
        // The save button's listener is attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelAttendanceCycleGetValueTitle);

            WheelView cycleWheelView = this.wheelView;
            // The wheel is set up again on every pass through this block: not cyclic, three
            // visible rows, and an adapter holding one AttendanceCycleVo per enum constant in
            // declaration order.
            cycleWheelView.setCyclic(false);
            cycleWheelView.setItemsVisibleCount(3);
            AttendanceCycleEnums[] cycles = AttendanceCycleEnums.values();
            ArrayList list = new ArrayList<>(cycles.length);
            for (int i = 0; i < cycles.length; i++) {
                AttendanceCycleEnums cycle = cycles[i];
                list.add(new AttendanceCycleVo(cycle));
            }
            cycleWheelView.setAdapter(new AttendanceCycleWheelAdapter(list));
            final MutableLiveData<AttendanceCycleEnums> selectedCycle = viewModelAttendanceCycle;
            // Wheel index i maps back to values()[i], which matches the adapter because both
            // follow values() order. The chosen constant is written into the LiveData captured at
            // bind time.
            cycleWheelView.setOnItemSelectedListener(index -> selectedCycle.setValue(AttendanceCycleEnums.values()[index]));
            // cycle numbers start at 1, wheel positions at 0
            if (viewModelAttendanceCycleGetValue != null) {
                // For example, a cycle whose getNo() is 2 selects wheel position 1, the second
                // row. With no selected value the wheel keeps its current position.
                this.wheelView.setCurrentItem(viewModelAttendanceCycleGetValue.getNo() - 1);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The single listener reports id 1 and the id is not checked, so any click here calls
        // onSave on the proxy if one is set.
        AttendanceCycleFragment.ClickProxy clickProxy = mClickProxy;
        if (clickProxy != null) {
            clickProxy.onSave();
        }
    }

}
