/*
 * A plain WebView subclass with only the code and XML constructors, so layouts can declare it by
 * class name.
 */
package com.velvovan.aimatting.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The WebView the agreement and policy screens declare in their layouts.
 */
public class MyWebView extends WebView {

    public MyWebView(Context context) {
        super(context);
    }

    /**
     * The constructor used when the view is inflated from XML.
     */
    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
