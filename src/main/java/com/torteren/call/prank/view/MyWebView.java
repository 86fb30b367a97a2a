package com.torteren.call.prank.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The privacy screen's web view: setLoadurl loads the given page. */
public class MyWebView extends WebView {

    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadurl(String url) {
        loadUrl(url);
    }
}
