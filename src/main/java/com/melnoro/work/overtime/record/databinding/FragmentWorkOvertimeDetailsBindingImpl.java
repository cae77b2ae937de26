/*
 * Binds one overtime or leave record from the details view model onto a fixed set of text views
 * and section containers, and wires two buttons to edit or delete that record. Setting viewModel
 * or handler, or a change to the view model's workRecord field, raises a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits and refreshes only what
 * they cover. The record field is watched through local slot 0, so a new record object redraws the
 * screen without the view model being set again. Clicks come back through _internalCallbackOnClick
 * by source id, and handler is read only when a click happens.
 */
package com.melnoro.work.overtime.record.databinding;

import app.binding.ViewBindingAdapters;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.navigation.fragment.NavHostFragment;

import com.melnoro.work.overtime.record.R;
import com.melnoro.work.overtime.record.domain.vo.WorkRecordVO;
import com.melnoro.work.overtime.record.ui.work.WorkOvertimeDetailsFragment;
import com.melnoro.work.overtime.record.ui.work.WorkOvertimeDetailsViewModel;
import com.melnoro.work.overtime.record.ui.work.WorkOvertimeRecordAddFragmentArgs;

import callback.BindingClickListener;

import dialog.DeleteConfirmListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public class FragmentWorkOvertimeDetailsBindingImpl extends FragmentWorkOvertimeDetailsBinding implements BindingClickListener.ClickCallback {

    // dirty flags: 0x1 viewModel.workRecord, 0x2 viewModel, 0x4 handler, 0x8 initial binding
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    public final android.widget.LinearLayout mboundView11;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView13;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    public final android.widget.LinearLayout mboundView15;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView16;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView17;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView18;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    public final android.widget.LinearLayout mboundView9;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    /**
     * The 1 passed up is the number of observed local fields, matching the single slot 0 used for
     * workRecord. mapBindings returns the layout's 19 views by index 0 to 18, with index 0 being
     * the root LinearLayout.
     */
    public FragmentWorkOvertimeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, null, null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Ties this binding to the root view so the binding can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback7 = new BindingClickListener(this, 2);
        // Each listener carries the source id that _internalCallbackOnClick switches on: id 1
        // (mCallback6, the view at index 17) edits and id 2 (mCallback7, index 18) deletes.
        mCallback6 = new BindingClickListener(this, 1);
        // Invalidate, since we initialized with default values.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with the initial bit 0x8. That bit falls inside both the
     * record mask 0xb and the click mask, so the next pass redraws every view and attaches the
     * click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a change and the executeBindings call that
     * clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Id 6 stores the view model and id 2 the click handler, and each marks its own bit before
     * asking for a rebind. Any other id is ignored and reported as false. An object of the wrong
     * type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            this.viewModel = (WorkOvertimeDetailsViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        } else if (2 == variableId) {
            this.handler = (WorkOvertimeDetailsFragment.OnClickProxy) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only slot 0 is registered, by updateRegistration in executeBindings. A fieldId of 0 marks
     * 0x1, and returning true tells the base class a rebind is needed; any other fieldId is
     * ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // field id 0 means all properties of viewModel.workRecord changed
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed under the same lock the setters use. A change that arrives
        // during this pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WorkOvertimeDetailsViewModel viewModel = this.viewModel;
        // Bits 0x1, 0x2 and 0x8 all affect the record views. For example, setting only the view
        // model gives 0x2 & 0xb = 0x2, so every text and visibility is recomputed, while a handler
        // change alone gives 0 and skips them.
        long recordDirtyFlags = 0xbL & dirtyFlags;
        boolean leaveVisible;
        String title = null;
        String recordDayText;
        boolean leaveRemarkVisible;
        String moneyText;
        String recordMonthText;
        String recordWeekDayText;
        String leaveTypeText;
        boolean remarkVisible;
        String remark;
        String workDurationText;
        String leaveMoneyText;
        String leaveDurationText;
        String shiftTypeText;
        String leaveRemark;
        boolean workVisible;
        if (recordDirtyFlags != 0L) {
            ObservableField<WorkRecordVO> workRecord;
            if (viewModel != null) {
                workRecord = viewModel.getWorkRecord();
            } else {
                workRecord = null;
            }
            // Points slot 0 at the current view model's field so that later record changes reach
            // onFieldChange. With a null view model the slot is given null and nothing is watched.
            updateRegistration(0, workRecord);
            WorkRecordVO record;
            if (workRecord != null) {
                record = workRecord.get();
            } else {
                record = null;
            }
            int leaveType;
            int workShift;
            if (record != null) {
                recordDayText = record.recordDayText();
                moneyText = record.moneyText();
                recordMonthText = record.recordMonthText();
                workDurationText = record.getWorkDurationText();
                leaveType = record.getLeaveType();
                shiftTypeText = record.geShiftTypeText();
                workShift = record.getWorkShift();
                leaveMoneyText = record.leaveMoneyText();
                leaveDurationText = record.getLeaveDurationText();
                recordWeekDayText = record.recordWeekDayText();
                leaveTypeText = record.getLeaveTypeText();
                leaveRemark = record.getLeaveRemark();
                remark = record.getWorkRemark();
            } else {
                // A missing view model or an empty field falls through to zeros and nulls, which
                // clears every text and hides all four sections.
                leaveType = 0;
                workShift = 0;
                remark = null;
                recordDayText = null;
                moneyText = null;
                recordMonthText = null;
                workDurationText = null;
                shiftTypeText = null;
                leaveMoneyText = null;
                leaveDurationText = null;
                recordWeekDayText = null;
                leaveTypeText = null;
                leaveRemark = null;
            }
            // A nonzero leave type shows the leave section and a nonzero shift shows the work
            // section. Both can show together, and with both zero both are hidden.
            leaveVisible = leaveType != 0;
            workVisible = workShift != 0;
            // The title stays null when there is no view model. Otherwise the first literal is
            // used for a nonzero shift and the second for a zero shift: workShift 2 gives the
            // first, and workShift 0 gives the second even when leaveType is also 0.
            if (viewModel != null) {
                title = workShift != 0 ? "加班详情" : "请假详情";
            }
            // Remark rows appear only for text of at least one character; null and the empty
            // string both give length 0 and hide the row.
            int leaveRemarkLength = leaveRemark != null ? leaveRemark.length() : 0;
            int remarkLength = remark != null ? remark.length() : 0;
            leaveRemarkVisible = leaveRemarkLength > 0;
            remarkVisible = remarkLength > 0;
        } else {
            // These defaults are never written to views, because the next block is guarded by the
            // same test.
            leaveVisible = false;
            leaveRemarkVisible = false;
            remarkVisible = false;
            shiftTypeText = null;
            recordMonthText = null;
            recordWeekDayText = null;
            workDurationText = null;
            recordDayText = null;
            remark = null;
            leaveTypeText = null;
            leaveDurationText = null;
            leaveMoneyText = null;
            leaveRemark = null;
            moneyText = null;
            workVisible = false;
        }
        // Texts and section visibility are pushed only on record, view model or initial changes.
        if (recordDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, recordDayText);
            TextViewBindingAdapter.setText(this.mboundView10, remark);
            ViewBindingAdapters.bindVisible(this.mboundView11, leaveVisible);
            TextViewBindingAdapter.setText(this.mboundView12, leaveTypeText);
            TextViewBindingAdapter.setText(this.mboundView13, leaveDurationText);
            TextViewBindingAdapter.setText(this.mboundView14, leaveMoneyText);
            ViewBindingAdapters.bindVisible(this.mboundView15, leaveRemarkVisible);
            TextViewBindingAdapter.setText(this.mboundView16, leaveRemark);
            TextViewBindingAdapter.setText(this.mboundView2, recordMonthText);
            TextViewBindingAdapter.setText(this.mboundView3, recordWeekDayText);
            TextViewBindingAdapter.setText(this.mboundView4, title);
            ViewBindingAdapters.bindVisible(this.mboundView5, workVisible);
            TextViewBindingAdapter.setText(this.mboundView6, shiftTypeText);
            TextViewBindingAdapter.setText(this.mboundView7, workDurationText);
            TextViewBindingAdapter.setText(this.mboundView8, moneyText);
            ViewBindingAdapters.bindVisible(this.mboundView9, remarkVisible);
        }
        // Click listeners are attached only on the initial pass, since the listener objects never
        // change and handler is read at click time.
        if ((dirtyFlags & 0x8L) != 0L) {
            ViewBindingAdapters.bindClickWithDebouncing(this.mboundView17, mCallback6);
            ViewBindingAdapters.bindClickWithDebouncing(this.mboundView18, mCallback7);
        }
    }

    // callback impl: 1 edits the record, 2 asks to delete it
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any id other than 1 or 2 is ignored, and a null handler makes both buttons do nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                WorkOvertimeDetailsFragment.OnClickProxy viewModelHandler = handler;
                if (viewModelHandler != null) {
                    // Intrinsics.checkNotNull throws NullPointerException if the fragment has no
                    // context when the click arrives.
                    Context context = viewModelHandler.getFragment().getContext();
                    Intrinsics.checkNotNull(context);
                    // The negative button has no listener, so it only closes the dialog. Deletion
                    // is handed to DeleteConfirmListener with the fragment on the positive button.
                    AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(R.string.tip)
                            .setMessage("确定要删除这条记录吗？")
                            .setNegativeButton(R.string.str_cancel, null);
                    WorkOvertimeDetailsFragment fragment = viewModelHandler.getFragment();
                    builder.setPositiveButton(R.string.sure, new DeleteConfirmListener(fragment)).show();
                }
            }
        } else {
            WorkOvertimeDetailsFragment.OnClickProxy viewModelHandler = handler;
            if (viewModelHandler != null) {
                // The current record, which may be null, goes into the map under the key
                // workRecordVO. The args class turns that map into the Bundle sent with the
                // navigation.
                HashMap map = new HashMap<>();
                WorkOvertimeDetailsFragment fragment = viewModelHandler.getFragment();
                int state = WorkOvertimeDetailsFragment.DEFAULT_ID;
                map.put("workRecordVO", fragment.getViewModel().getWorkRecord().get());
                Bundle bundle = new WorkOvertimeRecordAddFragmentArgs(map).toBundle();
                WorkOvertimeDetailsFragment target = viewModelHandler.getFragment();
                // Any exception from navigation is printed and swallowed, so a failed navigate
                // leaves the user on this screen.
                try {
                    NavHostFragment.findNavController(target)
                            .navigate(R.id.action_workOvertimeDetailsFragment_to_workOvertimeRecordAddFragment, bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
