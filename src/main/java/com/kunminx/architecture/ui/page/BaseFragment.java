/*
 * Base fragment that layers ViewModel lookup, label-guarded navigation, a loading dialog and
 * visibility callbacks over DataBindingFragment. Visibility arrives by two lifecycle paths.
 * onResume reports visible whenever the fragment isn't hidden, and onHiddenChanged reports changes
 * only while the fragment is resumed. Both feed onVisibleChanged, which calls onLazyLoad each time
 * the page becomes visible. The loading dialog lives in a lazily made ProgressDialogHolder shared
 * by show and dismiss, so each new show first closes any dialog still open. Both ViewModel
 * providers are cached in public fields after first use.
 */
package com.kunminx.architecture.ui.page;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.PageIdleTask;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.StringUtils;
import com.kunminx.architecture.BaseApplication;
import com.melnoro.work.overtime.record.R;

import loading.ProgressDialogHolder;

public abstract class BaseFragment extends DataBindingFragment {

    /**
     * 空闲任务
     */
    public static final Handler handler = new Handler();

    public boolean initialized;
    /**
     * Set to true the first time the page is seen unhidden; nothing in this class sets it back to
     * false.
     */
    public boolean visible = false;


    public ViewModelProvider viewModelProvider;
    public ViewModelProvider appViewModelProvider;

    /**
     * Created on the first showProgressDialog call and kept afterwards; each later call swaps a
     * new Dialog into it.
     */
    public ProgressDialogHolder progressDialog;

    public BaseFragment() {
    }

    /**
     * The same class yields the same instance while this fragment's ViewModelStore lives.
     */
    public <T extends ViewModel> T getFragmentScopeViewModel(@NonNull Class<T> modelClass) {
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(this);
        }
        return viewModelProvider.get(modelClass);
    }

    public <T extends ViewModel> T getApplicationScopeViewModel(@NonNull Class<T> modelClass) {
        if (appViewModelProvider == null) {
            // This reads the inherited activity field before getActivity() is checked, so the
            // fragment is expected to be attached. The cast needs BaseApplication as the
            // application class.
            BaseApplication appContext = (BaseApplication) activity.getApplicationContext();
            Activity activity1 = activity;
            if (getActivity() == null) {
                throw new IllegalStateException("Can't create ViewModelProvider for detached fragment");
            }
            Application application = activity1.getApplication();
            {
                if (application == null) {
                    throw new IllegalStateException("Your activity/fragment is not yet attached to "
                            + "Application. You can't request ViewModel before onCreate call.");
                }
                // Saved state is tied to the host activity rather than to this fragment, and the
                // cached provider keeps that activity's registry for its whole life.
                SavedStateViewModelFactory factory = new SavedStateViewModelFactory(
                        application, activity);
                appViewModelProvider = new ViewModelProvider(appContext, factory);
            }

        }

        return appViewModelProvider.get(modelClass);
    }


    public final void onVisibleChanged(boolean isVisible) {
        // onLazyLoad runs on every true report, not only the first, so one-time work needs its own
        // guard; a false report does nothing.
        if (isVisible) {
            //适用于只是切换fragment的情况
            //适用于：后台回到UI界面时
            onLazyLoad();
            if (!visible && !isHidden()) {
                visible = true;
            }
        }
    }


    @Override
    public void onClick(View v) {
        // Unlike the navigate helpers, this call has no try, so the IllegalStateException that
        // findNavController throws outside a NavHostFragment reaches the caller.
        NavHostFragment.findNavController(this).navigateUp();
    }

    public void navigateTo(int currentId) {
        try {
            NavHostFragment.findNavController(this).navigate(currentId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void navigateWithArgs(int currentId, Bundle bundle) {
        try {
            NavHostFragment.findNavController(this).navigate(currentId, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void navigateWithArgsIfLabel(int currentId, Bundle bundle, String label) {
        try {
            // Navigation happens only when the current destination's label equals the given label.
            // After a first call moves the controller, a repeat call finds a different label and
            // does nothing, so a double tap navigates once. A null label never matches.
            NavDestination destination = NavHostFragment.findNavController(this).getCurrentDestination();
            if (destination != null && !StringUtils.isEmpty(destination.getLabel()) && destination.getLabel().equals(label)) {
                NavHostFragment.findNavController(this).navigate(currentId, bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same label guard as navigateWithArgsIfLabel, without passing arguments.
     */
    public void navigateIfLabel(int currentId, String label) {
        try {
            NavDestination destination = NavHostFragment.findNavController(this).getCurrentDestination();
            if (destination != null && !StringUtils.isEmpty(destination.getLabel()) && destination.getLabel().equals(label)) {
                NavHostFragment.findNavController(this).navigate(currentId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showProgressDialog(String message) {
        // Nothing is shown when the fragment is detached or when the host activity is finishing.
        if (getActivity() != null) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialogHolder();
            }
            ProgressDialogHolder holder = progressDialog;
            Activity currentActivity = getActivity();
            if (!(currentActivity instanceof Activity) || !currentActivity.isFinishing()) {
                // The view is inflated with a null parent, and the view found by views_dialog_view
                // becomes the dialog's content.
                View view = LayoutInflater.from(currentActivity).inflate(R.layout.views_progress_dialog, null);
                LinearLayout layout = (LinearLayout) view.findViewById(R.id.views_dialog_view);
                ImageView image = (ImageView) view.findViewById(R.id.views_img);
                TextView tip = (TextView) view.findViewById(R.id.views_tip);
                // Only the tip's visibility depends on StringUtils.isEmpty(message); the text is set either way.
                if (StringUtils.isEmpty(message)) {
                    tip.setVisibility(View.GONE);
                } else {
                    tip.setVisibility(View.VISIBLE);
                }
                Animation animation = AnimationUtils.loadAnimation(currentActivity, R.anim.view_wait_progress_dialog);
                animation.setInterpolator(new LinearInterpolator());
                // The animation starts on the image before the dialog is shown, and a linear
                // interpolator replaces whatever the resource sets.
                image.startAnimation(animation);
                tip.setText(message);
                // Any dialog still open from an earlier call is closed before the holder's
                // reference is replaced, so at most one dialog per holder is left showing.
                dismissProgressDialog();
                holder.dialog = new Dialog(currentActivity, R.style.views_loading_dialog);
                holder.dialog.setContentView(layout, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                // The back key dismisses the dialog, but touches outside it do not.
                holder.dialog.setCancelable(true);
                holder.dialog.setCanceledOnTouchOutside(false);
                holder.dialog.show();
            }
        }
    }

    public void dismissProgressDialog() {
        // Does nothing if no dialog was ever made or if it is already closed; the holder keeps the
        // dismissed Dialog.
        if (null != progressDialog && progressDialog.dialog != null && progressDialog.dialog.isShowing()) {
            progressDialog.dialog.dismiss();
        }
    }

    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // The delay is 200 ms here, against 280 ms in the dialog bases, and the post is made on
        // each animation request using the shared static handler.
        handler.postDelayed(new PageIdleTask(this), 200L);
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    /**
     * 供子类重写的空实现
     */
    public void onLazyInit() {
    }

    /**
     * 每次页面变为可见时回调
     */
    public void onLazyLoad() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Changes are reported only while resumed. A show or hide that happens while paused is
        // picked up by onResume, which checks isHidden() again.
        if (isResumed()) {
            onVisibleChanged(!hidden);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isHidden();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from the background or from another page reports visible again, so onLazyLoad
        // runs on every resume of an unhidden page.
        if (!isHidden()) {
            onVisibleChanged(true);
        }
    }


}
