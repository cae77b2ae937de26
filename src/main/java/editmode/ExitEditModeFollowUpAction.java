package editmode;

import com.melnoro.work.overtime.record.domain.vo.FileVo;

import java.util.function.Consumer;

/**
 * After leaving edit mode: the row's tick is cleared.
 */
public final class ExitEditModeFollowUpAction implements Consumer<FileVo> {
    public static final ExitEditModeFollowUpAction INSTANCE = new ExitEditModeFollowUpAction();

    @Override
    public void accept(FileVo fileVo) {
        fileVo.setSelected(false);
    }
}
