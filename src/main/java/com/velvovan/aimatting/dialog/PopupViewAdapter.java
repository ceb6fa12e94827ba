/*
 * Offers one static helper that measures a view with no size limit, so getMeasuredWidth and
 * getMeasuredHeight report its natural size.
 */
package com.velvovan.aimatting.dialog;

import android.view.View;

public class PopupViewAdapter {

    /**
     * Measures the popup content, so the popup can report its size before it is shown.
     */
    public static void adapt(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
    }
}
