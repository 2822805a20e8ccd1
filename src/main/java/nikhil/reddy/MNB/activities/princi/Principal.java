/*
 * A home screen that shows the user's name and details from preferences, wires five buttons to
 * shared listener instances, and turns off vibration and sound for OneSignal notifications. A
 * spoken greeting runs only while the static AppUtils.initialized flag is still false, and the
 * flag is then set. A cropped picture returned to onActivityResult is sent as base64 with the user
 * id, and the response goes to PrincipalMessageCallback. showError shows an alert and resets the
 * picture view.
 */
package nikhil.reddy.MNB.activities.princi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.onesignal.OneSignal;
import com.squareup.picasso.Picasso;

import app.listeners.page.PrincipalMessageCallback;
import app.listeners.page.OpenUsersClickListener;
import app.listeners.page.PrincipalPictureClickListener;
import app.listeners.page.OpenNewPostClickListener;
import app.listeners.page.OpenCheckResultClickListener;
import app.listeners.page.OpenPostsClickListener;
import app.listeners.page.OpenGalleryClickListener;
import app.util.BaseDrawerActivity;
import app.util.AppUtils;
import app.util.PrefKeys;
import app.util.cropper.ImageCropper;

import app.text.StringTable;
import app.format.TextFormatter;

import java.util.HashMap;

import nikhil.reddy.MNB.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class Principal extends BaseDrawerActivity {

    public static final int DEFAULT_CODE = 0;

    public Uri imageUri;
    public RelativeLayout profilePicLayout;
    public TextView addText;
    public ImageView profileImage;
    public ProgressBar progressBar;

    public ImageCropper.CropResult pickResult;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The flag is static, so the greeting is spoken at most once while the process lives, even
        // if this activity is recreated.
        if(!AppUtils.initialized){
            AppUtils.initialized = true;
            AppUtils.speak(StringTable.decode(1493)+AppUtils.extractFirstName(AppUtils.getPrefString(PrefKeys.keyUserName))
                    + StringTable.decode(1494));
        }

        AppUtils.setHtmlText((TextView)findViewById(R.id.tvName),AppUtils.getPrefString(PrefKeys.keyUserName));
        AppUtils.setHtmlText((TextView)findViewById(R.id.tvTagLine),AppUtils.getPrefString(PrefKeys.keyUserDetails));

        profilePicLayout = findViewById(R.id.profilepicLay);
        addText = findViewById(R.id.tvAdd);
        // The cast requires the iv1 view in the layout to be a CircleImageView.
        profileImage = (CircleImageView) findViewById(R.id.iv1);
        progressBar =  findViewById(R.id.progressBar1);
        profilePicLayout.setOnClickListener(new PrincipalPictureClickListener(Principal.this));
        Picasso.get()
                .load(R.mipmap.principal)
                .into(profileImage, null);

        findViewById(R.id.b1).setOnClickListener(OpenUsersClickListener.instance);
        findViewById(R.id.b2).setOnClickListener(OpenCheckResultClickListener.instance);
        findViewById(R.id.b3).setOnClickListener(OpenGalleryClickListener.instance);
        findViewById(R.id.b4).setOnClickListener(OpenPostsClickListener.instance);
        findViewById(R.id.b5).setOnClickListener(OpenNewPostClickListener.instance);

        OneSignal.enableVibrate(false);
        OneSignal.enableSound(false);

        SpannableString t = new SpannableString(getResources().getString(R.string.app_name));
        setTitleAndDrawer(true, this,t);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_principal;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the image cropper
        if (requestCode == 203) {
            // The crop result is read before checking resultCode so the error branch below can
            // read its error.
            pickResult = ImageCropper.getResult(data);
            if (resultCode == RESULT_OK) {

                HashMap<String, String> imageDetails = new HashMap<>();
                imageUri = pickResult.uri;

                imageDetails.put(StringTable.decode(1495), AppUtils.getPrefString(PrefKeys.keyUserId));
                // The picture at the cropped URI is sent as a base64 string next to the stored
                // user id.
                imageDetails.put(StringTable.decode(1496), AppUtils.uriToBase64(imageUri));
                AppUtils.postRequest(true,
                        AppUtils.getPictureUploadUrl(),
                        imageDetails,
                        new PrincipalMessageCallback(this));

            } else if (resultCode == 204) {
                Exception error = pickResult.error;
                AppUtils.showAlert(true, StringTable.decode(1497)+error.getMessage());
            }
        }
    }

    /**
     * Clears the picture and hides the progress bar. The image view is left visible after the
     * brief GONE.
     */
    public void resetImageView(ImageView iv, ProgressBar pd) {
        iv.setImageDrawable(null);
        iv.setVisibility(View.GONE);
        pd.setVisibility(View.GONE);
        iv.setVisibility(View.VISIBLE);
    }


    public final void showError(String title) {
        // The title is followed by a decoded suffix in the alert. The add label is then hidden and
        // the picture reset.
        AppUtils.showAlert(true,TextFormatter.newBuilder(title)
                .append(StringTable.decode(1501))
                .toString());
        addText.setVisibility(View.GONE);
        resetImageView(profileImage, progressBar);
    }

}
