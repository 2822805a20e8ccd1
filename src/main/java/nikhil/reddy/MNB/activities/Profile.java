/*
 * Shows the signed-in user's stored profile fields and profile picture, and uploads a new cropped
 * picture. onCreate fills the text views from stored preference strings, hands clicks on the
 * picture area to a ProfileClickListener and starts the picture load. When the cropper returns,
 * onActivityResult posts the stored email and the cropped image, encoded as Base64, to the upload
 * URL, with a ProfileDataCallback handling the reply. The picture views are kept in fields so that
 * showErrorAndReload can reload into the same views.
 */
package nikhil.reddy.MNB.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import app.format.TextFormatter;
import app.listeners.ProfileClickListener;
import app.listeners.ProfileDataCallback;
import app.text.StringTable;
import app.util.AppHelper;
import app.util.BaseDrawerActivity;
import app.util.PrefKeys;
import app.util.cropper.ImageCropper;

import java.util.HashMap;

import nikhil.reddy.MNB.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class Profile extends BaseDrawerActivity {

    /**
     * Assigned in onCreate and null before it; showErrorAndReload reloads into these same views.
     */
    public RelativeLayout profileLayout;
    public ImageView profileImage;
    public ProgressBar progressBar;

    /**
     * Set only when the crop result is OK, so it holds the last image that was sent for upload.
     */
    public Uri imageUri;
    /**
     * Holds the result of the latest return of request 203, whether that return succeeded or
     * failed.
     */
    public ImageCropper.CropResult cropResult;

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 203 is the crop request, 204 the crop error result
        if (requestCode == 203) {
            // Read before resultCode is checked because both branches need it: the success path
            // takes its uri and the error path takes its error.
            cropResult = ImageCropper.getResult(data);
            if (resultCode == RESULT_OK) {
                // Upload parameters: the stored email under one key and the Base64 image under
                // another.
                HashMap<String, String> _args = new HashMap<>();

                imageUri = cropResult.uri;
                _args.put(StringTable.decode(1334), AppHelper.getPrefString(PrefKeys.keyEmail));
                _args.put(StringTable.decode(1335), AppHelper.uriToBase64(imageUri));

                AppHelper.postRequest(true, AppHelper.getPictureUploadUrl(), _args, new ProfileDataCallback(this));
            } else if (resultCode == 204) {
                Exception error = cropResult.error;
                // The alert shows a fixed prefix followed by the exception's message.
                AppHelper.showAlert(true, StringTable.decode(1336) + error.getMessage());
            }
        }

    }

    /**
     * Clears and hides both views, then shows the image view and lets Picasso fill it
     * asynchronously from a URL built from the stored user id; reloadOnError is passed on to that
     * URL builder. On success ProfileImageCallback hides the progress bar, and on failure it loads
     * the placeholder.
     */
    public void loadProfilePic(final ImageView imageView, final ProgressBar progressBar, final boolean reloadOnError) {
        // Clearing the drawable first keeps the previous picture from showing while the new
        // request runs.
        imageView.setImageDrawable(null);
        imageView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);

        imageView.setVisibility(View.VISIBLE);
        Picasso.get().load(AppHelper.getProfilePicUrl(true, AppHelper.getPrefString(PrefKeys.keyUserId), reloadOnError)).into(imageView, new ProfileImageCallback(this, progressBar, imageView));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_profile;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final TextView t1 = (TextView) findViewById(R.id.tvName);
        // The text is set as HTML, so any markup in the stored name or the appended suffix is
        // rendered.
        AppHelper.setHtmlText(t1, AppHelper.getPrefString(PrefKeys.keyName) + StringTable.decode(1319));

        final TextView t2 = (TextView) findViewById(R.id.tvTagLine);
        AppHelper.setHtmlText(t2, StringTable.decode(1320) + AppHelper.getPrefString(PrefKeys.keyUserId));

        ((TextView) findViewById(R.id.tvEmail)).setText(AppHelper.getPrefString(PrefKeys.keyEmail).substring(0, AppHelper.getPrefString(PrefKeys.keyEmail).indexOf(StringTable.decode(1321))) + StringTable.decode(1322) + AppHelper.getPrefString(PrefKeys.keyEmail).substring(AppHelper.getPrefString(PrefKeys.keyEmail).indexOf(StringTable.decode(1323))) + StringTable.decode(1324));
        ((TextView) findViewById(R.id.tvNum)).setText(AppHelper.normalizePhone(AppHelper.getPrefString(PrefKeys.keyNumber)) + StringTable.decode(1325));
        ((TextView) findViewById(R.id.tvWap)).setText(AppHelper.normalizePhone(AppHelper.getPrefString(PrefKeys.keyWapNumber)) + StringTable.decode(1326));
        ((TextView) findViewById(R.id.tvTs)).setText(AppHelper.getPrefString(PrefKeys.keyTs) + StringTable.decode(1327));
        ((TextView) findViewById(R.id.tvIP)).setText(AppHelper.getPrefString(PrefKeys.keyIp) + StringTable.decode(1328));
        ((TextView) findViewById(R.id.tvYearSem)).setText(AppHelper.getPrefString(PrefKeys.keyYearSem) + StringTable.decode(1329));
        ((TextView) findViewById(R.id.tvBranch)).setText(AppHelper.getPrefString(PrefKeys.keyBranch) + StringTable.decode(1330));
        ((TextView) findViewById(R.id.tvPerformance)).setText(AppHelper.getPrefString(PrefKeys.keyPerformance) + StringTable.decode(1331));
        ((TextView) findViewById(R.id.tvBacklogs)).setText(AppHelper.getPrefString(PrefKeys.keyBacklogs) + StringTable.decode(1332));

        // The backlog line turns green only when the stored value equals one fixed string; any
        // other value keeps the layout's color.
        if (AppHelper.getPrefString(PrefKeys.keyBacklogs).equals(StringTable.decode(1333))) {
            ((TextView) findViewById(R.id.tvBacklogs)).setTextColor(getResources().getColor(R.color.green_highlight));
        }

        profileLayout = (RelativeLayout) findViewById(R.id.profilepicLay);
        profileImage = (CircleImageView) findViewById(R.id.iv1);
        progressBar = (ProgressBar) findViewById(R.id.progressBar1);

        profileLayout.setOnClickListener(new ProfileClickListener(this));
        // Runs after the three fields are assigned, because the callbacks and showErrorAndReload
        // use these same views.
        loadProfilePic(profileImage, progressBar, true);
        setTitleAndDrawer(true, this, new SpannableString(getResources().getString(R.string.app_name)));
    }

    /**
     * Appends a fixed suffix to the message and shows it, then restarts the picture load. Call it
     * only after onCreate, because the view fields are null before that.
     */
    public final void showErrorAndReload(String Message) {
        AppHelper.showAlert(true, TextFormatter.newBuilder(Message).append(StringTable.decode(1340)).toString());
        loadProfilePic(profileImage, progressBar, true);
    }

}
