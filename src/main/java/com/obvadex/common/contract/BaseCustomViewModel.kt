package com.obvadex.common.contract

/**
 * 可绑定到界面的数据的基类
 */
open class BaseCustomViewModel
