package com.kunminx.architecture.data.response.manager;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * One observer for every activity's lifecycle (BaseActivity adds it); it keeps no state.
 */
public enum NetworkStateManager implements DefaultLifecycleObserver {
    INSTANCE
}
