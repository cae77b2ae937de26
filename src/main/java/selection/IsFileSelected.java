package selection;

import com.melnoro.work.overtime.record.domain.vo.FileVo;

import java.util.function.Predicate;

/**
 * Keeps the files that are ticked in the list.
 */
public final class IsFileSelected implements Predicate<FileVo> {
    public static final IsFileSelected INSTANCE = new IsFileSelected();

    @Override
    public boolean test(FileVo fileVo) {
        return fileVo.getSelected();
    }
}
