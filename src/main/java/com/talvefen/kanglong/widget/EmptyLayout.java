/*
 * A frame layout stacks a centered spinner and a centered message and switches between them by an
 * integer state.
 */
package com.talvefen.kanglong.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talvefen.kanglong.R;

/**
 * Covers a list while it has nothing to show. States: 1 network error (a tap retries), 2 loading,
 * 3 no data, 4 hidden.
 */
public class EmptyLayout extends FrameLayout {

    private final ProgressBar progressBar;
    private final TextView messageView;
    private View.OnClickListener retryListener;
    private int state;

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        messageView = new TextView(context);
        addView(messageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // New layouts start in the loading state, so the spinner shows until a caller picks
        // another state.
        setState(2);
    }

    /**
     * The listener is only attached inside setState, so set it before switching to state 1;
     * setting it while already in state 1 has no effect until the next setState.
     */
    public void setOnRetryListener(View.OnClickListener listener) {
        retryListener = listener;
    }

    public void setState(int state) {
        this.state = state;
        // Any value other than 4 keeps the layout visible; an unlisted value such as 0 shows
        // neither spinner nor message.
        setVisibility(state == 4 ? GONE : VISIBLE);
        progressBar.setVisibility(state == 2 ? VISIBLE : GONE);
        messageView.setVisibility(state == 1 || state == 3 ? VISIBLE : GONE);
        // Every state except 1 gets the no-data text, even while the message is hidden.
        messageView.setText(state == 1 ? R.string.network_error : R.string.no_data);
        setOnClickListener(state == 1 ? retryListener : null);
    }

    public int getState() {
        return state;
    }
}
