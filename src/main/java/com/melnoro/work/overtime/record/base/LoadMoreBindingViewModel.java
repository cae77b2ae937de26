/*
 * Downward paging ViewModel that appends each page and drives three flags for a load-more footer.
 * A page shorter than pageSize sets noMoreData, and a full page sets loadMoreEnabled. An error
 * shows the error layout on the first page and otherwise disables load more. Completion marks
 * loadComplete, sets the DONE layout and advances pageIndex. reset zeroes the index and flags and
 * reloads page 0.
 */
package com.melnoro.work.overtime.record.base;

import androidx.databinding.ObservableBoolean;

import app.ui.binding.LoadMoreLayout;

import app.scheduling.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * 加载更多
 */


public abstract class LoadMoreBindingViewModel<B> extends BaseBindingViewModel<B> {
  public int pageIndex;
  /**
   * With 15, a 15-item page enables load more while a 14-item page ends paging.
   */
  public int pageSize = 15;

  public ObservableBoolean noMoreData;
  public ObservableBoolean loadComplete;
  public ObservableBoolean loadMoreEnabled;

  public LoadMoreBindingViewModel() {
    new LoadMoreLayout(this);
    noMoreData = new ObservableBoolean();
    loadComplete = new ObservableBoolean();
    loadMoreEnabled = new ObservableBoolean();
  }

  @Override
  public void reloadData() {
    loadPage(pageIndex);
  }

  public abstract void loadPage(int pageIndex);

  @Override
  public void loadData(final Observable<List<B>> appService) {
    // Shows the refresh layout while loading is set and the loading layout otherwise, as the base
    // loader does.
    if (loading.get()) {
      stateLayout.set(stateLayoutId(EMPTY_LOADING));
    } else {
      stateLayout.set(stateLayoutId(LOADING));
    }
    disposable = appService.observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io()).subscribe(
            new Consumer<List<B>>() {
              @Override
              public void accept(List<B> items) throws Throwable {
                if (items != null && items.size() > 0) {
                  LoadMoreBindingViewModel.this.items.addAll(items);
                }
                // A short page sets noMoreData to true. A full page enables
                // load more. notifyChange fires listeners even when the value did not change.
                if (items.size() < pageSize) {
                  noMoreData.set(true);
                  noMoreData.notifyChange();
                } else {
                  loadMoreEnabled.set(true);
                  loadMoreEnabled.notifyChange();
                }
              }
            }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Throwable {
                // While loading is set or on page 0, the failure replaces the page with the error
                // layout; a later page failure only turns off load more, so the loaded rows stay.
                if (loading.get() || pageIndex == 0) {
                  stateLayout.set(stateLayoutId(ERROR));
                  loadComplete.set(true);
                } else {
                  loadMoreEnabled.set(false);
                  loadMoreEnabled.notifyChange();
                }
                loading.set(false);
              }
            }, new Action() {
              @Override
              public void run() throws Exception {
                loadComplete.set(true);
                // DONE maps to the empty-view layout through the default case of stateLayoutId.
                stateLayout.set(stateLayoutId(DONE));
                loading.set(false);
                // The index advances only on completion, so a failed page is retried at the same
                // index.
                pageIndex++;
              }
            });
  }

  @Override
  public void reset() {
    // Flags and index are cleared before super.reset, whose reloadData call then requests page 0.
    pageIndex = 0;
    noMoreData.set(false);
    loadComplete.set(false);
    super.reset();
  }
}
