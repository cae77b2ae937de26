package app.ui.localfile;

import android.content.DialogInterface;

import com.melnoro.work.overtime.record.base.BaseBindingViewModel;
import com.melnoro.work.overtime.record.domain.vo.FileVo;
import com.melnoro.work.overtime.record.ui.localfile.LocalFileListFragment;
import com.melnoro.work.overtime.record.ui.localfile.LocalFileListViewModel;

import common.Intrinsics;

import function.Consumers;
import function.Predicates;

import j$.util.Collection$_EL;
import j$.util.stream.Collectors;

import java.util.List;

import reactive.Source;

import result.ItemsResult;

/**
 * Leaves edit mode: the given list is passed through Consumers.DESELECT, edit mode is turned off,
 * then the label and the items are refreshed.
 */
public final class ClearSelectionListener implements DialogInterface.OnClickListener {
    public final List list;
    public final LocalFileListFragment fragment;

    public ClearSelectionListener(List list, LocalFileListFragment localFileListFragment) {
        this.list = list;
        this.fragment = localFileListFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        List list = this.list;
        LocalFileListFragment localFileListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(list, "$list");
        Intrinsics.checkNotNullParameter(localFileListFragment, "this$0");
        Collection$_EL.stream(list).forEach(Consumers.DESELECT);
        localFileListFragment.getViewModel().editMode.set(Boolean.FALSE);
        LocalFileListViewModel viewModel = localFileListFragment.getViewModel();
        // A null edit mode is passed on as false.
        Boolean bool = localFileListFragment.getViewModel().editMode.get();
        if (bool == null) {
            bool = Boolean.FALSE;
        }
        localFileListFragment.applyEditLabel(viewModel.setEditLabel(bool));
        // Keeps only items matching Predicates.SELECTED. peek feeds each one to
        // FileUpdateConsumer's default body, and it runs only because collect consumes the stream.
        List<FileVo> filenames = (List) Collection$_EL.stream(localFileListFragment.getViewModel().items).filter(Predicates.SELECTED).peek(new FileUpdateConsumer(localFileListFragment, 6)).collect(Collectors.toList());
        Intrinsics.checkNotNullExpressionValue(filenames, "vm.items.stream()\n      …lect(Collectors.toList())");
        BaseBindingViewModel viewModel2 = localFileListFragment.getViewModel();
        int defaultSize = Source.DEFAULT_SIZE;
        // Only the filtered items are submitted, not the full list.
        viewModel2.submit(new ItemsResult<>(filenames));
    }
}
