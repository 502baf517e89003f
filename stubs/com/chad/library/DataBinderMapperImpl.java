/*
 * Stand-in for the data-binding mapper of an outside library the app's mappers list (com.chad.library): the library's
 * layouts are none of the app's, so it maps nothing.
 */
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
