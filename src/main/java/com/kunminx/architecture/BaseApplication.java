/*
 * Initializes the process-wide helpers at start and owns one ViewModelStore that outlives every
 * activity. View models kept in it are shared by the pages for the life of the process.
 */
package com.kunminx.architecture;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.kunminx.architecture.utils.Utils;
import com.tencent.mmkv.MMKV;

/**
 * The application: its ViewModelStore holds the application-scoped view models that the pages
 * fetch with getApplicationScopeViewModel.
 */
public class BaseApplication extends Application implements ViewModelStoreOwner {

    private ViewModelStore appViewModelStore;

    @Override
    public void onCreate() {
        super.onCreate();
        // The store is created in onCreate, so getViewModelStore returns null if it is read before
        // the application's onCreate has run.
        appViewModelStore = new ViewModelStore();
        com.blankj.utilcode.util.Utils.init(this);
        Utils.init(this);
        MMKV.initialize(this);
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return appViewModelStore;
    }
}
