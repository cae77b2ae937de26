package app.ui.localfile;

import android.content.DialogInterface;

import com.melnoro.work.overtime.record.base.BaseBindingViewModel;
import com.melnoro.work.overtime.record.domain.vo.FileVo;
import com.melnoro.work.overtime.record.ui.localfile.LocalFileListFragment;
import com.melnoro.work.overtime.record.ui.localfile.LocalFileListViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.stream.Collectors;

import result.ListResult;

/**
 * Deletes the files of the given list, turns edit mode off, then refreshes the label and the items.
 */
public final class DeleteSelectedFilesListener implements DialogInterface.OnClickListener {
    public final List list;
    public final LocalFileListFragment fragment;

    public DeleteSelectedFilesListener(List list, LocalFileListFragment localFileListFragment) {
        this.list = list;
        this.fragment = localFileListFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        List list = this.list;
        LocalFileListFragment localFileListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(list, "$list");
        Intrinsics.checkNotNullParameter(localFileListFragment, "this$0");
        ((List<FileVo>) list).forEach(fileVo -> fileVo.getFile().delete());
        localFileListFragment.getViewModel().getEditMode().set(Boolean.FALSE);
        LocalFileListViewModel viewModel = localFileListFragment.getViewModel();
        // A null edit mode is passed on as false.
        Boolean bool = localFileListFragment.getViewModel().getEditMode().get();
        if (bool == null) {
            bool = Boolean.FALSE;
        }
        localFileListFragment.showBottomButton(viewModel.getEditLabel(bool));
        // Keeps the items whose file is still there. peek feeds each one to FileUpdateConsumer's
        // default body, and it runs only because collect consumes the stream.
        List<FileVo> filenames = (List) localFileListFragment.getViewModel().items.stream().filter(fileVo -> fileVo.getFile().exists()).peek(new FileUpdateConsumer(localFileListFragment, 6)).collect(Collectors.toList());
        Intrinsics.checkNotNullExpressionValue(filenames, "vm.items.stream()\n      …lect(Collectors.toList())");
        BaseBindingViewModel viewModel2 = localFileListFragment.getViewModel();
        // The list is replaced by the remaining items.
        viewModel2.refresh(new ListResult<>(filenames));
    }
}
