package app.web;

import android.webkit.WebSettings;
import android.webkit.WebView;

import log.Logger;

public class WebViewSecurity {

    /**
     * WebView default security configuration
     */
    public static void secureWebView(WebView webView) {

        // A null WebView is ignored.
        if (webView == null) {
            return;
        }

        // Remove known JavaScript interfaces that WebView may have added.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");

        // Disable settings that we don't need/want.
        WebSettings webSettings = webView.getSettings();
        // Without settings, JavaScript is left as it was.
        if (webSettings != null) {
            // The four setters share one try. If one throws, those after it are skipped and the
            // error is only logged.
            try {
                webSettings.setSavePassword(false);
                // Disable access to local files by the webview.
                webSettings.setAllowFileAccess(false);
                // Disable local file access for webview contents delivered via file:// URLs.
                webSettings.setAllowFileAccessFromFileURLs(false);
                // Disable cross-origin access from file:// URLs.
                webSettings.setAllowUniversalAccessFromFileURLs(false);
            } catch (Exception e) {
                Logger.e("WebViewUtils", "Exception", e);
            }

            // Always enable JavaScript.
            webSettings.setJavaScriptEnabled(true);
        }

    }

}
