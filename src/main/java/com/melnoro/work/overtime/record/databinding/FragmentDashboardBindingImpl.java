/*
 * Binds the dashboard layout to its fragment, view model and click handler. Setters and LiveData
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot
 * of those bits and refreshes only the views whose inputs changed: the tab pages, the date-range
 * text, the two clickable frames and the status bar container. Clicks on the two frames come back
 * through _internalCallbackOnClick, which shifts the current month by one and republishes the
 * selected date range to both view models.
 */
package com.melnoro.work.overtime.record.databinding;

import app.binding.StatusBarBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melnoro.work.overtime.record.R;
import com.melnoro.work.overtime.record.binding.adapter.TabPageBindingAdapter;
import com.melnoro.work.overtime.record.domain.entity.UserEntity;
import com.melnoro.work.overtime.record.domain.event.DateSelectEvent;
import com.melnoro.work.overtime.record.domain.vo.UserDetailsVo;
import com.melnoro.work.overtime.record.ui.dashboard.DashboardFragment;
import com.melnoro.work.overtime.record.ui.dashboard.DashboardViewModel;

import app.util.DateUtils;

import callback.BindingClickListener;

import util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding implements BindingClickListener.ClickCallback {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Routes back to _internalCallbackOnClick with source id 1 for mboundView2 (previous month),
     * while mCallback2 uses id 2 for mboundView4 (next month).
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final FrameLayout mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final FrameLayout mboundView4;
    /**
     * Bit set of pending work: 1 is the tab fragment LiveData, 2 the date event LiveData, 4 the
     * fragment, 8 the view model, 16 the click handler and 32 a full refresh. Outside the
     * constructor, every access runs under synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }

    public FragmentDashboardBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Collects 7 views into slots 0 to 6 of the layout array; slot 1 is the frame container
        // handed to the base class.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private FragmentDashboardBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Local field count 2 matches the two LiveData slots used in executeBindings and
        // onFieldChange: 0 for the tab fragments and 1 for the date event.
        super(dataBindingComponent, view, 2, (FrameLayout) objArr[1], (TabLayout) objArr[5], (ViewPager) objArr[6]);
        // Starts with every bit set. invalidateAll below replaces this with 32, which passes every
        // mask check in executeBindings, so the first pass binds everything.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        // Clears the tag that mapBindings used to find this view.
        linearLayout.setTag(null);
        FrameLayout frameLayout = (FrameLayout) objArr[2];
        this.mboundView2 = frameLayout;
        frameLayout.setTag(null);
        TextView textView = (TextView) objArr[3];
        this.mboundView3 = textView;
        textView.setTag(null);
        FrameLayout frameLayout2 = (FrameLayout) objArr[4];
        this.mboundView4 = frameLayout2;
        frameLayout2.setTag(null);
        this.frameContainer.setTag(null);
        setRootTag(view);
        this.mCallback2 = new BindingClickListener(this, 2);
        this.mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String dateString;
        List tabFragments;
        long dirtyFlags;
        // Takes and clears the pending bits in one locked step, so a bit set by another thread
        // after this point stays for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DashboardViewModel dashboardVm = this.mViewmodel;
        DashboardFragment fragment = this.mFragment;
        // 47 covers every bit except 16. A new click handler changes no view, because clicks read
        // mClick only when they happen.
        long dataDirtyFlags = dirtyFlags & 47;
        String dateString2 = null;
        List tabFragments2 = null;
        if (dataDirtyFlags != 0) {
            // 45 means the tab LiveData, fragment, view model or a full refresh changed. This
            // re-registers the tab list LiveData so its later changes reach onFieldChange with
            // source 0.
            if ((dirtyFlags & 45) != 0) {
                LiveData fragments = dashboardVm != null ? dashboardVm.getTabFragments() : null;
                updateLiveDataRegistration(0, fragments);
                if (fragments != null) {
                    tabFragments2 = (List) fragments.getValue();
                }
            }
            // 42 means the date event LiveData, the view model or a full refresh changed.
            if ((dirtyFlags & 42) != 0) {
                MutableLiveData<DateSelectEvent> dateSelectEvent = dashboardVm != null ? dashboardVm.dateSelectEvent : null;
                updateLiveDataRegistration(1, dateSelectEvent);
                DateSelectEvent value = dateSelectEvent != null ? dateSelectEvent.getValue() : null;
                // With no view model, dateString2 stays null and the text view is given null.
                if (dashboardVm != null) {
                    if (value != null) {
                        Date startDate = value.getStartDate();
                        SimpleDateFormat defaultFormat = DateUtils.dateFormat;
                        // Builds "start-end" and leaves a side empty when its date is missing. For
                        // example, a start with no end gives the formatted start followed by a
                        // lone '-'.
                        String formattedStart = startDate == null ? "" : DateUtils.sdfYYYY_MM_DD_slash_line.format(startDate);
                        StringBuilder dateStringBuilder = new StringBuilder().append(formattedStart).append('-');
                        Date endDate = value.getEndDate();
                        String formattedEnd = "";
                        if (endDate != null) {
                            formattedEnd = DateUtils.sdfYYYY_MM_DD_slash_line.format(endDate);
                        }
                        dateString = dateStringBuilder.append(formattedEnd).toString();
                    } else {
                        // A view model whose date event has no value yields empty text rather than
                        // null.
                        dateString = "";
                    }
                    dateString2 = dateString;
                }
            }
            tabFragments = tabFragments2;
        } else {
            tabFragments = null;
        }
        if ((dirtyFlags & 45) != 0) {
            // Runs even when tabFragments is null, for example when no view model is bound.
            TabPageBindingAdapter.bindTabFragments(this.mboundView0, fragment, tabFragments);
        }
        if ((dirtyFlags & 32) != 0) {
            // Bit 32 is set only by invalidateAll, so the listeners are attached once per full
            // refresh.
            this.mboundView2.setOnClickListener(this.mCallback1);
            this.mboundView4.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 42) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, dateString2);
        }
        if ((dirtyFlags & 36) != 0) {
            // 36 means the fragment changed or a full refresh was requested.
            StatusBarBindingAdapter.bindStatusBar(this.frameContainer, fragment);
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
            // Overwrites the bits instead of ORing them, since bit 32 alone already selects every
            // branch of executeBindings.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        DashboardFragment.ClickHandler clickHandler;
        // Source 1 comes from mCallback1 and source 2 from mCallback2. Any other id does nothing,
        // and so does a null mClick.
        if (sourceId != 1) {
            if (sourceId == 2 && (clickHandler = this.mClick) != null) {
                // Move to the next month and publish the new date range
                DashboardFragment fragment = clickHandler.getFragment();
                DateTime currentDate = fragment.getDashboardViewModel().getCurrentDate().getValue();
                // With no current date, the click changes nothing.
                if (currentDate != null) {
                    fragment.getDashboardViewModel().getCurrentDate().setValue(currentDate.plusMonths(1));
                    MutableLiveData<DateSelectEvent> dateSelectEvent = fragment.getDashboardViewModel().dateSelectEvent;
                    // Re-reads the value just set; the now() fallback is reached only if that read
                    // returns null.
                    DateTime selectedDate = fragment.getDashboardViewModel().getCurrentDate().getValue();
                    if (selectedDate == null) {
                        selectedDate = DateTime.now();
                    }
                    // The start day defaults to 1 when the user details or the user are not
                    // loaded.
                    int startMonthDay = 1;
                    UserDetailsVo userDetails = fragment.getSharedViewModel().getUserDetails().getValue();
                    if (userDetails != null) {
                        UserEntity user = userDetails.getUser();
                        if (user != null) {
                            startMonthDay = user.getStartMonthDay();
                        }
                    }
                    // Builds the event from the new month and the start day. If this is the view
                    // model bound here, setting it reaches onFieldChange with source 1 and
                    // refreshes the date text.
                    dateSelectEvent.setValue(AppUtils.createDateSelectEvent(selectedDate, startMonthDay));
                    // Copies the new month into the shared view model after the event is set, so
                    // both models hold the same date.
                    fragment.getSharedViewModel().getCurrentDate().setValue(fragment.getDashboardViewModel().getCurrentDate().getValue());
                }
            }
        } else {
            DashboardFragment.ClickHandler clickHandler2 = this.mClick;
            if (clickHandler2 != null) {
                // Move to the previous month and publish the new date range
                DashboardFragment fragment = clickHandler2.getFragment();
                DateTime currentDate = fragment.getDashboardViewModel().getCurrentDate().getValue();
                if (currentDate != null) {
                    // Mirrors the next-month branch using minusMonths(1): a date in March becomes
                    // February here, while the other branch would give April. The range and shared
                    // date are then republished the same way.
                    fragment.getDashboardViewModel().getCurrentDate().setValue(currentDate.minusMonths(1));
                    MutableLiveData<DateSelectEvent> dateSelectEvent = fragment.getDashboardViewModel().dateSelectEvent;
                    DateTime selectedDate = fragment.getDashboardViewModel().getCurrentDate().getValue();
                    if (selectedDate == null) {
                        selectedDate = DateTime.now();
                    }
                    int startMonthDay = 1;
                    UserDetailsVo userDetails = fragment.getSharedViewModel().getUserDetails().getValue();
                    if (userDetails != null) {
                        UserEntity user = userDetails.getUser();
                        if (user != null) {
                            startMonthDay = user.getStartMonthDay();
                        }
                    }
                    dateSelectEvent.setValue(AppUtils.createDateSelectEvent(selectedDate, startMonthDay));
                    fragment.getSharedViewModel().getCurrentDate().setValue(fragment.getDashboardViewModel().getCurrentDate().getValue());
                }
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int sourceId, Object observable, int fieldId) {
        // Source 0 is the tab fragment LiveData and source 1 the date event; only field id 0
        // counts. Returning true tells the base class to schedule a rebind for the bit just set.
        if (sourceId != 0) {
            if (sourceId != 1) {
                return false;
            }
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 4, 6 and 2 set mFragment, mViewmodel and mClick. Each marks its own dirty bit,
        // notifies observers of this binding and requests a rebind. Any other id returns false and
        // changes nothing.
        if (4 == variableId) {
            this.mFragment = (DashboardFragment) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        } else if (6 == variableId) {
            this.mViewmodel = (DashboardViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            notifyPropertyChanged(6);
            requestRebind();
            return true;
        } else if (2 != variableId) {
            return false;
        } else {
            this.mClick = (DashboardFragment.ClickHandler) variable;
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
    }
}
