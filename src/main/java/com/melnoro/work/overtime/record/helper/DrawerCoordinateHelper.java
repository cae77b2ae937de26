/*
 * Holds one shared observer that records the class simple names of lifecycle owners between their
 * create and destroy events. Every add or remove sets noOwners again, so it reports whether the
 * list is now empty.
 */
package com.melnoro.work.overtime.record.helper;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;

import java.util.ArrayList;
import java.util.List;

public class DrawerCoordinateHelper implements DefaultLifecycleObserver {

    /**
     * 当前所有持有的fragment
     */
    public final List<String> ownerNames = new ArrayList<>();

    /**
     * 当前没有任何持有者
     */
    public final UnPeekLiveData<Boolean> noOwners = new UnPeekLiveData<>();

    /**
     * Set once in the static block below, and the constructor is private, so getInstance returns
     * this same object on every call.
     */
    private static final DrawerCoordinateHelper S_HELPER;

    public static DrawerCoordinateHelper getInstance() {
        return S_HELPER;
    }

    private DrawerCoordinateHelper() {
    }

    static {
        S_HELPER = new DrawerCoordinateHelper();
    }


    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        ownerNames.add(owner.getClass().getSimpleName());
        // Emptiness is checked after the add, so a create event always gives false here.
        noOwners.setValue(ownerNames.size() == 0);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Removes a single equal name, so with names [A, A] destroying one owner leaves [A] and
        // noOwners stays false.
        ownerNames.remove(owner.getClass().getSimpleName());
        noOwners.setValue(ownerNames.size() == 0);
    }
}
