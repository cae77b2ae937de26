/*
 * Declares the holder for the add-record screen: a back button, toolbar and ViewPager found in the
 * layout, plus three bindable values that the layout's expressions read. Those values are the add
 * view model, the add fragment itself and its click proxy. Applying them to the views is left to a
 * subclass.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melnoro.work.overtime.record.ui.work.WorkOvertimeRecordAddFragment;
import com.melnoro.work.overtime.record.ui.work.WorkOvertimeRecordAddViewModel;

public abstract class FragmentWorkOvertimeRecordAddBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    public WorkOvertimeRecordAddViewModel viewModel;
    @Bindable
    public WorkOvertimeRecordAddFragment fragment;
    @Bindable
    public WorkOvertimeRecordAddFragment.ClickProxy handler;

    /**
     * Keeps the back button, toolbar and ViewPager after the super call, which must come first.
     * The field count tells ViewDataBinding how many observables the subclass watches.
     */
    public FragmentWorkOvertimeRecordAddBinding(Object _bindingComponent,
                                                View _root, int _localFieldCount, AppCompatImageView backButton, TabLayout strTypeTabLayout, Toolbar toolbar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
