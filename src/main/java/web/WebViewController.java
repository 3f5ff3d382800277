/*
 * Sets up a WebView to show one page and relays its events: the constructors only store the
 * listener, address, request method, body and headers, and nothing touches the WebView until
 * configure is called. configure applies the settings and user agent, installs a chrome client and
 * a view client, then starts the load as a POST or a GET. The two clients drive the progress bar,
 * show a load-error message or certificate dialog, answer HTTP auth for the configured host and
 * forward page, title, geolocation and navigation events to the listener.
 */
package web;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.obvador.app.platform.view.base.BaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.arenaflowers.arenaflowers.R;

import http.HttpHeader;

public final class WebViewController
{
    private final WebViewListener listener;

    private final String url;
    private final String method;
    private final String postData;
    private final WebView webView;
    private final ProgressBar progressBar;
    /**
     * Read only by hasHeaders and buildHeaderMap; null or empty means a GET is sent without extra
     * headers.
     */
    private List<HttpHeader> headers;

    public interface WebViewListener
    {
        /**
         * The listener's answer goes back to the WebView as is, so true stops the WebView from
         * loading that address itself.
         */
        boolean shouldOverrideUrl(WebView view, String url);

        void onProgress(WebView view, int newProgress);

        void onGeolocationPermission(String origin, GeolocationPermissions.Callback callback);

        void onPageFinished2(WebView view, String url);

        void onSslCancelled();

        void onReceivedTitle2(WebView view, String title);

        void onPageStarted2(WebView view, String url, Bitmap favicon);
    }

    public WebViewController(WebViewListener listener, String url, WebView webView, ProgressBar progressBar)
    {
        // Without a method or body the load falls through to a plain GET.
        this(listener, url, null, null, webView, progressBar);
    }

    public WebViewController(WebViewListener listener, String url, String method, String postData, WebView webView, ProgressBar progressBar)
    {
        this(listener, url, method, postData, webView, progressBar, null);
    }

    public WebViewController(WebViewListener listener, String url, String method, String postData, WebView webView, ProgressBar progressBar, List<HttpHeader> headers)
    {
        this.listener = listener;
        this.url = url;
        this.method = method;
        this.postData = postData;
        this.webView = webView;
        this.progressBar = progressBar;
        this.headers = headers;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void configure()
    {
        // Settings are applied before the clients and the load, so the first request already uses
        // them.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webView.getSettings().setDomStorageEnabled(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        // Appends a string built from the user_agent_format resource with the app name and
        // version, after a space, to the WebView's default agent, so the platform agent is kept.
        String userAgentString = webView.getSettings().getUserAgentString() + " " + String.format(webView.getResources().getString(R.string.user_agent_format),
                webView.getResources().getString(R.string.app_name),
                webView.getResources().getString(R.string.app_version));
        webView.getSettings().setUserAgentString(userAgentString);

        // The clients are installed before loadUrl so callbacks for the very first page are not
        // missed.
        setupChromeClient();
        setupWebViewClient();
        loadUrl();
    }

    private Map<String, String> buildHeaderMap()
    {
        Map<String, String> map = new HashMap<>();

        // Header names are map keys, so a repeated name keeps only its last value; this runs only
        // after hasHeaders has checked the list.
        for (HttpHeader header : headers) {
            map.put(header.getName(), header.getValue());
        }

        return map;
    }

    private void showSslErrorDialog(WebView webView, SslErrorHandler handler, SslError error)
    {
        int primaryError = error.getPrimaryError();

        String message;

        switch (primaryError) {
            case SslError.SSL_DATE_INVALID:
                message = "The certificate date is invalid";
                break;
            case SslError.SSL_EXPIRED:
                message = "The certificate has expired";
                break;
            case SslError.SSL_IDMISMATCH:
                message = "The certificate Hostname mismatch";
                break;
            case SslError.SSL_INVALID:
                message = "The certificate is invalid";
                break;
            case SslError.SSL_NOTYETVALID:
                message = "The certificate is not yet valid";
                break;
            case SslError.SSL_UNTRUSTED:
                message = "The certificate authority is not trusted";
                break;
            default:
                message = "Unknown certificate issue";
        }

        // Loading waits on the handler until the user chooses: the positive button calls proceed,
        // while the negative button or dismissing the dialog cancels the request and tells the
        // listener.
        new AlertDialog.Builder(webView.getContext())
                .setTitle("SSL Certificate Error")
                .setMessage(message)
                .setPositiveButton(R.string.ok, (dialog, which) -> onSslProceedClicked(handler, dialog, which))
                .setNegativeButton(R.string.cancel, (dialog, which) -> onSslCancelClicked(handler, dialog, which))
                .setOnCancelListener(dialog -> onSslCancelClicked(handler, dialog, DialogInterface.BUTTON_NEGATIVE))
                .create()
                .show();
    }

    private boolean hasHeaders()
    {
        return this.headers != null && ! this.headers.isEmpty();
    }

    private boolean isConfiguredHost(String host)
    {
        // Parses the configured address on each call; a null address or one without a host never
        // matches.
        String configuredHost = url != null ? Uri.parse(url).getHost() : null;
        return configuredHost != null && configuredHost.equalsIgnoreCase(host);
    }

    /**
     * Static because proceeding needs only the handler and no listener call follows.
     */
    private static void onSslProceedClicked(SslErrorHandler handler, DialogInterface dialog, int which)
    {
        handler.proceed();
    }

    private void onSslCancelClicked(SslErrorHandler handler, DialogInterface dialog, int which)
    {
        handler.cancel();
        listener.onSslCancelled();
    }

    private void loadUrl()
    {
        // Method matching is exact and case-sensitive: only "POST" posts, while null, "GET" or
        // "post" fall through to a GET, and headers are never sent with a POST.
        if ("POST".equals(method)) {
            // getBytes encodes the body with the platform default charset.
            webView.postUrl(url, postData != null ? postData.getBytes() : null);
        }
        else {
            loadGetUrl();
        }
    }

    private void loadGetUrl()
    {
        if (hasHeaders()) {
            webView.loadUrl(url, buildHeaderMap());
        }
        else {
            webView.loadUrl(url);
        }
    }

    private void setupChromeClient()
    {
        this.webView.setWebChromeClient(new WebChromeClient()
        {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage)
            {
                // Returning true marks the console message as handled after it is written to the
                // debug log.
                Log.d("", "onConsoleMessage: " + consoleMessage.message() + " -- From line " +
                        consoleMessage.lineNumber() + " of " + consoleMessage.sourceId());
                return true;
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback)
            {
                // The listener must invoke the callback to grant or deny; this class never answers
                // it.
                listener.onGeolocationPermission(origin, callback);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress)
            {
                super.onProgressChanged(view, newProgress);

                // Values 0 to 99 show the bar at that level and anything else hides it: 42 sets
                // the bar to 42, 100 hides it; the listener still receives every value.
                if (newProgress >= 0 && newProgress < 100) {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
                else {
                    progressBar.setVisibility(View.GONE);
                }

                listener.onProgress(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView webView, String title)
            {
                super.onReceivedTitle(webView, title);

                listener.onReceivedTitle2(webView, title);
            }
        });
    }

    private void setupWebViewClient()
    {
        this.webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageFinished(WebView view, String url)
            {
                listener.onPageFinished2(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                listener.onPageStarted2(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
            {
                // Hides the bar, then shows the load-error text through the hosting activity's
                // error notifier, so the WebView's context must be a BaseActivity or the cast
                // fails.
                progressBar.setVisibility(View.GONE);

                ((BaseActivity) view.getContext()).errorNotifier.showError(view, view.getResources().getString(R.string.load_error), null);
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm)
            {
                // Answers HTTP auth challenges from the host of the configured URL with the credentials stored in resources
                if (isConfiguredHost(host)) {
                    handler.proceed(view.getResources().getString(R.string.auth_username), view.getResources().getString(R.string.auth_password));
                }
                else {
                    // Other hosts get the default handling instead of the stored credentials.
                    super.onReceivedHttpAuthRequest(view, handler, host, realm);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
            {
                // The bar is hidden because the page stays blocked until the dialog is answered.
                progressBar.setVisibility(View.GONE);
                showSslErrorDialog(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                return listener.shouldOverrideUrl(view, url);
            }
        });
    }
}
