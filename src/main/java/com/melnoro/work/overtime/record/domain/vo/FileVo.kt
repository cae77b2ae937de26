/*
 * Holds a file with its selection and edit-visibility flags for a list adapter, and formats the
 * file's byte length as a readable size.
 */
package com.melnoro.work.overtime.record.domain.vo

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.kunminx.architecture.utils.Utils
import java.io.File

data class FileVo(
    // 文件路径
    var file: File,
    // 是否选中
    var selected: Boolean = false,
    // 是否显示修改
    var isShowEdit: Boolean = false,
) : MultiItemEntity {

    fun fileSizeText(): String {
        return Utils.byte2FitMemorySize(file.length())
    }

    /**
     * Always 0, so every FileVo has the same item view type.
     */
    override fun getItemType(): Int = 0
}
