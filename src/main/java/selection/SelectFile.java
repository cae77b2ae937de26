/*
 * Consumer that ticks a file by setting its selected flag; the stateless INSTANCE serves every
 * caller.
 */
package selection;

import com.melnoro.work.overtime.record.domain.vo.FileVo;

import java.util.function.Consumer;

/**
 * Ticks a file of the list.
 */
public final class SelectFile implements Consumer<FileVo> {
    public static final SelectFile INSTANCE = new SelectFile();

    @Override
    public void accept(FileVo fileVo) {
        fileVo.setSelected(true);
    }
}
