/*
 * Tracks lifecycle owners that register this observer, keyed by each owner's class simple name,
 * and publishes through hasOwners whether any are left. onCreate adds a name and onDestroy removes
 * one, and each change sets the flag again.
 */
package com.melnoro.work.overtime.record.helper;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;

import java.util.ArrayList;
import java.util.List;

public class ActivityRequestedOrientationHelper implements DefaultLifecycleObserver {

    public UnPeekLiveData<Boolean> hasOwners = new UnPeekLiveData<>();
    public final List<String> ownerNames = new ArrayList<>();

    static {
        new ActivityRequestedOrientationHelper();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        ownerNames.add(owner.getClass().getSimpleName());
        hasOwners.setValue(ownerNames.size() != 0);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // remove(Object) drops only the first equal name, so two live owners of one class keep the
        // flag true until both are destroyed.
        ownerNames.remove(owner.getClass().getSimpleName());
        hasOwners.setValue(ownerNames.size() != 0);
    }
}
