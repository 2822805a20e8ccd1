/*
 * Staff profile screen: onCreate fills text views from saved preferences, speaks a greeting once
 * per process, and wires the profile picture and four buttons to click listeners. A cropped image
 * returned under request code 203 is Base64-encoded and posted with the user id, and
 * StaffMessageCallback receives the reply. showError shows an alert, hides the address view and
 * resets the avatar.
 */
package nikhil.reddy.MNB.activities.staff;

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

import app.ui.staff.StaffMessageCallback;
import app.ui.staff.OpenCheckResultFromStaffClickListener;
import app.ui.staff.StaffActionClickListener;
import app.ui.staff.OpenGalleryFromStaffClickListener;
import app.ui.staff.OpenPostsFromStaffClickListener;
import app.ui.staff.OpenUsersFromStaffClickListener;
import app.util.BaseDrawerActivity;
import app.util.AppUtils;
import app.util.PrefKeys;
import app.util.cropper.ImageCropper;
import app.format.TextFormatter;
import app.text.StringTable;

import java.util.HashMap;

import nikhil.reddy.MNB.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class Staff extends BaseDrawerActivity{
    public Uri imageUri;
    public RelativeLayout profileLayout;
    public static final int DEFAULT_CODE=0;
    public TextView addressView;
    public ImageView avatarView;
    public ProgressBar progressBar;
    /**
     * Kept after onActivityResult returns, so the last crop result stays reachable from this
     * activity.
     */
    public ImageCropper.CropResult pickResult;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 203 is handled here; ImageCropper.getResult reads the result out of
        // the returned intent.
        if (requestCode == 203) {


            pickResult = ImageCropper.getResult(data);
            if (resultCode == RESULT_OK) {

                HashMap<String, String> Post = new HashMap<>();
                // The image Uri is kept in a field and its contents are sent as a Base64 string
                // next to the saved user id.
                imageUri = pickResult.uri;

                Post.put(StringTable.decode(1524), AppUtils.getPrefString(PrefKeys.keyUserId));
                Post.put(StringTable.decode(1525), AppUtils.uriToBase64(imageUri));

                AppUtils.postRequest(true,AppUtils.getPictureUploadUrl(),Post,new StaffMessageCallback(this));


            }
            else if(resultCode==204){
                Exception error =pickResult.error;
                AppUtils.showAlert(true,StringTable.decode(1526)+error.getMessage());
            }
        }
    }

    /**
     * The drawable is cleared and the progress bar hidden; the avatar ends up visible but empty.
     */
    public void resetImage(ImageView avatarView, ProgressBar progressBar) {
        avatarView.setImageDrawable(null);
        avatarView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        avatarView.setVisibility(View.VISIBLE);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The static flag is set before speaking, so the greeting runs only on the first creation
        // while the flag stays true.
        if(!AppUtils.initialized){
            AppUtils.initialized=true;
            AppUtils.speak(StringTable.decode(1520)+AppUtils.extractFirstName(AppUtils.getPrefString(PrefKeys.keyUserName))+StringTable.decode(1521));
        }

        TextView name = (TextView) findViewById(R.id.tvName);
        AppUtils.setHtmlText(name, AppUtils.getPrefString(PrefKeys.keyUserName));

        TextView title = (TextView) findViewById(R.id.tvTagLine);
        AppUtils.setHtmlText(title, StringTable.decode(1522)+ AppUtils.getPrefString(PrefKeys.keyUserDetails));

        TextView desig = (TextView) findViewById(R.id.tvDesig);
        desig.setText(AppUtils.getPrefString(PrefKeys.keyStaffDesignation));

        TextView branch = (TextView) findViewById(R.id.tvBranch);
        branch.setText(AppUtils.getPrefString(PrefKeys.keyStaffBranch));

        TextView phone = (TextView) findViewById(R.id.tvNum);
        phone.setText(AppUtils.getPrefString(PrefKeys.number));

        TextView category = (TextView) findViewById(R.id.tvCategory);
        // The category preference is shown with a fixed suffix from StringTable.
        category.setText(AppUtils.getPrefString(PrefKeys.category)+ StringTable.decode(1523));


        profileLayout=findViewById(R.id.profilepicLay);
        addressView=findViewById(R.id.tvAdd);
        avatarView=(CircleImageView) findViewById(R.id.iv1);
        progressBar=findViewById(R.id.progressBar1);

        profileLayout.setOnClickListener(new StaffActionClickListener(this));

        // The four buttons use shared static listener instances rather than new ones per screen.
        findViewById(R.id.b1).setOnClickListener(OpenUsersFromStaffClickListener.instance);
        findViewById(R.id.b2).setOnClickListener(OpenCheckResultFromStaffClickListener.instance);
        findViewById(R.id.b3).setOnClickListener(OpenGalleryFromStaffClickListener.instance);
        findViewById(R.id.b4).setOnClickListener(OpenPostsFromStaffClickListener.instance);

        // OneSignal notifications arrive without vibration or sound from here on.
        OneSignal.enableVibrate(false);
        OneSignal.enableSound(false);

        setTitleAndDrawer(true,this,new SpannableString(getResources().getString(R.string.app_name)));
    }

    public final void showError(String message){
        // The message is shown with a fixed suffix from StringTable appended.
        AppUtils.showAlert(true,TextFormatter.newBuilder(message).append(StringTable.decode(1530)).toString());
        addressView.setVisibility(View.GONE);
        resetImage(avatarView, progressBar);
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id that onCreate looks up.
        return R.layout.activity_staff;
    }

}
