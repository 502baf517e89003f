/*
 * Shows a web page in a WebView with a title bar, progress bar, loading view and error view,
 * reached through the ARouter path /web/webActivity. onCreate sets the content view and lets
 * ARouter fill url, title, openType and actionId from the intent. It then builds a WebViewHelper
 * with this activity as callback and calls setupWebView to style the bars and load the url. Back
 * navigation walks the WebView's history before finishing, and onDestroy hands the WebView to the
 * helper.
 */
package com.obvadex.web.ui;

import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obvadex.common.url.UrlParams;
import com.obvadex.web.R;
import com.obvadex.web.databinding.WebActivityWebViewBinding;
import com.obvadex.web.helper.WebViewCallback;
import com.obvadex.web.helper.WebViewHelper;
import com.gyf.immersionbar.ImmersionBar;

@Route(path = "/web/webActivity")
public class WebViewActivity extends AppCompatActivity implements WebViewCallback {

    @Autowired
    public String url = "";

    @Autowired
    public String title;

    @Autowired()
    public int openType;

    @Autowired()
    public int actionId;

    public WebActivityWebViewBinding binding;
    public WebViewHelper webHelper;

    @Override
    public void onReady() {
    }

    @Override
    public void onReceivedTitle(String title) {
        if (binding == null) {
            return;
        }

        // A title passed in the intent takes priority; the page's own title is shown only when
        // none was given, and TextUtils.isEmpty already covers null.
        if (this.title == null || TextUtils.isEmpty(this.title)) {
            binding.titleBar.setTitle(title);
        }
    }

    public void setupWebView() {
        ImmersionBar barConfig = ImmersionBar.with(this);
        barConfig.statusBarColor(R.color.web_white);
        barConfig.navigationBarColor(R.color.web_black);
        barConfig.fitsSystemWindows(true);
        barConfig.statusBarDarkFont(true);
        barConfig.init();
        binding.webView.getSettings().setSupportMultipleWindows(false);
        binding.progressBar.setIndeterminate(false);
        binding.progressBar.setIndeterminateDrawable(
                getResources().getDrawable(android.R.drawable.progress_indeterminate_horizontal));
        // Clipping horizontally from the left makes the blue fill grow with the progress level
        // instead of stretching.
        Drawable drawable = new ClipDrawable(new ColorDrawable(Color.BLUE), Gravity.LEFT,
                ClipDrawable.HORIZONTAL);
        binding.progressBar.setProgressDrawable(drawable);
        binding.progressBar.setMinimumHeight(20);

        // URLs containing "authorization" get extra query text appended; the boolean tells
        // buildQuery whether url already has a "?".
        if (url.contains("authorization")) {
            binding.webView
                    .loadUrl(url + UrlParams.INSTANCE.buildQuery(url.contains("?")));
        } else {
            binding.webView.loadUrl(url);
        }
        binding.titleBar.setTitle(title);
        binding.titleBar.setBackOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // History navigation comes first, so back leaves the activity only when the WebView cannot
        // go back.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.web_activity_web_view);
        // Runs before url is passed to the builder and before setupWebView, so both use the
        // intent's values rather than the field defaults.
        ARouter.getInstance().inject(this);
        WebViewHelper.Builder builder = new WebViewHelper.Builder();
        builder.webView(binding.webView, binding.errorView);
        builder.context(this);
        builder.cacheEnabled(false);
        builder.url(url);
        builder.progressBar(binding.progressBar);
        builder.loadingView(binding.loadingView);
        builder.callback(this);
        webHelper = builder.build();
        setupWebView();
    }

    @Override
    public void onDestroy() {
        if (webHelper != null) {
            // The helper is released before super.onDestroy, while binding still refers to the
            // WebView.
            webHelper.destroy(binding.webView);
        }
        super.onDestroy();
    }
}
