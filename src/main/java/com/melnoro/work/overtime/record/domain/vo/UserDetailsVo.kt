package com.melnoro.work.overtime.record.domain.vo

import androidx.room.Embedded
import androidx.room.Relation
import com.blankj.utilcode.util.k_2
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
  fun getBindPhoneText(phone: String) = if (k_2.a(phone)) "未绑定" else "已绑定"

  fun getBindWxText(wxUserName: String) = if (k_2.a(wxUserName)) "未绑定" else "已绑定"

  fun getBindQQText(qqUserName: String) = if (k_2.a(qqUserName)) "未绑定" else "已绑定"

  /**
   * This is true only when k_2.a returns false for all three WebDAV fields: URL, account and
   * password.
   */
  fun canLogin(): Boolean {
    return !k_2.a(user.webDavServerUrl)
        && !k_2.a(user.webDavAccount)
        && !k_2.a(user.webDavPassword)
  }
}
