/*
 * Declares the home screen layout's four bindable variables and its four stored views: the
 * calendar, the add button, the list and the content container. The binding logic lives in a
 * subclass, which passes the mapped views into the constructor and assigns the public variables
 * through setVariable before reading them in its binding pass.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.melnoro.work.overtime.record.state.SharedViewModel;
import com.melnoro.work.overtime.record.ui.home.HomeFragment;
import com.melnoro.work.overtime.record.ui.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    @Bindable
    public HomeFragment.AddRecordHandler clickHandler;

    @NonNull
    public final CalendarView calendarView;

    @Bindable
    public HomeFragment fragment;

    @NonNull
    public final FloatingActionButton fbAdd;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlContent;

    @Bindable
    public SharedViewModel sharedViewModel;

    @Bindable
    public HomeViewModel viewModel;

    /**
     * The subclass passes 5 as _localFieldCount, one slot for each observable it registers from
     * the two view models.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, CalendarLayout calendarLayout, CalendarView calendarView2, FloatingActionButton fbAdd2, RecyclerView recyclerView2, RelativeLayout rlContent2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView2;
        this.fbAdd = fbAdd2;
        this.recyclerView = recyclerView2;
        this.rlContent = rlContent2;
    }
}
