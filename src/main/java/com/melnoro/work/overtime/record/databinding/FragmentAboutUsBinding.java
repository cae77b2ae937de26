/*
 * Abstract data binding base for the about-us layout, holding the bindable view model and the
 * fragment's click proxy that the implementing class reads when binding and on clicks.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.ui.about.AboutUsFragment;
import com.melnoro.work.overtime.record.ui.about.AboutUsViewModel;

public abstract class FragmentAboutUsBinding extends ViewDataBinding {

  @Bindable
  public AboutUsViewModel mViewModel;

  @Bindable
  public AboutUsFragment.AboutUsClickProxy mClickProxy;

  public FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
