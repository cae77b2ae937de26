package com.melnoro.work.overtime.record.net.api

import com.melnoro.work.overtime.record.net.NullEntity
import com.melnoro.work.overtime.record.net.dto.BindQqDTO
import com.melnoro.work.overtime.record.net.dto.BindWeChatDTO
import com.melnoro.work.overtime.record.net.dto.EditNickNameDTO
import com.melnoro.work.overtime.record.net.dto.LoginDTO
import com.melnoro.work.overtime.record.net.dto.UnBindQqDTO
import com.melnoro.work.overtime.record.net.dto.UnBindWeChatDTO
import com.melnoro.work.overtime.record.net.vo.UserEntityVo
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * Every path starts with "/", so Retrofit resolves it from the host root and drops any path
 * segment in the base URL. The endpoints share the "/api/v1" prefix, but the user-info endpoint
 * sits directly under it rather than under "user". Each call returns a Flow of the response type.
 */
interface Api {

    /**
     * 登录.
     */
    @POST("/api/v1/login")
    fun login(@Body dto: LoginDTO): Flow<NullEntity>

    /**
     * 修改昵称.
     */
    @PUT("/api/v1/user/name")
    fun updateNickName(@Body dto: EditNickNameDTO): Flow<NullEntity>

    /**
     * 绑定微信.
     */
    @PUT("/api/v1/user/wechat/bind")
    fun bindWeChat(@Body dto: BindWeChatDTO): Flow<NullEntity>

    /**
     * 解绑微信.
     */
    @PUT("/api/v1/user/wechat/unbind")
    fun unBindWeChat(@Body dto: UnBindWeChatDTO): Flow<NullEntity>

    /**
     * 绑定 qq.
     */
    @PUT("/api/v1/user/qq/bind")
    fun bindQQ(@Body dto: BindQqDTO): Flow<NullEntity>

    /**
     * 解绑 qq.
     */
    @PUT("/api/v1/user/qq/unbind")
    fun unBindQQ(@Body dto: UnBindQqDTO): Flow<NullEntity>

    /**
     * 获取用户信息.
     */
    @GET("/api/v1/getinfo")
    fun getUserInfo(): Flow<UserEntityVo>

    /**
     * 注销用户.
     */
    @HTTP(method = "DELETE", path = "/api/v1/user/destroy", hasBody = true)
    fun destroy(): Flow<NullEntity>
}
