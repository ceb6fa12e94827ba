// Stand-in for com.kennyc.view.MultiStateView: a FrameLayout that shows the children of the current state
// only. A child's state is given by its android:tag: "error", "empty" or "loading"; a child with no tag (or
// any other tag) is content. States: 0 content (the initial one), 1 error, 2 empty, 3 loading.
package com.kennyc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class MultiStateView extends FrameLayout {
    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;
    private static final String[] TAGS = {"content", "error", "empty", "loading"};

    private int viewState = VIEW_STATE_CONTENT;

    public MultiStateView(Context context) {
        super(context);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewState(int state) {
        viewState = state;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(stateOf(child) == state ? VISIBLE : GONE);
        }
    }

    private static int stateOf(View child) {
        for (int state = VIEW_STATE_ERROR; state < TAGS.length; state++) {
            if (TAGS[state].equals(child.getTag())) {
                return state;
            }
        }
        return VIEW_STATE_CONTENT;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setViewState(viewState);
    }
}
