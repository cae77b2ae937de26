/*
 * Keeps a monthly pay header card in step with a statistics view model: three text views show
 * basic, overtime and combined pay at two decimals, and a custom pie chart is refilled from the
 * monthly pay list. Setting the view model, or a change in one of its four observables, sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the object's lock, reads only the values the set bits touch, and writes only the views whose
 * inputs changed. updateRegistration inside each pass is what routes later observable changes back
 * into onFieldChange.
 */
package com.melnoro.work.overtime.record.databinding;

import app.binding.PieValueSelectListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.melnoro.work.overtime.record.chart.CustomPieChart;

import chart.PieChartDataBinder;

import java.math.BigDecimal;

import mapper.ChartEntryMapper;

/**
 * Declares the three amount text views itself; pieChart and mViewModel are not declared here and
 * come from the base class.
 */
public class LayoutHeadMonthlyPayOverviewBindingImpl extends LayoutHeadMonthlyPayOverviewBinding  {

    /**
     * mboundView1 shows basic pay, mboundView2 overtime pay and mboundView3 the summed total, each
     * as a two-decimal string.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;

    /**
     * Maps the five tagged views of the inflated layout into an array (index 0 the card, 1 the pie
     * chart, 2 to 4 the text views) and hands it to the private constructor.
     */
    public LayoutHeadMonthlyPayOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private LayoutHeadMonthlyPayOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, local field ids 0 to 3, that onFieldChange
        // dispatches on; the pie chart is passed up to the base class.
        super(bindingComponent, root, 4
            , (com.melnoro.work.overtime.record.chart.CustomPieChart) bindings[1]
            );
        ((CardView) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        // Tags are cleared once each view has been taken from the mapped array.
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView3.setTag(null);
        this.pieChart.setTag(null);
        // invalidateAll must come last: it queues the first pass with flag 0x20, which satisfies
        // every mask in executeBindings, so all three texts are written (null until a view model
        // is set) and the observables get registered.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x20 alone matches every mask (0x31, 0x3e, 0x32, 0x38), so
                // other pending bits add nothing; it also replaces the all-ones start value of
                // mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x20 full-refresh bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 3 is the view model
        if (3 == variableId) {
            this.mViewModel = (com.melnoro.work.overtime.record.ui.dashboard.MonthlyPayStatisticsViewModel) variable;
            synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings, so a new view model re-reads
                // the list and all three amounts and moves the registrations to the new instance's
                // observables.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            // Any other id returns false so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 list, 1 overtimePay, 2 totalPay,
        // 3 basicPay; unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMonthlyPayList((androidx.databinding.ObservableArrayList<com.melnoro.work.overtime.record.domain.vo.MonthlyPayStatisticsVo>) object, fieldId);
            case 1 :
                return onChangeViewModelOvertimePay((androidx.databinding.ObservableField<java.math.BigDecimal>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalPay((androidx.databinding.ObservableField<java.math.BigDecimal>) object, fieldId);
            case 3 :
                return onChangeViewModelBasicPay((androidx.databinding.ObservableField<java.math.BigDecimal>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMonthlyPayList(androidx.databinding.ObservableArrayList<com.melnoro.work.overtime.record.domain.vo.MonthlyPayStatisticsVo> ViewModelMonthlyPayList, int fieldId) {
        // Only fieldId 0 marks the list dirty (bit 0x1); the true return is what lets the caller
        // schedule a rebind, and any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOvertimePay(androidx.databinding.ObservableField<java.math.BigDecimal> ViewModelOvertimePay, int fieldId) {
        // Bit 0x2 feeds the overtime text and the combined total.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalPay(androidx.databinding.ObservableField<java.math.BigDecimal> ViewModelTotalPay, int fieldId) {
        // Bit 0x4 feeds only the combined total text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBasicPay(androidx.databinding.ObservableField<java.math.BigDecimal> ViewModelBasicPay, int fieldId) {
        // Bit 0x8 feeds the basic text and the combined total.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that lands while this pass runs sets fresh
        // bits and is handled by the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringOfOvertimePayGetValueSetScale2RoundingHALFUPToString = null;
        com.melnoro.work.overtime.record.ui.dashboard.MonthlyPayStatisticsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<com.melnoro.work.overtime.record.domain.vo.MonthlyPayStatisticsVo> viewModelMonthlyPayList = null;
        androidx.databinding.ObservableField<java.math.BigDecimal> viewModelOvertimePay = null;
        java.math.BigDecimal viewModelOvertimePayGetValue = null;
        java.math.BigDecimal viewModelOvertimePayGetValueSetScale2RoundingHALFUP = null;
        java.math.BigDecimal javaLangBigDecimalOfTotalPayGetValueAddJavaLangBigDecimalOfBasicPayGetValue_1 = null;
        java.math.BigDecimal javaLangBigDecimalOfTotalPayGetValueAddJavaLangBigDecimalOfBasicPayGetValueSetScale2RoundingHALFUP = null;
        java.math.BigDecimal javaLangBigDecimalOfBasicPayGetValueAddOvertimePayGetValue_1 = null;
        androidx.databinding.ObservableField<java.math.BigDecimal> viewModelTotalPay = null;
        androidx.databinding.ObservableField<java.math.BigDecimal> viewModelBasicPay = null;
        java.math.BigDecimal viewModelTotalPayGetValue = null;
        java.math.BigDecimal viewModelBasicPayGetValue = null;
        java.math.BigDecimal viewModelBasicPayGetValueSetScale2RoundingHALFUP = null;
        java.lang.String javaLangStringOfBasicPayGetValueSetScale2RoundingHALFUPToString = null;
        java.lang.String javaLangStringOfTotalPayGetValueSetScale2RoundingHALFUPToString = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the list bit, the view model bit or a full refresh.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.monthlyPayList
                        viewModelMonthlyPayList = viewModel.monthlyPayList;
                    }
                    // Re-points slot 0 at the current list (null when there is no view model), so
                    // later changes to that list, not an earlier one, reach onFieldChange.
                    updateRegistration(0, viewModelMonthlyPayList);
            }
            // 0x3e covers any of the three amounts, the view model or a full refresh; all three
            // observables are read together because the total needs every value.
            if ((dirtyFlags & 0x3eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.overtimePay
                        viewModelOvertimePay = viewModel.overtimePay;
                        // read viewModel.totalPay
                        viewModelTotalPay = viewModel.totalPay;
                        // read viewModel.basicPay
                        viewModelBasicPay = viewModel.basicPay;
                    }
                    updateRegistration(1, viewModelOvertimePay);
                    updateRegistration(2, viewModelTotalPay);
                    updateRegistration(3, viewModelBasicPay);


                    if (viewModelOvertimePay != null) {
                        // read viewModel.overtimePay.get()
                        viewModelOvertimePayGetValue = viewModelOvertimePay.get();
                    }
                    if (viewModelTotalPay != null) {
                        // read viewModel.totalPay.get()
                        viewModelTotalPayGetValue = viewModelTotalPay.get();
                    }
                    if (viewModelBasicPay != null) {
                        // read viewModel.basicPay.get()
                        viewModelBasicPayGetValue = viewModelBasicPay.get();
                    }


                    // Example: overtimePay 200.125 becomes 200.13 with HALF_UP and is shown as
                    // "200.13"; a null observable or null value leaves the string null.
                    if ((dirtyFlags & 0x32L) != 0) {

                            if (viewModelOvertimePayGetValue != null) {
                                // read viewModel.overtimePay.get().setScale(2, RoundingHALFUP)
                                viewModelOvertimePayGetValueSetScale2RoundingHALFUP = viewModelOvertimePayGetValue.setScale(2, BigDecimal.ROUND_HALF_UP);
                            }

                        if (viewModelOvertimePayGetValueSetScale2RoundingHALFUP != null) {
                            // read viewModel.overtimePay.get().setScale(2, RoundingHALFUP).toString()
                            javaLangStringOfOvertimePayGetValueSetScale2RoundingHALFUPToString = viewModelOvertimePayGetValueSetScale2RoundingHALFUP.toString();
                        }
                    }


                        // The shown total is totalPay + (basicPay + overtimePay); example:
                        // totalPay 0, basicPay 3000.5, overtimePay 200.125 sums to 3200.625 and
                        // rounds HALF_UP to "3200.63". If totalPay's value is null the total
                        // string stays null.
                        if (viewModelBasicPayGetValue != null) {
                            // read viewModel.basicPay.get().add(viewModel.overtimePay.get())
                            javaLangBigDecimalOfBasicPayGetValueAddOvertimePayGetValue_1 = (viewModelBasicPayGetValue).add(viewModelOvertimePayGetValue);
                        }
                        if (viewModelTotalPayGetValue != null) {
                            // read viewModel.totalPay.get().add(viewModel.basicPay.get().add(viewModel.overtimePay.get()))
                            javaLangBigDecimalOfTotalPayGetValueAddJavaLangBigDecimalOfBasicPayGetValue_1 = (viewModelTotalPayGetValue).add(javaLangBigDecimalOfBasicPayGetValueAddOvertimePayGetValue_1);
                        }

                        if (javaLangBigDecimalOfTotalPayGetValueAddJavaLangBigDecimalOfBasicPayGetValue_1 != null) {
                            // read viewModel.totalPay.get().add(viewModel.basicPay.get().add(viewModel.overtimePay.get())).setScale(2, RoundingHALFUP)
                            javaLangBigDecimalOfTotalPayGetValueAddJavaLangBigDecimalOfBasicPayGetValueSetScale2RoundingHALFUP = javaLangBigDecimalOfTotalPayGetValueAddJavaLangBigDecimalOfBasicPayGetValue_1.setScale(2, BigDecimal.ROUND_HALF_UP);
                        }

                    if (javaLangBigDecimalOfTotalPayGetValueAddJavaLangBigDecimalOfBasicPayGetValueSetScale2RoundingHALFUP != null) {
                        // read viewModel.totalPay.get().add(viewModel.basicPay.get().add(viewModel.overtimePay.get())).setScale(2, RoundingHALFUP).toString()
                        javaLangStringOfTotalPayGetValueSetScale2RoundingHALFUPToString = javaLangBigDecimalOfTotalPayGetValueAddJavaLangBigDecimalOfBasicPayGetValueSetScale2RoundingHALFUP.toString();
                    }
                    // Example: basicPay 3000.5 is shown as "3000.50", since setScale(2) pads as
                    // well as rounds.
                    if ((dirtyFlags & 0x38L) != 0) {

                            if (viewModelBasicPayGetValue != null) {
                                // read viewModel.basicPay.get().setScale(2, RoundingHALFUP)
                                viewModelBasicPayGetValueSetScale2RoundingHALFUP = viewModelBasicPayGetValue.setScale(2, BigDecimal.ROUND_HALF_UP);
                            }

                        if (viewModelBasicPayGetValueSetScale2RoundingHALFUP != null) {
                            // read viewModel.basicPay.get().setScale(2, RoundingHALFUP).toString()
                            javaLangStringOfBasicPayGetValueSetScale2RoundingHALFUPToString = viewModelBasicPayGetValueSetScale2RoundingHALFUP.toString();
                        }
                    }
            }


        }


        // Each text view is written only when its own mask matched, so an unchanged amount keeps
        // its text; mboundView3 uses 0x3e because the total depends on all three amounts.
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringOfBasicPayGetValueSetScale2RoundingHALFUPToString);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringOfOvertimePayGetValueSetScale2RoundingHALFUPToString);
        }
        if ((dirtyFlags & 0x3eL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringOfTotalPayGetValueSetScale2RoundingHALFUPToString);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // refill the pie chart from the monthly pay list
            CustomPieChart pieChart = this.pieChart;
            if (viewModelMonthlyPayList != null) {
                // Cleared before binding so entries from the previous list do not remain; a null
                // list leaves the chart as it was.
                pieChart.clear();
                new PieChartDataBinder(pieChart).bind(ChartEntryMapper.map(viewModelMonthlyPayList));
                pieChart.setCenterText("\u6536\u5165\u5360\u6bd4");
                // A new selection listener is created on each refill of the chart.
                pieChart.setOnChartValueSelectedListener(new PieValueSelectListener(pieChart));
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.monthlyPayList
        flag 1 (0x2L): viewModel.overtimePay
        flag 2 (0x4L): viewModel.totalPay
        flag 3 (0x8L): viewModel.basicPay
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
