/*
 * Keeps the overtime-entry screen's views in step with a fragment, a UI view model and two list
 * view models, and sends clicks on the overtime-type and remark rows to the fragment's shared view
 * model. Variable setters and observer callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits under a lock, recomputes only the
 * values whose masks are hit, and pushes them into the views. Each observed LiveData or
 * ObservableInt has a local field id from 0 to 10, and onFieldChange turns that id back into its
 * dirty bit, so registration ids and bits must stay paired.
 */
package com.melnoro.work.overtime.record.databinding;

import app.binding.ViewBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.peldetro.brvahbinding.CSItemBindingAdapter;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.kunminx.architecture.widget.SegmentedGroup;
import com.loper7.date_time_picker.DateTimePicker;
import com.melnoro.work.overtime.record.R;
import com.melnoro.work.overtime.record.base.BaseBindingViewModel;
import com.melnoro.work.overtime.record.domain.enums.OvertimeTypeEnums;
import com.melnoro.work.overtime.record.domain.enums.PageEventEnums;
import com.melnoro.work.overtime.record.domain.event.OpenTextEvent;
import com.melnoro.work.overtime.record.domain.vo.OvertimeTypeVo;
import com.melnoro.work.overtime.record.state.SharedViewModel;
import com.melnoro.work.overtime.record.ui.work.ShiftTypeViewModel;
import com.melnoro.work.overtime.record.ui.work.WorkOvertimeUIFragment;
import com.melnoro.work.overtime.record.ui.work.WorkOvertimeUIViewModel;
import com.melnoro.work.overtime.record.ui.work.WorkerHoursViewModel;

import ui.recycler.GridLayoutManagerFactory;
import ui.recycler.RecyclerBindingAdapters;

import callback.BindingClickListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Also acts as the click callback for the two row listeners, so clicks come back into
 * _internalCallbackOnClick on this object.
 */
public class FragmentWorkOvertimeUiBindingImpl extends FragmentWorkOvertimeUiBinding implements BindingClickListener.ClickCallback {

    /**
     * Maps the two radio button view ids to slots 11 and 12 of the bindings array, beyond the ten
     * bound views, so mapBindings can find them by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit layout: 0x1 to 0x400 are the eleven observed values (remark, work shift, worker page,
     * overtime hours, shift page, overtime type, start time, worker state layout, end time,
     * overtime minutes, shift state layout); 0x800 to 0x8000 are the fragment, UI view model,
     * worker hours model, shift type model and click proxy; 0x10000 means rebind everything.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RecyclerView mboundView1;
    @NonNull
    public final AppCompatTextView mboundView10;
    @NonNull
    public final AppCompatTextView mboundView2;
    @NonNull
    public final SegmentedGroup segmentedGroup;
    @NonNull
    public final RecyclerView recyclerWorkerHours;
    @NonNull
    public final DateTimePicker dateTimePicker;
    @NonNull
    public final LinearLayout layoutOvertimeType;
    @NonNull
    public final AppCompatTextView tvOvertimeTypeName;
    @NonNull
    public final AppCompatTextView tvOvertimeMultiple;
    @NonNull
    public final LinearLayout layoutRemark;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback14;
    @Nullable
    public final View.OnClickListener mCallback15;

    static {
        // Indexes 11 and 12 here must match the casts passed to the superclass constructor.
        sViewsWithIds.put(R.id.tv_select_1, 11);
        sViewsWithIds.put(R.id.tv_select_2, 12);
    }

    public FragmentWorkOvertimeUiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover the root at 0, the bound views at 1 to 10 and the two radio buttons at 11
        // and 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentWorkOvertimeUiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable fields, matching ids 0 to 10 used by the
        // registration calls and by onFieldChange.
        super(bindingComponent, root, 11
            , (RadioButton) bindings[11]
            , (RadioButton) bindings[12]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.segmentedGroup = (SegmentedGroup) bindings[3];
        this.segmentedGroup.setTag(null);
        this.recyclerWorkerHours = (RecyclerView) bindings[4];
        this.recyclerWorkerHours.setTag(null);
        this.dateTimePicker = (DateTimePicker) bindings[5];
        this.dateTimePicker.setTag(null);
        this.layoutOvertimeType = (LinearLayout) bindings[6];
        this.layoutOvertimeType.setTag(null);
        this.tvOvertimeTypeName = (AppCompatTextView) bindings[7];
        this.tvOvertimeTypeName.setTag(null);
        this.tvOvertimeMultiple = (AppCompatTextView) bindings[8];
        this.tvOvertimeMultiple.setTag(null);
        this.layoutRemark = (LinearLayout) bindings[9];
        this.layoutRemark.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new BindingClickListener(this, 1);
        mCallback15 = new BindingClickListener(this, 2);
        // Replaces the all-ones start value with only the full-rebind bit, so the first pass still
        // takes every branch because each mask includes 0x10000.
        invalidateAll();
    }

    /**
     * Works in two phases: first reads the variables and observed values whose dirty bits are set,
     * then writes only the views whose masks match, using the values read in the first phase.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit and is picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WorkOvertimeUIFragment fragment = mFragment;
        WorkOvertimeUIViewModel uiViewModel = mUiViewModel;
        BaseBindingViewModel workerHoursViewModel = mWorkerHoursViewModel;
        BaseBindingViewModel shiftTypeViewModel = mShiftTypeViewModel;
        // Fragment bit plus full rebind; the same mask later decides whether the picker listener
        // is replaced.
        long fragmentDirtyFlags = 0x10800L & dirtyFlags;
        Function1<Long, Unit> dateTimeChangedListener;
        if (fragmentDirtyFlags != 0L && fragment != null) {
            dateTimeChangedListener = fragment.getCallbacks();
        } else {
            dateTimeChangedListener = null;
        }
        MutableLiveData<Integer> uiViewModelWorkShift;
        boolean workerHoursVisible;
        long defaultMillisecond;
        String overtimeText;
        String remark;
        String multipleText;
        boolean dateTimePickerVisible;
        String zhName;
        int[] displayType;
        // Union of every mask below that reads from the UI view model, so a change that only
        // touches the list models skips all of these reads.
        if ((0x1136bL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x11001L) != 0L) {
                LiveData uiViewModelRemark;
                if (uiViewModel != null) {
                    uiViewModelRemark = uiViewModel.getRemark();
                } else {
                    uiViewModelRemark = null;
                }
                // Registering with a null LiveData drops the observer held under id 0, so setting
                // a null view model stops updates from the old one.
                updateLiveDataRegistration(0, uiViewModelRemark);
                if (uiViewModelRemark != null) {
                    remark = (String) uiViewModelRemark.getValue();
                } else {
                    remark = null;
                }
            } else {
                remark = null;
            }
            if ((dirtyFlags & 0x11002L) != 0L) {
                if (uiViewModel != null) {
                    uiViewModelWorkShift = uiViewModel.getWorkShift();
                } else {
                    uiViewModelWorkShift = null;
                }
                workerHoursVisible = true;
                updateLiveDataRegistration(1, uiViewModelWorkShift);
                // safeUnbox turns a missing or null shift into 0. Example: null gives 0, so the
                // worker hours list shows and the picker hides; 1 shows the picker and hides the
                // list; 2 hides both.
                int workShift = ViewDataBinding.safeUnbox(uiViewModelWorkShift != null ? uiViewModelWorkShift.getValue() : null);
                // shift 0 shows the worker hours list, shift 1 shows the time picker
                dateTimePickerVisible = workShift == 1;
                if (workShift != 0) {
                    workerHoursVisible = false;
                }
            } else {
                workerHoursVisible = false;
                uiViewModelWorkShift = null;
                dateTimePickerVisible = false;
            }
            if ((dirtyFlags & 0x11208L) != 0L) {
                LiveData uiViewModelOvertimeHours;
                LiveData uiViewModelOvertimeMinutes;
                if (uiViewModel != null) {
                    uiViewModelOvertimeHours = uiViewModel.getOvertimeHours();
                    uiViewModelOvertimeMinutes = uiViewModel.getOvertimeMinutes();
                } else {
                    uiViewModelOvertimeHours = null;
                    uiViewModelOvertimeMinutes = null;
                }
                updateLiveDataRegistration(3, uiViewModelOvertimeHours);
                updateLiveDataRegistration(9, uiViewModelOvertimeMinutes);
                // Hours and minutes are read together because either one changing (bit 0x8 or
                // 0x200) rebuilds the same text.
                Integer hoursValue = uiViewModelOvertimeHours != null ? (Integer) uiViewModelOvertimeHours.getValue() : null;
                Integer minutesValue = uiViewModelOvertimeMinutes != null ? (Integer) uiViewModelOvertimeMinutes.getValue() : null;
                int hours = ViewDataBinding.safeUnbox(hoursValue);
                int minutes = ViewDataBinding.safeUnbox(minutesValue);
                if (uiViewModel != null) {
                    // Joins the two numbers with two fixed unit labels; with null values both fall
                    // back to 0, so hours 2 and minutes null give 2, the first label, 0 and the
                    // second label.
                    overtimeText = hours + "\u5c0f\u65f6" + minutes + "\u5206\u949f";
                } else {
                    overtimeText = null;
                }
            } else {
                overtimeText = null;
            }
            if ((dirtyFlags & 0x11020L) != 0L) {
                LiveData uiViewModelOvertimeType;
                if (uiViewModel != null) {
                    uiViewModelOvertimeType = uiViewModel.getOvertimeType();
                } else {
                    uiViewModelOvertimeType = null;
                }
                updateLiveDataRegistration(5, uiViewModelOvertimeType);
                OvertimeTypeVo overtimeTypeVo;
                if (uiViewModelOvertimeType != null) {
                    overtimeTypeVo = (OvertimeTypeVo) uiViewModelOvertimeType.getValue();
                } else {
                    overtimeTypeVo = null;
                }
                OvertimeTypeEnums overtimeTypeVoType;
                if (overtimeTypeVo != null) {
                    overtimeTypeVoType = overtimeTypeVo.getType();
                    multipleText = overtimeTypeVo.getMultipleText();
                } else {
                    multipleText = null;
                    overtimeTypeVoType = null;
                }
                if (overtimeTypeVoType != null) {
                    zhName = overtimeTypeVoType.getZhName();
                } else {
                    zhName = null;
                }
            } else {
                multipleText = null;
                zhName = null;
            }
            if ((dirtyFlags & 0x11140L) != 0L) {
                LiveData uiViewModelHour;
                LiveData uiViewModelMinute;
                if (uiViewModel != null) {
                    // The start time value becomes the hour and the end time value becomes the
                    // minute of the picker's default time.
                    uiViewModelHour = uiViewModel.getStartTime();
                    uiViewModelMinute = uiViewModel.getEndTime();
                } else {
                    uiViewModelHour = null;
                    uiViewModelMinute = null;
                }
                updateLiveDataRegistration(6, uiViewModelHour);
                updateLiveDataRegistration(8, uiViewModelMinute);
                Integer hourValue = uiViewModelHour != null ? (Integer) uiViewModelHour.getValue() : null;
                Integer minuteValue = uiViewModelMinute != null ? (Integer) uiViewModelMinute.getValue() : null;
                int hour = ViewDataBinding.safeUnbox(hourValue);
                int minute = ViewDataBinding.safeUnbox(minuteValue);
                if (uiViewModel != null) {
                    // Only hour and minute are set, so the date and the seconds come from the
                    // current moment. Example: start 18 and end 30 on any day give today at 18:30
                    // plus the current seconds, as epoch milliseconds.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.HOUR_OF_DAY, hour);
                    calendar.set(Calendar.MINUTE, minute);
                    defaultMillisecond = calendar.getTimeInMillis();
                } else {
                    defaultMillisecond = 0L;
                }
            } else {
                defaultMillisecond = 0L;
            }
            // The hour options depend on no observed value, only on the view model itself, so they
            // are reread just when the view model is set or on a full rebind.
            if ((dirtyFlags & 0x11000L) != 0L && uiViewModel != null) {
                displayType = uiViewModel.getHourOptions();
            } else {
                displayType = null;
            }
        } else {
            // With no UI-related bit set, every value is null, false or zero, but each is used
            // only under a mask that was not hit, so the views keep what they show.
            defaultMillisecond = 0L;
            workerHoursVisible = false;
            uiViewModelWorkShift = null;
            multipleText = null;
            zhName = null;
            dateTimePickerVisible = false;
            overtimeText = null;
            remark = null;
            displayType = null;
        }
        ObservableInt workerHoursViewModelStateLayout;
        ObservableInt workerHoursViewModelPage;
        CSItemBindingAdapter workerHoursViewModelAdapter;
        RecyclerView.ItemDecoration workerHoursViewModelDecoration;
        // The mask includes the shift type model bit 0x4000 because the worker list's empty view
        // uses the shift type model's click listener.
        if ((dirtyFlags & 0x16084L) != 0L) {
            if ((dirtyFlags & 0x12004L) != 0L) {
                if (workerHoursViewModel != null) {
                    workerHoursViewModelPage = workerHoursViewModel.page;
                    workerHoursViewModelDecoration = workerHoursViewModel.itemDecoration;
                    workerHoursViewModelAdapter = workerHoursViewModel.adapter;
                } else {
                    workerHoursViewModelPage = null;
                    workerHoursViewModelAdapter = null;
                    workerHoursViewModelDecoration = null;
                }
                // Id 2 must stay paired with bit 0x4 in onFieldChange.
                updateRegistration(2, workerHoursViewModelPage);
                if (workerHoursViewModelPage != null) {
                    workerHoursViewModelPage.get();
                }
            } else {
                workerHoursViewModelPage = null;
                workerHoursViewModelAdapter = null;
                workerHoursViewModelDecoration = null;
            }
            // Worker state layout bit, full rebind, and both list model bits, since the empty view
            // binding needs this state and the shift type listener.
            if ((dirtyFlags & 0x16080L) != 0L) {
                if (workerHoursViewModel != null) {
                    workerHoursViewModelStateLayout = workerHoursViewModel.stateLayout;
                } else {
                    workerHoursViewModelStateLayout = null;
                }
                updateRegistration(7, workerHoursViewModelStateLayout);
                if ((dirtyFlags & 0x12080L) != 0L && workerHoursViewModelStateLayout != null) {
                    workerHoursViewModelStateLayout.get();
                }
            } else {
                workerHoursViewModelStateLayout = null;
            }
        } else {
            workerHoursViewModelStateLayout = null;
            workerHoursViewModelAdapter = null;
            workerHoursViewModelDecoration = null;
            workerHoursViewModelPage = null;
        }
        ObservableInt shiftTypeViewModelStateLayout;
        ObservableInt shiftTypeViewModelPage;
        View.OnClickListener shiftTypeViewModelOnClickListener;
        CSItemBindingAdapter shiftTypeViewModelAdapter;
        RecyclerView.ItemDecoration shiftTypeViewModelDecoration;
        if ((dirtyFlags & 0x16490L) != 0L) {
            // The listener is read for both empty view bindings, so it is fetched when either
            // list's state layout needs rebinding.
            if ((dirtyFlags & 0x16480L) != 0L && shiftTypeViewModel != null) {
                shiftTypeViewModelOnClickListener = shiftTypeViewModel.onClickListener;
            } else {
                shiftTypeViewModelOnClickListener = null;
            }
            // Shift type adapter, decoration and page are fetched together because they feed the
            // same bindAdapter call.
            if ((dirtyFlags & 0x14010L) != 0L) {
                if (shiftTypeViewModel != null) {
                    shiftTypeViewModelDecoration = shiftTypeViewModel.itemDecoration;
                    shiftTypeViewModelPage = shiftTypeViewModel.page;
                    shiftTypeViewModelAdapter = shiftTypeViewModel.adapter;
                } else {
                    shiftTypeViewModelPage = null;
                    shiftTypeViewModelAdapter = null;
                    shiftTypeViewModelDecoration = null;
                }
                updateRegistration(4, shiftTypeViewModelPage);
                if (shiftTypeViewModelPage != null) {
                    shiftTypeViewModelPage.get();
                }
            } else {
                shiftTypeViewModelPage = null;
                shiftTypeViewModelAdapter = null;
                shiftTypeViewModelDecoration = null;
            }
            if ((dirtyFlags & 0x14400L) != 0L) {
                if (shiftTypeViewModel != null) {
                    shiftTypeViewModelStateLayout = shiftTypeViewModel.stateLayout;
                } else {
                    shiftTypeViewModelStateLayout = null;
                }
                updateRegistration(10, shiftTypeViewModelStateLayout);
                if (shiftTypeViewModelStateLayout != null) {
                    shiftTypeViewModelStateLayout.get();
                }
            } else {
                shiftTypeViewModelStateLayout = null;
            }
        } else {
            shiftTypeViewModelOnClickListener = null;
            shiftTypeViewModelStateLayout = null;
            shiftTypeViewModelAdapter = null;
            shiftTypeViewModelDecoration = null;
            shiftTypeViewModelPage = null;
        }
        // batch finished

        if ((dirtyFlags & 0x14010L) != 0L) {
            // The shift type list uses a grid of 3 columns; the page value is passed in so the
            // adapter binding can react to paging changes.
            RecyclerBindingAdapters.bindAdapter(this.mboundView1, shiftTypeViewModelAdapter, new GridLayoutManagerFactory(3), null, null, null, null, null, shiftTypeViewModelDecoration, null, null, null, shiftTypeViewModelPage, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x14400L) != 0L) {
            // Rebinds the empty or state view of the shift type list whenever its state layout or
            // the shift type model changes.
            RecyclerBindingAdapters.bindEmptyView(this.mboundView1, shiftTypeViewModelStateLayout, shiftTypeViewModelOnClickListener, null, false);
        }
        if ((dirtyFlags & 0x11001L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, remark);
        }
        if ((0x11208L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, overtimeText);
        }
        // The radio index and the two visibility flags come from the same work shift value, so
        // they are written together to keep the selected segment and the visible panel in step.
        if ((dirtyFlags & 0x11002L) != 0L) {
            ViewBindingAdapters.bindRadioGroupIndex(this.segmentedGroup, uiViewModelWorkShift);
            ViewBindingAdapters.bindVisible(this.recyclerWorkerHours, workerHoursVisible);
            ViewBindingAdapters.bindVisible(this.dateTimePicker, dateTimePickerVisible);
        }
        if ((dirtyFlags & 0x12004L) != 0L) {
            // The worker hours list uses a grid of 6 columns.
            RecyclerBindingAdapters.bindAdapter(this.recyclerWorkerHours, workerHoursViewModelAdapter, new GridLayoutManagerFactory(6), null, null, null, null, null, workerHoursViewModelDecoration, null, null, null, workerHoursViewModelPage, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x16080L) != 0L) {
            // Uses the state layout of the worker hours model together with the click listener of
            // the shift type model.
            RecyclerBindingAdapters.bindEmptyView(this.recyclerWorkerHours, workerHoursViewModelStateLayout, shiftTypeViewModelOnClickListener, null, false);
        }
        // Runs when the start or end time changes, or when the UI view model is set or fully
        // rebound.
        if ((dirtyFlags & 0x11140L) != 0L) {
            DateTimePicker picker = this.dateTimePicker;
            Intrinsics.checkNotNullParameter(picker, "dataTimePicker");
            picker.setDefaultMillisecond(defaultMillisecond);
        }
        // Hour options are applied when the UI view model is set or fully rebound; the not-null
        // check throws if the options are null.
        if ((dirtyFlags & 0x11000L) != 0L) {
            DateTimePicker picker = this.dateTimePicker;
            Intrinsics.checkNotNullParameter(picker, "dateTimePicker");
            Intrinsics.checkNotNullParameter(displayType, "list");
            picker.setDisplayType(displayType);
        }
        // Runs whenever the fragment bit is set, so setting a null fragment also clears the
        // listener because dateTimeChangedListener is null then.
        if (fragmentDirtyFlags != 0L) {
            DateTimePicker picker = this.dateTimePicker;
            Intrinsics.checkNotNullParameter(picker, "dateTimePicker");
            picker.setOnDateTimeChangedListener(dateTimeChangedListener);
        }
        // Click listeners are attached only on a full rebind, because they depend on no variable.
        if ((0x10000L & dirtyFlags) != 0L) {
            this.layoutOvertimeType.setOnClickListener(mCallback14);
            this.layoutRemark.setOnClickListener(mCallback15);
        }
        // Type name and multiple text come from the same overtime type value and are written
        // together; a null type or null enum clears both texts.
        if ((dirtyFlags & 0x11020L) != 0L) {
            TextViewBindingAdapter.setText(this.tvOvertimeTypeName, zhName);
            TextViewBindingAdapter.setText(this.tvOvertimeMultiple, multipleText);
        }
    }

    // source 1 opens the overtime type sheet, source 2 opens the remark editor
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source 1 asks for the overtime type sheet, source 2 for the remark editor, and any other
        // id does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                WorkOvertimeUIFragment.ClickProxy clickProxy = mClickProxy;
                // With no click proxy set, the click is ignored.
                if (clickProxy != null) {
                    WorkOvertimeUIFragment owner = clickProxy.getFragment();
                    SharedViewModel sm = owner.sm;
                    // A shared view model that is not yet initialized raises an uninitialized
                    // property error instead of posting the event.
                    if (sm == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sm");
                        throw null;
                    }
                    UnPeekLiveData<OpenTextEvent> openTextEvent = sm.getOpenTextEvent();
                    WorkOvertimeUIViewModel vm = owner.vm;
                    if (vm == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vm");
                        throw null;
                    }
                    String value = vm.getRemark().getValue();
                    // A null remark is sent as an empty string, so the editor always gets text to
                    // start from.
                    String text = value == null ? "" : value;
                    openTextEvent.setValue(new OpenTextEvent(text, "WorkOvertimeUIFragment"));
                }
            }
        } else {
            WorkOvertimeUIFragment.ClickProxy clickProxy = mClickProxy;
            if (clickProxy != null) {
                SharedViewModel sm = clickProxy.getFragment().sm;
                if (sm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sm");
                    throw null;
                }
                // The page request is sent as the enum constant's name through the shared message
                // event.
                sm.getMessageEvent().setValue(PageEventEnums.OvertimeTypeSheetListFragment.name());
            }
        }
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Setting only 0x10000 is enough because every mask in executeBindings contains it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Maps the local field id of the changed observable to its dirty bit; fieldId 0 is the
     * whole-value change that LiveData and ObservableInt report, and any other property id is
     * ignored and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Starts true and each case sets it false when the change is for a property other than
        // fieldId 0.
        boolean changed = true;
        switch (localFieldId) {
            case 0 : {
                MutableLiveData uiViewModelRemark = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 1 : {
                MutableLiveData uiViewModelWorkShift = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 2 : {
                ObservableInt workerHoursViewModelPage = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 3 : {
                MutableLiveData uiViewModelOvertimeHours = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 4 : {
                ObservableInt shiftTypeViewModelPage = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 5 : {
                MutableLiveData uiViewModelOvertimeType = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 6 : {
                MutableLiveData uiViewModelHour = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 7 : {
                ObservableInt workerHoursViewModelStateLayout = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 8 : {
                MutableLiveData uiViewModelMinute = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x100L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 9 : {
                MutableLiveData uiViewModelOvertimeMinutes = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x200L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 10 : {
                ObservableInt shiftTypeViewModelStateLayout = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x400L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // An id outside 0 to 10 has no registration here, so it reports no change.
            default:
                return false;
        }
    }

    /**
     * Each known id stores its variable, sets its own dirty bit, notifies listeners of that
     * property and requests a rebind; the casts throw if a variable of the wrong type is passed
     * for a known id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (4 == variableId) {
            mFragment = (WorkOvertimeUIFragment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else if (6 == variableId) {
            mUiViewModel = (WorkOvertimeUIViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else if (8 == variableId) {
            mWorkerHoursViewModel = (WorkerHoursViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else if (7 == variableId) {
            mShiftTypeViewModel = (ShiftTypeViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else {
            // Any id other than 4, 6, 8, 7 and 2 is refused, returning false with no state
            // changed.
            if (2 != variableId) {
                return false;
            }
            mClickProxy = (WorkOvertimeUIFragment.ClickProxy) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        // Reached only after one of the five known ids was handled.
        return true;
    }
}
