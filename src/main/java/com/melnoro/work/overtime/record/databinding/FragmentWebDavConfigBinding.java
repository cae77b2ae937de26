/*
 * Abstract base for the WebDAV settings binding. It holds the three variables the layout binds:
 * the fragment's click proxy, the shared view model and the settings view model. The subclass
 * fills them in through setVariable.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.state.SharedViewModel;
import com.melnoro.work.overtime.record.ui.webdav.config.WebDAVConfigFragment;
import com.melnoro.work.overtime.record.ui.webdav.config.WebDAVConfigViewModel;

public abstract class FragmentWebDavConfigBinding
  extends ViewDataBinding
{
  @Bindable
  public WebDAVConfigFragment.ClickProxy mClickProxy;
  @Bindable
  public SharedViewModel mSharedViewModel;
  @Bindable
  public WebDAVConfigViewModel mWebDavConfigViewModel;
  
  public FragmentWebDavConfigBinding(Object paramObject, View paramView, int paramInt)
  {
    super(paramObject, paramView, paramInt);
  }
}
