/*
 * Binds a login dialog. The view model supplies an agreement flag as LiveData and a switch for
 * whether the agreement links respond, and the fragment behind the click proxy handles three kinds
 * of tap. The checkbox shows the LiveData value; tapping it flips the value and stores it in MMKV,
 * and the change comes back through onFieldChange and redraws the checkbox. Tapping the container
 * or the logo first checks the flag and, if it is set, asks UMShareAPI for user info from
 * SHARE_MEDIA.WEIXIN or SHARE_MEDIA.QQ with the fragment as callback.
 */
package com.melnoro.work.overtime.record.databinding;

import app.binding.ViewBindingAdapters;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.melnoro.work.overtime.record.R;
import com.melnoro.work.overtime.record.ui.login.LoginDialogFragment;

import callback.BindingClickListener;

import kotlin.jvm.internal.Intrinsics;

import login.PrivacyPolicySpan;
import login.UserAgreementSpan;

public class FragmentDialogLoginBindingImpl extends FragmentDialogLoginBinding implements
    BindingClickListener.ClickCallback {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox agreeCheckBox;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView agreementText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView logoView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public FragmentDialogLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views: 0 root, 1 container (passed to the superclass), 2 logo, 3
        // checkbox, 4 agreement text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private FragmentDialogLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, for the userAgreementAccepted LiveData.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            );
        this.container.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.agreeCheckBox = (androidx.appcompat.widget.AppCompatCheckBox) bindings[3];
        this.agreeCheckBox.setTag(null);
        this.agreementText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.agreementText.setTag(null);
        this.logoView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.logoView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 3);
        mCallback2 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 for a flag change, 0x2 for the view model, 0x4 for the handler and
                // 0x8 for a full invalidate. 0x8 alone is enough because it lies in all three
                // masks: 0xb, 0xa and 0x8.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (6 == variableId) {
            this.viewModel = (com.melnoro.work.overtime.record.ui.login.LoginDialogViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else if (2 == variableId) {
            this.handler = (com.melnoro.work.overtime.record.ui.login.LoginDialogFragment.ClickProxy) variable;
            synchronized(this) {
                // Bit 0x4 is not tested by any mask; the handler is read at click time.
                mDirtyFlags |= 0x4L;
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
        switch (localFieldId) {
            case 0 :
                // Local id 0 refers to the LiveData registered by updateLiveDataRegistration in
                // executeBindings.
                return onChangeViewModelUserAgreementAccepted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserAgreementAccepted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUserAgreementAccepted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableStringBuilder viewModelUserProtocolSpanned = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUserAgreementAcceptedGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUserAgreementAccepted = null;
        java.lang.Boolean viewModelUserAgreementAcceptedValue = null;
        boolean viewModelLinkClickable = false;
        com.melnoro.work.overtime.record.ui.login.LoginDialogViewModel viewModel = this.viewModel;

        // Example: a flag change alone (0x1) enters this block and updates the checkbox, but skips
        // 0xa, so the agreement text is not rebuilt. A new view model (0x2) runs both.
        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0xaL) != 0) {
                if (viewModel != null) {
                    viewModelLinkClickable = viewModel.getAgreeEnabled();
                    // agreement text with clickable user agreement and privacy policy parts
                    int linkColor = Utils.getApp().getColor(R.color.colorAccent);
                    // Five pieces are appended. setClickSpan and setForegroundColor apply to the
                    // piece appended just before them, so the second and fourth pieces get the
                    // clickable spans and the accent color, and each span receives the view model.
                    viewModelUserProtocolSpanned = new SpanUtils()
                            .append("\u52fe\u9009\u4ee3\u8868\u540c\u610f")
                            .append("\u300a\u7528\u6237\u534f\u8bae\u300b")
                            .setClickSpan(new UserAgreementSpan(viewModel))
                            .setForegroundColor(linkColor)
                            .append("\u548c")
                            .append("\u300a\u9690\u79c1\u653f\u7b56\u300b")
                            .setClickSpan(new PrivacyPolicySpan(viewModel))
                            .setForegroundColor(linkColor)
                            .append("\u3002")
                            .create();
                }
            }

                // This read sits outside the 0xa check, so it also runs for a flag change. With a
                // null view model the registration below is dropped.
                if (viewModel != null) {
                    // read viewModel.userAgreementAccepted
                    viewModelUserAgreementAccepted = viewModel.getUserAgreementAccepted();
                }


                // LiveData changes reach onFieldChange only while the binding has a lifecycle
                // owner.
                updateLiveDataRegistration(0, viewModelUserAgreementAccepted);


                if (viewModelUserAgreementAccepted != null) {
                    // read viewModel.userAgreementAccepted.getValue()
                    viewModelUserAgreementAcceptedValue = viewModelUserAgreementAccepted.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userAgreementAccepted.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelUserAgreementAcceptedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserAgreementAcceptedValue);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapters.bindClickWithDebouncing(this.container, mCallback2);
            ViewBindingAdapters.bindClickWithDebouncing(this.logoView, mCallback3);
            // The container gets id 1 and the logo id 2, both through bindClickWithDebouncing. The
            // checkbox gets id 3 through a plain setOnClickListener.
            this.agreeCheckBox.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // safeUnbox turns a null value into false, so the box stays unchecked until the
            // LiveData has a value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, androidxDatabindingViewDataBindingSafeUnboxViewModelUserAgreementAcceptedGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextView agreementTextView = this.agreementText;
            Intrinsics.checkNotNullParameter(agreementTextView, "view");
            // Clickable spans react to taps only with LinkMovementMethod set. It is set only when
            // getAgreeEnabled returned true.
            if (viewModelLinkClickable) {
                agreementTextView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agreementText, viewModelUserProtocolSpanned);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melnoro.work.overtime.record.ui.login.LoginDialogFragment.ClickProxy handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        // A null handler makes every tap a no-op.
        if (handlerJavaLangObjectNull) {
            switch (sourceId) {
                // Id 1 comes from the container. checkNotNull throws if the LiveData holds no
                // value yet; if the flag is false, a short toast is shown and nothing else
                // happens.
                case 1: {
                    // WeChat login, only after the user agreement was accepted
                    LoginDialogFragment fragment = handler.getFragment();
                    Object accepted = fragment.getLoginViewModel().getUserAgreementAccepted().getValue();
                    Intrinsics.checkNotNull(accepted);
                    if (!(Boolean) accepted) {
                        ToastUtils.showShort("\u8bf7\u5148\u52fe\u9009\u540c\u610f");
                    } else {
                        // A fresh config with isNeedAuthOnGetUserInfo(true) is applied before
                        // getPlatformInfo. The fragment is passed as the receiver of the result.
                        UMShareConfig config = new UMShareConfig();
                        config.isNeedAuthOnGetUserInfo(true);
                        UMShareAPI api = UMShareAPI.get(fragment.getContext());
                        Intrinsics.checkNotNullExpressionValue(api, "get(context)");
                        api.setShareConfig(config);
                        api.getPlatformInfo(fragment.getActivity(), SHARE_MEDIA.WEIXIN, fragment);
                    }
                    break;
                }
                // Id 2 comes from the logo and follows the same path as id 1, with SHARE_MEDIA.QQ.
                case 2: {
                    // QQ login, only after the user agreement was accepted
                    LoginDialogFragment fragment = handler.getFragment();
                    Object accepted = fragment.getLoginViewModel().getUserAgreementAccepted().getValue();
                    Intrinsics.checkNotNull(accepted);
                    if (!(Boolean) accepted) {
                        ToastUtils.showShort("\u8bf7\u5148\u52fe\u9009\u540c\u610f");
                    } else {
                        UMShareConfig config = new UMShareConfig();
                        config.isNeedAuthOnGetUserInfo(true);
                        UMShareAPI api = UMShareAPI.get(fragment.getContext());
                        Intrinsics.checkNotNullExpressionValue(api, "get(context)");
                        api.setShareConfig(config);
                        api.getPlatformInfo(fragment.getActivity(), SHARE_MEDIA.QQ, fragment);
                    }
                    break;
                }
                // Id 3 comes from the checkbox.
                case 3: {
                    // toggle the agreement and persist it
                    MutableLiveData<Boolean> userAgreementAccepted = handler.getFragment().getLoginViewModel().getUserAgreementAccepted();
                    Object value = handler.getFragment().getLoginViewModel().getUserAgreementAccepted().getValue();
                    Intrinsics.checkNotNull(value);
                    // Flips the stored flag, for example false to true. The read below comes after
                    // setValue, so the persisted value is the new one.
                    userAgreementAccepted.setValue(!(Boolean) value);
                    MMKV mmkv = MMKV.defaultMMKV();
                    Object value1 = handler.getFragment().getLoginViewModel().getUserAgreementAccepted().getValue();
                    Intrinsics.checkNotNull(value1);
                    // Stored under the key USER_AGREEMENT in the default MMKV instance, so the
                    // choice outlives the dialog.
                    mmkv.putBoolean("USER_AGREEMENT", (Boolean) value1);
                    break;
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
