/*
 * Room loads a user row together with the salary setting whose userId matches the user's id, and
 * helpers turn fields into binding labels and a login check.
 */
package com.melnoro.work.overtime.record.domain.vo

import androidx.room.Embedded
import androidx.room.Relation
import com.blankj.utilcode.util.StringUtils
import com.melnoro.work.overtime.record.domain.entity.SalarySettingEntity
import com.melnoro.work.overtime.record.domain.entity.UserEntity
import java.io.Serializable

data class UserDetailsVo(
  @Embedded
  var user: UserEntity,
  @Relation(
    parentColumn = "id",
    entityColumn = "userId"
  )
  var salarySetting: SalarySettingEntity?,
) : Serializable {
  /**
   * An empty argument gives the first label and anything else gives the second; the three
   * bind-text helpers read their argument, not the user.
   */
  fun getBindPhoneText(phone: String) = if (StringUtils.isEmpty(phone)) "未绑定" else "已绑定"

  fun getBindWxText(wxUserName: String) = if (StringUtils.isEmpty(wxUserName)) "未绑定" else "已绑定"

  fun getBindQQText(qqUserName: String) = if (StringUtils.isEmpty(qqUserName)) "未绑定" else "已绑定"

  /**
   * This is true only when StringUtils.isEmpty returns false for all three WebDAV fields: URL, account and
   * password.
   */
  fun canLogin(): Boolean {
    return !StringUtils.isEmpty(user.webDavServerUrl)
        && !StringUtils.isEmpty(user.webDavAccount)
        && !StringUtils.isEmpty(user.webDavPassword)
  }
}
