/*
 * Upward paging ViewModel that loads earlier pages and inserts each one at the top of the list.
 * loadData replaces the base loader: it sets loading, marks the adapter as fetching and prepends a
 * non-empty page. On an empty page or an error it disables further fetching and puts a null marker
 * at index 0. Completion clears loading, removes that marker and advances pageIndex.
 */
package com.melnoro.work.overtime.record.base;

import app.scheduling.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * 抓取加载更多
 */


public abstract class FetchLoadBindingViewModel<B> extends BaseBindingViewModel<B> {

  public int pageIndex;

  @Override
  public void reloadData() {
    // Reloads the page at the current index; after reset that is page 0.
    loadPage(pageIndex);
  }

  public abstract void loadPage(int pageIndex);

  @Override
  public void loadData(final Observable<List<B>> appService) {
    loading.set(true);
    adapter.setUpFetching(true);
    disposable = appService.observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io()).subscribe(
            new Consumer<List<B>>() {
              @Override
              public void accept(List<B> items) throws Throwable {
                adapter.setUpFetching(false);
                if (items != null && items.size() > 0) {
                    // addAll at index 0 keeps the fetched page's own order above the existing
                    // rows.
                    FetchLoadBindingViewModel.this.items.addAll(0, items);
                }
                if (items == null || items.isEmpty()) {
                  adapter.setUpFetchEnable(false);
                  FetchLoadBindingViewModel.this.items.add(0, null);
                }
              }
            }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Throwable {
                // Only a failure on the first page swaps in the error layout; later failures leave
                // the list shown.
                if (pageIndex == 0) {
                  stateLayout.set(stateLayoutId(ERROR));
                }
                adapter.setUpFetching(false);
                adapter.setUpFetchEnable(false);
                loading.set(false);

                // The contains check keeps at most one null marker at the top.
                if (!items.contains(null)) {
                  items.add(0, null);
                }
              }
            }, new Action() {
              @Override
              public void run() throws Exception {
                loading.set(false);
                if (items.contains(null)) {
                  items.remove(null);
                }
                // pageIndex advances only on completion, so a failed page is requested again at
                // the same index.
                pageIndex++;
              }
            });
  }

  @Override
  public void reset() {
    // pageIndex must be zeroed before super.reset, which calls reloadData and so
    // loadPage(pageIndex).
    pageIndex = 0;
    super.reset();
  }
}
