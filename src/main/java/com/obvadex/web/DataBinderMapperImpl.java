package com.obvadex.web;

/**
 * Data binding mapper of this module.
 */
public class DataBinderMapperImpl extends com.obvadex.core.DataBinderMapperImpl {
}
