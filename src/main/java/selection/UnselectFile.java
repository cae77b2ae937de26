/*
 * Consumer that clears a file's selected flag; the stateless INSTANCE serves every caller.
 */
package selection;

import com.melnoro.work.overtime.record.domain.vo.FileVo;

import java.util.function.Consumer;

/**
 * Unticks a file of the list.
 */
public final class UnselectFile implements Consumer<FileVo> {
    public static final UnselectFile INSTANCE = new UnselectFile();

    @Override
    public void accept(FileVo fileVo) {
        fileVo.setSelected(false);
    }
}
