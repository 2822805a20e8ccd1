/*
 * Screen with seven scroll wheels whose positions are preset from a stored roll number preference.
 * onCreate fills each wheel from its list and presets wheels 0, 4, 5 and 6 from characters of that
 * stored value. It then fades in the layout and wheel 3 and schedules four step tasks 500 ms
 * apart. Wheels, lists, buttons and animations are public fields, reachable from the first
 * button's listener and the step tasks, which are all built with this activity.
 */
package nikhil.reddy.MNB.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.android.material.navigation.NavigationView;
import com.weigan.loopview.LoopView;

import app.listeners.ButtonThreeClickListener;
import app.listeners.ButtonTwoClickListener;
import app.listeners.CheckResultButtonOneListener;
import app.listeners.CheckResultStepFour;
import app.listeners.CheckResultStepOne;
import app.listeners.CheckResultStepThree;
import app.listeners.CheckResultStepTwo;
import app.text.StringTable;
import app.util.AppUtils;
import app.util.BaseDrawerActivity;
import app.util.PrefKeys;

import java.util.ArrayList;
import java.util.Arrays;

import nikhil.reddy.MNB.R;

public class CheckResult extends BaseDrawerActivity implements NavigationView.OnNavigationItemSelectedListener {
    public static final int DEFAULT_VALUE = 0;
    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;
    /**
     * One wheel per slot, indexed 0 to 6 in the same order as wheelLists.
     */
    public LoopView[] loopViews = new LoopView[7];
    public ArrayList<String> hours;
    public ArrayList<String> minutes;
    public ArrayList<String> firstOptions;
    public ArrayList<String> secondOptions;
    public ArrayList<String> thirdOptions;
    public ArrayList<String> charOptions;
    /**
     * Each slot holds a list of item lists; every slot here gets exactly one, which the setItems
     * loop hands to the wheel of the same index.
     */
    public ArrayList<ArrayList<String>>[] wheelLists  = new ArrayList[7];
    public Animation slideLeftAnim;
    public Animation slideRightAnim;
    public Animation fadeAnim;
    public RelativeLayout subLayout;


    @Override
    public int getLayoutId() {
        return R.layout.activity_check_result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleAndDrawer(true, this,
                new SpannableString(StringTable.decode(1343)));
        firstButton = (Button) findViewById(R.id.b1);
        secondButton = (Button) findViewById(R.id.b2);
        thirdButton = (Button) findViewById(R.id.b3);
        subLayout = (RelativeLayout) findViewById(R.id.subLay);
        loopViews[0] = (LoopView) findViewById(R.id.loopView1);
        loopViews[1] = (LoopView) findViewById(R.id.loopView2);
        loopViews[2] = (LoopView) findViewById(R.id.loopView3);
        loopViews[3] = (LoopView) findViewById(R.id.loopView4);
        loopViews[4] = (LoopView) findViewById(R.id.loopView5);
        loopViews[5] = (LoopView) findViewById(R.id.loopView6);
        loopViews[6] = (LoopView) findViewById(R.id.loopView7);
        hours = new ArrayList<>();
        // Builds 18 hour entries, 3 through 20, with one prefix for single digits and another for
        // the rest. Each entry can then be compared with the first two characters of the stored
        // roll number.
        for (int i = 3; i <= 20; i++) {
            hours.add((i < 10 ? StringTable.decode(1344) : StringTable.decode(1345)) + i);
        }
        minutes = new ArrayList<>();
        minutes.add(StringTable.decode(1346));
        firstOptions = new ArrayList<>();
        secondOptions = new ArrayList<>();
        thirdOptions = new ArrayList<>();
        firstOptions.addAll(Arrays.asList(StringTable.decode(1347), StringTable.decode(1348)));
        secondOptions.addAll(Arrays.asList(StringTable.decode(1349), StringTable.decode(1350), StringTable.decode(1351)));
        thirdOptions.addAll(Arrays.asList(StringTable.decode(1352), StringTable.decode(1353), StringTable.decode(1354), StringTable.decode(1355), StringTable.decode(1356), StringTable.decode(1357), StringTable.decode(1358),
                StringTable.decode(1359), StringTable.decode(1360), StringTable.decode(1361), StringTable.decode(1362), StringTable.decode(1363), StringTable.decode(1364), StringTable.decode(1365),
                StringTable.decode(1366)));
        charOptions = new ArrayList<>();
        // Codes 0x30 to 0x39 are the characters '0' to '9', each followed by the same string-table
        // suffix. Codes 0x41 to 0x5a then add 'A' to 'Z' with nothing appended, giving 36 options
        // shared by wheels 5 and 6.
        for(int k = 0x30; k<= 0x39;k++){
            charOptions.add(((char)k)+ StringTable.decode(1367));
        }
        for(int k = 0x41; k<= 0x5a;k++){
            charOptions.add(Character.toString((char)k));
        }
        for (int t = 0; t < wheelLists.length; t++) {
            wheelLists[t] = new ArrayList<>();
        }
        wheelLists[0].add(hours);
        wheelLists[1].add(minutes);
        wheelLists[2].add(firstOptions);
        wheelLists[3].add(secondOptions);
        wheelLists[4].add(thirdOptions);
        wheelLists[5].add(charOptions);
        wheelLists[6].add(charOptions);
        // Every wheel gets the same colours, text size and non-looping mode after its items are
        // set.
        for (int j = 0; j < wheelLists.length; j++) {
            for(int i = 0; i< wheelLists[j].size(); i++){
                loopViews[j].setItems(wheelLists[j].get(i));
            }
            loopViews[j].setCenterTextColor(Color.parseColor(StringTable.decode(1368)));
            loopViews[j].setOuterTextColor(Color.parseColor(StringTable.decode(1369)));
            loopViews[j].setTextSize(18.0F);
            loopViews[j].setNotLoop();

        }
        // An exception while reading the preference is printed and stops the presets at that
        // point, so later wheels keep their defaults. For example, a null value, or one shorter
        // than 10 characters that makes substring throw.
        try {

            for(int i =0;i<hours.size();i++)
            {
                if(AppUtils.getPrefString(PrefKeys.rollNumberKey).substring(0,2).equals(hours.get(i)))
                {
                    loopViews[0].setCurrentPosition(i);
                    break;
                }
            }
            // Wheels 1 to 3 always start at their first item; characters 2 to 5 of the stored
            // value are not matched.
            loopViews[1].setCurrentPosition(0);
            loopViews[2].setCurrentPosition(0);
            loopViews[3].setCurrentPosition(0);
            // Characters 6 and 7 select the wheel 4 entry; with no match the wheel keeps its
            // position.
            for(int i =0;i<thirdOptions.size();i++)
            {
                if(AppUtils.getPrefString(PrefKeys.rollNumberKey).substring(6, 8).equals(thirdOptions.get(i)))
                {
                    loopViews[4].setCurrentPosition(i);
                    break;
                }
            }
            boolean firstFound =false, secondFound =false;
            // Characters 8 and 9 are matched against each option after the string-table
            // replacement is applied to it. Both may match the same entry in one pass, as with "7"
            // and "7", and the loop ends as soon as both are found.
            for(int i =0;i<charOptions.size();i++)
            {
                if(AppUtils.getPrefString(PrefKeys.rollNumberKey).substring(8, 9).equals(charOptions.get(i).replace(StringTable.decode(1370), StringTable.decode(1371))))
                {
                    loopViews[5].setCurrentPosition(i);
                    firstFound = true;
                }
                if(AppUtils.getPrefString(PrefKeys.rollNumberKey).substring(9, 10).equals(charOptions.get(i).replace(StringTable.decode(1372), StringTable.decode(1373))))
                {
                    loopViews[6].setCurrentPosition(i);
                    secondFound =true;
                }
                if(firstFound && secondFound){
                    break;
                }
            }
        }catch(Exception e)
        {
            e.printStackTrace();
        }

        slideLeftAnim = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.move_left_in_activity);

        slideRightAnim = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.move_right_in_activity);
        fadeAnim = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.fade_in);

        firstButton.setOnClickListener(new CheckResultButtonOneListener(this));

        secondButton.setOnClickListener(ButtonTwoClickListener.INSTANCE);

        thirdButton.setOnClickListener(ButtonThreeClickListener.INSTANCE);

        // The same fade animation object is started on both the layout and wheel 3.
        subLayout.startAnimation(fadeAnim);
        subLayout.setVisibility(View.VISIBLE);

        loopViews[3].startAnimation(fadeAnim);
        loopViews[3].setVisibility(View.VISIBLE);

        // The four steps run at 1, 1.5, 2 and 2.5 seconds, each built with this activity so it can
        // reach the fields above.
        AppUtils.runDelayed(1000L, new CheckResultStepOne(this));
        AppUtils.runDelayed(1500L, new CheckResultStepTwo(this));
        AppUtils.runDelayed(2000L, new CheckResultStepThree(this));
        AppUtils.runDelayed(2500L, new CheckResultStepFour(this));
    }

}
