package com.aurelhubert.ahbottomnavigation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding while holding no views, so getRoot hands every caller null instead of a
 * root view.
 */
public final class BottomNavigationSmallItemBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
  return null;
 }


}
