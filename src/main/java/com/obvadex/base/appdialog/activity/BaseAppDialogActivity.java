/*
 * Base for dialog-styled activities: onCreate removes the title bar before the superclass runs,
 * then calls the subclass hooks.
 */
package com.obvadex.base.appdialog.activity;

import android.os.Bundle;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * 对话框样式的基础 Activity
 */
public abstract class BaseAppDialogActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //隐藏原有标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // initView runs before initData, so data setup can rely on views already being set up.
        initView();
        initData();
    }

    /**
     * 界面控件初始化
     */
    public abstract void initView();

    /**
     * 数据初始化
     */
    public abstract void initData();

}
