/*
 * Binds a leave statistics view model to a frame holding a pie chart: it shows the frame only when
 * the statistics list is non-empty and rebuilds the chart from that list. Dirty bits record what
 * changed. setVariable sets 0x2 for the view model, a change in the observed statisticsListState
 * field sets 0x1 through onFieldChange, and invalidateAll sets 0x4. executeBindings takes and
 * clears those bits under the object lock and walks view model, then state, then list. It
 * re-registers the observed field in slot 0, then updates visibility and chart. Any of the three
 * bits leads to the same full update.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.binding.PieLabelSelectListener;
import app.binding.ViewBindingAdapters;

import chart.PieChartDataBinder;

import com.melnoro.work.overtime.record.chart.CustomPieChart;
import com.melnoro.work.overtime.record.domain.vo.LeaveStatisticsListVo;
import com.melnoro.work.overtime.record.domain.vo.LeaveStatisticsVo;
import com.melnoro.work.overtime.record.ui.dashboard.LeaveStatisticsViewModel;

import java.util.List;

import mapper.ChartEntryMapper;

public class ItemLeaveTypeStatisticsBindingImpl extends ItemLeaveTypeStatisticsBinding {

    @NonNull
    public final FrameLayout rootLayout;

    public ItemLeaveTypeStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are expected: the root frame in slot 0 and the chart in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemLeaveTypeStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the observable state, and the chart from slot 1 is
        // handed to the superclass constructor.
        super(bindingComponent, root, 1
            , (CustomPieChart) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // The views were found through their tags during mapping; the tags are cleared once the
        // views are held in fields.
        this.rootLayout.setTag(null);
        this.chart.setTag(null);
        setRootTag(root);
        // The first pass runs even before a view model is set: the list size stays 0, so the frame
        // is hidden and the chart is left untouched.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x4 alone falls inside the 0x7 mask and
                // triggers every update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3, the view model, belongs to this layout; any other id returns false
        // so the caller knows it was not applied.
        if (3 == variableId) {
            this.mViewModel = (LeaveStatisticsViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // Observers of this binding are told the view model changed, then requestRebind
            // schedules executeBindings.
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the statisticsListState registered in executeBindings, is observed; other
        // slots never cause a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatisticsListState((ObservableField<LeaveStatisticsListVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatisticsListState(ObservableField<LeaveStatisticsListVo> ViewModelStatisticsListState, int fieldId) {
        // ObservableField.set notifies with field id 0, so a new state value marks bit 0x1, and
        // returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change arriving during the pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeaveStatisticsViewModel viewModel = this.mViewModel;
        List<LeaveStatisticsVo> viewModelStatisticsListStateGetList = null;
        ObservableField<LeaveStatisticsListVo> viewModelStatisticsListState = null;
        LeaveStatisticsListVo viewModelStatisticsListStateGet = null;
        int viewModelStatisticsListStateGetListSize = 0;
        boolean viewModelStatisticsListStateGetListSizeInt0 = false;

        // Mask 0x7 covers all three bits, so any change re-reads the whole chain from the view
        // model down.
        if ((dirtyFlags & 0x7L) != 0) {

                // A null at any step leaves the list null and the size 0; for example, a view
                // model whose state holds null gives size 0, so visibility is false.
                if (viewModel != null) {
                    // read viewModel.statisticsListState
                    viewModelStatisticsListState = viewModel.statisticsListState;
                }
            // Re-registering slot 0 moves the listener to the current view model's field, or
            // removes it when that field is null, so a replaced view model stops triggering
            // rebinds.
            updateRegistration(0, viewModelStatisticsListState);

                if (viewModelStatisticsListState != null) {
                    // read viewModel.statisticsListState.get()
                    viewModelStatisticsListStateGet = viewModelStatisticsListState.get();
                }

                if (viewModelStatisticsListStateGet != null) {
                    // read viewModel.statisticsListState.get().list
                    viewModelStatisticsListStateGetList = viewModelStatisticsListStateGet.getList();
                }

                if (viewModelStatisticsListStateGetList != null) {
                    // read viewModel.statisticsListState.get().list.size()
                    viewModelStatisticsListStateGetListSize = viewModelStatisticsListStateGetList.size();
                }

                // read (viewModel.statisticsListState.get().list.size()) > (0)
                viewModelStatisticsListStateGetListSizeInt0 = (viewModelStatisticsListStateGetListSize) > (0);
        }
        // Same 0x7 mask as the read step, so views are written exactly when the values were
        // re-read.
        if ((dirtyFlags & 0x7L) != 0) {

                // The frame is visible only when size > 0: a list of 3 gives true, an empty or
                // null list gives false.
                ViewBindingAdapters.bindVisible(this.rootLayout, viewModelStatisticsListStateGetListSizeInt0);
                CustomPieChart pieChart = this.chart;
                // A null list leaves the chart's previous data in place; an empty non-null list
                // still clears it and binds no entries while the frame is hidden.
                if (viewModelStatisticsListStateGetList != null) {
                    // Old entries are cleared first so the new data does not pile on top of the
                    // previous pass.
                    pieChart.clear();
                    // List items are turned into chart entries by the mapper, and a binder
                    // wrapping this chart applies them.
                    new PieChartDataBinder(pieChart).bind(ChartEntryMapper.map(viewModelStatisticsListStateGetList));
                    // The fixed center text is set again on each redraw, after clear.
                    pieChart.setCenterText("请假统计");
                    // A new select listener is attached on every redraw, replacing the one from
                    // the previous pass.
                    pieChart.setOnChartValueSelectedListener(new PieLabelSelectListener(pieChart));
                }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.statisticsListState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
