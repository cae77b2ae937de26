/*
 * Base activity that hands out ViewModels at two scopes, hides the soft keyboard when a touch
 * lands outside the focused text field, and rescales xdpi on every resource lookup.
 * Activity-scoped models come from a provider over this activity. Application-scoped models come
 * from a provider over BaseApplication's store, built with a SavedStateViewModelFactory tied to
 * this activity. Both providers are created on first request and then cached in public fields.
 * onCreate registers NetworkStateManager.INSTANCE as a lifecycle observer, so that object receives
 * this activity's lifecycle events.
 */
package com.kunminx.architecture.ui.page;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.kunminx.architecture.BaseApplication;
import com.kunminx.architecture.data.response.manager.NetworkStateManager;
import com.kunminx.architecture.utils.Utils;

import app.util.DialogUtils;
import app.util.DisplayUtils;

public abstract class BaseActivity extends DataBindingActivity {

    static {
        new Handler();
    }

    public ViewModelProvider viewModelProvider;
    public ViewModelProvider appViewModelProvider;

    /**
     * The same class yields the same instance for as long as this activity's ViewModelStore lives,
     * because the provider is made once and reused.
     */
    public <T extends ViewModel> T getActivityScopeViewModel(@NonNull Class<T> modelClass) {
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(this);
        }
        return viewModelProvider.get(modelClass);
    }

    public <T extends ViewModel> T getApplicationScopeViewModel(@NonNull Class<T> modelClass) {
        if (appViewModelProvider == null) {
            // The cast requires the application class to be BaseApplication, or it throws
            // ClassCastException. That object is also the store owner, so models obtained here
            // outlive this activity.
            BaseApplication appContext = (BaseApplication) getApplicationContext();
            Application application = getApplication();
            if (application == null) {
                throw new IllegalStateException("Your activity/fragment is not yet attached to "
                        + "Application. You can't request ViewModel before onCreate call.");
            }
            // The factory uses this activity as its SavedStateRegistryOwner, and because the
            // provider is cached, it keeps that binding for the provider's whole life.
            SavedStateViewModelFactory factory = new SavedStateViewModelFactory(
                    application, this);
            appViewModelProvider = new ViewModelProvider(appContext, factory);
        }

        return appViewModelProvider.get(modelClass);
    }

    /**
     * 借助以下代码使输入框软件盘收放自如
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        InputMethodManager inputMethodManager;
        View currentFocusView = getCurrentFocus();
        // Only ACTION_DOWN is examined; moves and ups pass straight through unchanged.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A focused EditText whose tag equals the string "ignoreAutoCloseKeyboard" opts out of
            // the auto-hide.
            if (currentFocusView != null && currentFocusView instanceof EditText && !"ignoreAutoCloseKeyboard".equals(currentFocusView.getTag())) {
                int[] coordinate = new int[2];
                currentFocusView.getLocationInWindow(coordinate);
                float x = event.getX();
                float y = event.getY();
                int left = coordinate[0];
                int top = coordinate[1];
                int bottom = top + currentFocusView.getHeight();
                int right = left + currentFocusView.getWidth();
                // Edges count as outside: with left 0 and width 300, a touch at x 0 or at x 300
                // hides the keyboard.
                if (x <= left || x >= right || y <= top || y >= bottom) {
                    if ((Object) this instanceof Dialog) {
                        DialogUtils.hideSoftInput((Dialog) (Object) this);
                    } else {
                        // peekDecorView returns null while the window has no decor yet, and then
                        // there is no token to hide the keyboard from, so nothing is done.
                        View decorView = this.getWindow().peekDecorView();
                        if (decorView != null) {
                            inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputMethodManager.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
                        }
                    }
                }
            }
        }
        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(event);
    }

    /**
     * 按屏幕方向以 360（竖屏宽）或 640（横屏高）为基准调整 xdpi
     */
    @Override
    public Resources getResources() {
        // Orientation is read from the application's resources rather than this activity's, and
        // the computed xdpi is written into both metrics objects.
        boolean isPortrait = Utils.getApp().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

        if (isPortrait) {
            Resources resources = super.getResources();
            DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(resources);
            // Portrait scales against a width of 360: a screen 1080 px wide gives 72*1080/360 =
            // 216.
            displayMetrics.xdpi = (72f * displayMetrics.widthPixels) / 360;
            Utils.getApp().getResources()
                    .getDisplayMetrics().xdpi = displayMetrics.xdpi;
            return resources;
        } else {
            Resources resources = super.getResources();
            DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(resources);
            // Landscape scales against a height of 640: a screen 1080 px high gives 72*1080/640 =
            // 121.5.
            displayMetrics.xdpi = (72f * displayMetrics.heightPixels) / 640;
            Utils.getApp().getResources()
                    .getDisplayMetrics().xdpi = displayMetrics.xdpi;
            return resources;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // This process-wide AppCompat switch is turned on before the superclass runs its own
        // onCreate.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(NetworkStateManager.INSTANCE);
    }

}
