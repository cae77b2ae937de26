/*
 * Completion action holding a ListViewModel whose run does nothing, so a stream ending with it
 * changes no view-model state.
 */
package com.melnoro.work.overtime.record.base;

import app.ui.binding.ListViewModel;

import io.reactivex.rxjava3.functions.Action;

public class NullCheckAction implements Action {

    public final ListViewModel viewModel;

    public NullCheckAction(ListViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public void run() throws Exception {
    }
}
