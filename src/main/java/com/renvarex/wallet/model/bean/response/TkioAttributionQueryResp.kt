package com.renvarex.wallet.model.bean.response

/**
 * Tkio 注册归因查询
 */
data class TkioAttributionQueryResp(
        val info: TkioAttributionQueryInfo?

)
