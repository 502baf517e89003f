package com.dn.events.unity

/**
 * EventBus 事件：游戏初始化完成（隐私已同意）
 */
class UnityInitComplete
