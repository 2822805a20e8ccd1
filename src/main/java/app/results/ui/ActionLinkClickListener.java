/*
 * Turns a tapped link into an action. onClick classifies url with AppHelper.classifyNumber and
 * compares the result, in order, with five decoded StringTable entries. The first match either
 * loads an id cut from url into Dashboard.videoFragment and slides Dashboard.videoBox into view,
 * dials, opens a chat, shares by email, or opens URLWebView. With no match nothing happens.
 */
package app.results.ui;

import android.content.res.Configuration;
import android.view.View;

import app.text.StringTable;
import app.text.match.TextRegions;
import app.util.AppHelper;
import nikhil.reddy.MNB.activities.URLWebView;
import nikhil.reddy.MNB.activities.tabbarcontrollers.Dashboard;

/**
 * Lambda object attached for contact/video links
 */
public final class ActionLinkClickListener implements View.OnClickListener {

	public ActionLinkClickListener(String url, String type) {
		this.url = url;
		this.type = type;
	}

	public final String url;

	public final String type;

	@Override
	public final void onClick(View view) {
		String url = this.url;
		// The type is recomputed on every click from both fields, and equals is then called on it,
		// so a null result would throw NullPointerException.
		String type = AppHelper.classifyNumber(url, this.type);

		if (type.equals(StringTable.decode(1045))) {
			int endIndex = (url.contains(StringTable.decode(1050))) ? url.indexOf(StringTable.decode(1051)) : url.length();
			// These two numbers are StringTable indexes, not string positions; a case-insensitive
			// test picks which marker is looked up.
			int startIndex = (TextRegions.containsIgnoreCase(url, StringTable.decode(1052))) ? 1053 : 1054;
			// The id starts nine characters past the marker: a marker found at index 20 gives an
			// id running from 29 up to endIndex.
			String videoId = url.substring(url.indexOf(StringTable.decode(startIndex)) + 9, endIndex);

            Dashboard.videoFragment.loadVideo(videoId);
			if(Dashboard.videoBox.getVisibility() != View.VISIBLE) {
				final boolean backOrBottomTab = AppHelper.appContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
				if(backOrBottomTab) {
					// In portrait the hidden box is first pushed down by its own height, so the
					// animation below slides it up into place; in landscape it appears without an
					// offset.
					Dashboard.videoBox.setTranslationY(Dashboard.videoBox.getHeight());
				}
				Dashboard.videoBox.setVisibility(View.VISIBLE);
			}
			if(Dashboard.videoBox.getTranslationY() > 0) Dashboard.videoBox.animate().translationY(0).setDuration(300);
		} else if (type.equals(StringTable.decode(1046))) {
			AppHelper.dialNumber(StringTable.decode(1055), url);
		} else if (type.equals(StringTable.decode(1047))) {
			AppHelper.openChat(AppHelper.normalizePhone(url), StringTable.decode(1056), StringTable.decode(1057));
		} else if (type.equals(StringTable.decode(1048))) {
			AppHelper.shareEmail(url, StringTable.decode(1058));
		} else if (type.equals(StringTable.decode(1049))) {
			AppHelper.startActivityWithExtras(URLWebView.class, StringTable.decode(1059), url);
		}
	}
}
