/*
 * Satisfies the ViewBinding interface without holding any views; getRoot returns null rather than
 * a layout view.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutMarkviewBinding implements ViewBinding {


  @NonNull
  @Override
  public View getRoot() {
    return null;
  }

}
