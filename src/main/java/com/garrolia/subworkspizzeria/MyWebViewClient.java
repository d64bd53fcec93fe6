package com.garrolia.subworkspizzeria;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MyWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

        Uri url = request.getUrl();

        return commonShouldOverrideUrlLoading(view, url.toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        return commonShouldOverrideUrlLoading(view, url);
    }

    /**
     * Both overloads route here so that newer and older WebView callbacks behave the same.
     * The WebView loads each URL itself but a tapped phone number.
     */
    private boolean commonShouldOverrideUrlLoading (WebView view, String url) {

        // A tapped phone number opens the dialer instead of loading in the page
        WebView.HitTestResult result = view.getHitTestResult();
        if(result.getType() == WebView.HitTestResult.PHONE_TYPE) {
            Intent i = new Intent(Intent.ACTION_DIAL);
            i.setData(Uri.parse(url));
            view.getContext().startActivity(i);
            // Reloads the current page after handing the number to the dialer.
            view.reload();
            return true;
        }
        return false;
    }
}
