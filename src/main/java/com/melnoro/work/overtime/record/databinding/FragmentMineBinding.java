/*
 * Base binding for the mine layout, keeping the avatar image view and three bindable variables: an
 * account click handler, a shared view model and a screen view model, which an implementing
 * binding reads when it rebinds.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.state.SharedViewModel;
import com.melnoro.work.overtime.record.ui.mine.MineFragment;
import com.melnoro.work.overtime.record.ui.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView avatarView;

    @Bindable
    public MineFragment.AccountClickHandler mClickHandler;
    @Bindable
    public SharedViewModel mSharedViewModel;
    @Bindable
    public MineViewModel mViewModel;

    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconView
        , AppCompatTextView editView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The constructor's iconView argument is stored as avatarView.
        this.avatarView = iconView;
    }
}
