/*
 * Parcelable result wrapper carrying an integer code, a message and optional typed data.
 */
package com.obvadex.unity.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnityResult<T : Parcelable>(
    var code: Int = 0,
    var msg: String = "",
    var data: T? = null
) : Parcelable
