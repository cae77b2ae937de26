/*
 * Binds the add-overtime-record screen's layout to its fragment, view model and click proxy.
 * Setting a variable, or a change in one of four observed view-model values, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object lock and pushes only the affected values into the date text, card visibility, tab pages,
 * toolbar and pager. Four click listeners share one callback that routes by source id to delete,
 * date picking, back navigation and save, so clicks do nothing until a handler has been set.
 */
package com.melnoro.work.overtime.record.databinding;

import app.binding.StatusBarBindingAdapter;
import app.binding.ViewBindingAdapters;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.work.overtime.record.R;
import com.melnoro.work.overtime.record.binding.adapter.TabPageBindingAdapter;
import com.melnoro.work.overtime.record.domain.event.WorkOvertimeAddEvent;
import com.melnoro.work.overtime.record.domain.vo.WorkRecordVO;
import com.melnoro.work.overtime.record.state.SharedViewModel;
import com.melnoro.work.overtime.record.ui.date.multi.DateMultiBottomSheetDialogFragmentArgs;
import com.melnoro.work.overtime.record.ui.work.WorkOvertimeRecordAddFragment;
import com.melnoro.work.overtime.record.ui.work.WorkOvertimeRecordAddViewModel;

import callback.BindingClickListener;


import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;



import org.joda.time.DateTime;

/**
 * Implements ClickCallback so that each BindingClickListener created in the constructor reports
 * its clicks back here with the source id it was given.
 */
public class FragmentWorkOvertimeRecordAddBindingImpl extends FragmentWorkOvertimeRecordAddBinding implements BindingClickListener.ClickCallback {

    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array, so
     * mapBindings also puts the tab layout at index 8.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tab_layout, 8);
    }

    // views
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatButton saveButton;
    @NonNull
    public final TextView deleteText;
    @NonNull
    public final CardView cardView;

    /**
     * These listeners are created once in the constructor and attached to views only when the
     * initial-binding bit 0x100 is set in executeBindings.
     */
    @Nullable
    public final View.OnClickListener backClickListener;
    @Nullable
    public final View.OnClickListener dateClickListener;
    @Nullable
    public final View.OnClickListener deleteClickListener;
    @Nullable
    public final View.OnClickListener saveClickListener;
    @NonNull
    public final LinearLayout contentLayout;

    public FragmentWorkOvertimeRecordAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are mapped: the tagged views at indices 0 to 7, plus the tab layout at 8
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentWorkOvertimeRecordAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, ids 0 to 3, and matches the cases in
        // onFieldChange. The four cast views go to the base class, which later code reads as
        // backButton, toolbar and viewPager.
        super(bindingComponent, root, 4
                , (AppCompatImageView) bindings[2]
                , (TabLayout) bindings[8]
                , (Toolbar) bindings[1]
                , (ViewPager) bindings[4]
        );
        this.backButton.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.dateText = (AppCompatTextView) bindings[3];
        this.dateText.setTag(null);
        this.cardView = (CardView) bindings[5];
        this.cardView.setTag(null);
        this.deleteText = (TextView) bindings[6];
        this.deleteText.setTag(null);
        this.saveButton = (AppCompatButton) bindings[7];
        this.saveButton.setTag(null);
        this.toolbar.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new BindingClickListener(this, 1);
        saveClickListener = new BindingClickListener(this, 4);
        dateClickListener = new BindingClickListener(this, 2);
        deleteClickListener = new BindingClickListener(this, 3);
        // Schedules the first binding pass and overwrites the all-ones starting value of
        // mDirtyFlags with just the initial-binding bit.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, whether it came from invalidateAll, a variable or an
        // observed field since the last pass.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces all dirty bits with 0x100. Every mask in executeBindings includes that bit, so the
     * next pass rereads every value and reattaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Stores the variable for ids 4, 6 and 2 and marks its dirty bit. Id 5 is accepted with true
     * but nothing is kept, and any other id returns false so the caller knows it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (4 == variableId) {
            this.fragment = (WorkOvertimeRecordAddFragment) variable;
            synchronized (this) {
                // Bit 0x10 is in the 0x138 and 0x110 masks, so a new fragment rebinds the tab
                // pages, the status bar and the pager's page-change listener.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        } else if (6 == variableId) {
            this.viewModel = (WorkOvertimeRecordAddViewModel) variable;
            synchronized (this) {
                // Bit 0x20 is in every value-reading mask, so a new view model rereads all four
                // observed values and moves their registrations to its objects.
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        } else if (5 == variableId) {
            // the shared view model is accepted but not bound by this layout
            SharedViewModel sharedViewModel = (SharedViewModel) variable;
        } else {
            if (2 != variableId) {
                return false;
            }
            // The handler bit 0x80 is in none of the masks of executeBindings, so setting the
            // handler rebinds no view. The click callback reads this.handler at the moment of each
            // click.
            this.handler = (WorkOvertimeRecordAddFragment.ClickProxy) variable;
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        return true;
    }

    /**
     * Local field ids 0 to 3 are the slots passed to the registration calls in executeBindings. An
     * unknown id returns false and requests no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelWorkRecord((MutableLiveData<WorkRecordVO>) object, fieldId);
            case 1:
                return onChangeViewModelTabIndex((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelDateText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelTabFragments((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWorkRecord(MutableLiveData<WorkRecordVO> ViewModelWorkRecord, int fieldId) {
        // Only a notification with fieldId 0 sets the bit and returns true to request a rebind;
        // any other field id is ignored. The three handlers below follow the same rule for bits
        // 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabIndex(MutableLiveData<Integer> ViewModelTabIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateText(ObservableField<String> ViewModelDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabFragments(MutableLiveData ViewModelTabFragments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTabIndexGetValue = 0;
        LiveData<Integer> viewModelTabIndex = null;
        String viewModelDateTextGet = null;
        List viewModelTabFragmentsGetValue = null;
        Integer viewModelTabIndexGetValueGetValue = null;
        ObservableField<String> viewModelDateText = null;
        LiveData<WorkRecordVO> viewModelWorkRecord = null;
        WorkOvertimeRecordAddFragment fragment = this.fragment;
        MutableLiveData viewModelTabFragments = null;
        boolean viewModelWorkRecordGetValueJavaLangObjectNull = false;
        WorkOvertimeRecordAddViewModel viewModel = this.viewModel;
        WorkRecordVO viewModelWorkRecordGetValue = null;

        // 0x13f covers every bit that any value-reading block checks, so a pass with only the
        // handler bit 0x80 skips all reads.
        if ((dirtyFlags & 0x13fL) != 0) {


            // Example: setting only the view model gives dirtyFlags 0x20. That matches 0x121,
            // 0x122, 0x124 and 0x138, so all four values are reread, but not 0x110, so the toolbar
            // and page listener are left alone.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (viewModel != null) {
                        // read vm.workRecord
                        viewModelWorkRecord = viewModel.getWorkRecord();
                    }
                    // Registration happens before the value is read, so slot 0 follows whichever
                    // LiveData the current view model returns, and its later changes come back
                    // through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelWorkRecord);


                    // A missing view model or LiveData leaves the value null, which makes the
                    // card's visibility flag false below.
                    if (viewModelWorkRecord != null) {
                        // read vm.workRecord.getValue()
                        viewModelWorkRecordGetValue = viewModelWorkRecord.getValue();
                    }


                    // read (vm.workRecord.getValue()) != (null)
                    viewModelWorkRecordGetValueJavaLangObjectNull = (viewModelWorkRecordGetValue) != (null);
            }
            if ((dirtyFlags & 0x122L) != 0) {

                    if (viewModel != null) {
                        // read vm.tabIndex
                        viewModelTabIndex = viewModel.getTabIndex();
                    }
                    updateLiveDataRegistration(1, viewModelTabIndex);


                    // A null LiveData or null value becomes 0 through safeUnbox, so the pager then
                    // goes to page 0.
                    if (viewModelTabIndex != null) {
                        // read vm.tabIndex.getValue()
                        viewModelTabIndexGetValueGetValue = viewModelTabIndex.getValue();
                    }


                    // read safeUnbox(vm.tabIndex.getValue())
                    viewModelTabIndexGetValue = ViewDataBinding.safeUnbox(viewModelTabIndexGetValueGetValue);
            }
            if ((dirtyFlags & 0x124L) != 0) {

                    if (viewModel != null) {
                        // read vm.dateText
                        viewModelDateText = viewModel.getDateText();
                    }
                    // dateText is an ObservableField, so it uses updateRegistration rather than
                    // the LiveData form, still in slot 2.
                    updateRegistration(2, viewModelDateText);


                    if (viewModelDateText != null) {
                        // read vm.dateText.get()
                        viewModelDateTextGet = viewModelDateText.get();
                    }
            }
            // 0x138 also includes the fragment bit, so setting a new fragment rereads the tab
            // list, because the tab adapter below takes both values.
            if ((dirtyFlags & 0x138L) != 0) {

                    if (viewModel != null) {
                        // read the lazily created vm.tabFragments
                        viewModelTabFragments = viewModel.getTabFragments();
                    }
                    updateLiveDataRegistration(3, viewModelTabFragments);


                    if (viewModelTabFragments != null) {
                        // read vm.tabFragments.getValue()
                        viewModelTabFragmentsGetValue = (List) viewModelTabFragments.getValue();
                    }
            }
        }
        // Listeners are attached only on the initial pass or after invalidateAll, not on each
        // value change.
        if ((dirtyFlags & 0x100L) != 0) {
            // register onClick listener
            this.backButton.setOnClickListener(backClickListener);
            this.dateText.setOnClickListener(dateClickListener);
            this.deleteText.setOnClickListener(deleteClickListener);
            this.saveButton.setOnClickListener(saveClickListener);
        }
        if ((dirtyFlags & 0x138L) != 0) {

                // The fragment and list are passed as they are, including null when the variable
                // or value is not yet set.
                TabPageBindingAdapter.bindTabFragments(
                    this.contentLayout, 
                    fragment, 
                    viewModelTabFragmentsGetValue);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            TextViewBindingAdapter.setText(this.dateText, viewModelDateTextGet);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // The flag is true only when the view model, its workRecord LiveData and that
            // LiveData's value are all non-null.
            ViewBindingAdapters.bindVisible(this.cardView, viewModelWorkRecordGetValueJavaLangObjectNull);
        }
        // Runs on the initial pass and each time the fragment variable is set. Passing the
        // fragment to addOnPageChangeListener requires it to be a ViewPager.OnPageChangeListener.
        if ((dirtyFlags & 0x110L) != 0) {

            StatusBarBindingAdapter.bindStatusBar(this.toolbar, fragment);
            this.viewPager.addOnPageChangeListener(fragment);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            // Example: a tabIndex of 1 moves the pager to its second page, and a null index moves
            // it to page 0.
            this.viewPager.setCurrentItem(viewModelTabIndexGetValue);
        }
    }

    // source ids: 1 back, 2 date, 3 delete, 4 save
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // 1 == sourceId
        boolean sourceIdInt1 = false;
        // 4 == sourceId
        boolean sourceIdInt4 = false;
        // 2 == sourceId
        boolean sourceIdInt2 = false;
        // 3 == sourceId
        boolean sourceIdInt3 = false;


        // Each listener carries one id, so exactly one of the four branches below runs per click,
        // and a null handler makes that click do nothing.
        sourceIdInt3 = (3) == (sourceId);
        if (sourceIdInt3) {
            WorkOvertimeRecordAddFragment.ClickProxy handler = this.handler;
            if (handler != null) {
                // delete the record in the background
                handler.onDel();
            }
        }

        sourceIdInt2 = (2) == (sourceId);
        if (sourceIdInt2) {
            WorkOvertimeRecordAddFragment.ClickProxy fragmentHandler = this.handler;
            if (fragmentHandler != null) {
                // dates can only be picked while no existing record is shown
                if (fragmentHandler.getFragment().vm.getWorkRecord().getValue() == null) {
                    // The current list of chosen dates is passed under selectedDateTime. The cast
                    // throws ClassCastException if getDates holds a List that is not an ArrayList.
                    HashMap map = new HashMap<>();
                    map.put("selectedDateTime", (ArrayList<DateTime>) fragmentHandler.getFragment().vm.getDates().getValue());
                    DateMultiBottomSheetDialogFragmentArgs navigationArgs = new DateMultiBottomSheetDialogFragmentArgs(map);
                    Bundle bundle = new Bundle();
                    // Example: a non-null list is stored with putSerializable, because ArrayList
                    // implements Serializable and not Parcelable. A null list fails the first test
                    // and is stored as null with putParcelable, and a missing key stores null with
                    // putSerializable.
                    if (navigationArgs.arguments.containsKey("selectedDateTime")) {
                        ArrayList selectedDateTime = (ArrayList) navigationArgs.arguments.get("selectedDateTime");
                        if (!Parcelable.class.isAssignableFrom(ArrayList.class) && selectedDateTime != null) {
                            if (!Serializable.class.isAssignableFrom(ArrayList.class)) {
                                throw new UnsupportedOperationException(ArrayList.class.getName()
                                        + " must implement Parcelable or Serializable or must be an Enum.");
                            }
                            bundle.putSerializable("selectedDateTime", (Serializable) Serializable.class.cast(selectedDateTime));
                        } else {
                            bundle.putParcelable("selectedDateTime", (Parcelable) Parcelable.class.cast(selectedDateTime));
                        }
                    } else {
                        bundle.putSerializable("selectedDateTime", null);
                    }
                    // The action id, the bundle and the label string go to navigateWithArgsIfLabel
                    // on the same fragment whose view model supplied the dates.
                    BaseFragment fragment = fragmentHandler.getFragment();
                    fragment.navigateWithArgsIfLabel(R.id.action_workOvertimeRecordAddFragment_to_dateMultiBottomSheetDialogFragment,
                            bundle, "WorkOvertimeRecordAddFragment");
                }
            }
        }

        sourceIdInt1 = (1) == (sourceId);
        if (sourceIdInt1) {
            WorkOvertimeRecordAddFragment.ClickProxy fragmentHandler1 = this.handler;
            if (fragmentHandler1 != null) {
                // The nav controller is looked up from the handler's fragment, and navigateUp
                // leaves this screen for the previous destination.
                WorkOvertimeRecordAddFragment fragment = fragmentHandler1.getFragment();
                int fragmentDEFAULT_TAB = WorkOvertimeRecordAddFragment.DEFAULT_TAB;
                NavHostFragment.findNavController(fragment).navigateUp();
            }
        }

        sourceIdInt4 = (4) == (sourceId);
        if (sourceIdInt4) {
            WorkOvertimeRecordAddFragment.ClickProxy handler1 = this.handler;
            if (handler1 != null) {
                // Without a tab index no event is posted. Otherwise the index, for example 1 while
                // the second page is selected, goes into a WorkOvertimeAddEvent set on the shared
                // model's add event.
                Integer viewModelTabIndexGetValue = handler1.getFragment().vm.getTabIndex().getValue();
                if (viewModelTabIndexGetValue != null) {
                    handler1.getFragment().sm.getAddEvent().setValue(new WorkOvertimeAddEvent(viewModelTabIndexGetValue));
                }
            }
        }

    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.workRecord
        flag 1 (0x2L): viewModel.tabIndex
        flag 2 (0x4L): viewModel.dateText
        flag 3 (0x8L): viewModel.tabFragments
        flag 4 (0x10L): fragment
        flag 5 (0x20L): viewModel
        flag 7 (0x80L): handler
        flag 8 (0x100L): initial binding
    flag mapping end*/
}
