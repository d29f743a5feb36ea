package com.renvarex.wallet.model.bean.local

/**
 * 直播状态 name == 显示内容
 * code == 状态id
 */
//直播中
val LIVE_STATE_LIVE = LiveState("直播中","live")

//录播专区
val LIVE_STATE_PLAYBACK = LiveState("录播直售专区","playback")

//已结束
val LIVE_STATE_END = LiveState("已结束","end")

//等待中
val LIVE_STATE_WAITING = LiveState("等待中","waiting")

//直播预告
val LIVE_STATE_UNSTART = LiveState("直播预告","unStart")
