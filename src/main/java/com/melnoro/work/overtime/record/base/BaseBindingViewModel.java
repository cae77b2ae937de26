/*
 * Abstract list ViewModel that keeps an observable item list, a page-state layout id and an
 * adapter built over that same list from item types a subclass supplies. loadData subscribes to a
 * list stream on the io scheduler and handles results on the main thread. It appends non-empty
 * results and shows the empty or error layout on an empty result or a failure. reset and refresh
 * both dispose the running subscription and clear items before loading again: reset goes through
 * the reloadData hook, and refresh uses a given stream.
 */
package com.melnoro.work.overtime.record.base;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RetryClickListener;

import com.peldetro.brvahbinding.CSBindingAdapter;
import com.peldetro.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnoro.work.overtime.record.R;

import app.scheduling.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ui.recycler.BindingItem;

/**
 * 基础列表ViewModel
 *
 */
public abstract class BaseBindingViewModel<B> extends ViewModel {
  /**
   * Holds the current load subscription; reset and refresh dispose it before clearing items so a
   * late result cannot land in the emptied list.
   */
  public Disposable disposable;
  public View.OnClickListener onClickListener = new RetryClickListener(this);
  /**
   * Field initializers run before the constructor body, so createItemDecoration here and
   * createItemTypes below are called before any subclass field is assigned; overrides must not
   * depend on subclass state.
   */
  public RecyclerView.ItemDecoration itemDecoration = createItemDecoration();
  public ObservableList<B> items = new ObservableArrayList<>();
  public Map<Integer, BindingItem> typeMap = createItemTypes();
  public CSItemBindingAdapter<B, BaseViewHolder> adapter = null;
  public ObservableInt stateLayout = new ObservableInt(stateLayoutId(EMPTY_LOADING));

  public BaseBindingViewModel() {
    new ObservableBoolean(true);
    getFooterItems();
    getHeaderItems();

    loading = new ObservableBoolean();
    page = new ObservableInt(1);
    new ObservableInt(-1);
    if (adapter == null) {
      // The adapter is built over the same items instance that loadData fills and reset clears.
      adapter = new CSBindingAdapter<>(typeMap, items);
    }
    adapter.isFirstOnly(false);
  }

  public ArrayList<BindingItem> getHeaderItems() {
    return null;
  }

  public ArrayList<BindingItem> getFooterItems() {
    return null;
  }

  public RecyclerView.ItemDecoration createItemDecoration() {
    return null;
  }

  public abstract Map<Integer, BindingItem> createItemTypes();

  public ObservableInt page;
  public ObservableBoolean loading;

  /**
   * Shows the refresh layout if loading is already set and the loading layout otherwise; the state
   * updates and list appends below run on the main thread.
   */
  public void loadData(final Observable<List<B>> observable) {
    if (loading.get()) {
      stateLayout.set(stateLayoutId(EMPTY_LOADING));
    } else {
      stateLayout.set(stateLayoutId(LOADING));
    }
    disposable =
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(new Function<List<B>, Observable<List<B>>>() {
              @Override
              public Observable<List<B>> apply(List<B> items) throws Throwable {
                // An empty page shows the empty layout, because DONE falls to the default case,
                // and clears loading; the list is still passed on, and the subscriber ignores it.
                if (items.isEmpty()) {
                  stateLayout.set(stateLayoutId(DONE));
                  loading.set(false);
                }
                return Observable.just(items);
              }
            }).subscribe(new Consumer<List<B>>() {
          @Override
          public void accept(List<B> items) throws Throwable {
            if (items != null && items.size() > 0) {
              BaseBindingViewModel.this.items.addAll(items);
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Throwable {
            // Any failure shows the error layout and clears loading; the throwable itself is not
            // inspected.
            stateLayout.set(stateLayoutId(ERROR));
            loading.set(false);

          }
        }, new Action() {
          @Override
          public void run() throws Exception {
          }
        });
  }

  /**
   * Hook called by reset after the list is cleared; the paging subclasses override it to load the
   * page at their current index.
   */
  public void reloadData() {
  }

  /**
   * 刷新数据
   */
  public void reset() {
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }
    items.clear();
    reloadData();
  }

  /**
   * 刷新数据
   */
  public void refresh(Observable<List<B>> appService) {
    // Same dispose-then-clear order as reset, but the new load comes from the given stream instead
    // of the reloadData hook.
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }
    items.clear();
    loadData(appService);
  }

  /**
   * Maps a state constant to its frame layout; DONE (0) and any unknown value give
   * layout_frame_empty_view.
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
