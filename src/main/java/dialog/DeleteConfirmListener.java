package dialog;

import android.content.DialogInterface;

import com.melnoro.work.overtime.record.ui.work.WorkOvertimeDetailsFragment;

/**
 * The positive button of a "delete?" confirm dialog: runs the deletion it was built for. The
 * record details sheet passes itself; other screens pass the deletion to run.
 */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {

    public final Runnable onConfirm;

    public DeleteConfirmListener(WorkOvertimeDetailsFragment fragment) {
        this(() -> fragment.new OnClickProxy().onClickDelete());
    }

    public DeleteConfirmListener(Runnable onConfirm) {
        this.onConfirm = onConfirm;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        onConfirm.run();
    }
}
