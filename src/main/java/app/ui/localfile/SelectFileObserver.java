/*
 * LiveData observer for a file-picker screen, with the constructor's int choosing between two
 * bodies. Id 0 stores an emitted FileVo as the view model's selected file and, when the select
 * mode equals "DB_SELECT", moves on to a backup-reset dialog. Any other id publishes the selected
 * file, if one is set, to the shared view model and then navigates up. So the file chosen through
 * id 0 is what a later emission on the other id hands back.
 */
package app.ui.localfile;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.melnoro.work.overtime.record.R;
import com.melnoro.work.overtime.record.domain.vo.FileVo;
import com.melnoro.work.overtime.record.state.SharedViewModel;
import com.melnoro.work.overtime.record.ui.localfile.LocalFileListSelectFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SelectFileObserver implements Observer {

    // Selects which of the observer bodies below runs
    public final int classId;
    public final LocalFileListSelectFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.classId) {
            case 0:
                LocalFileListSelectFragment localFileListSelectFragment = this.fragment;
                FileVo fileVo = (FileVo) obj;
                Intrinsics.checkNotNullParameter(localFileListSelectFragment, "this$0");
                localFileListSelectFragment.getViewModel().getSelectedFile().set(fileVo);
                // areEqual accepts a null select mode, which just skips the navigation; so does
                // any mode other than DB_SELECT.
                if (Intrinsics.areEqual("DB_SELECT", localFileListSelectFragment.getViewModel().getSelectMode().get())) {
                    localFileListSelectFragment.navigateTo(R.id.action_localFileListSelectFragment_to_resetDataBackupDialogFragment);
                    return;
                }
                return;
            default:
                LocalFileListSelectFragment localFileListSelectFragment2 = this.fragment;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(localFileListSelectFragment2, "this$0");
                if (localFileListSelectFragment2.getViewModel().getSelectedFile().get() != null) {
                    SharedViewModel sharedViewModel = localFileListSelectFragment2.sharedViewModel;
                    // The shared view model must be assigned before this runs, otherwise an
                    // uninitialized-property exception naming sm is thrown.
                    if (sharedViewModel != null) {
                        sharedViewModel.getFileVo().setValue(localFileListSelectFragment2.getViewModel().getSelectedFile().get());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sm");
                        throw null;
                    }
                }
                // Runs even when no file is selected, in which case the caller receives no new
                // value.
                NavHostFragment.findNavController(localFileListSelectFragment2).navigateUp();
                return;
        }
    }

    public SelectFileObserver(LocalFileListSelectFragment localFileListSelectFragment, int i) {
        this.classId = i;
        this.fragment = localFileListSelectFragment;
    }
}
