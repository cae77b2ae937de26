/*
 * A ViewBinding whose getRoot returns null, so it holds no views and keeps no state.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityLoginBinding implements ViewBinding {
    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
