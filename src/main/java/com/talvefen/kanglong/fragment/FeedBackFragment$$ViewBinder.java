/*
 * Wires FeedBackFragment's views and click handlers through ButterKnife's Finder, and undoes that
 * wiring on unbind. bind returns a FeedBackBinding. Its constructor looks up the two text fields
 * and the type button, keeps the two clickable views, and attaches debouncing listeners that call
 * changeFeedType and initEvent on the target. unbind nulls the same fields and listeners and then
 * the target, so it can succeed only once.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvefen.kanglong.R;

public class FeedBackFragment$$ViewBinder<T extends FeedBackFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The returned Unbinder is the only handle that can later clear these fields and
        // listeners.
        return new FeedBackBinding<>(target, finder, source);
    }

    protected static class FeedBackBinding<T extends FeedBackFragment> implements Unbinder {
        protected T target;

        private View feedbackButtonView;
        private View submitView;

        protected FeedBackBinding(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            target.feedbackEdit = finder.findRequiredViewAsType(source, R.id.feedbackEdit, "field 'feedbackEdit'", EditText.class);
            target.contactEdit = finder.findRequiredViewAsType(source, R.id.contactEdit, "field 'contactEdit'", EditText.class);
            // A single lookup serves both the feedbackButton field and its click handler, so the
            // description string names both uses for the error raised when the view is missing.
            view = finder.findRequiredView(source, R.id.feedbackButton, "field 'feedbackButton' and method 'changeFeedType'");
            target.feedbackButton = finder.castView(view, R.id.feedbackButton, "field 'feedbackButton'");
            this.feedbackButtonView = view;
            feedbackButtonView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.changeFeedType();
                }
            });
            view = finder.findRequiredView(source, R.id.btn_submit, "method 'initEvent'");
            this.submitView = view;
            submitView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.initEvent();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target means unbind already ran, so a second call throws instead of
            // dereferencing views that were already dropped.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.feedbackEdit = null;
            target.contactEdit = null;
            target.feedbackButton = null;

            // Each listener captures target, so it is detached before the view reference is
            // dropped; after that the view no longer keeps the fragment reachable.
            feedbackButtonView.setOnClickListener(null);
            feedbackButtonView = null;
            submitView.setOnClickListener(null);
            submitView = null;

            this.target = null;
        }
    }
}
