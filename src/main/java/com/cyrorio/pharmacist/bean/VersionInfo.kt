package com.cyrorio.pharmacist.bean

/**
 * Every field has a default, so a no-argument instance works; channel defaults to 8.
 */
data class VersionInfo(
    val appChannel: Long = 8L,// 发布渠道
    val appVersion: String = "",//发布版本
    val updateContents: String = "",//更新内容
    val forcedUpdateFlag: Long = 0,//强制更新
    val appVersionCode: Int = 0,//发布版本号
    val downloadUrl: String = ""//下载地址
)
