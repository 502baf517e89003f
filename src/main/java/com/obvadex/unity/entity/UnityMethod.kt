/*
 * Data holder for two mutable strings, both empty by default, that can be parcelled.
 */
package com.obvadex.unity.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnityMethod(
    var unityObject: String = "",
    var unityMethod: String = ""

) : Parcelable
