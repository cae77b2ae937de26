/*
 * Error handler for a ListViewModel load: any failure sets pageState to layoutId(1) and clears
 * refreshing, whatever the throwable holds.
 */
package com.melnoro.work.overtime.record.base;

import app.ui.binding.ListViewModel;

import io.reactivex.rxjava3.functions.Consumer;

public class ErrorConsumer implements Consumer<Throwable> {
    public final ListViewModel viewModel;

    public ErrorConsumer(ListViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public void accept(Throwable obj) throws Throwable {
        //Throwable是错误信息
        viewModel.pageState.set(viewModel.layoutId(1));
        viewModel.refreshing.set(false);
    }
}
