/*
 * Base binding for the main fragment layout, holding the bottom navigation view and the bindable
 * view model and fragment that the implementation reads when it rebinds.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;
import com.melnoro.work.overtime.record.ui.main.MainFragment;
import com.melnoro.work.overtime.record.ui.main.MainFragmentViewModel;

public abstract class FragmentMainBinding extends ViewDataBinding {

    @NonNull
    public final AHBottomNavigation bottomNavigation;

    @Bindable
    public MainFragmentViewModel viewModel;
    @Bindable
    public MainFragment fragment;

    public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AHBottomNavigation bottomNavigation
        , AHBottomNavigationViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Of the two views passed in, only the bottom navigation is kept in a field.
        this.bottomNavigation = bottomNavigation;
    }
}
