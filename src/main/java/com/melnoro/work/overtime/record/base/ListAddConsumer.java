/*
 * Consumer that appends a received list to the ListViewModel's items; a null or empty list leaves
 * the items untouched.
 */
package com.melnoro.work.overtime.record.base;

import app.ui.binding.ListViewModel;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
 * 追加数据到列表
 */
public class ListAddConsumer implements Consumer<List<?>> {
    public final ListViewModel viewModel;

    public ListAddConsumer(ListViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public void accept(List<?> obj) throws Throwable {
        if (obj != null && obj.size() > 0) {
            viewModel.items.addAll(obj);
        }
    }
}
