/*
 * Component callback through which a WebViewActivity receives its injected fields.
 */
package se.ixtalin.capp.presentation.ui.screen.web;

public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
