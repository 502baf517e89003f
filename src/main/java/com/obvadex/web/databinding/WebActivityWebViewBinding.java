/*
 * Abstract data binding for the web activity layout, with no variables. It only holds the title
 * bar, web view, progress bar, and the loading and error views. bind attaches to an already
 * inflated view of that layout through the default binding component.
 */
package com.obvadex.web.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.web.R;
import com.obvadex.web.widget.TitleBar;

/**
 * Data binding for R.layout.web_activity_web_view: title bar, web view, progress, loading and error views.
 */
public abstract class WebActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final View errorView;

  @NonNull
  public final View loadingView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WebView webView;

  protected WebActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View errorView, View loadingView, ProgressBar progressBar, TitleBar titleBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  /**
   * The web module's mapper throws here if the view lacks this layout's tag.
   */
  public static WebActivityWebViewBinding bind(@NonNull View view) {
    return (WebActivityWebViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.web_activity_web_view);
  }
}
