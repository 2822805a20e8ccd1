package nikhil.reddy.MNB.activities.tabbarcontrollers;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import app.format.TextFormatter;
import app.tabbar.callbacks.CommunityConsentCallback;
import app.tabbar.callbacks.CommunityLoginCallback;
import app.tabbar.callbacks.CommunityRefreshCallback;
import app.tabbar.callbacks.CommunityRetryCallback;
import app.tabbar.callbacks.ConnectionResultListener;
import app.tabbar.callbacks.PermissionRequestCallback;
import app.tabbar.callbacks.ProfileSyncCallback;
import app.tabbar.callbacks.ResetClickListener;
import app.tabbar.callbacks.RoleRedirectCallback;
import app.text.StringTable;
import app.ui.pagers.CommunityPagerAdapter;
import app.util.AppUtils;
import app.util.BaseDrawerActivity;
import app.util.PrefKeys;

import java.util.HashMap;

import nikhil.reddy.MNB.R;

/**
 * The launcher: the register and login pages. On start it asks for consent, then the permissions,
 * checks for an app update, and then logs in or asks the server for this user's status.
 */
public class Community extends BaseDrawerActivity {

    /**
     * Static so reloadPage and the callbacks can reach them. They hold the views of the last
     * Community created, and reloadPage throws if none was created.
     */
    public static ViewPager mainViewPager;
    public static ContentLoadingProgressBar loadingIndicator;
    public AppUpdateManager updateManager;
    /**
     * Must equal the request code the update flow is started with, or a cancelled update is not
     * caught in onActivityResult.
     */
    public int updateRequestCode = 11;
    /**
     * While this is true, continueAfterConsent schedules nothing more.
     */
    public boolean permissionPending;
    /**
     * True until the permissions have been asked once, so the first check asks even though no
     * rationale is due yet.
     */
    public boolean showRationale = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_community;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Results scales its table's column weights by this width.
        AppUtils.setPrefInt(PrefKeys.screenWidth, getResources().getDisplayMetrics().widthPixels);
        // Passing false gives the launcher its title but no drawer toggle or item listener.
        setTitleAndDrawer(false, this, new SpannableString(getResources().getString(R.string.app_name)));
        loadingIndicator = findViewById(R.id.loadingIndicator);
        mainViewPager = findViewById(R.id.pager);
        mainViewPager.setAdapter(new CommunityPagerAdapter(getSupportFragmentManager()));
        // Index 1 is the login page, the same one showLoginOptions opens.
        mainViewPager.setCurrentItem(1);
        findViewById(R.id.contactUs).setOnClickListener(ResetClickListener.INSTANCE);
        // The consent text is a hidden string; 1868 is an index no other code uses.
        if (AppUtils.getPrefBoolean(PrefKeys.keyConsentGiven)) {
            continueAfterConsent();
        } else {
            AppUtils.showAlert(StringTable.decode(1868), new CommunityConsentCallback(this));
        }
    }

    /** Checks the permissions once the screen has settled; a check already pending is not repeated. */
    public void continueAfterConsent() {
        if (!permissionPending) {
            permissionPending = true;
            // The permission check waits half a second.
            AppUtils.runDelayed(500L, new PermissionRequestCallback(this));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After the first answer, later checks ask only where a rationale is due.
        showRationale = false;
        continueAfterConsent();
    }

    /** Asks Play for an app update; ConnectionResultListener takes the answer. */
    public void continueAfterPermissions() {
        updateManager = AppUpdateManagerFactory.create(this);
        Task<AppUpdateInfo> updateInfo = updateManager.getAppUpdateInfo();
        updateInfo.addOnSuccessListener(new ConnectionResultListener(this));
        // A failed check takes the same path as no update, so a failed Play query does not block
        // loading.
        updateInfo.addOnFailureListener(e -> handleUpdateError());
    }

    /** No update is due, or the check failed: goes on loading. */
    public void handleUpdateError() {
        retryLoad();
    }

    /**
     * Logs in with the stored roll and code; without them it looks up the stored account's role
     * (RoleRedirectCallback), or else asks for this user's status (CommunityLoginCallback).
     */
    public void retryLoad() {
        // A stored roll takes precedence over keyK. An empty keyAe is still sent as the code.
        if (!AppUtils.getPrefString(PrefKeys.keyL).isEmpty()) {
            login(AppUtils.getPrefString(PrefKeys.keyL), AppUtils.getPrefString(PrefKeys.keyAe), true);
        } else if (!AppUtils.getPrefString(PrefKeys.keyK).isEmpty()) {
            HashMap<String, String> params = new HashMap<>();
            // The parameter name and the path are hidden strings; 1869 and 301 are indexes no
            // other code uses.
            params.put(StringTable.decode(1869), AppUtils.getPrefString(PrefKeys.keyK));
            AppUtils.postRequest(true, TextFormatter.buildUrl(new StringBuilder(), 301), params, new RoleRedirectCallback(this));
        } else {
            // The device is named as the registration names it. The path is a hidden string; 299 is
            // an index no other code uses.
            HashMap<String, String> params = new HashMap<>();
            params.put(StringTable.decode(953), Build.FINGERPRINT.replace(StringTable.decode(954), StringTable.decode(955)));
            AppUtils.postRequest(true, TextFormatter.buildUrl(new StringBuilder(), 299), params, CommunityLoginCallback.INSTANCE);
        }
    }

    /** Posts the roll and code; ProfileSyncCallback takes the reply. */
    public static void login(String roll, String code, boolean showDialog) {
        // Static so the callbacks can log in without this activity. showDialog is passed on to
        // ProfileSyncCallback.
        HashMap<String, String> params = new HashMap<>();
        // The parameter names and the path are hidden strings; 1872, 1873 and 298 are indexes no
        // other code uses.
        params.put(StringTable.decode(1872), roll);
        params.put(StringTable.decode(1873), code);
        AppUtils.postRequest(true, TextFormatter.buildUrl(new StringBuilder(), 298), params, new ProfileSyncCallback(roll, code, showDialog));
    }

    /** Stops loading and rebuilds both pages, so they read the stored values again. */
    public static void reloadPage() {
        loadingIndicator.hide();
        mainViewPager.getAdapter().notifyDataSetChanged();
    }

    /** Stops loading and shows the login page. */
    public void showLoginOptions() {
        loadingIndicator.hide();
        mainViewPager.setCurrentItem(1);
    }

    /** The stored account was not let in: says so, and loading stops when the alert closes. */
    public void handleLoginFailure() {
        // The message is a hidden string; 1871 is an index no other code uses.
        AppUtils.showAlert(StringTable.decode(1871), new CommunityRefreshCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An update flow that was cancelled or failed says so, then loading goes on. The message
        // is a hidden string; 1870 is an index no other code uses.
        if (requestCode == updateRequestCode && resultCode != RESULT_OK) {
            // Only a non-OK result for this request code shows the alert, e.g. when the user backs
            // out of the update.
            AppUtils.showAlert(StringTable.decode(1870), new CommunityRetryCallback(this));
        }
        // Forwards every result to the pages, so the cropper's result (203) reaches
        // CommunityRegisterFragment.
        for (Fragment fragment : getSupportFragmentManager().getFragments())
            fragment.onActivityResult(requestCode, resultCode, data);
    }
}
