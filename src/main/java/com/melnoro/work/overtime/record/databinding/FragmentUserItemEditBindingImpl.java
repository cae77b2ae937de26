/*
 * Binds the user item edit screen's eight views to a UserItemEditViewModel in both directions. The
 * view model's autoDay, workDay and money fields and its userItem LiveData are observed under
 * registration ids 0 to 3. onFieldChange and setVariable OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes those bits, clears them under the lock, and refreshes only
 * the views whose masks they hit. The three inverse listeners copy edits in the two EditTexts and
 * the Switch back into the matching view model fields; they are attached only on a full rebind,
 * which the constructor starts by calling invalidateAll.
 */
package com.melnoro.work.overtime.record.databinding;

import app.binding.ViewBindingAdapters;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melnoro.work.overtime.record.domain.vo.UserItemVo;
import com.melnoro.work.overtime.record.ui.item.UserItemEditFragment;
import com.melnoro.work.overtime.record.ui.item.UserItemEditViewModel;

import kotlin.jvm.internal.Intrinsics;

public class FragmentUserItemEditBindingImpl
  extends FragmentUserItemEditBinding
{
  /**
   * Copies the amount EditText's text into viewModel.money after each edit. With no view model or
   * a null field, the edit stays in the view only. The field change then returns through
   * onFieldChange as bit 0x4, and TextViewBindingAdapter.setText skips writing the same text back.
   */
  public InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener()
  {
    @Override
    public void onChange()
    {
      String str = TextViewBindingAdapter.getTextString(mboundView2);
      UserItemEditViewModel localUserItemEditViewModel = viewModel;
      int i;
      if (localUserItemEditViewModel != null) {
        i = 1;
      } else {
        i = 0;
      }
      if (i != 0)
      {
        ObservableField<String> localField = localUserItemEditViewModel.money;
        if (localField != null) {
          localField.set(str);
        }
      }
    }
  };
  /**
   * Copies the Switch's checked state into viewModel.autoDay. That field drives bit 0x1, which on
   * the next pass sets the Switch and the visibility of mboundView6 and mboundView8.
   */
  public InverseBindingListener mboundView4androidCheckedAttrChanged = new InverseBindingListener()
  {
    @Override
    public void onChange()
    {
      boolean bool = mboundView4.isChecked();
      UserItemEditViewModel localUserItemEditViewModel = viewModel;
      int i;
      if (localUserItemEditViewModel != null) {
        i = 1;
      } else {
        i = 0;
      }
      if (i != 0)
      {
        ObservableField<Boolean> localField = localUserItemEditViewModel.autoDay;
        if (localField != null) {
          localField.set(Boolean.valueOf(bool));
        }
      }
    }
  };
  /**
   * Same write-back as for the amount field, here from the second EditText into viewModel.workDay,
   * which returns as bit 0x2.
   */
  public InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener()
  {
    @Override
    public void onChange()
    {
      String str = TextViewBindingAdapter.getTextString(mboundView7);
      UserItemEditViewModel localUserItemEditViewModel = viewModel;
      int i;
      if (localUserItemEditViewModel != null) {
        i = 1;
      } else {
        i = 0;
      }
      if (i != 0)
      {
        ObservableField<String> localField = localUserItemEditViewModel.workDay;
        if (localField != null) {
          localField.set(str);
        }
      }
    }
  };
  // 0x1-0x8: observed fields, 0x10: view model, 0x40: full rebind
  public long mDirtyFlags = -1L;
  /**
   * Views taken from the mapped array by index 1 to 8 in the constructor; index 0 is the root
   * LinearLayout, which is not kept in a field.
   */
  @NonNull
  public final TextView mboundView1;
  @NonNull
  public final EditText mboundView2;
  @NonNull
  public final LinearLayout mboundView3;
  @NonNull
  public final Switch mboundView4;
  @NonNull
  public final View mboundView5;
  @NonNull
  public final LinearLayout mboundView6;
  @NonNull
  public final EditText mboundView7;
  @NonNull
  public final View mboundView8;
  
  /**
   * mapBindings walks the inflated tree and returns 9 views by index, which the private
   * constructor casts into the fields.
   */
  public FragmentUserItemEditBindingImpl(@Nullable DataBindingComponent component, @NonNull View paramView)
  {
    this(component, paramView, ViewDataBinding.mapBindings(component, paramView, 9, (ViewDataBinding.IncludedLayouts)null, null));
  }
  
  private FragmentUserItemEditBindingImpl(DataBindingComponent component, View paramView, Object[] paramArrayOfObject)
  {
    // The 4 is the number of observable slots, matching registration ids 0 to 3 used in
    // executeBindings.
    super(component, paramView, 4);
    ((LinearLayout)paramArrayOfObject[0]).setTag(null);
    // Clearing each tag removes the binding marker that mapBindings used to find the view.
    mboundView1 = ((TextView)paramArrayOfObject[1]);
    mboundView1.setTag(null);
    mboundView2 = ((EditText)paramArrayOfObject[2]);
    mboundView2.setTag(null);
    mboundView3 = ((LinearLayout)paramArrayOfObject[3]);
    mboundView3.setTag(null);
    mboundView4 = ((Switch)paramArrayOfObject[4]);
    mboundView4.setTag(null);
    mboundView5 = ((View)paramArrayOfObject[5]);
    mboundView5.setTag(null);
    mboundView6 = ((LinearLayout)paramArrayOfObject[6]);
    mboundView6.setTag(null);
    mboundView7 = ((EditText)paramArrayOfObject[7]);
    mboundView7.setTag(null);
    mboundView8 = ((View)paramArrayOfObject[8]);
    mboundView8.setTag(null);
    setRootTag(paramView);
    // Sets only bit 0x40, so the first executeBindings fills every view and attaches the
    // listeners.
    invalidateAll();
  }
  
  /**
   * Takes the dirty bits and clears them under the lock, so a change arriving during the pass sets
   * a new bit for the next pass instead of being lost. Each mask joins the full-rebind bit 0x40,
   * the view-model bit 0x10 and one field bit. For example, if only autoDay changed, l is 0x1:
   * only the 0x51 branch reads a value, and only the Switch and views 6 and 8 are updated.
   */
  @Override
  public void executeBindings()
  {
    long l;
    synchronized (this)
    {
      l = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    UserItemEditViewModel localViewModel = viewModel;
    boolean checked;
    boolean unchecked;
    String extraText;
    String amount;
    String amountHint;
    String amountLabel;
    boolean shiftTypeSet;
    // 0x5f covers every bit that can feed a value; with none of them set, all values keep their
    // defaults.
    if ((0x5fL & l) != 0L)
    {
      if ((l & 0x51L) != 0L)
      {
        ObservableField<Boolean> checkedField;
        if (localViewModel != null) {
          checkedField = localViewModel.autoDay;
        } else {
          checkedField = null;
        }
        // Re-registering moves the listener to the current field, or drops it when the field is
        // null, so a replaced view model stops driving this binding.
        updateRegistration(0, checkedField);
        checked = ViewDataBinding.safeUnbox(checkedField != null ? checkedField.get() : null);
        // A missing field or a null value unboxes to false, which makes unchecked true and shows
        // views 6 and 8.
        unchecked = ViewDataBinding.safeUnbox(Boolean.valueOf(!checked));
      }
      else
      {
        checked = false;
        unchecked = false;
      }
      if ((l & 0x52L) != 0L)
      {
        ObservableField<String> extraTextField;
        if (localViewModel != null) {
          extraTextField = localViewModel.workDay;
        } else {
          extraTextField = null;
        }
        updateRegistration(1, extraTextField);
        if (extraTextField != null) {
          extraText = extraTextField.get();
        } else {
          extraText = null;
        }
      }
      else
      {
        extraText = null;
      }
      if ((l & 0x54L) != 0L)
      {
        ObservableField<String> amountField;
        if (localViewModel != null) {
          amountField = localViewModel.money;
        } else {
          amountField = null;
        }
        updateRegistration(2, amountField);
        if (amountField != null) {
          amount = amountField.get();
        } else {
          amount = null;
        }
      }
      else
      {
        amount = null;
      }
      if ((l & 0x58L) != 0L)
      {
        LiveData userItemData;
        if (localViewModel != null) {
          userItemData = localViewModel.userItem;
        } else {
          userItemData = null;
        }
        // Registers the LiveData under id 3, so a new userItem value arrives in onFieldChange as
        // bit 0x8.
        updateLiveDataRegistration(3, userItemData);
        UserItemVo value;
        if (userItemData != null) {
          value = (UserItemVo)userItemData.getValue();
        } else {
          value = null;
        }
        int shiftType;
        String name;
        if (value != null)
        {
          shiftType = value.getShiftType();
          name = value.getName();
        }
        else
        {
          name = null;
          shiftType = 0;
        }
        // Hint and label stay null when there is no view model, even though shiftType has fallen
        // back to 0.
        if (localViewModel != null)
        {
          // Shift type 0 gets the first hint text; any other value gets the second.
          amountHint = shiftType == 0 ? "0.00元" : "0.00元/日";
          amountLabel = Intrinsics.stringPlus(name, "金额");
        }
        else
        {
          amountHint = null;
          amountLabel = null;
        }
        // Views 3 and 5 are shown only for a non-zero shift type, so a null item hides them.
        if (shiftType != 0) {
          shiftTypeSet = true;
        } else {
          shiftTypeSet = false;
        }
      }
      else
      {
        amountHint = null;
        amountLabel = null;
        shiftTypeSet = false;
      }
    }
    else
    {
      amountHint = null;
      extraText = null;
      amount = null;
      amountLabel = null;
      checked = false;
      unchecked = false;
      shiftTypeSet = false;
    }
    // Writes only the views whose bits are set, so a change to one field does not overwrite text
    // being typed in another.
    if ((l & 0x58L) != 0L)
    {
      TextViewBindingAdapter.setText(mboundView1, amountLabel);
      mboundView2.setHint(amountHint);
      ViewBindingAdapters.bindVisible(mboundView3, shiftTypeSet);
      ViewBindingAdapters.bindVisible(mboundView5, shiftTypeSet);
    }
    if ((0x54L & l) != 0L) {
      TextViewBindingAdapter.setText(mboundView2, amount);
    }
    // Listeners are attached only on a full rebind, and setVariable alone (0x10) never re-attaches
    // them. They still follow a replaced view model because they read viewModel at each edit.
    if ((0x40L & l) != 0L)
    {
      TextViewBindingAdapter.setTextWatcher(mboundView2, null, null, null, mboundView2androidTextAttrChanged);
      CompoundButtonBindingAdapter.setListeners(mboundView4, null, mboundView4androidCheckedAttrChanged);
      TextViewBindingAdapter.setTextWatcher(mboundView7, null, null, null, mboundView7androidTextAttrChanged);
    }
    if ((0x51L & l) != 0L)
    {
      CompoundButtonBindingAdapter.setChecked(mboundView4, checked);
      ViewBindingAdapters.bindVisible(mboundView6, unchecked);
      ViewBindingAdapters.bindVisible(mboundView8, unchecked);
    }
    if ((l & 0x52L) != 0L) {
      TextViewBindingAdapter.setText(mboundView7, extraText);
    }
  }
  
  /**
   * True while any dirty bit waits for executeBindings; it uses the same lock as every writer of
   * the flags.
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
   * Replaces the flags, rather than ORing into them, with the full-rebind bit 0x40 that every mask
   * includes, then schedules a pass.
   */
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 64L;
    }
    requestRebind();
  }
  
  /**
   * Maps a registration id to its dirty bit: 0 to autoDay 0x1, 1 to workDay 0x2, 2 to money 0x4,
   * and 3 to userItem 0x8. Only a change with id 0 (the whole object) marks a bit and returns
   * true. Any other change id, and any unknown registration id, returns false, so no rebind is
   * requested.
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
   * Variable id 6 stores the view model and sets 0x10, which is in every value mask, so all views
   * recompute from the new model on the next pass. Unknown ids return false.
   */
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    if (6 == paramInt)
    {
      viewModel = (UserItemEditViewModel)paramObject;
      synchronized (this)
      {
        mDirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(6);
      super.requestRebind();
    }
    else
    {
      if (2 != paramInt) {
        return false;
      }
      UserItemEditFragment.ClickProxy clickProxy = (UserItemEditFragment.ClickProxy)paramObject;
    }
    return true;
  }
}
