/*
 * Dispatches a click by passing tag and then link to AppHelper.classifyNumber, and matching the
 * returned type against five decoded StringTable entries. The first match either loads an id cut
 * from tag into Dashboard.videoFragment and reveals Dashboard.videoBox, dials, opens a chat with a
 * normalized number, shares by email, or opens URLWebView. Every action works on tag, not on link;
 * an unmatched type does nothing.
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
public final class LinkClickListener implements View.OnClickListener {

	public LinkClickListener(String tag, String link) {
		this.tag = tag;
		this.link = link;
	}

	public final String tag;

	public final String link;

	@Override
	public final void onClick(View view) {
		String preLoadString = tag;
		String linkType = AppHelper.classifyNumber(preLoadString, link);

		if (linkType.equals(StringTable.decode(776))) {
			int endIndex;
			// Without the decoded marker the id runs to the end of tag; with it, the id ends where
			// table entry 782 first occurs.
			if (preLoadString.contains(StringTable.decode(781))) {
				endIndex = preLoadString.indexOf(StringTable.decode(782));
			} else {
				endIndex = preLoadString.length();
			}
			// streamIndex holds a StringTable index, chosen by a case-insensitive test, and is
			// only turned into text in the next line.
			int streamIndex = TextRegions.containsIgnoreCase(preLoadString, StringTable.decode(783)) ? 784 : 785;
			// Skips nine characters after the marker: a marker at index 12 makes the id start at
			// 21.
			String videoId = preLoadString.substring(preLoadString.indexOf(StringTable.decode(streamIndex)) + 9, endIndex);

            Dashboard.videoFragment.loadVideo(videoId);
			if(Dashboard.videoBox.getVisibility() != View.VISIBLE) {
				final boolean backOrBottomTab = AppHelper.appContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
				if(backOrBottomTab) {
					Dashboard.videoBox.setTranslationY(Dashboard.videoBox.getHeight());
				}
				Dashboard.videoBox.setVisibility(View.VISIBLE);
			}
			// This check runs even when the box was already visible, so a box left partly offset
			// is also brought back to 0 over 300 ms.
			if(Dashboard.videoBox.getTranslationY() > 0) Dashboard.videoBox.animate().translationY(0).setDuration(300);
		} else if (linkType.equals(StringTable.decode(777))) {
			AppHelper.dialNumber(StringTable.decode(786), preLoadString);
		} else if (linkType.equals(StringTable.decode(778))) {
			AppHelper.openChat(AppHelper.normalizePhone(preLoadString), StringTable.decode(787), StringTable.decode(788));
		} else if (linkType.equals(StringTable.decode(779))) {
			AppHelper.shareEmail(preLoadString, StringTable.decode(789));
		} else if (linkType.equals(StringTable.decode(780))) {
			AppHelper.startActivityWithExtras(URLWebView.class, StringTable.decode(790), preLoadString);
		}
	}
}
