/*
 * Base ViewModel that holds a view only between attach and detach, and cancels its model's pending
 * work on detach.
 */
package com.obvadex.base.viewmodel;

import androidx.lifecycle.ViewModel;

import app.kit.base.model.MvmBaseModel;
import app.kit.base.view.ViewAttachable;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class MvmBaseViewModel<V,M extends MvmBaseModel> extends ViewModel implements ViewAttachable<V> {
    public M _model;
    public Reference<V> viewRef = null;

    @Override
    public void attach(V view) {
        // A weak reference lets the view be garbage-collected while still attached, so isAttached
        // can become false without detach being called.
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void detach() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
        if(_model!=null){
            _model.cancel();
        }
    }

    @Override
    public boolean isAttached() {
        return viewRef != null && viewRef.get() != null;
    }
}
