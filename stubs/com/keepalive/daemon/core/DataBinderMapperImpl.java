/*
 * Stand-in for the data-binding mapper of an outside library the app's mappers list (com.keepalive.daemon.core): the library's
 * layouts are none of the app's, so it maps nothing.
 */
package com.keepalive.daemon.core;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
