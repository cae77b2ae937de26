/*
 * Two-way binds eight EditTexts to eight String ObservableFields of a SalarySettingViewModel.
 * setVariable and onFieldChange only set dirty bits. executeBindings then takes and clears those
 * bits, re-registers and reads each dirty field, and sets the matching EditText's text. In the
 * other direction, text watchers installed on a full rebind call one InverseBindingListener per
 * EditText, which copies the typed text back into its field; that field change returns through
 * onFieldChange. The listener fields are initialized before the constructor body runs
 * invalidateAll, which the first full rebind relies on.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnoro.work.overtime.record.BR;

public class FragmentSalarySettingBindingImpl extends FragmentSalarySettingBinding  {

    // views
    @NonNull
    public final android.widget.EditText editText1;
    @NonNull
    public final android.widget.EditText editText2;
    @NonNull
    public final android.widget.EditText editText3;
    @NonNull
    public final android.widget.EditText editText4;
    @NonNull
    public final android.widget.EditText editText5;
    @NonNull
    public final android.widget.EditText editText6;
    @NonNull
    public final android.widget.EditText editText7;
    @NonNull
    public final android.widget.EditText editText8;

    public FragmentSalarySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for nine views: index 0 is the root NestedScrollView and indexes 1
        // to 8 are editText1 to editText8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }
    private FragmentSalarySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields, one per ObservableField; ids 0 to 7 are the ones passed to
        // updateRegistration and switched on in onFieldChange, so the count must track the
        // observed fields.
        super(bindingComponent, root, 8
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.editText1 = (android.widget.EditText) bindings[1];
        this.editText1.setTag(null);
        this.editText2 = (android.widget.EditText) bindings[2];
        this.editText2.setTag(null);
        this.editText3 = (android.widget.EditText) bindings[3];
        this.editText3.setTag(null);
        this.editText4 = (android.widget.EditText) bindings[4];
        this.editText4.setTag(null);
        this.editText5 = (android.widget.EditText) bindings[5];
        this.editText5.setTag(null);
        this.editText6 = (android.widget.EditText) bindings[6];
        this.editText6.setTag(null);
        this.editText7 = (android.widget.EditText) bindings[7];
        this.editText7.setTag(null);
        this.editText8 = (android.widget.EditText) bindings[8];
        this.editText8.setTag(null);
        setRootTag(root);
        // The eight inverse listener fields are already initialized here, so the full rebind
        // requested now can install them as text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x400 is in every mask of executeBindings, so the next pass
                // reads all eight fields and also installs the watchers.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, including bits raised by field changes that
            // executeBindings has not yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 6 = viewModel, 2 = clickHandler
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 6 stores the view model and requests a rebind, id 2 is only type-checked, and any
        // other id returns false. A value of the wrong type throws ClassCastException from its
        // cast.
        boolean variableSet = true;
        if (6 == variableId) {
            this.viewModel = (com.melnoro.work.overtime.record.ui.salary.setting.SalarySettingViewModel) variable;
            synchronized(this) {
                // 0x100 is in every per-field mask, 0x501 through 0x580. A new view model
                // therefore makes the next pass reread and re-register all eight fields, while the
                // watchers, keyed to 0x400, stay as installed.
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else if (2 == variableId) {
            // the click handler is not used by this layout; only its type is checked
            com.melnoro.work.overtime.record.ui.salary.setting.SalarySettingFragment.ClickProxy clickHandler = (com.melnoro.work.overtime.record.ui.salary.setting.SalarySettingFragment.ClickProxy) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Receives the local id given to updateRegistration and dispatches to that field's
        // handler. Ids outside 0 to 7 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHolidayPay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNormalPay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNormalMultiple((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHourSalary((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHolidaysMultiple((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBasicSalary((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelWeekendMultiple((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelWeekendPay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHolidayPay(androidx.databinding.ObservableField<java.lang.String> ViewModelHolidayPay, int fieldId) {
        // Only a BR._all notification counts: it sets bit 0x1 and returns true, so the library
        // requests a rebind. Any other property id returns false and leaves the bits alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNormalPay(androidx.databinding.ObservableField<java.lang.String> ViewModelNormalPay, int fieldId) {
        // Bit 0x2 for normalPay, which executeBindings sends to editText4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNormalMultiple(androidx.databinding.ObservableField<java.lang.String> ViewModelNormalMultiple, int fieldId) {
        // Bit 0x4 for normalMultiple, sent to editText3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHourSalary(androidx.databinding.ObservableField<java.lang.String> ViewModelHourSalary, int fieldId) {
        // Bit 0x8 for hourSalary, sent to editText2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHolidaysMultiple(androidx.databinding.ObservableField<java.lang.String> ViewModelHolidaysMultiple, int fieldId) {
        // Bit 0x10 for holidaysMultiple, sent to editText7.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBasicSalary(androidx.databinding.ObservableField<java.lang.String> ViewModelBasicSalary, int fieldId) {
        // Bit 0x20 for basicSalary, sent to editText1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeekendMultiple(androidx.databinding.ObservableField<java.lang.String> ViewModelWeekendMultiple, int fieldId) {
        // Bit 0x40 for weekendMultiple, sent to editText5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeekendPay(androidx.databinding.ObservableField<java.lang.String> ViewModelWeekendPay, int fieldId) {
        // Bit 0x80 for weekendPay, sent to editText6.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are taken and cleared under the lock. A field change or setVariable landing
        // mid-pass sets new bits and is handled on the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBasicSalaryGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHolidayPay = null;
        java.lang.String viewModelNormalPayGet = null;
        // Read once, so every block below uses the same view model even if setVariable replaces it
        // during the pass.
        com.melnoro.work.overtime.record.ui.salary.setting.SalarySettingViewModel viewModel = this.viewModel;
        java.lang.String viewModelHourSalaryGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNormalMultiple = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHolidaysMultiple = null;
        java.lang.String viewModelHolidaysMultipleGet = null;
        java.lang.String viewModelWeekendPayGet = null;
        java.lang.String viewModelHolidayPayGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHourSalary = null;
        java.lang.String viewModelWeekendMultipleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWeekendPay = null;
        java.lang.String viewModelNormalMultipleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNormalPay = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBasicSalary = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWeekendMultiple = null;

        // Guards all eight reads; 0x5ff is the union of the field bits 0x1 to 0x80, the view-model
        // bit 0x100 and the full-rebind bit 0x400.
        if ((dirtyFlags & 0x5ffL) != 0) {
            // Each mask is one field bit plus 0x100 and 0x400. Example: a holidayPay change sets
            // only 0x1, and 0x1 & 0x501 is nonzero while 0x1 & 0x502 and the others are zero. So
            // only this block runs, and only editText8 is updated.
            if ((dirtyFlags & 0x501L) != 0) {
                if (viewModel != null) {
                    // read viewModel.holidayPay
                    viewModelHolidayPay = viewModel.holidayPay;
                }
                // Registering on every pass keeps local field 0 on the current holidayPay
                // instance: a new view model's field gets observed, and null drops the
                // registration.
                updateRegistration(0, viewModelHolidayPay);

                // read viewModel.holidayPay != null ? viewModel.holidayPay.get() : null
                viewModelHolidayPayGet = (viewModelHolidayPay != null) ? viewModelHolidayPay.get() : null;
            }
            if ((dirtyFlags & 0x502L) != 0) {
                if (viewModel != null) {
                    // read viewModel.normalPay
                    viewModelNormalPay = viewModel.normalPay;
                }
                updateRegistration(1, viewModelNormalPay);

                // read viewModel.normalPay != null ? viewModel.normalPay.get() : null
                viewModelNormalPayGet = (viewModelNormalPay != null) ? viewModelNormalPay.get() : null;
            }
            if ((dirtyFlags & 0x504L) != 0) {
                if (viewModel != null) {
                    // read viewModel.normalMultiple
                    viewModelNormalMultiple = viewModel.normalMultiple;
                }
                updateRegistration(2, viewModelNormalMultiple);

                // read viewModel.normalMultiple != null ? viewModel.normalMultiple.get() : null
                viewModelNormalMultipleGet = (viewModelNormalMultiple != null) ? viewModelNormalMultiple.get() : null;
            }
            if ((dirtyFlags & 0x508L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hourSalary
                    viewModelHourSalary = viewModel.hourSalary;
                }
                updateRegistration(3, viewModelHourSalary);

                // read viewModel.hourSalary != null ? viewModel.hourSalary.get() : null
                viewModelHourSalaryGet = (viewModelHourSalary != null) ? viewModelHourSalary.get() : null;
            }
            if ((dirtyFlags & 0x510L) != 0) {
                if (viewModel != null) {
                    // read viewModel.holidaysMultiple
                    viewModelHolidaysMultiple = viewModel.holidaysMultiple;
                }
                updateRegistration(4, viewModelHolidaysMultiple);

                // read viewModel.holidaysMultiple != null ? viewModel.holidaysMultiple.get() : null
                viewModelHolidaysMultipleGet = (viewModelHolidaysMultiple != null) ? viewModelHolidaysMultiple.get() : null;
            }
            if ((dirtyFlags & 0x520L) != 0) {
                if (viewModel != null) {
                    // read viewModel.basicSalary
                    viewModelBasicSalary = viewModel.basicSalary;
                }
                updateRegistration(5, viewModelBasicSalary);

                // read viewModel.basicSalary != null ? viewModel.basicSalary.get() : null
                viewModelBasicSalaryGet = (viewModelBasicSalary != null) ? viewModelBasicSalary.get() : null;
            }
            if ((dirtyFlags & 0x540L) != 0) {
                if (viewModel != null) {
                    // read viewModel.weekendMultiple
                    viewModelWeekendMultiple = viewModel.weekendMultiple;
                }
                updateRegistration(6, viewModelWeekendMultiple);

                // read viewModel.weekendMultiple != null ? viewModel.weekendMultiple.get() : null
                viewModelWeekendMultipleGet = (viewModelWeekendMultiple != null) ? viewModelWeekendMultiple.get() : null;
            }
            if ((dirtyFlags & 0x580L) != 0) {
                if (viewModel != null) {
                    // read viewModel.weekendPay
                    viewModelWeekendPay = viewModel.weekendPay;
                }
                // With a null view model every field and string stays null, so each EditText is
                // given null text.
                updateRegistration(7, viewModelWeekendPay);

                // read viewModel.weekendPay != null ? viewModel.weekendPay.get() : null
                viewModelWeekendPayGet = (viewModelWeekendPay != null) ? viewModelWeekendPay.get() : null;
            }
        }
        // Runs when basicSalary, the view model or a full rebind is dirty.
        // TextViewBindingAdapter.setText skips text equal to what the view already shows, so
        // echoing back text the user just typed does not loop through the watcher.
        if ((dirtyFlags & 0x520L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText1, viewModelBasicSalaryGet);
        }
        // Only on a full rebind, after construction or invalidateAll. Each EditText gets just its
        // InverseBindingListener, with the before, on and after hooks all null.
        if ((dirtyFlags & 0x400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText8androidTextAttrChanged);
        }
        // editText2 to editText8 follow the same rule, each keyed to its own field bit plus 0x100
        // and 0x400.
        if ((dirtyFlags & 0x508L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText2, viewModelHourSalaryGet);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText3, viewModelNormalMultipleGet);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText4, viewModelNormalPayGet);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText5, viewModelWeekendMultipleGet);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText6, viewModelWeekendPayGet);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText7, viewModelHolidaysMultipleGet);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText8, viewModelHolidayPayGet);
        }
    }
    // Inverse binding listeners
    public androidx.databinding.InverseBindingListener editText1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The watcher calls this after editText1 changes; the text is read as a String and set
        // into viewModel.basicSalary. That set notifies the field, so bit 0x20 is marked and the
        // next pass writes the same text back, which setText skips as unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.basicSalary.get()
            //         is viewModel.basicSalary.set((java.lang.String) callbackArg0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText1);
            // viewModel.basicSalary != null
            boolean viewModelBasicSalaryJavaLangObjectNull = false;
            // viewModel.basicSalary
            androidx.databinding.ObservableField<java.lang.String> viewModelBasicSalary = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.melnoro.work.overtime.record.ui.salary.setting.SalarySettingViewModel viewModel = FragmentSalarySettingBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model or no basicSalary field, the typed text is dropped and nothing
            // else records it.
            if (viewModelJavaLangObjectNull) {

                viewModelBasicSalary = viewModel.basicSalary;

                viewModelBasicSalaryJavaLangObjectNull = (viewModelBasicSalary) != (null);
                if (viewModelBasicSalaryJavaLangObjectNull) {

                    viewModelBasicSalary.set(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Same round trip for editText2 into hourSalary, bit 0x8.
     */
    public androidx.databinding.InverseBindingListener editText2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.hourSalary.get()
            //         is viewModel.hourSalary.set((java.lang.String) callbackArg0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText2);
            // viewModel.hourSalary != null
            boolean viewModelHourSalaryJavaLangObjectNull = false;
            // viewModel.hourSalary
            androidx.databinding.ObservableField<java.lang.String> viewModelHourSalary = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.melnoro.work.overtime.record.ui.salary.setting.SalarySettingViewModel viewModel = FragmentSalarySettingBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelHourSalary = viewModel.hourSalary;

                viewModelHourSalaryJavaLangObjectNull = (viewModelHourSalary) != (null);
                if (viewModelHourSalaryJavaLangObjectNull) {

                    viewModelHourSalary.set(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Same round trip for editText3 into normalMultiple, bit 0x4.
     */
    public androidx.databinding.InverseBindingListener editText3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.normalMultiple.get()
            //         is viewModel.normalMultiple.set((java.lang.String) callbackArg0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText3);
            // viewModel.normalMultiple != null
            boolean viewModelNormalMultipleJavaLangObjectNull = false;
            // viewModel.normalMultiple
            androidx.databinding.ObservableField<java.lang.String> viewModelNormalMultiple = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.melnoro.work.overtime.record.ui.salary.setting.SalarySettingViewModel viewModel = FragmentSalarySettingBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNormalMultiple = viewModel.normalMultiple;

                viewModelNormalMultipleJavaLangObjectNull = (viewModelNormalMultiple) != (null);
                if (viewModelNormalMultipleJavaLangObjectNull) {

                    viewModelNormalMultiple.set(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Same round trip for editText4 into normalPay, bit 0x2.
     */
    public androidx.databinding.InverseBindingListener editText4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.normalPay.get()
            //         is viewModel.normalPay.set((java.lang.String) callbackArg0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText4);
            // viewModel.normalPay != null
            boolean viewModelNormalPayJavaLangObjectNull = false;
            // viewModel.normalPay
            androidx.databinding.ObservableField<java.lang.String> viewModelNormalPay = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.melnoro.work.overtime.record.ui.salary.setting.SalarySettingViewModel viewModel = FragmentSalarySettingBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNormalPay = viewModel.normalPay;

                viewModelNormalPayJavaLangObjectNull = (viewModelNormalPay) != (null);
                if (viewModelNormalPayJavaLangObjectNull) {

                    viewModelNormalPay.set(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Same round trip for editText5 into weekendMultiple, bit 0x40.
     */
    public androidx.databinding.InverseBindingListener editText5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.weekendMultiple.get()
            //         is viewModel.weekendMultiple.set((java.lang.String) callbackArg0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText5);
            // viewModel.weekendMultiple != null
            boolean viewModelWeekendMultipleJavaLangObjectNull = false;
            // viewModel.weekendMultiple
            androidx.databinding.ObservableField<java.lang.String> viewModelWeekendMultiple = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.melnoro.work.overtime.record.ui.salary.setting.SalarySettingViewModel viewModel = FragmentSalarySettingBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelWeekendMultiple = viewModel.weekendMultiple;

                viewModelWeekendMultipleJavaLangObjectNull = (viewModelWeekendMultiple) != (null);
                if (viewModelWeekendMultipleJavaLangObjectNull) {

                    viewModelWeekendMultiple.set(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Same round trip for editText6 into weekendPay, bit 0x80.
     */
    public androidx.databinding.InverseBindingListener editText6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.weekendPay.get()
            //         is viewModel.weekendPay.set((java.lang.String) callbackArg0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText6);
            // viewModel.weekendPay != null
            boolean viewModelWeekendPayJavaLangObjectNull = false;
            // viewModel.weekendPay
            androidx.databinding.ObservableField<java.lang.String> viewModelWeekendPay = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.melnoro.work.overtime.record.ui.salary.setting.SalarySettingViewModel viewModel = FragmentSalarySettingBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelWeekendPay = viewModel.weekendPay;

                viewModelWeekendPayJavaLangObjectNull = (viewModelWeekendPay) != (null);
                if (viewModelWeekendPayJavaLangObjectNull) {

                    viewModelWeekendPay.set(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Same round trip for editText7 into holidaysMultiple, bit 0x10.
     */
    public androidx.databinding.InverseBindingListener editText7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.holidaysMultiple.get()
            //         is viewModel.holidaysMultiple.set((java.lang.String) callbackArg0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText7);
            // viewModel.holidaysMultiple != null
            boolean viewModelHolidaysMultipleJavaLangObjectNull = false;
            // viewModel.holidaysMultiple
            androidx.databinding.ObservableField<java.lang.String> viewModelHolidaysMultiple = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.melnoro.work.overtime.record.ui.salary.setting.SalarySettingViewModel viewModel = FragmentSalarySettingBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelHolidaysMultiple = viewModel.holidaysMultiple;

                viewModelHolidaysMultipleJavaLangObjectNull = (viewModelHolidaysMultiple) != (null);
                if (viewModelHolidaysMultipleJavaLangObjectNull) {

                    viewModelHolidaysMultiple.set(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Same round trip for editText8 into holidayPay, bit 0x1; here too a missing view model or
     * field drops the input.
     */
    public androidx.databinding.InverseBindingListener editText8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.holidayPay.get()
            //         is viewModel.holidayPay.set((java.lang.String) callbackArg0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText8);
            // viewModel.holidayPay != null
            boolean viewModelHolidayPayJavaLangObjectNull = false;
            // viewModel.holidayPay
            androidx.databinding.ObservableField<java.lang.String> viewModelHolidayPay = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.melnoro.work.overtime.record.ui.salary.setting.SalarySettingViewModel viewModel = FragmentSalarySettingBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelHolidayPay = viewModel.holidayPay;

                viewModelHolidayPayJavaLangObjectNull = (viewModelHolidayPay) != (null);
                if (viewModelHolidayPayJavaLangObjectNull) {

                    viewModelHolidayPay.set(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.holidayPay
        flag 1 (0x2L): viewModel.normalPay
        flag 2 (0x4L): viewModel.normalMultiple
        flag 3 (0x8L): viewModel.hourSalary
        flag 4 (0x10L): viewModel.holidaysMultiple
        flag 5 (0x20L): viewModel.basicSalary
        flag 6 (0x40L): viewModel.weekendMultiple
        flag 7 (0x80L): viewModel.weekendPay
        flag 8 (0x100L): viewModel
        flag 10 (0x400L): full rebind
    flag mapping end*/
}
