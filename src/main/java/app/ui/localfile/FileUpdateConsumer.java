/*
 * Callbacks for a local-file list screen that take a FileVo and update either the fragment's
 * view-model item list or the file's own display flags. One class serves several call sites, and
 * the int passed at construction picks the body. Ids 0, 1, 2, 3 and 5 swap the list entry equal to
 * the received file for the received instance, leaving the list untouched when none matches. Id 4
 * and any other id clear the file's selection and copy the current edit-mode flag into it, with a
 * missing flag read as false.
 */
package app.ui.localfile;

import com.melnoro.work.overtime.record.domain.vo.FileVo;
import com.melnoro.work.overtime.record.ui.localfile.LocalFileListFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.function.Consumer;

public final class FileUpdateConsumer implements Consumer {
    // Selects which of the consumer bodies below runs
    public final int classId;
    public final LocalFileListFragment fragment;

    /**
     * The id is not range-checked; values outside 0 to 5 run the default body.
     */
    public FileUpdateConsumer(LocalFileListFragment fragment, int i) {
        this.classId = i;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        boolean defaultShowEdit = false;
        switch (this.classId) {
            case 0:
                LocalFileListFragment localFileListFragment = this.fragment;
                FileVo fileVo = (FileVo) obj;
                // Throws if the consumer was built with a null fragment, before the list is
                // touched.
                Intrinsics.checkNotNullParameter(localFileListFragment, "this$0");
                // indexOf matches by equals, so a newer FileVo replaces the stored one when FileVo
                // equality treats them as the same file; set keeps the position, e.g. a match at
                // index 2 is overwritten at index 2.
                int indexOf = localFileListFragment.getViewModel().items.indexOf(fileVo);
                // -1 means no equal item is present, and the update is dropped rather than
                // appended.
                if (indexOf != -1) {
                    localFileListFragment.getViewModel().items.set(indexOf, fileVo);
                    return;
                }
                return;
            case 1:
                LocalFileListFragment localFileListFragment2 = this.fragment;
                FileVo fileVo2 = (FileVo) obj;
                Intrinsics.checkNotNullParameter(localFileListFragment2, "this$0");
                int indexOf2 = localFileListFragment2.getViewModel().items.indexOf(fileVo2);
                if (indexOf2 != -1) {
                    localFileListFragment2.getViewModel().items.set(indexOf2, fileVo2);
                    return;
                }
                return;
            case 2:
                LocalFileListFragment localFileListFragment3 = this.fragment;
                FileVo fileVo3 = (FileVo) obj;
                Intrinsics.checkNotNullParameter(localFileListFragment3, "this$0");
                int indexOf3 = localFileListFragment3.getViewModel().items.indexOf(fileVo3);
                if (indexOf3 != -1) {
                    localFileListFragment3.getViewModel().items.set(indexOf3, fileVo3);
                    return;
                }
                return;
            case 3:
                LocalFileListFragment localFileListFragment4 = this.fragment;
                FileVo fileVo4 = (FileVo) obj;
                Intrinsics.checkNotNullParameter(localFileListFragment4, "this$0");
                int indexOf4 = localFileListFragment4.getViewModel().items.indexOf(fileVo4);
                if (indexOf4 != -1) {
                    localFileListFragment4.getViewModel().items.set(indexOf4, fileVo4);
                    return;
                }
                return;
            case 4:
                LocalFileListFragment localFileListFragment5 = this.fragment;
                FileVo fileVo5 = (FileVo) obj;
                Intrinsics.checkNotNullParameter(localFileListFragment5, "this$0");
                // Edit mode may hold null, which is read as false: null gives showEdit false, TRUE
                // gives true.
                Boolean bool5 = localFileListFragment5.getViewModel().getEditMode().get();
                if (bool5 == null) {
                    bool5 = Boolean.FALSE;
                }
                fileVo5.setShowEdit(bool5.booleanValue());
                fileVo5.setSelected(false);
                return;
            case 5:
                LocalFileListFragment localFileListFragment6 = this.fragment;
                FileVo fileVo6 = (FileVo) obj;
                Intrinsics.checkNotNullParameter(localFileListFragment6, "this$0");
                int indexOf5 = localFileListFragment6.getViewModel().items.indexOf(fileVo6);
                if (indexOf5 != -1) {
                    localFileListFragment6.getViewModel().items.set(indexOf5, fileVo6);
                    return;
                }
                return;
            default:
                LocalFileListFragment localFileListFragment7 = this.fragment;
                FileVo fileVo7 = (FileVo) obj;
                Intrinsics.checkNotNullParameter(localFileListFragment7, "this$0");
                // Same result as id 4, with the two setters called in reverse order.
                fileVo7.setSelected(false);
                Boolean bool7 = localFileListFragment7.getViewModel().getEditMode().get();
                if (bool7 != null) {
                    defaultShowEdit = bool7.booleanValue();
                }
                fileVo7.setShowEdit(defaultShowEdit);
                return;
        }
    }
}
