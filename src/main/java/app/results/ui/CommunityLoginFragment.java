/*
 * Login screen that reads a roll number and a numeric access code and logs in by itself once both
 * are complete. Each field's text watcher rereads both fields on every change. Whichever field is
 * finished last hides the keyboard and calls Community.login; finishing one field first only moves
 * focus to the other. Touches on the parent layout hide the keyboard, and the remaining views hand
 * their taps to separate listeners.
 */
package app.results.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.text.StringTable;
import app.util.AppHelper;
import nikhil.reddy.MNB.R;
import nikhil.reddy.MNB.activities.tabbarcontrollers.Community;

public class CommunityLoginFragment extends Fragment {
    public EditText rollField,accessField;
    public TextView forgotPassView,registerView;
    public Button submitButton;
    public Context appContext;
    public RelativeLayout parentLayout;
    public static final int NONE=0;
    /**
     * These hold the latest field text. The watchers overwrite them from the fields before each
     * check, so their checks always use fresh text.
     */
    public String rollNumber= StringTable.decode(707),accessCode=StringTable.decode(708),hintText=StringTable.decode(709);
    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_community_login,container,false);
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        appContext=getActivity();
        parentLayout=getActivity().findViewById(R.id.parLay); 
parentLayout.setOnTouchListener(HideKeyboardTouchListener.instance);
        // Resizing the window when the soft keyboard opens keeps the layout above the keyboard
        // rather than behind it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        rollField=getActivity().findViewById(R.id.etRoll);
        accessField=getActivity().findViewById(R.id.etAccess);
        forgotPassView=getActivity().findViewById(R.id.forgotPass);
        registerView=getActivity().findViewById(R.id.btnRegister);
        submitButton=getActivity().findViewById(R.id.btnSubmit);
        rollField.getBackground().setColorFilter(Color.parseColor(StringTable.decode(710)), PorterDuff.Mode.SRC_IN);
        accessField.getBackground().setColorFilter(Color.parseColor(StringTable.decode(711)), PorterDuff.Mode.SRC_IN);
        // Roll numbers are capped at 10 characters and forced to capitals, and access codes are
        // capped at 5 digits. These caps match the lengths the watchers test for completion.
        InputFilter[] filterArray=new InputFilter[]{new InputFilter.AllCaps(),new InputFilter.LengthFilter(10)};
        rollField.setFilters(filterArray);
        InputFilter[] codeFilterArray=new InputFilter[]{new InputFilter.LengthFilter(5)};
        accessField.setFilters(codeFilterArray);
        accessField.setInputType(InputType.TYPE_CLASS_NUMBER);
        rollField.addTextChangedListener(new TextWatcher(){
                @Override
                public void beforeTextChanged(CharSequence s,int start,int count,int after) { }
                @Override
                public void onTextChanged(CharSequence s,int start,int before,int count){
                rollNumber=rollField.getText().toString();
                accessCode=accessField.getText().toString();
                // A 10-character roll number counts as complete, and the LengthFilter keeps it
                // from growing past that length.
                if(rollNumber.length()==10) {
                    if(accessCode.length()<5) {
                        accessField.requestFocus();
                    } else {
                        AppHelper.hideKeyboard();
                        Community.login(rollNumber,accessCode,false);
                    }
                } else {
                    // The suffix is appended only for a single character inserted at index 1 with
                    // nothing replaced, as when typing the second character; the cursor then moves
                    // to the end. setText re-enters this method reporting start 0, so the append
                    // does not repeat.
                    if(!(start==1 && before==0)) {
                        return;
                    }
                    rollField.setText(s.toString() + StringTable.decode(807));
                    rollField.setSelection(rollField.getText().toString().length());
                }
            }
            @Override
            public void afterTextChanged(Editable s) { }
        });
        accessField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s,int start,int count,int after) { }
            @Override
            public void onTextChanged(CharSequence s,int start,int before,int count) {
                rollNumber=rollField.getText().toString();
                accessCode=accessField.getText().toString();
                // This mirrors the roll-number check. A 5-digit code either sends focus back to an
                // incomplete roll number or starts the login.
                if(accessCode.length()==5) {
                    if(rollNumber.length()<10) {
                        rollField.requestFocus();
                    } else {
                        AppHelper.hideKeyboard();
                        Community.login(rollNumber,accessCode,false);
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable s) { }
        });
        // Besides the automatic login in the watchers, submitButton gives a manual path through
        // CodeSubmitClickListener.
        forgotPassView.setOnClickListener(new AddFriendClickListener(this));
        submitButton.setOnClickListener(new CodeSubmitClickListener(this));
       registerView.setOnClickListener(TabResetClickListener.INSTANCE);
    }
}
