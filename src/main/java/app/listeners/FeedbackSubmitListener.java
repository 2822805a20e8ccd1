/*
 * Handles the feedback screen's submit tap in one of two ways, chosen by
 * Feedback.isCommentBoxVisible(). When it returns true, twelve rating bars and the comment text
 * are gathered into one parameter map and posted. Otherwise the tap only moves focus to the
 * comment box and relabels the submit button. Each rating goes in through TextFormatter.putRating,
 * which is given the key returned by the call before it, so the calls form a chain that starts
 * from one table key.
 */
package app.listeners;

import android.view.View;

import app.format.TextFormatter;
import app.results.ui.ToastResponseCallback;
import app.text.StringTable;
import app.util.AppUtils;

import java.util.HashMap;

import nikhil.reddy.MNB.activities.Feedback;

public final class FeedbackSubmitListener implements View.OnClickListener {
    public final Feedback feedback;

    public FeedbackSubmitListener(Feedback feedback) {
        this.feedback = feedback;
    }

    @Override
    public final void onClick(View view) {
        Feedback feedback = this.feedback;
        // A tap while this returns false sends nothing; only a later tap made while it returns
        // true posts the form.
        if (feedback.isCommentBoxVisible()) {
            final HashMap<String, String> feedbackParams = new HashMap<>();
            String key1 = StringTable.decode(1976);
            StringBuilder builder1 = new StringBuilder();
            // Each call gets a fresh builder, one bar, two table numbers and the previous key, and
            // returns the key for the next call. Reordering or dropping a call changes every key
            // after it.
            String key2 = TextFormatter.putRating(feedback.ratingBar1, builder1, 1977, feedbackParams, key1, 1978);
            StringBuilder builder2 = new StringBuilder();
            String key3 = TextFormatter.putRating(feedback.ratingBar2, builder2, 1979, feedbackParams, key2, 1980);
            StringBuilder builder3 = new StringBuilder();
            String key4 = TextFormatter.putRating(feedback.ratingBar3, builder3, 1981, feedbackParams, key3, 1982);
            StringBuilder builder4 = new StringBuilder();
            String key5 = TextFormatter.putRating(feedback.ratingBar4, builder4, 1983, feedbackParams, key4, 1984);
            StringBuilder builder5 = new StringBuilder();
            String key6 = TextFormatter.putRating(feedback.ratingBar5, builder5, 1985, feedbackParams, key5, 1986);
            StringBuilder builder6 = new StringBuilder();
            String key7 = TextFormatter.putRating(feedback.ratingBar6, builder6, 1987, feedbackParams, key6, 1988);
            StringBuilder builder7 = new StringBuilder();
            String key8 = TextFormatter.putRating(feedback.ratingBar7, builder7, 1989, feedbackParams, key7, 1990);
            StringBuilder builder8 = new StringBuilder();
            String key9 = TextFormatter.putRating(feedback.ratingBar8, builder8, 1991, feedbackParams, key8, 1992);
            StringBuilder builder9 = new StringBuilder();
            String key10 = TextFormatter.putRating(feedback.ratingBar9, builder9, 1993, feedbackParams, key9, 1994);
            StringBuilder builder10 = new StringBuilder();
            String key11 = TextFormatter.putRating(feedback.ratingBar10, builder10, 1995, feedbackParams, key10, 1996);
            StringBuilder builder11 = new StringBuilder();
            String key12 = TextFormatter.putRating(feedback.ratingBar11, builder11, 1997, feedbackParams, key11, 1998);
            StringBuilder builder12 = new StringBuilder();
            // The key returned by the twelfth call feeds no further rating; it becomes the map key
            // for the comment box text.
            feedbackParams.put(TextFormatter.putRating(feedback.ratingBar12, builder12, 1999, feedbackParams, key12, 2000), feedback.commentBox.getText().toString());
            // The request uses the shared ToastResponseCallback instance, so nothing on this screen
            // reacts to the reply.
            AppUtils.postRequest(true, TextFormatter.buildUrl(new StringBuilder(), 281), feedbackParams, ToastResponseCallback.INSTANCE);
        } else {
            // Focus is cleared before it is requested again, and then the button text is replaced
            // with a table string.
            feedback.commentBox.clearFocus();
            feedback.commentBox.requestFocus();
            feedback.submitButton.setText(StringTable.decode(2001));
        }
    }
}
