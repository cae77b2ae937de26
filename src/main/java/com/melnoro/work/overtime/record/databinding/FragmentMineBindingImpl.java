/*
 * Binds the "mine" screen layout to three variables: a MineViewModel whose iconSize sets the left
 * margin of the avatar and card, a SharedViewModel whose user-details LiveData supplies the name
 * and avatar image, and a click handler that receives taps on seven views. Each variable
 * assignment or observed value change ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose mask
 * intersects them. Click listeners are built once with numeric source ids, attached on the
 * full-refresh bit 0x20, and routed through _internalCallbackOnClick, which reads the current
 * click handler at tap time.
 */
package com.melnoro.work.overtime.record.databinding;

import app.binding.ViewBindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.BindingClickListener;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.melnoro.work.overtime.record.R;
import com.melnoro.work.overtime.record.domain.entity.UserEntity;
import com.melnoro.work.overtime.record.domain.enums.PageEventEnums;
import com.melnoro.work.overtime.record.domain.vo.UserDetailsVo;
import com.melnoro.work.overtime.record.state.SharedViewModel;
import com.melnoro.work.overtime.record.ui.mine.MineFragment;
import com.melnoro.work.overtime.record.ui.mine.MineViewModel;


public class FragmentMineBindingImpl extends FragmentMineBinding implements BindingClickListener.ClickCallback {

    /**
     * Maps the one view that is found by its id rather than by a binding tag to its slot, 10, in
     * the array that mapBindings fills.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 10);
    }
    // views
    @NonNull
    public final View profileView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatTextView nameView;
    @NonNull
    public final LinearLayout workingDayLayout;
    @NonNull
    public final LinearLayout salaryLayout;
    @NonNull
    public final LinearLayout attendanceLayout;
    @NonNull
    public final LinearLayout dataBackupLayout;
    @NonNull
    public final LinearLayout aboutUsLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root layout into an 11-slot array: tagged views fill slots 0 to 9,
        // and the view listed in sViewsWithIds fills slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, slot 0 for the user-details LiveData and
        // slot 1 for the iconSize ObservableField, matching the cases of onFieldChange. Slot 3
        // becomes the inherited avatarView and slot 10 the inherited text view.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[10]
            );
        // The tags were only needed for mapBindings to find each view, so each one is cleared once
        // its view is stored; the root gets its own tag from setRootTag below.
        this.avatarView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.profileView = (View) bindings[1];
        this.profileView.setTag(null);
        this.cardView = (CardView) bindings[2];
        this.cardView.setTag(null);
        this.nameView = (AppCompatTextView) bindings[4];
        this.nameView.setTag(null);
        this.workingDayLayout = (LinearLayout) bindings[5];
        this.workingDayLayout.setTag(null);
        this.salaryLayout = (LinearLayout) bindings[6];
        this.salaryLayout.setTag(null);
        this.attendanceLayout = (LinearLayout) bindings[7];
        this.attendanceLayout.setTag(null);
        this.dataBackupLayout = (LinearLayout) bindings[8];
        this.dataBackupLayout.setTag(null);
        this.aboutUsLayout = (LinearLayout) bindings[9];
        this.aboutUsLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new BindingClickListener(this, 6);
        mCallback6 = new BindingClickListener(this, 7);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback5 = new BindingClickListener(this, 5);
        mCallback3 = new BindingClickListener(this, 1);
        mCallback1 = new BindingClickListener(this, 2);
        mCallback2 = new BindingClickListener(this, 3);
        // Sets only bit 0x20, which every mask in executeBindings contains, so the first pass
        // binds all views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x20 alone is enough because the masks 0x26, 0x29
                // and 0x20 all include it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 6, 5 and 2 select the view model (bit 0x4), the shared view model (bit 0x8) and the
        // click handler (bit 0x10). Any other id leaves the binding untouched and returns false,
        // so the caller can tell the variable was not accepted.
        boolean variableSet = true;
        if (6 == variableId) {
            this.mViewModel = (MineViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else if (5 == variableId) {
            this.mSharedViewModel = (SharedViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        else if (2 == variableId) {
            this.mClickHandler = (MineFragment.AccountClickHandler) variable;
            synchronized(this) {
                // Bit 0x10 is tested by no mask in executeBindings, because the click cases read
                // mClickHandler when a tap happens, not at bind time.
                mDirtyFlags |= 0x10L;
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
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
        // executeBindings. A fieldId of 0 means the whole value changed: it sets that slot's dirty
        // bit and returns true so a rebind follows. Any other fieldId or slot is ignored.
        switch (localFieldId) {
            case 0 : {
                MutableLiveData sharedViewModelUserLiveData = (MutableLiveData) object;
                // field id 0 is BR._all
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                ObservableField viewModelIconSize = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineViewModel viewModel = mViewModel;
        SharedViewModel sharedViewModel = mSharedViewModel;
        int viewModelIconSizeValue = 0;
        LiveData<UserDetailsVo> sharedViewModelUserLiveData = null;
        UserDetailsVo sharedViewModelUserLiveDataGetValue = null;
        UserEntity userEntity = null;
        String userEntityName = null;
        String userEntityAvatar = null;
        ObservableField<Integer> viewModelIconSize = null;
        Integer viewModelIconSizeGet = null;

        // 0x26 combines viewModel (0x4), iconSize (0x2) and full refresh (0x20).
        if ((dirtyFlags & 0x26L) != 0) {

                if (viewModel != null) {
                    // read viewModel.iconSize
                    viewModelIconSize = viewModel.getIconSize();
                }
                // Registering slot 1 even with null drops any earlier observation, so replacing
                // the view model stops updates from the old iconSize field.
                updateRegistration(1, viewModelIconSize);

                if (viewModelIconSize != null) {
                    // read viewModel.iconSize.get()
                    viewModelIconSizeGet = viewModelIconSize.get();
                }

                // safeUnbox turns a missing view model, field or value into 0, which gives a zero
                // margin. For example, iconSize 24 gives both views a left margin of 24 pixels.
                viewModelIconSizeValue = ViewDataBinding.safeUnbox(viewModelIconSizeGet);
        }
        // 0x29 combines sharedViewModel (0x8), the user-details LiveData (0x1) and full refresh
        // (0x20).
        if ((dirtyFlags & 0x29L) != 0) {

                if (sharedViewModel != null) {
                    // read sharedViewModel.getUserDetails()
                    sharedViewModelUserLiveData = sharedViewModel.getUserDetails();
                }
                // LiveData in slot 0 delivers changes only while a lifecycle owner is set on the
                // binding; passing null clears the slot.
                updateLiveDataRegistration(0, sharedViewModelUserLiveData);

                if (sharedViewModelUserLiveData != null) {
                    // read sharedViewModel.getUserDetails().getValue()
                    sharedViewModelUserLiveDataGetValue = sharedViewModelUserLiveData.getValue();
                }

                // A null at any link of this chain leaves name and avatar null, so the name text
                // is cleared and the default icon is shown.
                if (sharedViewModelUserLiveDataGetValue != null) {
                    // read sharedViewModel.getUserDetails().getValue().getUser()
                    userEntity = sharedViewModelUserLiveDataGetValue.getUser();
                }

                if (userEntity != null) {
                    // read sharedViewModel.getUserDetails().getValue().getUser().getName()
                    userEntityName = userEntity.getName();
                    // read sharedViewModel.getUserDetails().getValue().getUser().getAvatar()
                    userEntityAvatar = userEntity.getAvatar();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // load the avatar, or the default icon when there is none
            ImageView avatarImageView = this.avatarView;
            RequestManager requestManager = Glide.with(avatarImageView.getContext());
            // A non-empty avatar string is loaded as given; a null or empty one falls back to
            // R.drawable.ic_mine_icon. Either way the image is circle-cropped into avatarView.
            RequestBuilder<Drawable> avatarRequest = !StringUtils.isEmpty(userEntityAvatar)
                    ? requestManager.load(userEntityAvatar) : requestManager.load(R.drawable.ic_mine_icon);
            avatarRequest.apply(RequestOptions.bitmapTransform(new CircleCrop())).into(avatarImageView);
            TextViewBindingAdapter.setText(this.nameView, userEntityName);
        }
        // Both parents must give these views MarginLayoutParams, or the casts throw. requestLayout
        // is needed because editing the params in place does not start a new layout pass.
        if ((dirtyFlags & 0x26L) != 0) {
            ((ViewGroup.MarginLayoutParams) this.avatarView.getLayoutParams()).setMargins(viewModelIconSizeValue, 0, 0, 0);
            ((ViewGroup.MarginLayoutParams) this.cardView.getLayoutParams()).setMargins(viewModelIconSizeValue, 0, 0, 0);
            this.avatarView.requestLayout();
            this.cardView.requestLayout();
        }
        // Listeners are attached only on a full refresh, since they never change after the
        // constructor.
        if ((dirtyFlags & 0x20L) != 0) {
            // The profile view (id 1) and the card (id 2) both call navigateByLogin. Working day
            // (3) and attendance (5) post a page name to the shared message event. Salary (4),
            // data backup (6) and about us (7) navigate by action id.
            ViewBindingAdapters.bindClickWithDebouncing(this.profileView, mCallback3);
            ViewBindingAdapters.bindClickWithDebouncing(this.cardView, mCallback1);
            ViewBindingAdapters.bindClickWithDebouncing(this.workingDayLayout, mCallback2);
            ViewBindingAdapters.bindClickWithDebouncing(this.salaryLayout, mCallback4);
            ViewBindingAdapters.bindClickWithDebouncing(this.attendanceLayout, mCallback5);
            ViewBindingAdapters.bindClickWithDebouncing(this.dataBackupLayout, mCallback7);
            ViewBindingAdapters.bindClickWithDebouncing(this.aboutUsLayout, mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case copies mClickHandler to a local and skips the work when it is null, so a tap
        // made before the handler is set is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandler
                MineFragment.AccountClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.navigateByLogin();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler
                MineFragment.AccountClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.navigateByLogin();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickHandler
                MineFragment.AccountClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    SharedViewModel sharedViewModel = clickHandler.getFragment().getSharedViewModel();
                    // The event value is the enum constant's name. LiveData.setValue has to run on
                    // the main thread, and click callbacks run there.
                    sharedViewModel.getMessageEvent().setValue(PageEventEnums.WorkingDaySettingFragment.name());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickHandler
                MineFragment.AccountClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    // Navigation goes through the fragment held by the handler, with a fixed
                    // action id from the main fragment.
                    clickHandler.getFragment().navigateTo(R.id.action_mainFragment_to_salarySettingFragment);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // clickHandler
                MineFragment.AccountClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    SharedViewModel sharedViewModel = clickHandler.getFragment().getSharedViewModel();
                    sharedViewModel.getMessageEvent().setValue(PageEventEnums.AttendanceCycleFragment.name());
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // clickHandler
                MineFragment.AccountClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.getFragment().navigateTo(R.id.action_mainFragment_to_dataBackupFragment);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // clickHandler
                MineFragment.AccountClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.getFragment().navigateTo(R.id.action_mainFragment_to_aboutUsFragment);
                }
                break;
            }
            // Ids outside 1 to 7 do nothing.
            default:
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sharedViewModel.getUserDetails()
        flag 1 (0x2L): viewModel.iconSize
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): sharedViewModel
        flag 4 (0x10L): clickHandler
        flag 5 (0x20L): null
    flag mapping end*/
}
