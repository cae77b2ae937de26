/*
 * Sorts FileVo entries by file modification time, with o2 passed before o1 so larger times come
 * first. Files modified within the same second tie.
 */
package com.melnoro.work.overtime.record.ui.localfile

import com.melnoro.work.overtime.record.domain.vo.FileVo

// Newest first, compared in whole seconds.
class FileModifiedComparator : Comparator<FileVo> {
    override fun compare(o1: FileVo, o2: FileVo): Int {
        return compareValues(
            o2.file.lastModified() / 1000,
            o1.file.lastModified() / 1000
        )
    }

}
