/*
 * Binds the WebDAV settings screen. Three EditTexts for server URL, account and password track the
 * settings view model in both directions. The shared view model's keyboard flag can focus the
 * account field, and three text views run click actions. executeBindings reads the bits set by
 * setVariable and onFieldChange and updates only the affected views; text watchers and click
 * listeners are attached on the full rebind the constructor requests. Clicks go through
 * BindingClickListener to _internalCallbackOnClick with ids 1 to 3, which acts through the current
 * click proxy's fragment.
 */
package com.melnoro.work.overtime.record.databinding;

import app.binding.ViewBindingAdapters;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import concurrent.AppExecutors;

import com.blankj.utilcode.util.KeyboardUtils;
import com.kunminx.architecture.utils.Utils;
import com.melnoro.work.overtime.record.R;
import com.melnoro.work.overtime.record.state.SharedViewModel;
import com.melnoro.work.overtime.record.ui.web.WebFragmentArgs;
import com.melnoro.work.overtime.record.ui.webdav.config.WebDAVConfigFragment;
import com.melnoro.work.overtime.record.ui.webdav.config.WebDAVConfigViewModel;
import com.melnoro.work.overtime.record.ui.webdav.config.wdsyncer.SyncConfig;
import com.melnoro.work.overtime.record.ui.webdav.config.wdsyncer.SyncManager;

import callback.BindingClickListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import sync.SyncTask;

public class FragmentWebDavConfigBindingImpl
  extends FragmentWebDavConfigBinding
  implements BindingClickListener.ClickCallback
{
  /**
   * Writes the first EditText's text into the view model's serverUrl field; without a view model
   * or field, the edit is not stored. The field change returns as bit 0x2.
   */
  public InverseBindingListener serverUrlWatcher = new InverseBindingListener()
  {
    @Override
    public void onChange()
    {
      String str = TextViewBindingAdapter.getTextString(mboundView1);
      WebDAVConfigViewModel localWebDAVConfigViewModel = mWebDavConfigViewModel;
      int j = 1;
      int i;
      if (localWebDAVConfigViewModel != null) {
        i = 1;
      } else {
        i = 0;
      }
      if (i != 0)
      {
        ObservableField<String> localField = localWebDAVConfigViewModel.getServerUrl();
        if (localField == null) {
          i = 0;
        } else {
          i = j;
        }
        if (i != 0) {
          localField.set(str);
        }
      }
    }
  };
  /**
   * Same write-back, from the second EditText into account, which returns as bit 0x1.
   */
  public InverseBindingListener accountWatcher = new InverseBindingListener()
  {
    @Override
    public void onChange()
    {
      String str = TextViewBindingAdapter.getTextString(mboundView2);
      WebDAVConfigViewModel localWebDAVConfigViewModel = mWebDavConfigViewModel;
      int j = 1;
      int i;
      if (localWebDAVConfigViewModel != null) {
        i = 1;
      } else {
        i = 0;
      }
      if (i != 0)
      {
        ObservableField<String> localField = localWebDAVConfigViewModel.getAccount();
        if (localField == null) {
          i = 0;
        } else {
          i = j;
        }
        if (i != 0) {
          localField.set(str);
        }
      }
    }
  };
  /**
   * Same write-back, from the third EditText into password, which returns as bit 0x4.
   */
  public InverseBindingListener passwordWatcher = new InverseBindingListener()
  {
    @Override
    public void onChange()
    {
      String str = TextViewBindingAdapter.getTextString(mboundView3);
      WebDAVConfigViewModel localWebDAVConfigViewModel = mWebDavConfigViewModel;
      int j = 1;
      int i;
      if (localWebDAVConfigViewModel != null) {
        i = 1;
      } else {
        i = 0;
      }
      if (i != 0)
      {
        ObservableField<String> localField = localWebDAVConfigViewModel.getPassword();
        if (localField == null) {
          i = 0;
        } else {
          i = j;
        }
        if (i != 0) {
          localField.set(str);
        }
      }
    }
  };
  // 0x1-0x8: observed fields, 0x10-0x40: variables, 0x80: full rebind
  public long mDirtyFlags = -1L;
  @NonNull
  public final EditText mboundView1;
  @NonNull
  public final EditText mboundView2;
  @NonNull
  public final EditText mboundView3;
  @NonNull
  public final AppCompatTextView mboundView4;
  @NonNull
  public final AppCompatTextView mboundView5;
  @NonNull
  public final AppCompatTextView mboundView6;
  /**
   * Click listeners created once in the constructor with ids 3, 1 and 2; that id is what
   * _internalCallbackOnClick switches on.
   */
  @Nullable
  public final View.OnClickListener mCallback3;
  @Nullable
  public final View.OnClickListener mCallback1;
  @Nullable
  public final View.OnClickListener mCallback2;
  
  public FragmentWebDavConfigBindingImpl(@Nullable DataBindingComponent component, @NonNull View paramView)
  {
    this(component, paramView, ViewDataBinding.mapBindings(component, paramView, 7, (ViewDataBinding.IncludedLayouts)null, null));
  }
  
  private FragmentWebDavConfigBindingImpl(DataBindingComponent component, View paramView, Object[] paramArrayOfObject)
  {
    // 4 observable slots, for registration ids 0 to 3 in executeBindings.
    super(component, paramView, 4);
    ((FrameLayout)paramArrayOfObject[0]).setTag(null);
    mboundView1 = ((EditText)paramArrayOfObject[1]);
    mboundView1.setTag(null);
    mboundView2 = ((EditText)paramArrayOfObject[2]);
    mboundView2.setTag(null);
    mboundView3 = ((EditText)paramArrayOfObject[3]);
    mboundView3.setTag(null);
    mboundView4 = ((AppCompatTextView)paramArrayOfObject[4]);
    mboundView4.setTag(null);
    mboundView5 = ((AppCompatTextView)paramArrayOfObject[5]);
    mboundView5.setTag(null);
    mboundView6 = ((AppCompatTextView)paramArrayOfObject[6]);
    mboundView6.setTag(null);
    setRootTag(paramView);
    // Created after the views are assigned and before invalidateAll, so the first pass can attach
    // them to views 4, 5 and 6.
    mCallback3 = new BindingClickListener(this, 3);
    mCallback1 = new BindingClickListener(this, 1);
    mCallback2 = new BindingClickListener(this, 2);
    invalidateAll();
  }
  
  /**
   * Takes the dirty bits and clears them under the lock, then recomputes only the values whose
   * mask is hit. Field masks join 0x80 and 0x10 with one field bit; the focus mask 0xa8 joins
   * 0x80, the shared-model bit 0x20 and the LiveData bit 0x8. The click-proxy bit 0x40 is in no
   * mask, because the click callbacks read mClickProxy at click time. For example, a new shared
   * view model sets only 0x20, so only the keyboard flag is read and the typed text is left alone.
   */
  @Override
  public void executeBindings()
  {
    long l2;
    synchronized (this)
    {
      l2 = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    WebDAVConfigViewModel localWebDAVConfigViewModel = mWebDavConfigViewModel;
    SharedViewModel localSharedViewModel = mSharedViewModel;
    String account;
    String serverUrl;
    String password;
    if ((0x97L & l2) != 0L)
    {
      if ((l2 & 0x91L) != 0L)
      {
        ObservableField<String> accountField;
        if (localWebDAVConfigViewModel != null) {
          accountField = localWebDAVConfigViewModel.getAccount();
        } else {
          accountField = null;
        }
        // Registers the current account field under id 0 so onFieldChange hears its changes; a
        // null field removes the registration.
        updateRegistration(0, accountField);
        if (accountField != null) {
          account = accountField.get();
        } else {
          account = null;
        }
      }
      else
      {
        account = null;
      }
      if ((l2 & 0x92L) != 0L)
      {
        ObservableField<String> serverUrlField;
        if (localWebDAVConfigViewModel != null) {
          serverUrlField = localWebDAVConfigViewModel.getServerUrl();
        } else {
          serverUrlField = null;
        }
        updateRegistration(1, serverUrlField);
        if (serverUrlField != null) {
          serverUrl = serverUrlField.get();
        } else {
          serverUrl = null;
        }
      }
      else
      {
        serverUrl = null;
      }
      if ((l2 & 0x94L) != 0L)
      {
        ObservableField<String> passwordField;
        if (localWebDAVConfigViewModel != null) {
          passwordField = localWebDAVConfigViewModel.getPassword();
        } else {
          passwordField = null;
        }
        updateRegistration(2, passwordField);
        if (passwordField != null) {
          password = passwordField.get();
        } else {
          password = null;
        }
      }
      else
      {
        password = null;
      }
    }
    else
    {
      password = null;
      account = null;
      serverUrl = null;
    }
    // Kept in a local because both the read below and the focus step after the text updates test
    // it.
    long l3 = 0xa8L & l2;
    boolean requestFocus;
    if (l3 != 0L)
    {
      LiveData focusData;
      if (localSharedViewModel != null) {
        focusData = localSharedViewModel.getShowKeyboard();
      } else {
        focusData = null;
      }
      // A null LiveData or a null value unboxes to false, so no focus request is made.
      updateLiveDataRegistration(3, focusData);
      requestFocus = ViewDataBinding.safeUnbox(focusData != null ? (Boolean)focusData.getValue() : null);
    }
    else
    {
      requestFocus = false;
    }
    if ((0x92L & l2) != 0L) {
      TextViewBindingAdapter.setText(mboundView1, serverUrl);
    }
    if ((0x80L & l2) != 0L)
    {
      TextViewBindingAdapter.setTextWatcher(mboundView1, null, null, null, serverUrlWatcher);
      TextViewBindingAdapter.setTextWatcher(mboundView2, null, null, null, accountWatcher);
      TextViewBindingAdapter.setTextWatcher(mboundView3, null, null, null, passwordWatcher);
      // mCallback1 goes on view 4, mCallback2 on view 5 and mCallback3 on view 6, matching click
      // ids 1 to 3.
      ViewBindingAdapters.bindClickWithDebouncing(mboundView4, mCallback1);
      ViewBindingAdapters.bindClickWithDebouncing(mboundView5, mCallback2);
      ViewBindingAdapters.bindClickWithDebouncing(mboundView6, mCallback3);
    }
    if (l3 != 0L)
    {
      EditText editText = mboundView2;
      if (requestFocus) {
        // Shows the keyboard on the account field 100 ms later, on each pass where the 0xa8 bits
        // are set and the flag is true.
        editText.postDelayed(() -> KeyboardUtils.showSoftInput(editText), 100L);
      }
    }
    if ((0x91L & l2) != 0L) {
      TextViewBindingAdapter.setText(mboundView2, account);
    }
    if ((l2 & 0x94L) != 0L) {
      TextViewBindingAdapter.setText(mboundView3, password);
    }
  }
  
  // 1: open help page, 2: navigate back, 3: save and log in
  @Override
  public final void _internalCallbackOnClick(int paramInt, View paramView)
  {
    // Each branch reads mClickProxy at click time and does nothing while it is null.
    if (paramInt != 1)
    {
      if (paramInt != 2)
      {
        if (paramInt == 3)
        {
          WebDAVConfigFragment.ClickProxy clickProxy = mClickProxy;
          if (clickProxy != null)
          {
            // The config is built from the fragment's view model at click time, so it holds the
            // last text the watchers copied in.
            SyncConfig config = new SyncConfig();
            WebDAVConfigFragment fragment = clickProxy.getFragment();
            config.setServerUrl(fragment.getViewModel().getServerUrl().get());
            config.setUserAccount(clickProxy.getFragment().getViewModel().getAccount().get());
            config.setPassWord(clickProxy.getFragment().getViewModel().getPassword().get());
            SyncManager syncManager = clickProxy.getFragment().syncManager;
            // syncManager must be set on the fragment before a save click; otherwise this throws
            // UninitializedPropertyAccessException.
            if (syncManager == null)
            {
              Intrinsics.throwUninitializedPropertyAccessException("syncManager");
              throw null;
            }
            syncManager.config = config;
            String appName = Utils.getApp().getString(R.string.app_name);
            WebDAVConfigFragment.OnSaveCallback callback = new WebDAVConfigFragment.OnSaveCallback(clickProxy.getFragment());
            // The sync task runs on the background executor only when the config can log in.
            // Otherwise the callback gets an error message at once, on the clicking thread.
            if (syncManager.config.canLogin()) {
              AppExecutors.background.execute(new SyncTask(syncManager, appName, callback));
            } else {
              callback.onError("请先配置账户和服务器地址！");
            }
          }
        }
      }
      else
      {
        WebDAVConfigFragment.ClickProxy clickProxy = mClickProxy;
        if (clickProxy != null)
        {
          WebDAVConfigFragment fragment = clickProxy.getFragment();
          // Goes back up from this fragment through its navigation controller.
          NavHostFragment.findNavController(fragment).navigateUp();
        }
      }
    }
    else
    {
      WebDAVConfigFragment.ClickProxy clickProxy = mClickProxy;
      if (clickProxy != null)
      {
        // Builds the web screen's arguments (a title, a link and empty content) and navigates
        // there through the action from this screen.
        HashMap map = new HashMap<>();
        map.put("title", "坚果云第三方授权教程");
        map.put("linkUrl", "https://help.jianguoyun.com/?p=2064");
        map.put("content", "");
        Bundle bundle = new WebFragmentArgs(map).toBundle();
        clickProxy.getFragment().navigateWithArgs(R.id.action_webDAVConfigFragment_to_webFragment, bundle);
      }
    }
  }
  
  /**
   * True while any dirty bit waits; it uses the same lock as the writers.
   */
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
  
  /**
   * Replaces the flags with 0x80, the full-rebind bit present in every mask, and schedules a pass.
   */
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 128L;
    }
    requestRebind();
  }
  
  /**
   * Registration ids 0 to 3 map to bits 0x1 account, 0x2 serverUrl, 0x4 password and 0x8 keyboard
   * flag. Only change id 0 marks a bit and returns true; other change ids and unknown
   * registrations return false, so no rebind follows.
   */
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    boolean changed = false;
    if (paramInt1 != 0)
    {
      if (paramInt1 != 1)
      {
        if (paramInt1 != 2)
        {
          if (paramInt1 != 3) {
            return false;
          }
          MutableLiveData data = (MutableLiveData)paramObject;
          if (paramInt2 == 0)
          {
            synchronized (this)
            {
              mDirtyFlags |= 8L;
              changed = true;
            }
          }
          return changed;
        }
        ObservableField field = (ObservableField)paramObject;
        if (paramInt2 == 0)
        {
          synchronized (this)
          {
            mDirtyFlags |= 4L;
            changed = true;
          }
        }
        return changed;
      }
      ObservableField field = (ObservableField)paramObject;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          mDirtyFlags |= 2L;
          changed = true;
        }
      }
      return changed;
    }
    ObservableField field = (ObservableField)paramObject;
    if (paramInt2 == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }
  
  /**
   * Ids 6, 5 and 2 store the settings view model, the shared view model and the click proxy. Each
   * sets its bit (0x10, 0x20 or 0x40), notifies listeners of that property and requests a rebind;
   * any other id returns false. Setting the proxy still triggers a pass, though no view reads it.
   */
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    if (6 == paramInt)
    {
      mWebDavConfigViewModel = (WebDAVConfigViewModel)paramObject;
      synchronized (this)
      {
        mDirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(6);
      super.requestRebind();
    }
    else if (5 == paramInt)
    {
      mSharedViewModel = (SharedViewModel)paramObject;
      synchronized (this)
      {
        mDirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(5);
      super.requestRebind();
    }
    else
    {
      if (2 != paramInt) {
        return false;
      }
      mClickProxy = (WebDAVConfigFragment.ClickProxy)paramObject;
      synchronized (this)
      {
        mDirtyFlags |= 0x40L;
      }
      notifyPropertyChanged(2);
      super.requestRebind();
    }
    return true;
  }
}
