/*
 * Base for dialogs built on a data-binding layout. onCreate inflates the layout a subclass names
 * and makes it the content. It then sets the window width to a fraction of the screen width, with
 * wrapped height. setHeight keeps the current width and replaces the height, so calling it before
 * onCreate is undone there. show(Activity) skips showing for a missing, finishing or destroyed
 * activity.
 */
package com.obvadex.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * DataBinding 对话框基类：布局 setLayout()，宽度为屏宽的 setSize() 倍，高度 setHeight(dp)
 */
public abstract class BaseDialog<VDB extends ViewDataBinding> extends Dialog {

    protected VDB mDataBinding;

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public abstract int setLayout();

    /**
     * Fraction of the screen width: 0.8 on a screen 1080 px wide gives a window 864 px wide.
     */
    public abstract float setSize();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), setLayout(), null, false);
        setContentView(mDataBinding.getRoot());
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
            window.setLayout((int) (metrics.widthPixels * setSize()), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setHeight(int heightDip) {
        Window window = getWindow();
        if (window != null) {
            float density = getContext().getResources().getDisplayMetrics().density;
            // Converts dp to px with rounding: 200 dp at density 2.75 gives 550.5, stored as 550.
            window.setLayout(window.getAttributes().width, (int) (heightDip * density + 0.5f));
        }
    }

    /** Shown only while the activity is alive. */
    public void show(Activity activity) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            show();
        }
    }
}
