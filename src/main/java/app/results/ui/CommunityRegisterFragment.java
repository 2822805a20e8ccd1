/*
 * Registration screen that collects a cropped front and back photo, encodes each as Base64, and
 * posts them with a 10-character value and device details. Photo taps choose imageSlot (the back
 * listeners use 2) and open the cropper. onActivityResult then runs ImageUploadTask, which shows
 * the picture on the main thread, encodes it in the background, and reveals the submit button once
 * both photos are encoded. DialogSubmitListener stores the dialog value in extraData and calls
 * submitRegistration. When the stored community status does not match, the screen instead shows
 * both stored photos loaded with Picasso.
 */
package app.results.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.squareup.picasso.Picasso;

import java.net.URL;
import java.util.HashMap;
import java.util.Objects;

import app.format.TextFormatter;
import app.text.StringTable;
import app.util.AppHelper;
import app.util.PrefKeys;
import app.util.cropper.ImageCropper;
import nikhil.reddy.MNB.R;

public class CommunityRegisterFragment extends Fragment {
    /**
     * These are static, so code such as ReloadListener reads them through the class. Each
     * onActivityCreated reassigns them from the current activity.
     */
    public static RelativeLayout frontPhotoPanel,backPhotoPanel,mainPanel,mainPanelTop,mainPanelMiddle,bottomPanel;
    public ImageView frontImageView,backImageView;
    public TextView statusText;
    public ProgressBar frontProgress,backProgress;
    public Button submitButton;
    public Context appContext;
    /**
     * Stays 0 until a photo area is tapped. The upload task treats 1 as the front photo and 2 as
     * the back.
     */
    public int imageSlot=0;
    /**
     * frontImageSet and backImageSet turn true when a crop is shown; frontUploaded and
     * backUploaded turn true once it has been encoded. The submit button's visibility depends on
     * both pairs.
     */
    public boolean frontImageSet=false,backImageSet=false,frontUploaded=false,backUploaded=false;
    public Uri imageUri=null;
    public ImageCropper.CropResult cropResult;
    /**
     * These start from decoded defaults and are replaced by Base64 image text or the dialog value
     * before submitRegistration sends them.
     */
    public String frontImageData= StringTable.decode(939),backImageData=StringTable.decode(940),extraData=StringTable.decode(941);
    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_community_register,container,false);
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        appContext=getActivity();
        FragmentActivity activity=getActivity();
        Objects.requireNonNull(activity);
        mainPanel=activity.findViewById(R.id.mainLay);
        mainPanelTop=getActivity().findViewById(R.id.mainrel1);
        mainPanelMiddle=getActivity().findViewById(R.id.mainrel2);
        bottomPanel=getActivity().findViewById(R.id.bottomLay);
        frontImageView=getActivity().findViewById(R.id.mainiv1);
        backImageView=getActivity().findViewById(R.id.mainiv2);
        frontProgress=getActivity().findViewById(R.id.progressBar1);
        backProgress=getActivity().findViewById(R.id.progressBar2);
        frontPhotoPanel=getActivity().findViewById(R.id.b1);
        backPhotoPanel=getActivity().findViewById(R.id.b2);
        submitButton=getActivity().findViewById(R.id.b3);
        statusText=getActivity().findViewById(R.id.tv3);
        // Only the matching status enables picking and cropping. Any other status shows the
        // read-only view of the stored photos.
        if(AppHelper.getPrefString(PrefKeys.communityStatus).equals(StringTable.decode(942))){
            frontPhotoPanel.setOnClickListener(new ImagePickClickListener(this));
            backPhotoPanel.setOnClickListener(new BackImageCropTapListener(this));
            frontImageView.setOnClickListener(new CropImageClickListener(this));
            backImageView.setOnClickListener(new BackImageCropClickListener(this));
            submitButton.setOnClickListener(new ShowRollDialogListener(this));
        } else{
            frontPhotoPanel.setVisibility(8);
            backPhotoPanel.setVisibility(8);
            mainPanelTop.setVisibility(0);
            mainPanelMiddle.setVisibility(0);
            bottomPanel.setVisibility(0);
            statusText.setText(StringTable.decode(943));
            // Each URL is the ID-photo base plus a decoded segment, the user key and another
            // decoded segment. The callbacks hide the matching spinner whether the load succeeds
            // or fails.
            Picasso.get().load(new StringBuilder().append(AppHelper.getIdPhotoUrl()).append(StringTable.decode(353)).append(AppHelper.getPrefString(PrefKeys.userKey)).append(StringTable.decode(354)).toString()).into(frontImageView,new FrontImageLoadCallback(this));
            Picasso.get().load(new StringBuilder().append(AppHelper.getIdPhotoUrl()).append(StringTable.decode(355)).append(AppHelper.getPrefString(PrefKeys.userKey)).append(StringTable.decode(356)).toString()).into(backImageView,new BackImageLoadCallback(this));
        }
        // These checks run after the branch above, so that branch used the old status. The status
        // is rewritten before the alert so the message appears only once.
        if(AppHelper.getPrefString(PrefKeys.communityStatus).equals(StringTable.decode(944))){
            AppHelper.setPrefString(PrefKeys.communityStatus,StringTable.decode(945));
            AppHelper.showAlert(StringTable.decode(946),HideLayoutCallback.INSTANCE);
        }
        if(AppHelper.getPrefString(PrefKeys.communityStatus).equals(StringTable.decode(947))){
            AppHelper.setPrefString(PrefKeys.communityStatus,StringTable.decode(948));
            AppHelper.showAlert(StringTable.decode(949), ErrorNotifier.INSTANCE);
        }
    }
    @Override
    public void onActivityResult(int requestCode,int resultCode,Intent data) {
        // The crop result is stored before branching so the error case can read it. A result code
        // of -1, which is Activity.RESULT_OK, starts the upload task; 204 shows the crop error's
        // message; any other result code is ignored.
        if(requestCode==203){
            this.cropResult=ImageCropper.getResult(data);
            switch(resultCode){
                case -1:
                    new ImageUploadTask().execute();
                    break;
                case 204:
                    AppHelper.showAlert(true, StringTable.decode(960)+cropResult.error.getMessage());
            }
        }
    }
    /**
     * onPreExecute shows the crop on the main thread, doInBackground encodes it, and onPostExecute
     * hides the spinner. Example: a front crop sets frontImageSet and then frontUploaded. A back
     * crop then sets backImageSet, so submit is hidden and the bottom panel shown. After encoding,
     * both uploaded flags are true, so the status text hides and submit reappears with an alert.
     */
    public class ImageUploadTask extends AsyncTask<URL, Void, String> {
        // The slot this image was picked for; imageSlot changes when the other panel is tapped.
        public final int slot=imageSlot;
        @Override
        public String doInBackground(URL[] url){
            if(slot==1){
                frontImageData=AppHelper.uriToBase64(imageUri);
                frontUploaded=true;
            } else if(slot==2){
                backImageData=AppHelper.uriToBase64(imageUri);
                backUploaded=true;
            }
            // The returned decoded string is only passed on to super.onPostExecute.
            return StringTable.decode(910);
        }
        @Override
        public void onPostExecute(String result){
            super.onPostExecute(result);
            if(slot==1){
                frontProgress.setVisibility(8);
            }
            if(slot==2){
                backProgress.setVisibility(8);
            }
            if(frontUploaded && backUploaded){
                statusText.setVisibility(8);
                submitButton.setVisibility(0);
                AppHelper.showAlert(true, StringTable.decode(911));
            }
        }
        @Override
        public void onPreExecute(){
            super.onPreExecute();
            // imageUri is copied here, on the main thread, before doInBackground reads it.
            // imageSlot still equals slot at this point because execute runs onPreExecute right
            // away.
            imageUri=cropResult.uri;
            if(imageSlot==1){
                frontImageSet=true;
                frontPhotoPanel.setVisibility(8);
                mainPanelTop.setVisibility(0);
                frontImageView.setImageURI(imageUri);
            } else if(imageSlot==2){
                backImageSet=true;
                backPhotoPanel.setVisibility(8);
                mainPanelMiddle.setVisibility(0);
                backImageView.setImageURI(imageUri);
            }

            if(frontImageSet && backImageSet){
                submitButton.setVisibility(8);
                bottomPanel.setVisibility(0);
            }
        }
    }
    /**
     * Sends the front image, back image, extraData, the build fingerprint with a decoded substring
     * replaced, and the OS release. They go through AppHelper.postRequest to the URL built by
     * TextFormatter.buildUrl, and SessionResponseHandler receives the reply.
     */
    public final void submitRegistration() {
        HashMap<String,String> dataMap;
        dataMap=new HashMap<>();
        dataMap.put(StringTable.decode(950),frontImageData);
        dataMap.put(StringTable.decode(951),backImageData);
        dataMap.put(StringTable.decode(952),extraData);
        dataMap.put(StringTable.decode(953), Build.FINGERPRINT.replace(StringTable.decode(954),StringTable.decode(955)));
        dataMap.put(StringTable.decode(956),Build.VERSION.RELEASE);
        AppHelper.postRequest(true, TextFormatter.buildUrl(new StringBuilder(),283),dataMap,new SessionResponseHandler(this));
    }
}
