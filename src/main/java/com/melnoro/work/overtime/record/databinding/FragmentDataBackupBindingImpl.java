/*
 * Binds the data backup screen's layout. It keeps references to ten mapped views, shows a WebDAV
 * status text and a local storage path, and routes seven row clicks to backup actions and
 * file-list screens. Setters and LiveData changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes a copy of the bits, clears them, and updates only the parts those
 * bits touch. Clicks arrive through BindingClickListener instances that call
 * _internalCallbackOnClick with an id from 1 to 7; that method reads the fragment through the
 * click proxy and shows a toast, opens a remark input, navigates with a Bundle, or requests a
 * storage permission.
 */
package com.melnoro.work.overtime.record.databinding;

import app.binding.ViewBindingAdapters;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.kunminx.architecture.utils.Utils;
import com.melnoro.work.overtime.record.R;
import com.melnoro.work.overtime.record.domain.vo.UserDetailsVo;
import com.melnoro.work.overtime.record.state.SharedViewModel;
import com.melnoro.work.overtime.record.ui.backup.DataBackupFragment;
import com.melnoro.work.overtime.record.ui.backup.DataBackupPermissionCallback;
import com.melnoro.work.overtime.record.ui.backup.DataBackupViewModel;
import com.melnoro.work.overtime.record.ui.davdata.DavDataListFragmentArgs;
import com.melnoro.work.overtime.record.ui.davdata.DavDataListSelectFragmentArgs;
import com.melnoro.work.overtime.record.ui.localfile.LocalFileListFragmentArgs;
import com.melnoro.work.overtime.record.ui.localfile.LocalFileListSelectFragmentArgs;

import callback.BindingClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import util.HashMaps;

import org.joda.time.DateTime;

import permission.PermissionHelper;

/**
 * Also acts as the ClickCallback for every BindingClickListener it creates, so all seven click ids
 * land in this one object.
 */
public class FragmentDataBackupBindingImpl extends FragmentDataBackupBinding implements BindingClickListener.ClickCallback {

    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView3;
    /**
     * Each callback carries its id (1 to 7) and forwards clicks to _internalCallbackOnClick; these
     * ids match the switch cases there.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback7;
    /**
     * Bit set of pending work: 1 means the user-details LiveData changed, 2 the view model was
     * set, 4 the shared view model was set, 8 the click proxy was set, and 16 a full refresh;
     * reads and writes after construction happen under synchronized(this).
     */
    public long mDirtyFlags;
    @NonNull
    public final AppCompatTextView mboundView2;
    @NonNull
    public final LinearLayout mboundView4;
    @NonNull
    public final LinearLayout mboundView5;
    @NonNull
    public final LinearLayout mboundView6;
    @NonNull
    public final AppCompatTextView mboundView7;
    @NonNull
    public final LinearLayout mboundView8;
    @NonNull
    public final LinearLayout mboundView9;

    public FragmentDataBackupBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Maps the 10 tagged views of the inflated layout into an array whose indexes the private
        // constructor reads: 0 is the scroll root and 1 to 9 are the bound children.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, null));
    }

    private FragmentDataBackupBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 1 passed up declares one observed local field, slot 0, which is used for the
        // user-details LiveData.
        super(dataBindingComponent, view, 1);
        // Starts with all bits set; invalidateAll at the end of the constructor then replaces this
        // with 16.
        this.mDirtyFlags = -1;
        ((NestedScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding as the root view's tag so it can be looked up from the view later.
        setRootTag(view);
        this.mCallback2 = new BindingClickListener(this, 2);
        this.mCallback1 = new BindingClickListener(this, 1);
        this.mCallback7 = new BindingClickListener(this, 7);
        this.mCallback5 = new BindingClickListener(this, 5);
        this.mCallback6 = new BindingClickListener(this, 6);
        this.mCallback3 = new BindingClickListener(this, 3);
        this.mCallback4 = new BindingClickListener(this, 4);
        // Sets the full-refresh bit and schedules the first executeBindings, which attaches the
        // click listeners and fills both texts.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String storagePathText;
        String webDavStatusText;
        Object user;
        // Copying and clearing under the lock means changes flagged during the rest of this pass
        // set fresh bits and trigger another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DataBackupViewModel dataBackupViewModel = this.mViewModel;
        SharedViewModel sharedViewModel = this.mSharedViewModel;
        // 23 is 16|4|2|1, so the status text depends on a full refresh, either view model, or the
        // LiveData value. For example, if only the shared view model was set, 4 & 23 = 4 and this
        // block runs.
        long userDetailsDirtyFlags = dirtyFlags & 23;
        if (userDetailsDirtyFlags != 0) {
            // 18 is 16|2, so the path text depends only on a full refresh or the backup view
            // model. With only bit 1 or 4 set, the text is null here, but it is not applied,
            // because the later 18 check fails too.
            if ((dirtyFlags & 18) == 0 || dataBackupViewModel == null) {
                storagePathText = null;
            } else {
                // The path is a fixed prefix, the external storage root, a separator and the app
                // name. No view model state goes into it; the view model only decides whether it
                // is built.
                storagePathText = new StringBuilder("将数据文件保存至")
                        .append(Environment.getExternalStorageDirectory().getPath())
                        .append(File.separator)
                        .append(Utils.getApp().getString(R.string.app_name)).toString();
            }
            LiveData<UserDetailsVo> userDetailsLiveData = sharedViewModel != null ? sharedViewModel.getUserDetails() : null;
            // Registers the LiveData in observed slot 0, or drops the old one when it is null, so
            // later value changes reach onFieldChange and set bit 1.
            updateLiveDataRegistration(0, userDetailsLiveData);
            UserDetailsVo value = userDetailsLiveData != null ? (UserDetailsVo) userDetailsLiveData.getValue() : null;
            // The status is computed only when the backup view model is bound; otherwise the text
            // is null even if user details exist.
            if (dataBackupViewModel != null) {
                if (value != null) {
                    user = value.getUser();
                } else {
                    user = null;
                }
                // Shows the configured string only when a user exists and canLogin returns true.
                // value is non-null whenever user is, so the canLogin call never runs on a null
                // value.
                if (user == null || !value.canLogin()) {
                    webDavStatusText = Utils.getApp().getString(R.string.not_configured);
                } else {
                    webDavStatusText = Utils.getApp().getString(R.string.configured);
                }
            } else {
                webDavStatusText = null;
            }
        } else {
            storagePathText = null;
            webDavStatusText = null;
        }
        // Listeners are attached only on a full refresh, because the callbacks are final and never
        // change. Rows 4, 5, 8 and 9 go through the debouncing adapter, while rows 1, 3 and 6 get
        // plain listeners.
        if ((dirtyFlags & 16) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback1);
            this.mboundView3.setOnClickListener(this.mCallback2);
            ViewBindingAdapters.bindClickWithDebouncing(this.mboundView4, this.mCallback3);
            ViewBindingAdapters.bindClickWithDebouncing(this.mboundView5, this.mCallback4);
            this.mboundView6.setOnClickListener(this.mCallback5);
            ViewBindingAdapters.bindClickWithDebouncing(this.mboundView8, this.mCallback6);
            ViewBindingAdapters.bindClickWithDebouncing(this.mboundView9, this.mCallback7);
        }
        if (userDetailsDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, webDavStatusText);
        }
        if ((dirtyFlags & 18) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, storagePathText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as a pending rebind, including one set by a setter before the
            // next pass.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops the other bits. That is enough because 16 falls
            // inside both the 23 and 18 masks, so the next pass recomputes everything.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the user-details LiveData, is observed, and only fieldId 0 counts as a
        // change. Returning true tells the base class to schedule a rebind.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Each case reads the proxy at click time; if no proxy has been set, the click does
        // nothing.
        switch (sourceId) {
            case 1: {
                DataBackupFragment.ClickProxy clickProxy = this.mClickProxy;
                if (clickProxy != null) {
                    // Opens the WebDAV config screen, passing this screen's label to
                    // navigateIfLabel.
                    clickProxy.getFragment().navigateIfLabel(R.id.action_dataBackupFragment_to_webDAVConfigFragment, "DataBackupFragment");
                }
                break;
            }
            case 2: {
                DataBackupFragment.ClickProxy clickProxy = this.mClickProxy;
                if (clickProxy != null) {
                    // When user details are non-null, a missing or empty account or password shows
                    // a toast and stops. When they are null the check is skipped and the remark
                    // input still opens.
                    UserDetailsVo value = (UserDetailsVo) clickProxy.getFragment().sm.getUserDetails().getValue();
                    if (value != null) {
                        String webDavAccount = value.getUser().getWebDavAccount();
                        if (webDavAccount != null && webDavAccount.length() != 0) {
                            String webDavPassword = value.getUser().getWebDavPassword();
                            if (webDavPassword == null || webDavPassword.length() == 0) {
                                ToastUtils.showShort("请先配置网盘，或者使用本地备份");
                                break;
                            }
                        } else {
                            ToastUtils.showShort("请先配置网盘，或者使用本地备份");
                            break;
                        }
                    }
                    DataBackupFragment dataBackupFragment = clickProxy.getFragment();
                    // Opens the remark input tagged netDisk, with a default name made of a fixed
                    // prefix plus the current time formatted by the fragment's simpleDateFormat.
                    dataBackupFragment.showRemarkInput("netDisk", "v1.0.3_" + dataBackupFragment.simpleDateFormat.format(DateTime.now().toDate()));
                }
                break;
            }
            case 3: {
                DataBackupFragment.ClickProxy clickProxy = this.mClickProxy;
                if (clickProxy != null) {
                    // The WebDAV account and password must both be configured
                    if (clickProxy.getFragment().sm.getUserDetails().getValue() == null
                            || TextUtils.isEmpty(((UserDetailsVo) clickProxy.getFragment().sm.getUserDetails().getValue()).getUser().getWebDavAccount())
                            || TextUtils.isEmpty(((UserDetailsVo) clickProxy.getFragment().sm.getUserDetails().getValue()).getUser().getWebDavPassword())) {
                        ToastUtils.showShort("请先配置网盘，或者使用本地备份");
                        break;
                    }
                    // Builds the argument map, wraps it in the args class, then copies each key
                    // into a Bundle. tip and title are copied only if present, while a missing
                    // filter falls back to the string true.
                    HashMap argumentMap = HashMaps.of("tip", "注：请勿擅自修改文件名称，后缀_n为数据库版本号", "title", "备份管理");
                    argumentMap.put("filter", ".db");
                    DavDataListFragmentArgs args = new DavDataListFragmentArgs(argumentMap);
                    Bundle bundle = new Bundle();
                    if (args.arguments.containsKey("tip")) {
                        bundle.putString("tip", (String) args.arguments.get("tip"));
                    }
                    if (args.arguments.containsKey("title")) {
                        bundle.putString("title", (String) args.arguments.get("title"));
                    }
                    if (args.arguments.containsKey("filter")) {
                        bundle.putString("filter", (String) args.arguments.get("filter"));
                    } else {
                        bundle.putString("filter", "true");
                    }
                    // Navigates to the Dav data list screen with that bundle.
                    clickProxy.getFragment().navigateWithArgsIfLabel(R.id.action_dataBackupFragment_to_davDataListFragment, bundle, "DataBackupFragment");
                }
                break;
            }
            case 4: {
                DataBackupFragment.ClickProxy clickProxy = this.mClickProxy;
                if (clickProxy != null) {
                    // The WebDAV account and password must both be configured
                    if (clickProxy.getFragment().sm.getUserDetails().getValue() == null
                            || TextUtils.isEmpty(((UserDetailsVo) clickProxy.getFragment().sm.getUserDetails().getValue()).getUser().getWebDavAccount())
                            || TextUtils.isEmpty(((UserDetailsVo) clickProxy.getFragment().sm.getUserDetails().getValue()).getUser().getWebDavPassword())) {
                        ToastUtils.showShort("请先配置网盘，或者使用本地备份");
                        break;
                    }
                    // Runs the same account check as the list case, but this map has an empty tip,
                    // a selection title and a type of DB_SELECT.
                    HashMap argumentMap = HashMaps.of("tip", "", "title", "请选择备份文件");
                    argumentMap.put("filter", ".db");
                    argumentMap.put("type", "DB_SELECT");
                    DavDataListSelectFragmentArgs args = new DavDataListSelectFragmentArgs(argumentMap);
                    Bundle bundle = new Bundle();
                    // title, filter and type each get a fallback when absent; tip does not.
                    if (args.arguments.containsKey("title")) {
                        bundle.putString("title", (String) args.arguments.get("title"));
                    } else {
                        bundle.putString("title", "true");
                    }
                    if (args.arguments.containsKey("filter")) {
                        bundle.putString("filter", (String) args.arguments.get("filter"));
                    } else {
                        bundle.putString("filter", "true");
                    }
                    if (args.arguments.containsKey("tip")) {
                        bundle.putString("tip", (String) args.arguments.get("tip"));
                    }
                    if (args.arguments.containsKey("type")) {
                        bundle.putString("type", (String) args.arguments.get("type"));
                    } else {
                        bundle.putString("type", "DB_SELECT");
                    }
                    clickProxy.getFragment().navigateWithArgsIfLabel(R.id.action_dataBackupFragment_to_davDataListSelectFragment, bundle, "DataBackupFragment");
                }
                break;
            }
            case 5: {
                DataBackupFragment.ClickProxy clickProxy = this.mClickProxy;
                if (clickProxy != null) {
                    DataBackupFragment dataBackupFragment = clickProxy.getFragment();
                    // Local backup needs no account check; it opens the same remark input with the
                    // localDisk tag and the same kind of default name.
                    dataBackupFragment.showRemarkInput("localDisk", "v1.0.3_" + dataBackupFragment.simpleDateFormat.format(DateTime.now().toDate()));
                }
                break;
            }
            case 6: {
                DataBackupFragment.ClickProxy clickProxy = this.mClickProxy;
                if (clickProxy != null) {
                    Objects.requireNonNull(clickProxy);
                    // Builds the map with plain puts instead of HashMaps.of, and adds type local
                    // for the local file list.
                    HashMap argumentMap = new HashMap();
                    argumentMap.put("tip", "注：请勿擅自修改文件名称，后缀_n为数据库版本号");
                    argumentMap.put("title", "备份管理");
                    argumentMap.put("filter", ".db");
                    argumentMap.put("type", "local");
                    LocalFileListFragmentArgs args = new LocalFileListFragmentArgs(argumentMap);
                    Bundle bundle = new Bundle();
                    if (args.arguments.containsKey("tip")) {
                        bundle.putString("tip", (String) args.arguments.get("tip"));
                    }
                    if (args.arguments.containsKey("title")) {
                        bundle.putString("title", (String) args.arguments.get("title"));
                    }
                    if (args.arguments.containsKey("filter")) {
                        bundle.putString("filter", (String) args.arguments.get("filter"));
                    } else {
                        bundle.putString("filter", "true");
                    }
                    if (args.arguments.containsKey("type")) {
                        bundle.putString("type", (String) args.arguments.get("type"));
                    } else {
                        bundle.putString("type", "local");
                    }
                    clickProxy.getFragment().navigateWithArgsIfLabel(R.id.action_dataBackupFragment_to_localFileListFragment, bundle, "DataBackupFragment");
                }
                break;
            }
            case 7: {
                DataBackupFragment.ClickProxy clickProxy = this.mClickProxy;
                if (clickProxy != null) {
                    // Navigates only when MANAGE_EXTERNAL_STORAGE is reported as granted. Here
                    // toBundle converts the args directly instead of copying each key by hand.
                    if (PermissionHelper.isGranted(clickProxy.getFragment().getContext(), PermissionHelper.asArrayList(new String[]{"android.permission.MANAGE_EXTERNAL_STORAGE"}))) {
                        HashMap argumentMap = HashMaps.of("tip", "", "title", "请选择备份文件");
                        argumentMap.put("filter", ".db");
                        argumentMap.put("type", "DB_SELECT");
                        Bundle bundle = new LocalFileListSelectFragmentArgs(argumentMap).toBundle();
                        clickProxy.getFragment().navigateWithArgsIfLabel(R.id.action_dataBackupFragment_to_localFileListSelectFragment, bundle, "DataBackupFragment");
                        break;
                    }
                    // Storage permission missing: request it first
                    Context context = clickProxy.getFragment().getContext();
                    // Otherwise it requests the permission and hands the result to a
                    // DataBackupPermissionCallback built with the fragment; this click itself does
                    // not navigate.
                    PermissionHelper permissionRequest = PermissionHelper.with(context);
                    ArrayList<String> permissionList = PermissionHelper.asArrayList(new String[]{"android.permission.MANAGE_EXTERNAL_STORAGE"});
                    permissionRequest.permission(permissionList);
                    permissionRequest.request(new DataBackupPermissionCallback(clickProxy.getFragment()));
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable ids 6, 5 and 2 select the view model, shared view model and click proxy. Each
        // one stores the value, sets its dirty bit (2, 4 or 8), notifies observers of that id and
        // schedules a rebind. Any other id returns false, telling the caller the variable is not
        // handled here.
        if (6 == variableId) {
            this.mViewModel = (DataBackupViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        } else if (5 == variableId) {
            this.mSharedViewModel = (SharedViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        } else if (2 != variableId) {
            return false;
        } else {
            // Bit 8 is in neither the 23 nor the 18 mask, so setting only the proxy updates no
            // views; clicks read the new proxy when they happen.
            this.mClickProxy = (DataBackupFragment.ClickProxy) variable;
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        return true;
    }
}
