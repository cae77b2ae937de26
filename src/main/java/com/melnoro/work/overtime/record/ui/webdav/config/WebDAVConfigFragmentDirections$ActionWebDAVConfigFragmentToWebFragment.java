/*
 * Implements NavDirections for one navigation action, but only getActionId returns normally,
 * giving the generated action id from R.id.
 */
package com.melnoro.work.overtime.record.ui.webdav.config;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.melnoro.work.overtime.record.R;

// This action keeps no argument values, so every member that needs them throws.
public class WebDAVConfigFragmentDirections$ActionWebDAVConfigFragmentToWebFragment implements NavDirections {

    @NonNull
    @Override
    public Bundle getArguments() {
        new Bundle();
        // throw null raises NullPointerException, so the Bundle created just above is never
        // returned.
        throw null;
    }

    @Override
    public int getActionId() {
        return R.id.action_webDAVConfigFragment_to_webFragment;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Only a distinct instance of this same class reaches the throw; the same instance gives
        // true, and null or another class gives false.
        if (object != null && getClass() == object.getClass()) {
            WebDAVConfigFragmentDirections$ActionWebDAVConfigFragmentToWebFragment that =
                    (WebDAVConfigFragmentDirections$ActionWebDAVConfigFragmentToWebFragment) object;
            throw null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        throw null;
    }

    @Override
    public String toString() {
        getActionId();
        throw null;
    }
}
