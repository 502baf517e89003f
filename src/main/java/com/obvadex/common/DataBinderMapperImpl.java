package com.obvadex.common;

/**
 * Data binding mapper of this module.
 */
public class DataBinderMapperImpl extends com.obvadex.core.DataBinderMapperImpl {
}
