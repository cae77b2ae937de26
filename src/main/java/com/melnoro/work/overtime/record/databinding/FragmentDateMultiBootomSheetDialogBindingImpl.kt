/*
 * Binds the multi-date bottom sheet layout by hand. Setters and observable callbacks record what
 * changed as bits in dirtyFlags, and executeBindings later applies only the matching parts to the
 * CalendarView and the two buttons. setVariable stores the fragment, view model and click proxy,
 * and onFieldChange reacts to the three view-model observables registered in slots 0 to 2. The
 * cancel and confirm buttons use BindingClickListener instances built with ids 1 and 2, which
 * _internalCallbackOnClick maps to the proxy's cancel and confirm.
 */
package com.melnoro.work.overtime.record.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ObservableMap
import androidx.databinding.ViewDataBinding
import callback.BindingClickListener
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.ui.date.multi.DateMultiBottomSheetDialogFragment
import com.melnoro.work.overtime.record.ui.date.multi.DateMultiBottomSheetDialogViewModel
import org.joda.time.DateTime

/**
 * An implementation of FragmentDateMultiBootomSheetDialogBinding.  
 */
open class FragmentDateMultiBootomSheetDialogBindingImpl : FragmentDateMultiBootomSheetDialogBinding, BindingClickListener.ClickCallback {

    /**
     * Bits mean 0x1 startBillDay, 0x2 selectedDays, 0x4 selectedDates, 0x8 fragment, 0x10
     * viewModel, 0x20 listener and 0x40 full rebind; the constructor's invalidateAll replaces the
     * initial -1 with 0x40.
     */
    @JvmField
    var dirtyFlags: Long = -1

    @JvmField
    val cancelView: AppCompatTextView

    @JvmField
    val confirmView: AppCompatTextView

    @JvmField
    val confirmListener: View.OnClickListener?

    @JvmField
    val cancelListener: View.OnClickListener?

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent, root, 3, bindings[1] as CalendarView?) {
        (bindings[0] as LinearLayout).tag = null
        // Index 0 is the root LinearLayout, 1 the CalendarView passed to super, 2 cancel and 3
        // confirm, matching the 4 views mapped below.
        calendarView.tag = null
        cancelView = bindings[2] as AppCompatTextView
        cancelView.tag = null
        confirmView = bindings[3] as AppCompatTextView
        confirmView.tag = null
        setRootTag(root)
        // listeners
        confirmListener = BindingClickListener(this, 2)
        cancelListener = BindingClickListener(this, 1)
        // Sets the full-rebind bit so the first executeBindings attaches the click listeners and
        // reads the view model.
        invalidateAll()
    }

    /**
     * Maps 4 views from root with no includes or id-only views; the primary constructor tells the
     * superclass there are 3 observable slots, 0 to 2.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent,
            root,
            4,
            null,
            null)) {
    }

    /**
     * Any set bit, even 0x20 alone, counts as pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x40 is in every mask executeBindings tests, so all
            // parts rebind anyway.
            dirtyFlags = 0x40L
        }
        requestRebind()
    }

    /**
     * Returns false for ids other than 4, 6 and 2, so the caller knows this binding has no such
     * variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (4 == variableId) {
            fragment = variable as DateMultiBottomSheetDialogFragment?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            notifyPropertyChanged(4)
            super.requestRebind()
        } else if (6 == variableId) {
            viewModel = variable as DateMultiBottomSheetDialogViewModel?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            notifyPropertyChanged(6)
            super.requestRebind()
        } else if (2 == variableId) {
            listener = variable as DateMultiBottomSheetDialogFragment.ClickProxy?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            notifyPropertyChanged(2)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Only a whole-object change (BR._all) marks its bit and returns true; any other field id is
     * ignored.
     */
    private fun onChangeViewModelStartBillDay(ViewModelStartBillDay: ObservableField<Int?>?,
        fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelSelectedDays(ViewModelSelectedDays: ObservableMap<String?, Calendar?>?,
        fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelSelectedDates(ViewModelSelectedDates: ObservableField<ArrayList<DateTime?>?>?,
        fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * localFieldId is the slot index given to updateRegistration in executeBindings: 0
     * startBillDay, 1 selectedDays, 2 selectedDates.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelStartBillDay(`object` as ObservableField<Int?>?, fieldId)
            1 -> return onChangeViewModelSelectedDays(`object` as ObservableMap<String?, Calendar?>?,
                fieldId)
            2 -> return onChangeViewModelSelectedDates(`object` as ObservableField<ArrayList<DateTime?>?>?,
                fieldId)
        }
        return false
    }

    // Listener Stub Implementations
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        // The proxy is copied into a local, so it cannot change between the null check and the
        // call; with no proxy set, a click does nothing.
        if (sourceId == 1) {
            // localize variables for thread safety
            val listener = listener
            // listener != null
            val listenerInt = if (listener == null) false else true
            if (listenerInt) {
                listener!!.cancel(callbackArg_0)
            }
        } else if (sourceId == 2) {
            // localize variables for thread safety
            val listener = listener
            // listener != null
            val listenerInt = if (listener == null) false else true
            if (listenerInt) {
                listener!!.confirm(callbackArg_0)
            }
        }
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val fragment = fragment
        val viewModel = viewModel
        var viewModelStartBillDayGet = 0
        var viewModelSelectedDays: ObservableMap<String, Calendar>? = null
        var viewModelSelectedDatesGet: ArrayList<DateTime>? = null
        // 0x57 collects every bit that needs the view model's observables read: the three fields,
        // viewModel and full rebind.
        if (dirtyFlags and 0x57L != 0L) {
            if (dirtyFlags and 0x51L != 0L) {
                var viewModelStartBillDay: ObservableField<Int>? = null
                if (viewModel != null) {
                    viewModelStartBillDay = viewModel.startBillDay
                }
                // Moves slot 0 to the current observable, or clears it when null; safeUnbox turns
                // a null value into 0.
                updateRegistration(0, viewModelStartBillDay)
                // read viewModel.startBillDay.get()
                viewModelStartBillDayGet =
                    ViewDataBinding.safeUnbox(viewModelStartBillDay?.get())
            }
            if (dirtyFlags and 0x52L != 0L) {
                if (viewModel != null) {
                    viewModelSelectedDays = viewModel.selectedDays
                }
                updateRegistration(1, viewModelSelectedDays)
            }
            if (dirtyFlags and 0x54L != 0L) {
                var viewModelSelectedDates: ObservableField<ArrayList<DateTime>>? = null
                if (viewModel != null) {
                    viewModelSelectedDates = viewModel.selectedDates
                }
                updateRegistration(2, viewModelSelectedDates)
                if (viewModelSelectedDates != null) {
                    viewModelSelectedDatesGet = viewModelSelectedDates.get()
                }
            }
        }
        // This runs when selectedDates, viewModel or the full-rebind bit is set, and the !!
        // requires a view model whose selectedDates holds a list at that point.
        if (dirtyFlags and 0x54L != 0L) {
            val dates = viewModelSelectedDatesGet!!
            /**
             * 重置所有按钮的选中效果
             */
            calendarView.clearMultiSelect()

            /**
             * 设置选中日期列表
             */
            val cs = mutableListOf<Calendar>()
            // Each DateTime's year, month of year and day of month are copied into a new calendar
            // Calendar.
            for (dateTime in dates) {
                Calendar().apply {
                    year = dateTime.year
                    month = dateTime.monthOfYear
                    day = dateTime.dayOfMonth
                }.let { cs.add(it) }
            }
            // Because the multi-select was cleared first, the calendar then shows exactly the
            // current list, not a merge with earlier selections.
            calendarView.putMultiSelect(*cs.toTypedArray())
        }
        // For example, a startBillDay change sets 0x1. That passes 0x57 and 0x51, so only
        // setMonthStartDay runs, while 0x54 and 0x52 fail and the selections stay untouched.
        if (dirtyFlags and 0x51L != 0L) {
            this.calendarView.setMonthStartDay(viewModelStartBillDayGet)
        }
        if (dirtyFlags and 0x48L != 0L) {
            // The !! requires the fragment to be set whenever 0x8 or 0x40 is pending, and the
            // fragment itself serves as the calendar's intercept listener.
            this.calendarView.setOnCalendarInterceptListener(fragment!!)
        }
        if (dirtyFlags and 0x52L != 0L) {
            // A null map is skipped, so the previous scheme dates stay on the calendar.
            if (viewModelSelectedDays != null) {
                this.calendarView.setSchemeDate(viewModelSelectedDays)
            }
        }
        // The listeners are final fields, so they are attached only on a full rebind; 0x20
        // triggers no work here because the proxy is read at click time.
        if (dirtyFlags and 0x40L != 0L) {
            cancelView.setOnClickListener(cancelListener)
            this.confirmView.setOnClickListener(confirmListener)
        }
    }
}
