package com.obvadex.middle;

/**
 * Data binding mapper of this module: it has no data-binding layouts, so it maps nothing (see the core module's).
 */
public class DataBinderMapperImpl extends com.obvadex.core.DataBinderMapperImpl {
}
