/*
 * Extends BaseBean with a nullable data field that wraps UploadFileData, whose obj carries the two
 * file strings.
 */
package cn.com.velsatro.bean.page.mine.account

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class UploadImageBean(var data: UploadFileData? = null): BaseBean()
