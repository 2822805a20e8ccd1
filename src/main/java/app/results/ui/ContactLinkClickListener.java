/*
 * Turns a link into an action when its icon is tapped. AppHelper.classifyNumber maps the link and
 * its kind to a type string, and the first switch turns that string into an action code from 0 to
 * 4, or -1. The second switch runs the action: load a video into the dashboard player, dial, open
 * a chat, share by email, or open a web view. Code -1 does nothing.
 */
package app.results.ui;

import android.view.View;

import nikhil.reddy.MNB.activities.URLWebView;
import nikhil.reddy.MNB.activities.tabbarcontrollers.Dashboard;
import app.text.StringTable;
import app.text.match.TextRegions;
import app.util.AppHelper;

public final class ContactLinkClickListener implements View.OnClickListener {
    public final String link;
    public final String kind;

    public ContactLinkClickListener(String link, String kind) {
        this.link = link;
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String link = this.link;
        String linkType = AppHelper.classifyNumber(link, this.kind);
        int action;
        // Switching on hashCode only narrows the candidates. The equals check in each case
        // confirms the match, so a string that merely shares a hash still yields -1.
        switch (linkType.hashCode()) {
            case 69:
                action = linkType.equals(StringTable.decode(742)) ? 3 : -1;
                break;
            case 73:
                action = linkType.equals(StringTable.decode(743)) ? 4 : -1;
                break;
            case 80:
                action = linkType.equals(StringTable.decode(740)) ? 1 : -1;
                break;
            case 87:
                action = linkType.equals(StringTable.decode(741)) ? 2 : -1;
                break;
            case 89:
                action = linkType.equals(StringTable.decode(739)) ? 0 : -1;
                break;
            default:
                action = -1;
                break;
        }
        switch (action) {
            case 0: {
                // The video id ends at the entry 745 marker when the link contains entry 744, and
                // otherwise at the end of the link. It starts 9 characters past the start marker,
                // which is entry 747 when entry 746 appears case-insensitively and entry 748
                // otherwise. If that marker is absent, indexOf gives -1 and the id begins at index
                // 8.
                int end = link.contains(StringTable.decode(744)) ? link.indexOf(StringTable.decode(745)) : link.length();
                String videoId = link.substring(link.indexOf(StringTable.decode(TextRegions.containsIgnoreCase(link, StringTable.decode(746)) ? 747 : 748)) + 9, end);
                Dashboard.videoFragment.loadVideo(videoId);
                // 0 is View.VISIBLE. In portrait (orientation 1), a hidden box is first pushed
                // down by its own height, so the check below slides it up to 0 over 300 ms. In
                // landscape it is shown at whatever translation it already had.
                if (Dashboard.videoBox.getVisibility() != 0) {
                    if (AppHelper.appContext.getResources().getConfiguration().orientation == 1) {
                        View box = Dashboard.videoBox;
                        box.setTranslationY(box.getHeight());
                    }
                    Dashboard.videoBox.setVisibility(0);
                }
                if (Dashboard.videoBox.getTranslationY() > 0.0f) {
                    Dashboard.videoBox.animate().translationY(0.0f).setDuration(300L);
                }
                return;
            }
            case 1:
                AppHelper.dialNumber(StringTable.decode(749), link);
                return;
            case 2:
                AppHelper.openChat(AppHelper.normalizePhone(link), StringTable.decode(750), StringTable.decode(751));
                return;
            case 3:
                AppHelper.shareEmail(link, StringTable.decode(752));
                return;
            case 4:
                AppHelper.startActivityWithExtras(URLWebView.class, StringTable.decode(753), link);
                return;
            default:
                return;
        }
    }
}
