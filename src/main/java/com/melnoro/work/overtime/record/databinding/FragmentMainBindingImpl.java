package com.melnoro.work.overtime.record.databinding;

import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.core.state.c_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentManager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;
import com.kunminx.architecture.utils.Utils;
import com.melnoro.work.overtime.record.R;
import com.melnoro.work.overtime.record.binding.adapter.TabPageBindingAdapter$initBottomNavigation$3;
import com.melnoro.work.overtime.record.binding.adapter.TabPageBindingAdapter$initBottomNavigation$navTabsAdapter$1;
import com.melnoro.work.overtime.record.ui.main.MainFragment;
import com.melnoro.work.overtime.record.ui.main.MainFragmentViewModel;

import navigation.TabItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import collections.CollectionSizes;

public class FragmentMainBindingImpl extends FragmentMainBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // view_pager has an id but no expression. Listing it here makes mapBindings place it at
        // index 2.
        sViewsWithIds.put(R.id.view_pager, 2);
    }
    // views
    @NonNull
    public final CoordinatorLayout mboundView0;

    public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 views: 0 is the CoordinatorLayout root, 1 is bottomNavigation, 2 is the view pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. viewModel and fragment are plain variables, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (AHBottomNavigation) bindings[1]
            , (AHBottomNavigationViewPager) bindings[2]
            );
        this.bottomNavigation.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks used in executeBindings (0x9 and 0xa), so the first
                // pass binds the theme color and the tabs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 6 is viewModel and 4 is fragment. Id 2 (proxy) is accepted and returns true without
        // being stored.
        if (6 == variableId) {
            this.viewModel = (MainFragmentViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else if (4 == variableId) {
            this.fragment = (MainFragment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else if (2 == variableId) {
            // the proxy is not used by this layout
            MainFragment.ClickProxy proxy = (MainFragment.ClickProxy) variable;
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MainFragmentViewModel viewModel = this.viewModel;
        MainFragment fragment = this.fragment;
        long themeColorDirty = dirtyFlags & 0x9L;
        // read viewModel.themeColor
        int viewModelThemeColor = themeColorDirty != 0L && viewModel != null ? viewModel.themeColor : 0;
        long fragmentDirty = dirtyFlags & 0xaL;

        if (themeColorDirty != 0L) {
            AHBottomNavigation bottomNavigation = this.bottomNavigation;
            // The value is used as a color resource id and resolved through the resources from
            // Utils.b().
            bottomNavigation.setAccentColor(Utils.b().getResources().getColor(viewModelThemeColor));
        }
        if (fragmentDirty != 0L) {
            ViewGroup viewGroup = this.mboundView0;
            List tabs = (List) fragment.tabs.getValue();
            AHBottomNavigationViewPager pager = (AHBottomNavigationViewPager) viewGroup.findViewById(R.id.view_pager);
            AHBottomNavigation navigation = (AHBottomNavigation) viewGroup.findViewById(R.id.bottom_navigation);
            navigation.setBehaviorTranslationEnabled(false);
            // Initial capacity comes from CollectionSizes.sizeOrDefault on the tab list, with 10
            // passed as the default.
            ArrayList items = new ArrayList<>(CollectionSizes.sizeOrDefault(tabs, 10));
            Iterator iterator = tabs.iterator();
            while (iterator.hasNext()) {
                items.add(((TabItem) iterator.next()).bottomItem);
            }
            // Logs a warning when the new items exceed five, alone or together with
            // navigation.e.size(). The items are added either way.
            if (items.size() <= 5) {
                int size = navigation.e.size();
                if (items.size() + size > 5) {
                    Log.w("AHBottomNavigation", "The items list should not have more than 5 items");
                }
            } else {
                Log.w("AHBottomNavigation", "The items list should not have more than 5 items");
            }
            navigation.e.addAll(items);
            navigation.a();
            navigation.setTranslucentNavigationEnabled(true);
            // Keeps every page but the current one alive. For example, 4 tabs give a limit of 3.
            pager.setOffscreenPageLimit(tabs.size() - 1);
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            pager.setAdapter(new TabPageBindingAdapter$initBottomNavigation$navTabsAdapter$1(tabs, viewGroup,
                    childFragmentManager));
            // Tab selections go to a listener built around the pager, and page changes go to one
            // built around the navigation. The two listeners keep both views in step.
            navigation.setOnTabSelectedListener(new c_2(pager));
            pager.addOnPageChangeListener(new TabPageBindingAdapter$initBottomNavigation$3(navigation));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): fragment
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
