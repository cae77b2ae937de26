/*
 * Binds the account details screen's fifteen mapped views to a shared view model's user-details
 * LiveData, and routes seven row clicks to the fragment's click proxy. Setting the shared view
 * model, or a change in that LiveData, raises bits in mDirtyFlags. executeBindings copies and
 * clears those bits, reads the current user once, works out texts, visibility and the avatar
 * source, then writes them to the views. Click listeners are created once in the constructor and
 * attached only on a full invalidation. Each click reads mClickProxy when it happens, so setting
 * the proxy needs no view update. Clicks can edit the nickname, bind or unbind WeChat or QQ, or
 * clear the stored token and leave the screen.
 */
package com.melnoro.work.overtime.record.databinding;

import app.binding.ViewBindingAdapters;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.melnoro.work.overtime.record.R;
import com.melnoro.work.overtime.record.domain.entity.UserEntity;
import com.melnoro.work.overtime.record.domain.vo.UserDetailsVo;
import com.melnoro.work.overtime.record.state.SharedViewModel;
import com.melnoro.work.overtime.record.ui.account.AccountDetailsFragment;
import com.melnoro.work.overtime.record.ui.account.AccountDetailsViewModel;
import com.melnoro.work.overtime.record.ui.input.InputTextFragmentArgs;

import app.util.DateUtils;

import callback.BindingClickListener;

import listener.UnbindConfirmListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * Implements the click callback so that every BindingClickListener built here reports back to
 * _internalCallbackOnClick with its own numeric id.
 */
public class FragmentAccountDetailsBindingImpl extends FragmentAccountDetailsBinding implements BindingClickListener.ClickCallback {

    /**
     * Bits of pending work: 0x1 means the user-details LiveData changed, 0x4 the shared view model
     * was set, 0x8 the click proxy was set, and 0x10 everything must be rebound. The starting -1
     * is replaced by 0x10 when the constructor calls invalidateAll. Every write happens under
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rowAvatarLayout;
    @NonNull
    public final AppCompatTextView mboundView1;
    @NonNull
    public final LinearLayout mboundView10;
    @NonNull
    public final AppCompatTextView mboundView11;
    @NonNull
    public final AppCompatTextView mboundView12;
    @NonNull
    public final AppCompatTextView mboundView13;
    @NonNull
    public final CardView mboundView2;
    @NonNull
    public final AppCompatImageView mboundView3;
    @NonNull
    public final LinearLayout mboundView4;
    @NonNull
    public final AppCompatTextView mboundView5;
    @NonNull
    public final LinearLayout mboundView6;
    @NonNull
    public final AppCompatTextView mboundView7;
    @NonNull
    public final LinearLayout mboundView8;
    @NonNull
    public final AppCompatTextView mboundView9;
    /**
     * Listener field suffixes do not match their ids. The constructor gives mCallback5 id 7,
     * mCallback10 id 2 and mCallback11 id 1, and only the id picks the branch in
     * _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback11;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback10;

    public FragmentAccountDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 15 mapped views into an array indexed by binding position, which
        // the private constructor then reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, null));
    }
    private FragmentAccountDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable local field slot; slot 0 holds the user-details LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            );
        final NestedScrollView bindingSourceLocal = (NestedScrollView) bindings[0];
        bindingSourceLocal.setTag(null);
        this.rowAvatarLayout = (LinearLayout) bindings[1];
        this.rowAvatarLayout.setTag(null);
        // View field names do not follow the array index: mboundView1 comes from index 10 and
        // mboundView10 from index 11, so check here before relying on a name.
        this.mboundView1 = (AppCompatTextView) bindings[10];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[11];
        this.mboundView10.setTag(null);
        this.mboundView11 = (AppCompatTextView) bindings[12];
        this.mboundView11.setTag(null);
        this.mboundView12 = (AppCompatTextView) bindings[13];
        this.mboundView12.setTag(null);
        this.mboundView13 = (AppCompatTextView) bindings[14];
        this.mboundView13.setTag(null);
        this.mboundView2 = (CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new BindingClickListener(this, 7);
        mCallback3 = new BindingClickListener(this, 5);
        mCallback1 = new BindingClickListener(this, 3);
        mCallback11 = new BindingClickListener(this, 1);
        mCallback4 = new BindingClickListener(this, 6);
        mCallback2 = new BindingClickListener(this, 4);
        mCallback10 = new BindingClickListener(this, 2);
        // Schedules the first full bind, which attaches the click listeners and reads the user
        // details.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x10 alone already makes every block in
                // executeBindings run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for ids 6, 5 and 2 and false for any other id; only ids 5 and 2 store the
        // value and request a rebind.
        boolean variableSet = true;
        if (6 == variableId) {
            AccountDetailsViewModel viewModel = (AccountDetailsViewModel) variable;
        }
        else if (5 == variableId) {
            this.mSharedViewModel = (SharedViewModel) variable;
            synchronized(this) {
                // A new shared view model forces the user details to be read again, because 0x4
                // falls inside the 0x15 mask.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        else if (2 == variableId) {
            this.mClickProxy = (AccountDetailsFragment.ClickProxy) variable;
            synchronized(this) {
                // 0x8 is outside both masks in executeBindings, since the proxy is only read when
                // a click arrives.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed. A change with fieldId 0 from that LiveData sets 0x1, and
        // returning true lets the base class schedule a rebind.
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData sharedViewUserDetails = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set while this bind runs are kept for
            // the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SharedViewModel sharedViewModel = mSharedViewModel;
        // Nonzero when the LiveData changed (0x1), the shared view model was set (0x4) or a full
        // rebind is due (0x10).
        long userDetailsFlags = dirtyFlags & 0x15L;
        String sharedViewUserDetailsGetUserWxUserName;
        String sharedViewUserDetailsBindQQText;
        String sharedViewUserDetailsBindWxText;
        String sharedViewUserDetailsGetUserCreateAtFormatDate;
        String sharedViewUserDetailsGetUserName;
        String sharedViewUserDetailsGetUserQqUserName;
        String sharedViewUserDetailsGetUserAvatar;
        boolean wxUserNameVisible;
        boolean qqUserNameVisible;

        if (userDetailsFlags != 0) {
            // read sharedViewModel.userDetails
            LiveData<UserDetailsVo> sharedViewModelUserDetails;
            if (sharedViewModel != null) {
                sharedViewModelUserDetails = sharedViewModel.getUserDetails();
            } else {
                sharedViewModelUserDetails = null;
            }
            // Moves the slot-0 observer to the current LiveData, or drops it when there is none,
            // so later value changes reach onFieldChange.
            updateLiveDataRegistration(0, sharedViewModelUserDetails);
            // read sharedViewModel.userDetails.getValue()
            UserDetailsVo sharedViewModelUserDetailsGetValue = sharedViewModelUserDetails != null ? sharedViewModelUserDetails.getValue() : null;
            // read sharedViewModel.userDetails.getValue().getUser()
            UserEntity sharedViewUserDetailsGetUser = sharedViewModelUserDetailsGetValue != null ? sharedViewModelUserDetailsGetValue.getUser() : null;
            long sharedViewUserDetailsGetUserCreateAt;
            // With no user, every string becomes null and the creation time becomes 0, which is
            // later shown as empty text.
            if (sharedViewUserDetailsGetUser != null) {
                sharedViewUserDetailsGetUserQqUserName = sharedViewUserDetailsGetUser.getQqUserName();
                sharedViewUserDetailsGetUserName = sharedViewUserDetailsGetUser.getName();
                sharedViewUserDetailsGetUserCreateAt = sharedViewUserDetailsGetUser.getCreateAt();
                sharedViewUserDetailsGetUserWxUserName = sharedViewUserDetailsGetUser.getWxUserName();
                sharedViewUserDetailsGetUserAvatar = sharedViewUserDetailsGetUser.getAvatar();
            } else {
                sharedViewUserDetailsGetUserCreateAt = 0L;
                sharedViewUserDetailsGetUserAvatar = null;
                sharedViewUserDetailsGetUserQqUserName = null;
                sharedViewUserDetailsGetUserName = null;
                sharedViewUserDetailsGetUserWxUserName = null;
            }
            // The bind labels are produced by the details object from the username passed in; with
            // no details object both labels stay null.
            if (sharedViewModelUserDetailsGetValue != null) {
                sharedViewUserDetailsBindQQText = sharedViewModelUserDetailsGetValue.getBindQQText(sharedViewUserDetailsGetUserQqUserName);
                sharedViewUserDetailsBindWxText = sharedViewModelUserDetailsGetValue.getBindWxText(sharedViewUserDetailsGetUserWxUserName);
            } else {
                sharedViewUserDetailsBindWxText = null;
                sharedViewUserDetailsBindQQText = null;
            }
            int qqUserNameLength = sharedViewUserDetailsGetUserQqUserName != null ? sharedViewUserDetailsGetUserQqUserName.length() : 0;
            SimpleDateFormat dateFormat = DateUtils.dateFormat;
            // a creation time of 0 means unknown and is shown as empty text
            sharedViewUserDetailsGetUserCreateAtFormatDate = sharedViewUserDetailsGetUserCreateAt == 0L ? "" : DateUtils.formatDate(new Date(sharedViewUserDetailsGetUserCreateAt));
            // A name is shown only if it has at least one character, and null counts as length 0.
            // For example, a QQ name "abc" has length 3 and is visible, while "" or null hides it.
            wxUserNameVisible = (sharedViewUserDetailsGetUserWxUserName != null ? sharedViewUserDetailsGetUserWxUserName.length() : 0) > 0;
            qqUserNameVisible = qqUserNameLength > 0;
        } else {
            // When none of the masked bits is set these nulls are never written, because the view
            // update below checks the same mask.
            sharedViewUserDetailsBindWxText = null;
            sharedViewUserDetailsGetUserAvatar = null;
            sharedViewUserDetailsGetUserQqUserName = null;
            sharedViewUserDetailsGetUserName = null;
            sharedViewUserDetailsGetUserCreateAtFormatDate = null;
            sharedViewUserDetailsGetUserWxUserName = null;
            sharedViewUserDetailsBindQQText = null;
            qqUserNameVisible = false;
            wxUserNameVisible = false;
        }
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindingAdapters.bindClickWithDebouncing(this.rowAvatarLayout, this.mCallback11);
            ViewBindingAdapters.bindClickWithDebouncing(this.mboundView10, this.mCallback4);
            ViewBindingAdapters.bindClickWithDebouncing(this.mboundView13, this.mCallback5);
            ViewBindingAdapters.bindClickWithDebouncing(this.mboundView2, this.mCallback10);
            ViewBindingAdapters.bindClickWithDebouncing(this.mboundView4, this.mCallback1);
            ViewBindingAdapters.bindClickWithDebouncing(this.mboundView6, this.mCallback2);
            ViewBindingAdapters.bindClickWithDebouncing(this.mboundView8, this.mCallback3);
        }
        if (userDetailsFlags != 0) {
            // mboundView1 (index 10) receives the WeChat bind label and mboundView12 the QQ bind
            // label; the name views take the raw usernames.
            TextViewBindingAdapter.setText(this.mboundView1, sharedViewUserDetailsBindWxText);
            ViewBindingAdapters.bindVisible(this.mboundView11, qqUserNameVisible);
            TextViewBindingAdapter.setText(this.mboundView11, sharedViewUserDetailsGetUserQqUserName);
            TextViewBindingAdapter.setText(this.mboundView12, sharedViewUserDetailsBindQQText);
            ImageView avatarView = this.mboundView3;
            // An empty avatar value loads a fixed default image. Otherwise the
            // user's own avatar URL is used.
            if (StringUtils.isEmpty(sharedViewUserDetailsGetUserAvatar)) {
                Glide.with(avatarView.getContext()).load("https://files.example/avatar/ic_launcher-playstore.png").into(avatarView);
            } else {
                Glide.with(avatarView.getContext()).load(sharedViewUserDetailsGetUserAvatar).into(avatarView);
            }
            TextViewBindingAdapter.setText(this.mboundView5, sharedViewUserDetailsGetUserName);
            // Shows the creation date formatted by DateUtils.formatDate, or empty text when the
            // time was 0.
            TextViewBindingAdapter.setText(this.mboundView7, sharedViewUserDetailsGetUserCreateAtFormatDate);
            ViewBindingAdapters.bindVisible(this.mboundView9, wxUserNameVisible);
            TextViewBindingAdapter.setText(this.mboundView9, sharedViewUserDetailsGetUserWxUserName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Ids 1, 2 and 4 do nothing. Every other branch first checks mClickProxy, so a click
        // before the proxy is set has no effect.
        switch (sourceId) {
            case 1:
                break;
            case 2:
                break;
            // Opens the text input screen only when both the user details and a user exist;
            // otherwise the click is ignored.
            case 3: {
                AccountDetailsFragment.ClickProxy clickProxy = this.mClickProxy;
                if (clickProxy != null && clickProxy.getFragment().sm.getUserDetails().getValue() != null
                        && clickProxy.getFragment().sm.getUserDetails().getValue().getUser() != null) {
                    String name = clickProxy.getFragment().sm.getUserDetails().getValue().getUser().getName();
                    // Arguments for the input screen: a hint and a title string, the current name
                    // as the starting value, inputType 1 and NICK_NAME as the target.
                    HashMap map = new HashMap<>();
                    map.put("hint", "\u8bf7\u8f93\u5165\u7528\u6237\u6635\u79f0");
                    map.put("title", "\u4fee\u6539\u6635\u79f0");
                    map.put("name", name);
                    map.put("inputType", 1);
                    map.put("target", AccountDetailsFragment.NICK_NAME);
                    // InputTextFragmentArgs turns the map into a Bundle that goes with the
                    // navigation action.
                    Bundle bundle = new InputTextFragmentArgs(map).toBundle();
                    AccountDetailsFragment fragment = clickProxy.getFragment();
                    fragment.navigateWithArgs(R.id.action_accountDetailsFragment_to_inputTextFragment, bundle);
                }
                break;
            }
            case 4:
                break;
            // WeChat row. If the account has no WeChat username, it starts
            // authorization. If it has no QQ open id, it shows a toast and stops. Otherwise
            // it asks the user to confirm unbinding.
            case 5: {
                AccountDetailsFragment.ClickProxy clickProxy = this.mClickProxy;
                // Requires the fragment to still have a view; a click after its view is gone does
                // nothing.
                if (clickProxy != null && clickProxy.getFragment().getView() != null) {
                    if (clickProxy.getFragment().sm.getUserDetails().getValue() != null) {
                        if (StringUtils.isEmpty(clickProxy.getFragment().sm.getUserDetails().getValue().getUser().getWxUserName())) {
                            AccountDetailsFragment fragment = clickProxy.getFragment();
                            UMShareConfig config = new UMShareConfig();
                            // Turns on auth for user-info requests before asking for platform
                            // info, and passes the fragment as the listener that receives the
                            // result.
                            config.isNeedAuthOnGetUserInfo(true);
                            UMShareAPI api = UMShareAPI.get(fragment.getContext());
                            api.setShareConfig(config);
                            api.getPlatformInfo(fragment.getActivity(), SHARE_MEDIA.WEIXIN, fragment);
                            break;
                        }
                        // Unbinding WeChat is refused when there is no QQ open id, so this row
                        // never removes WeChat while QQ is unbound.
                        if (StringUtils.isEmpty(clickProxy.getFragment().sm.getUserDetails().getValue().getUser().getQqOpenId())) {
                            ToastUtils.showShort("\u5f53\u524d\u8d26\u53f7\u4ec5\u7ed1\u5b9a\u5fae\u4fe1\u53f7\uff0c\u65e0\u6cd5\u8fdb\u884c\u89e3\u7ed1");
                            break;
                        }
                        // The dialog is built only while the fragment is not hidden and still has
                        // a context.
                        if (!clickProxy.getFragment().isHidden() && clickProxy.getFragment().getContext() != null) {
                            Context context = clickProxy.getFragment().getContext();
                            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                                    .setTitle(R.string.title_unbind);
                            // The message is a fixed prefix, the WeChat username and a closing
                            // suffix; the negative button has no listener, so it only dismisses
                            // the dialog.
                            StringBuilder message = new StringBuilder("\u89e3\u9664\u7ed1\u5b9a\u540e\uff0c\u5c06\u65e0\u6cd5\u4f7f\u7528\u5fae\u4fe1\uff1a\"");
                            UserDetailsVo userDetails = clickProxy.getFragment().sm.getUserDetails().getValue();
                            UserEntity user;
                            String wxUserName;
                            if (userDetails != null && (user = userDetails.getUser()) != null) {
                                wxUserName = user.getWxUserName();
                            } else {
                                wxUserName = null;
                            }
                            AlertDialog.Builder dialogBuilder = builder.setMessage(message.append((Object) wxUserName)
                                    .append("\"\u5173\u8054\u5f53\u524d\u8d26\u53f7\uff0c\u786e\u5b9a\u8981\u89e3\u9664\u7ed1\u5b9a\u5417\uff1f")
                                    .toString()).setNegativeButton(R.string.str_cancel, null);
                            AccountDetailsFragment fragment = clickProxy.getFragment();
                            // Confirmation is handed to UnbindConfirmListener with the fragment
                            // and code 3; the QQ row passes code 2 instead.
                            dialogBuilder.setPositiveButton(R.string.sure, new UnbindConfirmListener(fragment, 3)).show();
                        }
                    }
                }
                break;
            }
            // QQ row, mirroring the WeChat row with the platforms swapped. With no QQ username it
            // starts QQ authorization; with no WeChat open id it shows a toast and stops;
            // otherwise it asks for confirmation before unbinding.
            case 6: {
                AccountDetailsFragment.ClickProxy clickProxy = this.mClickProxy;
                if (clickProxy != null && clickProxy.getFragment().getView() != null) {
                    if (clickProxy.getFragment().sm.getUserDetails().getValue() != null) {
                        if (StringUtils.isEmpty(clickProxy.getFragment().sm.getUserDetails().getValue().getUser().getQqUserName())) {
                            AccountDetailsFragment fragment = clickProxy.getFragment();
                            UMShareConfig config = new UMShareConfig();
                            config.isNeedAuthOnGetUserInfo(true);
                            UMShareAPI api = UMShareAPI.get(fragment.getContext());
                            api.setShareConfig(config);
                            api.getPlatformInfo(fragment.getActivity(), SHARE_MEDIA.QQ, fragment);
                            break;
                        }
                        if (StringUtils.isEmpty(clickProxy.getFragment().sm.getUserDetails().getValue().getUser().getWxOpenId())) {
                            ToastUtils.showShort("\u5f53\u524d\u8d26\u53f7\u4ec5\u7ed1\u5b9aQQ\uff0c\u65e0\u6cd5\u8fdb\u884c\u89e3\u7ed1");
                            break;
                        }
                        if (!clickProxy.getFragment().isHidden() && clickProxy.getFragment().getContext() != null) {
                            Context context = clickProxy.getFragment().getContext();
                            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                                    .setTitle(R.string.title_unbind);
                            StringBuilder message = new StringBuilder("\u89e3\u9664\u7ed1\u5b9a\u540e\uff0c\u5c06\u65e0\u6cd5\u4f7f\u7528QQ\uff1a\"");
                            UserDetailsVo userDetails = clickProxy.getFragment().sm.getUserDetails().getValue();
                            UserEntity user;
                            String qqUserName;
                            if (userDetails != null && (user = userDetails.getUser()) != null) {
                                qqUserName = user.getQqUserName();
                            } else {
                                qqUserName = null;
                            }
                            AlertDialog.Builder dialogBuilder = builder.setMessage(message.append((Object) qqUserName)
                                    .append("\"\u5173\u8054\u5f53\u524d\u8d26\u53f7\uff0c\u786e\u5b9a\u8981\u89e3\u9664\u7ed1\u5b9a\u5417\uff1f")
                                    .toString()).setNegativeButton(R.string.str_cancel, null);
                            AccountDetailsFragment fragment = clickProxy.getFragment();
                            dialogBuilder.setPositiveButton(R.string.sure, new UnbindConfirmListener(fragment, 2)).show();
                        }
                    }
                }
                break;
            }
            // Needs a click proxy; without one the click does nothing.
            case 7: {
                AccountDetailsFragment.ClickProxy clickProxy = this.mClickProxy;
                if (clickProxy != null) {
                    // Clears the stored token and sets the stored userId to 1. It then writes the
                    // current time into the shared user-changed LiveData, so its observers see a
                    // new value, and navigates up from this screen.
                    MMKV.defaultMMKV().putString("token", "");
                    MMKV.defaultMMKV().putLong("userId", 1L);
                    clickProxy.getFragment().sm.getUserChangedTime().setValue(System.currentTimeMillis());
                    AccountDetailsFragment fragment = clickProxy.getFragment();
                    NavHostFragment.findNavController(fragment).navigateUp();
                }
                break;
            }
            default:
                break;
        }
    }

}
