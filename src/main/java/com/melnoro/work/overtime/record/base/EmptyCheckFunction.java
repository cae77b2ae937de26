/*
 * A stream step for a ListViewModel that, on an empty list, sets pageState to layoutId(0) and
 * clears refreshing, then re-emits the list unchanged either way so a downstream consumer still
 * receives it.
 */
package com.melnoro.work.overtime.record.base;

import app.ui.binding.ListViewModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

/**
 * list当前状态
 */
public class EmptyCheckFunction implements Function<List<?>, Observable<List<?>>> {
    public final ListViewModel viewModel;

    public EmptyCheckFunction(ListViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public Observable<List<?>> apply(List<?> items) throws Throwable {
        if (items.isEmpty()) {
            viewModel.pageState.set(viewModel.layoutId(0));
            viewModel.refreshing.set(false);
        }
        return Observable.just(items);
    }
}
