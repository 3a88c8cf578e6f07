/*
 * An abstract data-binding base for the tc_activity_webview layout. It exposes a RelativeLayout,
 * the included web toolbar's binding and a WebView. It declares four bindable variables (web view
 * client, chrome client, web view model and boarding-pass view model); each has an abstract setter
 * and a getter that returns the stored field. The non-deprecated factories fill in
 * DataBindingUtil's default component and pass it to the deprecated ones, which inflate or bind
 * with this layout's id.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.R;
import se.ixtalin.capp.presentation.platform.web.TcWebChromeClient;
import se.ixtalin.capp.presentation.platform.web.TcWebViewClient;
import se.ixtalin.capp.presentation.viewmodel.web.WebViewViewModel;
import se.ixtalin.capp.presentation.viewmodel.web.checkin.WebViewBoardingPassViewModel;

public abstract class TcActivityWebviewBinding extends ViewDataBinding {
  /**
   * This field and the constructor's _root parameter arrive separately: _root goes to the
   * superclass, and this field holds the RelativeLayout passed in by the subclass.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * This is the included layout's binding object, not a View; its views are reached through it.
   */
  @NonNull
  public final TcToolbarWebBinding toolbarContainer;

  @NonNull
  public final WebView webview;

  /**
   * These four fields are written by the subclass setters and are null until the matching setter
   * has been called.
   */
  @Bindable
  protected TcWebViewClient mWebViewClient;

  @Bindable
  protected TcWebChromeClient mWebChromeClient;

  @Bindable
  protected WebViewViewModel mViewModel;

  @Bindable
  protected WebViewBoardingPassViewModel mBoardingPassViewModel;

  protected TcActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, TcToolbarWebBinding toolbarContainer, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.toolbarContainer = toolbarContainer;
    this.webview = webview;
  }

  /**
   * Implementations store the client in mWebViewClient and schedule a rebind, in the same way as
   * the other abstract setters below.
   */
  public abstract void setWebViewClient(@Nullable TcWebViewClient webViewClient);

  @Nullable
  public TcWebViewClient getWebViewClient() {
    return mWebViewClient;
  }

  public abstract void setWebChromeClient(@Nullable TcWebChromeClient webChromeClient);

  @Nullable
  public TcWebChromeClient getWebChromeClient() {
    return mWebChromeClient;
  }

  public abstract void setViewModel(@Nullable WebViewViewModel viewModel);

  @Nullable
  public WebViewViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setBoardingPassViewModel(@Nullable
      WebViewBoardingPassViewModel boardingPassViewModel);

  @Nullable
  public WebViewBoardingPassViewModel getBoardingPassViewModel() {
    return mBoardingPassViewModel;
  }

  @NonNull
  public static TcActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the deprecated overload, which does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TcActivityWebviewBinding>inflateInternal(inflater, R.layout.tc_activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static TcActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the result is not attached to any
    // hierarchy.
    return ViewDataBinding.<TcActivityWebviewBinding>inflateInternal(inflater, R.layout.tc_activity_webview, null, false, component);
  }

  @NonNull
  public static TcActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from tc_activity_webview.
    return (TcActivityWebviewBinding)bind(component, view, R.layout.tc_activity_webview);
  }
}
