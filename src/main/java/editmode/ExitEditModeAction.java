package editmode;

import com.melnoro.work.overtime.record.domain.vo.FileVo;

import java.util.function.Consumer;

/**
 * Leaving edit mode: the row hides its check box.
 */
public final class ExitEditModeAction implements Consumer<FileVo> {
    public static final ExitEditModeAction INSTANCE = new ExitEditModeAction();

    @Override
    public void accept(FileVo fileVo) {
        fileVo.setShowEdit(false);
    }
}
