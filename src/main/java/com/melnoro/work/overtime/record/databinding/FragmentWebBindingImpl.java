/*
 * Binds the web screen layout without binding any values. The static id table makes mapBindings
 * place the progress bar and the WebView at indices 1 and 2, and the constructor passes them to
 * the base class. executeBindings only clears the dirty bits, so a rebind changes no view.
 */
package com.melnoro.work.overtime.record.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.R;
import com.melnoro.work.overtime.record.ui.web.WebViewModel;

public class FragmentWebBindingImpl
  extends FragmentWebBinding
{
  /**
   * Maps layout view ids to slot indices in the array that mapBindings returns; index 0 is the
   * root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds.put(R.id.loading_progress, 1);
    sViewsWithIds.put(R.id.webView, 2);
  }
  
  public FragmentWebBindingImpl(@Nullable DataBindingComponent component, @NonNull View paramView)
  {
    this(component, paramView, ViewDataBinding.mapBindings(component, paramView, 3, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
  }
  
  private FragmentWebBindingImpl(DataBindingComponent component, View paramView, Object[] paramArrayOfObject)
  {
    // Zero observable slots means no field registrations exist, so onFieldChange never has
    // anything to react to.
    super(component, paramView, 0, (ProgressBar)paramArrayOfObject[1], (WebView)paramArrayOfObject[2]);
    ((LinearLayout)paramArrayOfObject[0]).setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L) {
        return true;
      } else {
        return false;
      }
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // 2 is the only dirty bit this binding uses; it makes hasPendingBindings report work until
      // the next pass clears it.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    if (6 == paramInt)
    {
      WebViewModel webViewModel = (WebViewModel)paramObject;
      return true;
    }
    return false;
  }
}
