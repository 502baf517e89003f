/*
 * Invisible View that tells a listener when it has been attached to a window. Each attach posts a
 * callback that runs 200 ms later. The callback passes targetView, not this view, to the listener.
 * The listener is read when the callback runs, so setting it within that delay is enough. The
 * other overrides only call super or log a debug line.
 */
package com.obvadex.ads.mediation.integral;

import android.content.Context;
import android.view.View;

import ads.integral.sdk.core.internal.IntegralLog;

public final class AttachNotifyView extends View {

    public interface AttachListener {
        void onAttached(View view);
    }

    public AttachListener listener;

    /**
     * The view reported to the listener, given at construction. It may be reassigned before the
     * delayed callback runs.
     */
    public View targetView;

    public AttachNotifyView(Context context, View targetView) {
        super(context);
        this.targetView = targetView;
    }

    private void notifyAttached() {
        // With no listener set, the attach is silently lost; it is not replayed later.
        if (this.listener != null) {
            this.listener.onAttached(this.targetView);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        IntegralLog.debug("onAttachedToWindow");

        // Every attach posts a new callback, so a view attached twice reports twice.
        this.postDelayed(this::notifyAttached, 200);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        IntegralLog.debug("onDetachedFromWindow");
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

        IntegralLog.debug("onWindowVisibilityChanged visibility:" + visibility);
    }
}
