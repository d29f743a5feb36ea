package com.renvarex.wallet.model.bean.local

import java.io.Serializable

//name显示状态，code状态类型 有点二合一的意思
data class LiveState(val name:String,val code:String = ""):
    Serializable
