/*
 * Declares the abstract binding for the dashboard screen: bindable fragment, click handler and
 * view model variables that a subclass reads when updating views, plus the frame container view it
 * exposes.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melnoro.work.overtime.record.ui.dashboard.DashboardFragment;
import com.melnoro.work.overtime.record.ui.dashboard.DashboardViewModel;

public abstract class FragmentDashboardBinding extends ViewDataBinding {
    @Bindable
    public DashboardFragment mFragment;

    @Bindable
    public DashboardFragment.ClickHandler mClick;

    @Bindable
    public DashboardViewModel mViewmodel;

    @NonNull
    public final FrameLayout frameContainer;

    /**
     * Receives the tab layout and view pager found in the layout, but keeps only the frame
     * container as a field.
     */
    public FragmentDashboardBinding(Object obj, View view, int localFieldCount, FrameLayout frameLayout, TabLayout tabLayout, ViewPager viewPager) {
        super(obj, view, localFieldCount);
        this.frameContainer = frameLayout;
    }
}
