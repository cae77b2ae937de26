/*
 * Shared lifecycle observer that keeps the class simple names of owners from their onCreate to
 * their onDestroy, and reports through hasOwners whether any names are still recorded.
 */
package com.melnoro.work.overtime.record.helper;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;

import java.util.ArrayList;
import java.util.List;

public class KeyboardHelper implements DefaultLifecycleObserver {

    /**
     * Created eagerly when the class loads and shared by every caller that reads this field.
     */
    public final static KeyboardHelper instance = new KeyboardHelper();

    public UnPeekLiveData<Boolean> hasOwners = new UnPeekLiveData<>();
    public final List<String> ownerNames = new ArrayList<>();

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        ownerNames.add(owner.getClass().getSimpleName());
        hasOwners.setValue(ownerNames.size() != 0);
    }
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Removes one equal entry before the flag is set again, for example [X] becomes [] and the
        // flag becomes false.
        ownerNames.remove(owner.getClass().getSimpleName());
        hasOwners.setValue(ownerNames.size() != 0);
    }
}
