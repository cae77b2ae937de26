package editmode;

import com.melnoro.work.overtime.record.domain.vo.FileVo;

import java.util.function.Consumer;

/**
 * Entering edit mode: the row shows its check box.
 */
public final class EnterEditModeAction implements Consumer<FileVo> {
    public static final EnterEditModeAction INSTANCE = new EnterEditModeAction();

    @Override
    public void accept(FileVo fileVo) {
        fileVo.setShowEdit(true);
    }
}
