/*
 * Binds the home screen. The calendar is scrolled to the view model's current date and given its
 * month start day, scheme dates and the fragment's select listener. A text shows the shared view
 * model's start date, formatted by DateUtils. The list gets the view model's adapter, header
 * items, decoration and an empty view driven by a load status, and the add button and a second
 * text both call the click handler. Five observables fill slots 0 to 4 and set bits 1 to 16 on
 * change, variables set bits 32 to 256, and executeBindings consumes the mask.
 */
package com.melnoro.work.overtime.record.databinding;

import app.binding.ViewBindingAdapters;
import app.binding.StatusBarBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableMap;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.peldetro.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.melnoro.work.overtime.record.R;
import com.melnoro.work.overtime.record.domain.vo.WorkRecordVO;
import com.melnoro.work.overtime.record.state.SharedViewModel;
import com.melnoro.work.overtime.record.ui.home.HomeFragment;
import com.melnoro.work.overtime.record.ui.home.HomeViewModel;

import ui.recycler.BindingItem;
import ui.recycler.RecyclerBindingAdapters;
import ui.recycler.LinearLayoutManagerFactory;

import app.util.DateUtils;

import callback.BindingClickListener;

import java.util.ArrayList;
import java.util.Date;

import org.joda.time.DateTime;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Nullable
    public final View.OnClickListener mCallback2;

    @Nullable
    public final View.OnClickListener mCallback3;

    /**
     * Bits are 1 current date, 2 month start day, 4 scheme dates, 8 shared start date, 16 load
     * status, 32 fragment, 64 view model, 128 shared view model, 256 click handler and 512 full
     * rebind. The masks in executeBindings are ORs of these; for example, 0x241 = 512|64|1.
     */
    public long mDirtyFlags = -1;

    @NonNull
    public final AppCompatTextView mboundView2;

    @NonNull
    public final AppCompatTextView mboundView3;

    static {
        sViewsWithIds.put(R.id.calendarLayout, 7);
    }

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight mapped views: 0 is the root LinearLayout, 1 the content container, 2 and
        // 3 the texts, 4 the calendar, 5 the list, 6 the add button and 7 the calendar layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 5,
                (CalendarLayout) bindings[7],
                (CalendarView) bindings[4],
                (FloatingActionButton) bindings[6],
                (RecyclerView) bindings[5],
                (RelativeLayout) bindings[1]);

        this.calendarView.setTag((Object) null);

        this.fbAdd.setTag((Object) null);

        ((LinearLayout) bindings[0]).setTag((Object) null);

        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag((Object) null);

        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag((Object) null);

        this.recyclerView.setTag((Object) null);

        this.rlContent.setTag((Object) null);

        setRootTag(root);

        // Source id 1 belongs to mboundView3 and source id 2 to fbAdd.
        this.mCallback2 = new BindingClickListener(this, 1);

        this.mCallback3 = new BindingClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HomeFragment fragment2 = this.fragment;
        HomeViewModel viewModel2 = this.viewModel;
        SharedViewModel tvm = this.sharedViewModel;
        // The mask 0x220 = 512|32, so the select listener and status bar binding change only with
        // a new fragment or a full rebind.
        long fragmentFlags = 0x220 & dirtyFlags;
        CalendarView.OnCalendarSelectListener onCalendarSelectListener = fragmentFlags != 0 && fragment2 != null ? fragment2.getCalendarListener() : null;
        DateTime currentDate;
        int monthStartDay;
        ObservableMap<String, Calendar> schemeDates;
        ObservableInt loadMoreStatus;
        RecyclerView.ItemDecoration itemDecoration;
        CSItemBindingAdapter<WorkRecordVO, BaseViewHolder> recyclerBindingItems;
        ArrayList<BindingItem> bindingItems;
        // The mask 0x2df skips all view model reads when only the fragment or the click handler
        // changed (bits 32 and 256).
        if ((0x2df & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x241) != 0) {
                LiveData initCurrentDate;
                if (viewModel2 != null) {
                    initCurrentDate = viewModel2.getCurrentDate();
                } else {
                    initCurrentDate = null;
                }
                // Slot 0 replaces any earlier current-date LiveData, so only the latest view
                // model's date sets bit 1.
                updateLiveDataRegistration(0, initCurrentDate);
                if (initCurrentDate != null) {
                    currentDate = (DateTime) initCurrentDate.getValue();
                } else {
                    currentDate = null;
                }
            } else {
                currentDate = null;
            }
            if ((dirtyFlags & 0x242) != 0) {
                ObservableField<Integer> monthStartDayField = viewModel2 != null ? viewModel2.getStartBillDay() : null;
                updateRegistration(1, monthStartDayField);
                // safeUnbox turns a null Integer into 0, so a missing field gives a month start
                // day of 0.
                monthStartDay = ViewDataBinding.safeUnbox(monthStartDayField != null ? monthStartDayField.get() : null);
            } else {
                monthStartDay = 0;
            }
            if ((dirtyFlags & 0x244) != 0) {
                schemeDates = viewModel2 != null ? viewModel2.getCalendarSchemes() : null;
                updateRegistration(2, schemeDates);
            } else {
                schemeDates = null;
            }
            // The adapter, decoration and header items are plain view model members, so they
            // refresh only with a new view model or a full rebind.
            if ((dirtyFlags & 0x240) != 0 && viewModel2 != null) {
                itemDecoration = viewModel2.itemDecoration;
                recyclerBindingItems = viewModel2.adapter;
                bindingItems = viewModel2.getHeaderItems();
            } else {
                itemDecoration = null;
                recyclerBindingItems = null;
                bindingItems = null;
            }
            if ((dirtyFlags & 0x250) != 0) {
                loadMoreStatus = viewModel2 != null ? viewModel2.stateLayout : null;
                // The ObservableInt itself, not its value, is passed to bindEmptyView. Registering
                // slot 4 makes status changes set bit 16 and rebind only the empty view.
                updateRegistration(4, loadMoreStatus);
                if (loadMoreStatus != null) {
                    loadMoreStatus.get();
                }
            } else {
                loadMoreStatus = null;
            }
        } else {
            loadMoreStatus = null;
            currentDate = null;
            monthStartDay = 0;
            schemeDates = null;
            recyclerBindingItems = null;
            bindingItems = null;
            itemDecoration = null;
        }
        // The mask 0x2c8 = 512|128|64|8. The date text depends on both view models, so it is
        // computed outside the view model block.
        long selectDateFlags = 0x2c8 & dirtyFlags;
        String viewModelSdSelectDate;
        if (selectDateFlags != 0) {
            LiveData selectDate = tvm != null ? tvm.getStartDate() : null;
            updateLiveDataRegistration(3, selectDate);
            // A null start date unboxes to 0, which formats as the epoch instant. With no view
            // model, the text is null.
            long selectDateMillis = ViewDataBinding.safeUnbox(selectDate != null ? (Long) selectDate.getValue() : null);
            if (viewModel2 != null) {
                viewModelSdSelectDate = DateUtils.formatDate(new Date(selectDateMillis));
            } else {
                viewModelSdSelectDate = null;
            }
        } else {
            viewModelSdSelectDate = null;
        }
        if (fragmentFlags != 0) {
            this.calendarView.setOnCalendarSelectListener(onCalendarSelectListener);
            StatusBarBindingAdapter.bindStatusBar(this.rlContent, fragment2);
        }
        if ((dirtyFlags & 0x241) != 0) {
            CalendarView calendarView2 = this.calendarView;
            // A null date leaves the calendar where it is. Joda's month of year runs from 1 to 12.
            if (currentDate != null) {
                calendarView2.scrollToCalendar(currentDate.getYear(), currentDate.getMonthOfYear(), currentDate.getDayOfMonth());
            }
        }
        if ((dirtyFlags & 0x242) != 0) {
            this.calendarView.setMonthStartDay(monthStartDay);
        }
        if ((dirtyFlags & 0x244) != 0) {
            CalendarView calendarView3 = this.calendarView;
            if (schemeDates != null) {
                calendarView3.setSchemeDate(schemeDates);
            }
        }
        // Listeners are attached only on a full rebind. The click handler is read at click time,
        // so bit 256 needs no re-attach.
        if ((dirtyFlags & 0x200) != 0) {
            this.fbAdd.setOnClickListener(this.mCallback3);
            ViewBindingAdapters.bindClickWithDebouncing(this.mboundView3, this.mCallback2);
        }
        if (selectDateFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelSdSelectDate);
        }
        if ((dirtyFlags & 0x240) != 0) {
            RecyclerBindingAdapters.bindAdapter(this.recyclerView, recyclerBindingItems, new LinearLayoutManagerFactory(), null, null, null, bindingItems, null, itemDecoration, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x250) != 0) {
            RecyclerBindingAdapters.bindEmptyView(this.recyclerView, loadMoreStatus, null, null, false);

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
            // Bit 512 alone satisfies every mask in executeBindings.
            this.mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registration calls: 0 current date, 1 month start day, 2 scheme dates, 3
        // shared start date and 4 load status.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelInitCurrentDate((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelMonthStartDay((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelSchemeDates((ObservableMap) object, fieldId);
            case 3:
                return onChangeSharedViewModelSelectDate((MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelLoadMoreStatus((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelInitCurrentDate(LiveData<DateTime> viewModelInitCurrentDate, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, marks the bit. Returning true makes the
        // base class request a rebind; the other handlers below follow the same rule.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelMonthStartDay(ObservableField<Integer> viewModelMonthStartDay, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelSchemeDates(ObservableMap<String, Calendar> viewModelSchemeDates, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeSharedViewModelSelectDate(MutableLiveData<Long> sharedViewModelSelectDate, int fieldId) {
        // Bit 8 appears only in mask 0x2c8, so this refreshes just the date text.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelLoadMoreStatus(ObservableInt viewModelLoadMoreStatus, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 4, 6, 5 and 2 are the fragment, view model, shared view model and click handler. Any
        // other id returns false.
        if (4 == variableId) {
            this.fragment = (HomeFragment) variable;
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
            return true;
        } else if (6 == variableId) {
            this.viewModel = (HomeViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
            return true;
        } else if (5 == variableId) {
            this.sharedViewModel = (SharedViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
            return true;
        } else if (2 != variableId) {
            return false;
        } else {
            this.clickHandler = (HomeFragment.AddRecordHandler) variable;
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
            return true;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        HomeFragment.AddRecordHandler clickHandler1;
        HomeFragment.AddRecordHandler clickHandler2;
        if (sourceId != 1) {
            if (sourceId == 2 && (clickHandler2 = this.clickHandler) != null) {
                clickHandler2.onAddRecordClick();
            }
        } else if ((clickHandler1 = this.clickHandler) != null) {
            clickHandler1.onAddRecordClick();
        }
    }
}
