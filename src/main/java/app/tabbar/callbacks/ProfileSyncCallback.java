/*
 * Processes a login or profile reply and routes the user afterwards. When the second flag is true
 * and a status field of the nested user object matches, it copies profile fields into preferences,
 * rebuilds every AppHelper result list, and opens Dashboard. A non-matching status stores one
 * field and opens Community instead. When the flag is false, it only shows the message with a
 * ConditionalCommunityCallback built from showDialog.
 */
package app.tabbar.callbacks;

import androidx.viewpager.widget.ViewPager;

import app.callbacks.LoginCallback;
import app.text.StringTable;
import app.util.AppHelper;
import app.util.PrefKeys;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import nikhil.reddy.MNB.activities.tabbarcontrollers.Community;
import nikhil.reddy.MNB.activities.tabbarcontrollers.Dashboard;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ProfileSyncCallback implements LoginCallback {
    public final String userName;
    public final String userPhone;
    public final boolean showDialog;

    public ProfileSyncCallback(String userName, String userPhone, boolean showDialog) {
        this.userName = userName;
        this.userPhone = userPhone;
        this.showDialog = showDialog;
    }

    @Override public final void onLoginResult(boolean isSuccess, boolean isFatal, String message, JSONObject response) {
        String username = userName;
        String phone = userPhone;
        boolean showIt = showDialog;
        ViewPager viewPager = Community.mainViewPager;

        if (isFatal) {
            // optJSONObject yields null for a missing key, so the response must carry this object
            // whenever the flag is true.
            JSONObject userBlob = response.optJSONObject(StringTable.decode(1834));
            if (userBlob.optString(StringTable.decode(1835)).equals((StringTable.decode(1836)))) {
                // These constructor values are replaced at the later keyL and keyAe writes. Those
                // use optString, so they store an empty string if the blob lacks the fields.
                AppHelper.setPrefString(PrefKeys.keyL, username);
                AppHelper.setPrefString(PrefKeys.keyAe, phone);
                AppHelper.setPrefString(PrefKeys.keyY, userBlob.optString(StringTable.decode(1838)));
                AppHelper.setPrefString(PrefKeys.keyM, userBlob.optString(StringTable.decode(1839)));
                AppHelper.setPrefString(PrefKeys.keyF, userBlob.optString(StringTable.decode(1840)));
                AppHelper.setPrefString(PrefKeys.keyL, userBlob.optString(StringTable.decode(1841)));
                AppHelper.setPrefString(PrefKeys.keyG, userBlob.optString(StringTable.decode(1842)));
                AppHelper.setPrefString(PrefKeys.keyH, userBlob.optString(StringTable.decode(1843)));
                AppHelper.setPrefString(PrefKeys.keyAm, userBlob.optString(StringTable.decode(1844)));
                AppHelper.setPrefString(PrefKeys.keyI, userBlob.optString(StringTable.decode(1845)));
                AppHelper.setPrefString(PrefKeys.keyAe, userBlob.optString(StringTable.decode(1846)));
                AppHelper.setPrefString(PrefKeys.keyAf, userBlob.optString(StringTable.decode(1847)));
                AppHelper.setPrefString(PrefKeys.keyAg, userBlob.optString(StringTable.decode(1848)));
                AppHelper.setPrefString(PrefKeys.keyAh, userBlob.optString(StringTable.decode(1849)));
                AppHelper.setPrefString(PrefKeys.keyAi, userBlob.optString(StringTable.decode(1850)));
                AppHelper.setPrefString(PrefKeys.keyAj, userBlob.optString(StringTable.decode(1851)));
                AppHelper.setPrefString(PrefKeys.keyAk, userBlob.optString(StringTable.decode(1852)));
                AppHelper.setPrefString(PrefKeys.keyK, userBlob.optString(StringTable.decode(1853)));
                AppHelper.setPrefString(PrefKeys.keyAl, userBlob.optString(StringTable.decode(1854)));
                AppHelper.setPrefString(PrefKeys.keyA, userBlob.optString(StringTable.decode(1855)));
                AppHelper.setPrefBoolean(PrefKeys.keyB, !userBlob.optString(StringTable.decode(1856)).equals(StringTable.decode(1857)));
                AppHelper.setPrefInt(PrefKeys.keyAd, response.optInt(StringTable.decode(1858)));
                // parseInt throws on an empty or non-numeric field. This line is outside the try
                // below, so such a reply stops before any list is rebuilt.
                AppHelper.setPrefInt(PrefKeys.keyZ, Integer.parseInt(userBlob.optString(StringTable.decode(1859))));

                // Index i ties resultLists[i], resultCounts[i] and prefKeys[i] together. The list
                // and count are reset first. A failure below therefore leaves an empty list, a
                // partly updated count and a partly appended preference.
                for (int i = 0; i < AppHelper.resultLists.length; i++) {
                    AppHelper.resultLists[i] = new ArrayList<>();
                    AppHelper.resultLists[i].clear();
                    AppHelper.resultCounts[i] = 0;
                    try {
                        var arrayListek = new ArrayList<HashMap<String, String>>();
                        // The key is a fixed prefix followed by the index, e.g. index 2 reads the
                        // prefix plus 2. A missing array gives null, the length call throws into
                        // the catch, and the list stays empty with count 0.
                        var rezults = response.optJSONArray(StringTable.decode(1860) + i);

                        for (int i3 = 0; i3 < rezults.length(); i3++) {
                            JSONObject jObj = rezults.optJSONObject(i3);
                            HashMap<String, String> hData = new HashMap<>();
                            for (Iterator<String> keyIs = jObj.keys(); keyIs.hasNext(); ) {
                                String keyInternal = keyIs.next();
                                hData.put(keyInternal, jObj.optString(keyInternal));
                            }
                            // remember each new entry once in the list's preference and count it
                            if (!AppHelper.getPrefString(AppHelper.prefKeys[i]).contains(hData.get(StringTable.decode(1861)) + StringTable.decode(1862))) {
                                // The stored string only grows here, so resultCounts[i] ends as
                                // the number of entries whose check text was not already present.
                                // For example, three entries with one found earlier give 2.
                                AppHelper.setPrefString(AppHelper.prefKeys[i], AppHelper.getPrefString(AppHelper.prefKeys[i]).concat(hData.get(StringTable.decode(1863)) + StringTable.decode(1864)));
                                AppHelper.resultCounts[i]++;
                            }
                            arrayListek.add(hData);
                        }
                        AppHelper.resultLists[i] = arrayListek;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                // With a non-empty message, the switch to Dashboard is left to
                // DashboardOpenCallback through the alert. An empty message opens Dashboard at
                // once and finishes the current activity.
                if (!message.isEmpty()) {
                    AppHelper.showAlert(message, DashboardOpenCallback.INSTANCE);
                } else {
                    AppHelper.startNewTask(Dashboard.class);
                    AppHelper.finishActivity();
                }

            } else {
                // A non-matching status stores only keyK and opens Community without touching the
                // result lists.
                AppHelper.setPrefString(PrefKeys.keyK, userBlob.optString(StringTable.decode(1837)));
                AppHelper.startActivityWithExtras(Community.class);
            }
        } else {
            AppHelper.showAlert(message, new ConditionalCommunityCallback(showIt));
        }
    }
}
