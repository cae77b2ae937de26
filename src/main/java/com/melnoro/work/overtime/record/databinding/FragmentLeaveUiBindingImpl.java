/*
 * Binds a leave-entry screen's views to a LeaveUIViewModel, a WorkerHoursViewModel and a
 * LeaveUIFragment, and turns clicks on three rows into events on the fragment's SharedViewModel.
 * setVariable and the change callbacks only store inputs and record what changed as bits in
 * mDirtyFlags, then request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose inputs changed. Bits 0x1 to 0x200 stand for observed local fields
 * 0 to 9, 0x400 to 0x2000 for the four variables, and 0x4000 for a full refresh. Clicks arrive
 * through BindingClickListener with a source id and are handled in _internalCallbackOnClick, which
 * reads mListener at click time.
 */
package com.melnoro.work.overtime.record.databinding;

import app.binding.ViewBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.peldetro.brvahbinding.CSItemBindingAdapter;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.kunminx.architecture.widget.SegmentedGroup;
import com.loper7.date_time_picker.DateTimePicker;
import com.melnoro.work.overtime.record.BR;
import com.melnoro.work.overtime.record.R;
import com.melnoro.work.overtime.record.base.BaseBindingViewModel;
import com.melnoro.work.overtime.record.domain.enums.LeaveType;
import com.melnoro.work.overtime.record.domain.enums.PageEventEnums;
import com.melnoro.work.overtime.record.domain.event.LeaveTypeEvent;
import com.melnoro.work.overtime.record.domain.event.OpenTextEvent;
import com.melnoro.work.overtime.record.domain.vo.LeaveSalaryTypeVo;
import com.melnoro.work.overtime.record.state.SharedViewModel;
import com.melnoro.work.overtime.record.ui.work.LeaveUIFragment;
import com.melnoro.work.overtime.record.ui.work.LeaveUIViewModel;
import com.melnoro.work.overtime.record.ui.work.WorkerHoursViewModel;

import ui.recycler.GridLayoutManagerFactory;
import ui.recycler.RecyclerBindingAdapters;

import callback.BindingClickListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Implements ClickCallback so the three BindingClickListener instances made in the constructor can
 * route their clicks back here, each tagged with its own source id.
 */
public class FragmentLeaveUiBindingImpl extends FragmentLeaveUiBinding implements BindingClickListener.ClickCallback {

    /**
     * Maps the two radio-button view ids to slots 11 and 12 of the bindings array, so mapBindings
     * can place those views there; the constructor hands both to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_select_1, 11);
        sViewsWithIds.put(R.id.tv_select_2, 12);
    }
    // variables
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout llLeaveRoot;
    /**
     * Despite its name, this view is filled with the view model's remark text in executeBindings.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLeaveTypeValue;
    /**
     * Shows the display name from the current LeaveType's getZhName, or empty text when there is
     * no leave type.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLeaveTypeLabel;
    /**
     * Shows the end hour and end minute joined with two fixed unit strings.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLeaveDurationLabel;
    @NonNull
    public final SegmentedGroup segmentedGroup;
    /**
     * Visible only while the selected index in the view model is 0.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Visible only while the selected index is 1; it also receives the start time, display type
     * and change callback.
     */
    @NonNull
    public final com.loper7.date_time_picker.DateTimePicker dateTimePicker;
    @NonNull
    public final LinearLayout llSalaryType;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSalaryType;
    @NonNull
    public final LinearLayout llRemark;
    // listeners
    @Nullable
    public final View.OnClickListener leaveTypeClickListener;
    /**
     * Source id 3; posts an OpenTextEvent carrying the current remark.
     */
    @Nullable
    public final View.OnClickListener remarkClickListener;
    /**
     * Source id 2; asks the shared model to open the salary-type sheet.
     */
    @Nullable
    public final View.OnClickListener salaryTypeClickListener;

    /**
     * mapBindings collects the views under root into a 13-slot array, covering indices 0 to 12,
     * with sViewsWithIds supplying the two untagged radio buttons.
     */
    public FragmentLeaveUiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentLeaveUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of observed local fields, matching ids 0 to 9 handled in onFieldChange.
        super(bindingComponent, root, 10
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Each bound view is fetched from its fixed slot and has its tag cleared once it has been
        // looked up; the root at slot 0 is handled the same way just above.
        this.llLeaveRoot = (android.widget.LinearLayout) bindings[1];
        this.llLeaveRoot.setTag(null);
        this.tvLeaveTypeValue = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.tvLeaveTypeValue.setTag(null);
        this.tvLeaveTypeLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.tvLeaveTypeLabel.setTag(null);
        this.tvLeaveDurationLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.tvLeaveDurationLabel.setTag(null);
        this.segmentedGroup = (SegmentedGroup) bindings[4];
        this.segmentedGroup.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.recyclerView.setTag(null);
        this.dateTimePicker = (com.loper7.date_time_picker.DateTimePicker) bindings[6];
        this.dateTimePicker.setTag(null);
        this.llSalaryType = (LinearLayout) bindings[7];
        this.llSalaryType.setTag(null);
        this.tvSalaryType = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.tvSalaryType.setTag(null);
        this.llRemark = (LinearLayout) bindings[9];
        this.llRemark.setTag(null);
        // Links the root view to this binding so the root can later be resolved back to it.
        setRootTag(root);
        // listeners
        leaveTypeClickListener = new BindingClickListener(this, 1);
        // Ids 1, 2 and 3 select the branch in _internalCallbackOnClick. The listeners are made
        // once here and attached to the rows only on a full refresh.
        remarkClickListener = new BindingClickListener(this, 3);
        salaryTypeClickListener = new BindingClickListener(this, 2);
        // Guarantees that the first executeBindings binds every view, even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is part of every mask tested in executeBindings, so this one bit
                // refreshes all views; assigning it instead of OR-ing is enough because it already
                // covers every other bit.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means work is pending; this binding has no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known variable id stores the variable, marks its bit and asks for a rebind; any
        // other id leaves everything unchanged and returns false. A value of the wrong type makes
        // the cast throw.
        boolean variableSet = true;
        if (4 == variableId) {
            mLeaveUiFragment = (LeaveUIFragment) variable;
            synchronized(this) {
                // 0x400 appears only in the 0x4400 mask, so a new fragment only re-reads and
                // re-attaches the picker's time-changed callback.
                mDirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else if (6 == variableId) {
            mLeaveUiViewModel = (LeaveUIViewModel) variable;
            synchronized(this) {
                // 0x800 is part of every LeaveUIViewModel mask, so a new view model re-reads all
                // of its values and moves every LiveData registration over to it.
                mDirtyFlags |= 0x800L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else if (7 == variableId) {
            mWorkerHoursViewModel = (WorkerHoursViewModel) variable;
            synchronized(this) {
                // 0x1000 is part of the 0x5108 group, so a new WorkerHoursViewModel rebinds the
                // list adapter and the empty-state view.
                mDirtyFlags |= 0x1000L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else if (2 == variableId) {
            mListener = (LeaveUIFragment.EmptyHandler) variable;
            synchronized(this) {
                // No mask in executeBindings tests 0x2000 by itself. The listener only matters
                // when a click arrives, and _internalCallbackOnClick reads mListener at that
                // moment.
                mDirtyFlags |= 0x2000L;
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
        // localFieldId is the slot a LiveData or ObservableInt was registered under in
        // executeBindings. Each slot n sets bit 1 << n, so slot 9 sets 0x200, and an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLeaveUiViewModelRemark((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeLeaveUiViewModelSelectedLeaveId((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeLeaveUiViewModelEndHour((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeWorkerHoursViewModelPage((ObservableInt) object, fieldId);
            case 4 :
                return onChangeLeaveUiViewModelLeaveType((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeLeaveUiViewModelStartHour((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeLeaveUiViewModelStartMinute((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeLeaveUiViewModelEndMinute((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeWorkerHoursViewModelStateLayout((ObservableInt) object, fieldId);
            case 9 :
                return onChangeLeaveUiViewModelSalaryType((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1; returning true tells the caller that a
     * rebind is needed.
     */
    private boolean onChangeLeaveUiViewModelRemark(MutableLiveData LeaveUiViewModelRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeaveUiViewModelSelectedLeaveId(MutableLiveData LeaveUiViewModelSelectedLeaveId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeaveUiViewModelEndHour(MutableLiveData LeaveUiViewModelEndHour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the WorkerHoursViewModel page; its bit 0x8 appears only in the adapter group,
     * 0x5008.
     */
    private boolean onChangeWorkerHoursViewModelPage(androidx.databinding.ObservableInt WorkerHoursViewModelPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeaveUiViewModelLeaveType(MutableLiveData LeaveUiViewModelLeaveType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeaveUiViewModelStartHour(MutableLiveData LeaveUiViewModelStartHour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeaveUiViewModelStartMinute(MutableLiveData LeaveUiViewModelStartMinute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeaveUiViewModelEndMinute(MutableLiveData LeaveUiViewModelEndMinute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is the empty-state layout; its bit 0x100 appears only in the 0x5100 group.
     */
    private boolean onChangeWorkerHoursViewModelStateLayout(androidx.databinding.ObservableInt WorkerHoursViewModelStateLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeaveUiViewModelSalaryType(MutableLiveData LeaveUiViewModelSalaryType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeaveUIFragment leaveUiFragment = mLeaveUiFragment;
        LeaveUIViewModel leaveUiViewModel = mLeaveUiViewModel;
        // Typed as the base class because only its public fields are read below.
        BaseBindingViewModel workerHoursViewModel = mWorkerHoursViewModel;
        // The time callback is reread on a full refresh or when a new fragment is set.
        boolean timeChangedCallbackDirty = (dirtyFlags & 0x4400L) != 0;
        Function1<Long, Unit> leaveUiFragmentTimeChangedCallback = null;
        // Without a fragment the callback stays null, and null is then installed on the picker.
        if (timeChangedCallbackDirty && leaveUiFragment != null) {
            leaveUiFragmentTimeChangedCallback = leaveUiFragment.getCallbacks();
        }
        String leaveUiViewModelRemarkGetValue = null;
        MutableLiveData<Integer> leaveUiViewModelSelectedLeaveId = null;
        boolean recyclerViewVisible = false;
        boolean dateTimePickerVisible = false;
        String leaveUiViewModelDurationText = null;
        String leaveUiViewModelLeaveTypeGetZhName = null;
        long leaveUiViewModelStartDateTime = 0;
        int[] leaveUiViewModelSalaryTypeIds = null;
        String leaveUiViewModelSalaryTypeLeaveSalaryText = null;

        // 0x4af7 combines the full-refresh bit, the view-model bit and every LeaveUIViewModel
        // LiveData bit, and excludes 0x8 and 0x100, which belong to the WorkerHoursViewModel
        // group.
        if ((dirtyFlags & 0x4af7L) != 0) {
            if ((dirtyFlags & 0x4801L) != 0) {
                LiveData<String> leaveUiViewModelRemark = null;
                if (leaveUiViewModel != null) {
                    leaveUiViewModelRemark = leaveUiViewModel.getRemark();
                }
                // Registering again on every pass keeps slot 0 bound to whichever remark LiveData
                // the current view model returns.
                updateLiveDataRegistration(0, leaveUiViewModelRemark);
                if (leaveUiViewModelRemark != null) {
                    leaveUiViewModelRemarkGetValue = leaveUiViewModelRemark.getValue();
                }
            }
            if ((dirtyFlags & 0x4802L) != 0) {
                if (leaveUiViewModel != null) {
                    leaveUiViewModelSelectedLeaveId = leaveUiViewModel.getSelectedLeaveId();
                }
                updateLiveDataRegistration(1, leaveUiViewModelSelectedLeaveId);
                // safeUnbox turns a null index into 0. So with no view model, or an unset value,
                // the list is shown and the picker hidden.
                int selectedIndex = ViewDataBinding.safeUnbox(leaveUiViewModelSelectedLeaveId != null ? leaveUiViewModelSelectedLeaveId.getValue() : null);
                // index 0 shows the list, index 1 the time picker
                recyclerViewVisible = selectedIndex == 0;
                // Any other index, for example 2, hides both views.
                dateTimePickerVisible = selectedIndex == 1;
            }
            if ((dirtyFlags & 0x4884L) != 0) {
                LiveData<Integer> leaveUiViewModelEndHour = null;
                LiveData<Integer> leaveUiViewModelEndMinute = null;
                if (leaveUiViewModel != null) {
                    leaveUiViewModelEndHour = leaveUiViewModel.getEndHour();
                    leaveUiViewModelEndMinute = leaveUiViewModel.getEndMinute();
                }
                updateLiveDataRegistration(2, leaveUiViewModelEndHour);
                updateLiveDataRegistration(7, leaveUiViewModelEndMinute);
                // Example: end hour 2 and end minute 30 give the text 2, the first unit string,
                // 30, then the second unit string. Null values unbox to 0.
                Integer leaveUiViewModelEndHourGetValue = leaveUiViewModelEndHour != null ? leaveUiViewModelEndHour.getValue() : null;
                Integer leaveUiViewModelEndMinuteGetValue = leaveUiViewModelEndMinute != null ? leaveUiViewModelEndMinute.getValue() : null;
                int leaveUiViewModelEndHourGetValueInt = ViewDataBinding.safeUnbox(leaveUiViewModelEndHourGetValue);
                int leaveUiViewModelEndMinuteGetValueInt = ViewDataBinding.safeUnbox(leaveUiViewModelEndMinuteGetValue);
                if (leaveUiViewModel != null) {
                    // Without a view model the text stays null and the label is cleared.
                    leaveUiViewModelDurationText = leaveUiViewModelEndHourGetValueInt + "\u5c0f\u65f6" + leaveUiViewModelEndMinuteGetValueInt + "\u5206\u949f";
                }
            }
            if ((dirtyFlags & 0x4810L) != 0) {
                LiveData<LeaveType> leaveUiViewModelLeaveType = null;
                if (leaveUiViewModel != null) {
                    leaveUiViewModelLeaveType = leaveUiViewModel.getLeaveType();
                }
                updateLiveDataRegistration(4, leaveUiViewModelLeaveType);
                LeaveType leaveUiViewModelLeaveTypeGetValue = null;
                if (leaveUiViewModelLeaveType != null) {
                    leaveUiViewModelLeaveTypeGetValue = leaveUiViewModelLeaveType.getValue();
                }
                if (leaveUiViewModelLeaveTypeGetValue != null) {
                    leaveUiViewModelLeaveTypeGetZhName = leaveUiViewModelLeaveTypeGetValue.getZhName();
                }
            }
            if ((dirtyFlags & 0x4860L) != 0) {
                LiveData<Integer> leaveUiViewModelStartHour = null;
                LiveData<Integer> leaveUiViewModelStartMinute = null;
                if (leaveUiViewModel != null) {
                    leaveUiViewModelStartHour = leaveUiViewModel.getStartHour();
                    leaveUiViewModelStartMinute = leaveUiViewModel.getStartMinute();
                }
                updateLiveDataRegistration(5, leaveUiViewModelStartHour);
                updateLiveDataRegistration(6, leaveUiViewModelStartMinute);
                Integer leaveUiViewModelStartHourGetValue = leaveUiViewModelStartHour != null ? leaveUiViewModelStartHour.getValue() : null;
                Integer leaveUiViewModelStartMinuteGetValue = leaveUiViewModelStartMinute != null ? leaveUiViewModelStartMinute.getValue() : null;
                int leaveUiViewModelStartHourGetValueInt = ViewDataBinding.safeUnbox(leaveUiViewModelStartHourGetValue);
                int leaveUiViewModelStartMinuteGetValueInt = ViewDataBinding.safeUnbox(leaveUiViewModelStartMinuteGetValue);
                if (leaveUiViewModel != null) {
                    // Only hour and minute are replaced. For a start of 9:15 the result is today's
                    // date at 09:15, with the seconds and milliseconds of the current time.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.HOUR_OF_DAY, leaveUiViewModelStartHourGetValueInt);
                    calendar.set(Calendar.MINUTE, leaveUiViewModelStartMinuteGetValueInt);
                    leaveUiViewModelStartDateTime = calendar.getTimeInMillis();
                }
            }
            // The salary type ids are not registered for observation, so they are read again only
            // when the view model changes or on a full refresh.
            if ((dirtyFlags & 0x4800L) != 0 && leaveUiViewModel != null) {
                leaveUiViewModelSalaryTypeIds = leaveUiViewModel.getSalaryTypeIds();
            }
            if ((dirtyFlags & 0x4a00L) != 0) {
                LiveData<LeaveSalaryTypeVo> leaveUiViewModelSalaryType = null;
                if (leaveUiViewModel != null) {
                    leaveUiViewModelSalaryType = leaveUiViewModel.getSalaryType();
                }
                updateLiveDataRegistration(9, leaveUiViewModelSalaryType);
                LeaveSalaryTypeVo leaveUiViewModelSalaryTypeGetValue = null;
                if (leaveUiViewModelSalaryType != null) {
                    leaveUiViewModelSalaryTypeGetValue = leaveUiViewModelSalaryType.getValue();
                }
                if (leaveUiViewModelSalaryTypeGetValue != null) {
                    // With no salary type selected the text stays null and the label is cleared.
                    leaveUiViewModelSalaryTypeLeaveSalaryText = leaveUiViewModelSalaryTypeGetValue.leaveSalaryText();
                }
            }
        }
        ObservableInt workerHoursViewModelStateLayout = null;
        ObservableInt workerHoursViewModelPage = null;
        View.OnClickListener workerHoursViewModelOnClickListener = null;
        RecyclerView.ItemDecoration workerHoursViewModelItemDecoration = null;
        CSItemBindingAdapter workerHoursViewModelAdapter = null;
        // 0x5108 is the WorkerHoursViewModel group: the full-refresh bit, the view-model bit, the
        // empty-state bit and the page bit.
        if ((dirtyFlags & 0x5108L) != 0) {
            if ((dirtyFlags & 0x5100L) != 0) {
                if (workerHoursViewModel != null) {
                    // These are plain public fields. Only stateLayout and page are observed,
                    // through slots 8 and 3.
                    workerHoursViewModelOnClickListener = workerHoursViewModel.onClickListener;
                    workerHoursViewModelStateLayout = workerHoursViewModel.stateLayout;
                }
                updateRegistration(8, workerHoursViewModelStateLayout);
                if (workerHoursViewModelStateLayout != null) {
                    workerHoursViewModelStateLayout.get();
                }
            }
            if ((dirtyFlags & 0x5008L) != 0) {
                if (workerHoursViewModel != null) {
                    workerHoursViewModelItemDecoration = workerHoursViewModel.itemDecoration;
                    workerHoursViewModelPage = workerHoursViewModel.page;
                    workerHoursViewModelAdapter = workerHoursViewModel.adapter;
                }
                // Registering the page lets a page change rebind the adapter with the new value.
                updateRegistration(3, workerHoursViewModelPage);
                if (workerHoursViewModelPage != null) {
                    workerHoursViewModelPage.get();
                }
            }
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // The listeners never change, so they are attached only on a full refresh.
            this.llLeaveRoot.setOnClickListener(leaveTypeClickListener);
            this.llSalaryType.setOnClickListener(salaryTypeClickListener);
            this.llRemark.setOnClickListener(remarkClickListener);
        }
        if ((dirtyFlags & 0x4801L) != 0) {
            // The remark is shown in the value view; it becomes null when there is no view model
            // or remark.
            TextViewBindingAdapter.setText(this.tvLeaveTypeValue, leaveUiViewModelRemarkGetValue);
        }
        if ((dirtyFlags & 0x4810L) != 0) {
            TextViewBindingAdapter.setText(this.tvLeaveTypeLabel, leaveUiViewModelLeaveTypeGetZhName);
        }
        if ((dirtyFlags & 0x4884L) != 0) {
            TextViewBindingAdapter.setText(this.tvLeaveDurationLabel, leaveUiViewModelDurationText);
        }
        if ((dirtyFlags & 0x4802L) != 0) {
            // The radio group receives the LiveData itself, not its unboxed value.
            ViewBindingAdapters.bindRadioGroupIndex(this.segmentedGroup, leaveUiViewModelSelectedLeaveId);
            ViewBindingAdapters.bindVisible(this.recyclerView, recyclerViewVisible);
            ViewBindingAdapters.bindVisible(this.dateTimePicker, dateTimePickerVisible);
        }
        if ((dirtyFlags & 0x5008L) != 0) {
            // A new GridLayoutManagerFactory built with 6 is passed on every adapter rebind,
            // together with the item decoration and the page.
            RecyclerBindingAdapters.bindAdapter(this.recyclerView, workerHoursViewModelAdapter, new GridLayoutManagerFactory(6), null, null, null, null, null, workerHoursViewModelItemDecoration, null, null, null, workerHoursViewModelPage, null, null, null,
                    null, null);
        }
        if ((dirtyFlags & 0x5100L) != 0) {
            // Connects the empty or state view to the list, using the state observable and the
            // click listener taken from the WorkerHoursViewModel.
            RecyclerBindingAdapters.bindEmptyView(this.recyclerView, workerHoursViewModelStateLayout, workerHoursViewModelOnClickListener, null, false);
        }
        if ((dirtyFlags & 0x4860L) != 0) {
            DateTimePicker picker = this.dateTimePicker;
            Intrinsics.checkNotNullParameter(picker, "dataTimePicker");
            // Sets the picker's initial time from the startDateTime computed above; this is 0 when
            // there is no view model.
            picker.setDefaultMillisecond(leaveUiViewModelStartDateTime);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            DateTimePicker picker = this.dateTimePicker;
            Intrinsics.checkNotNullParameter(picker, "dateTimePicker");
            Intrinsics.checkNotNullParameter(leaveUiViewModelSalaryTypeIds, "list");
            // The picker's display type comes from the salary type id array.
            picker.setDisplayType(leaveUiViewModelSalaryTypeIds);
        }
        if (timeChangedCallbackDirty) {
            DateTimePicker picker = this.dateTimePicker;
            Intrinsics.checkNotNullParameter(picker, "dateTimePicker");
            // Attaches the fragment's callback, which receives the picked time as a Long; null
            // when there is no fragment.
            picker.setOnDateTimeChangedListener(leaveUiFragmentTimeChangedCallback);
        }
        if ((dirtyFlags & 0x4a00L) != 0) {
            // Shows the salary type's leaveSalaryText, or clears it when no salary type is
            // selected.
            TextViewBindingAdapter.setText(this.tvSalaryType, leaveUiViewModelSalaryTypeLeaveSalaryText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read once per click. If no listener is set, every branch does nothing.
        LeaveUIFragment.EmptyHandler listener = mListener;

        switch(sourceId) {
            // Leave type row: posts a LeaveTypeEvent built from the view model's current leave
            // type.
            case 1: {
                if (listener != null) {
                    LeaveUIFragment fragment = listener.getFragment();
                    SharedViewModel sm = fragment.sm;
                    if (sm == null) {
                        // throwUninitializedPropertyAccessException always throws, so the throw
                        // below it never runs; the event is posted only when both sm and vm are
                        // set.
                        Intrinsics.throwUninitializedPropertyAccessException("sm");
                        throw null;
                    }
                    UnPeekLiveData<LeaveTypeEvent> leaveTypeEvent = sm.getLeaveTypeEvent();
                    LeaveUIViewModel vm = fragment.vm;
                    if (vm == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vm");
                        throw null;
                    }
                    LeaveType value = vm.getLeaveType().getValue();
                    if (value == null) {
                        // With no leave type chosen yet, the event carries PAID_LEAVE.
                        value = LeaveType.PAID_LEAVE;
                    }
                    Intrinsics.checkNotNullExpressionValue(value, "vm.leaveType.value ?: LeaveType.PAID_LEAVE");
                    leaveTypeEvent.setValue(new LeaveTypeEvent(value));
                }
                break;
            }
            case 2: {
                if (listener != null) {
                    SharedViewModel sm = listener.getFragment().sm;
                    if (sm == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sm");
                        throw null;
                    }
                    // Salary type row: posts the enum constant's name as a string on the shared
                    // message event.
                    sm.getMessageEvent().setValue(PageEventEnums.LeaveSalaryTypeSheetListFragment.name());
                }
                break;
            }
            // Remark row: posts the current remark for editing, tagged with the literal source
            // "LeaveUIFragment".
            case 3: {
                if (listener != null) {
                    LeaveUIFragment fragment = listener.getFragment();
                    SharedViewModel sm = fragment.sm;
                    if (sm == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sm");
                        throw null;
                    }
                    UnPeekLiveData<OpenTextEvent> openTextEvent = sm.getOpenTextEvent();
                    LeaveUIViewModel vm = fragment.vm;
                    if (vm == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vm");
                        throw null;
                    }
                    String value = vm.getRemark().getValue();
                    // A null remark is sent as an empty string, so the event text is never null.
                    String text = value == null ? "" : value;
                    openTextEvent.setValue(new OpenTextEvent(text, "LeaveUIFragment"));
                }
                break;
            }
        }
    }
}
