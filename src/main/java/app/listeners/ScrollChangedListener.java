package app.listeners;

import android.view.ViewTreeObserver;

import app.text.StringTable;

import nikhil.reddy.MNB.activities.Feedback;

/**
 * Relabels the feedback submit button as the comment box scrolls into or out of view.
 */
public final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    public final Feedback feedback;

    public ScrollChangedListener(Feedback feedback) {
        this.feedback = feedback;
    }

    /**
     * Runs on every scroll of the view tree, so the label is set again even when visibility has
     * not changed.
     */
    @Override
    public final void onScrollChanged() {
        // The labels are hidden strings and no index is given; 1337 and 1338 are indexes that
        // nothing else uses.
        if (feedback.isCommentBoxVisible()) {
            feedback.submitButton.setText(StringTable.decode(1337));
        } else {
            feedback.submitButton.setText(StringTable.decode(1338));
        }
    }
}
