/*
 * Abstract ViewModel holding two independent lists side by side, each with its own observable
 * items, item-type map, adapter over those items, state layout id and loading flag. Subclasses
 * supply the two type maps. No loading is done here, so callers fill the lists and set the state
 * fields themselves. Both state layouts start at the DONE layout.
 */
package com.melnoro.work.overtime.record.base;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import com.peldetro.brvahbinding.CSBindingAdapter;
import com.peldetro.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnoro.work.overtime.record.R;

import java.util.Map;

import ui.recycler.BindingItem;

public abstract class TwoListBindingViewModel<A,B> extends ViewModel {
  public ObservableArrayList<A> firstItems = new ObservableArrayList<>();
  /**
   * Called from a field initializer during base construction, before subclass fields are assigned,
   * so overrides must not rely on them.
   */
  public Map<Integer, BindingItem> firstTypeMap = createFirstItemTypes();
  public CSItemBindingAdapter<A, BaseViewHolder> firstAdapter = null;
  public ObservableInt firstStateLayout = new ObservableInt(stateLayoutId(DONE));

  public ObservableArrayList<B> secondItems;
  public Map<Integer, BindingItem> secondTypeMap;
  public CSItemBindingAdapter<B, BaseViewHolder> secondAdapter;
  public ObservableInt secondStateLayout ;

  public ObservableBoolean firstLoading = new ObservableBoolean();
  public ObservableBoolean secondLoading;

  public TwoListBindingViewModel() {
    new ObservableInt(3);
    if (firstAdapter == null) {
      firstAdapter = new CSBindingAdapter<>(firstTypeMap, firstItems);
    }
    firstAdapter.isFirstOnly(false);

    secondItems = new ObservableArrayList<>();
    // Set in the constructor body after the first list, but still before any subclass field
    // initializer runs.
    secondTypeMap = createSecondItemTypes();
    secondAdapter = null;
    secondStateLayout = new ObservableInt(stateLayoutId(DONE));
    secondLoading = new ObservableBoolean();
    new ObservableInt(3);

    if (secondAdapter == null) {
      // Each adapter wraps its own list instance, which is the one callers must fill.
      secondAdapter = new CSBindingAdapter<>(secondTypeMap,secondItems);
    }
    secondAdapter.isFirstOnly(false);


  }

  public abstract Map<Integer, BindingItem> createFirstItemTypes();
  public abstract Map<Integer, BindingItem> createSecondItemTypes();
  /**
   * Same mapping as BaseBindingViewModel: DONE and unknown values give the empty view, so both
   * lists begin on layout_frame_empty_view.
   */
  public int stateLayoutId(int type) {
    switch (type) {
      case EMPTY_LOADING:
        return R.layout.layout_frame_refresh_view;
      case LOADING:
        return R.layout.layout_frame_loading_view;
      case ERROR:
        return R.layout.layout_frame_error_view;
      default:
        return R.layout.layout_frame_empty_view;
    }
  }

  // 刷新数据状态，空闲、加载中、完成、错误
  public static final int DONE = 0;
  public static final int ERROR = 1;
  public static final int LOADING = 2;
  public static final int EMPTY_LOADING = 3;

}
