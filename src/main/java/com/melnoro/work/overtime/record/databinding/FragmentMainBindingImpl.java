/*
 * Binds the main fragment layout. The view model's theme color sets the bottom navigation's
 * accent, and the fragment and its tabs are handed to TabPageBindingAdapter.initBottomNavigation.
 * The binding has no observable fields, since onFieldChange always returns false. Rebinds
 * therefore come only from setVariable for the view model (bit 0x1) or the fragment (bit 0x2), or
 * from invalidateAll (bit 0x8).
 */
package com.melnoro.work.overtime.record.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;
import com.kunminx.architecture.utils.Utils;
import com.melnoro.work.overtime.record.R;
import com.melnoro.work.overtime.record.binding.adapter.TabPageBindingAdapter;
import com.melnoro.work.overtime.record.ui.main.MainFragment;
import com.melnoro.work.overtime.record.ui.main.MainFragmentViewModel;


public class FragmentMainBindingImpl extends FragmentMainBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view pager is found by its resource id rather than a binding tag, and it goes into
        // slot 2, which the constructor passes on as viewPager.
        sViewsWithIds.put(R.id.view_pager, 2);
    }
    // views
    @NonNull
    public final CoordinatorLayout mboundView0;

    public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root CoordinatorLayout at 0, the bottom navigation at 1 and the view
        // pager at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // 0x8 is included in both masks 0x9 and 0xa, so the first pass runs both updates.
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
        // Id 2 is accepted and returns true, but it stores nothing and sets no bit, so setting the
        // proxy never causes a rebind.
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
        // 0x9 is the view-model bit plus the initial bit; for example, a first pass with flags 0x8
        // gives 0x8 & 0x9 = 0x8, which is not zero.
        long themeColorDirty = dirtyFlags & 0x9L;
        // read viewModel.themeColor
        int viewModelThemeColor = themeColorDirty != 0L && viewModel != null ? viewModel.getThemeColor() : 0;
        // 0xa is the fragment bit plus the initial bit.
        long fragmentDirty = dirtyFlags & 0xaL;

        if (themeColorDirty != 0L) {
            AHBottomNavigation bottomNavigation = this.bottomNavigation;
            // The value is used as a color resource id and resolved through the resources from
            // Utils.getApp().
            bottomNavigation.setAccentColor(Utils.getApp().getResources().getColor(viewModelThemeColor));
        }
        if (fragmentDirty != 0L) {
            // The tabs are read once through getTabs().getValue(). This binding registers no
            // observer on them, so only a new fragment or invalidateAll runs this again.
            TabPageBindingAdapter.initBottomNavigation(this.mboundView0, fragment, fragment.getTabs().getValue());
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
