/*
 * Base dialog fragment that offers ViewModels at dialog and application scope, navigation with
 * arguments that swallows errors, and a PageIdleTask posted 280 ms after each animation request.
 * Application-scoped models come from BaseApplication's store through AndroidViewModelFactory, and
 * that provider is cached in a public field. The activity field it reads is set by the DataBinding
 * superclass in onAttach.
 */
package com.kunminx.architecture.ui.page;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.PageIdleTask;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.kunminx.architecture.BaseApplication;

public abstract class BaseDialogFragment extends DataBindingDialogFragment {

    /**
     * 空闲任务
     */
    public static final Handler handler = new Handler();

    public ViewModelProvider appViewModelProvider;
    public boolean initialized;

    public BaseDialogFragment() {
    }

    /**
     * Dialog-scoped ViewModels are cleared when this dialog is destroyed.
     */
    public <T extends ViewModel> T getFragmentScopeViewModel(@NonNull Class<T> modelClass) {
        // Making a new provider on each call does not change identity: the provider wraps this
        // fragment's own ViewModelStore, so repeated calls for one class return the same instance.
        return new ViewModelProvider(this).get(modelClass);
    }

    public <T extends ViewModel> T getApplicationScopeViewModel(@NonNull Class<T> modelClass) {
        if (appViewModelProvider == null) {
            // Requires BaseApplication as the application class. A detached fragment or a null
            // application ends in IllegalStateException below.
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
                ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
                appViewModelProvider = new ViewModelProvider(appContext, factory);
            }

        }

        return appViewModelProvider.get(modelClass);
    }

    public void navigateWithArgs(int currentId, Bundle bundle) {
        try {
            // Exceptions from the lookup or from navigation are printed and dropped. The bundle is
            // handed to the destination as given.
            NavHostFragment.findNavController(this).navigate(currentId, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // The post is made on every animation request, entering or exiting, using the static
        // handler that all instances share.
        handler.postDelayed(new PageIdleTask(this), 280L);
        return super.onCreateAnimation(transit, enter, nextAnim);
    }


}
