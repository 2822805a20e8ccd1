/*
 * Settings screen with an info text that is partly bold and two switches. Each switch shows the
 * inverse of a stored boolean preference, and each has its own listener that handles changes.
 */
package nikhil.reddy.MNB.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import app.listeners.SettingsSoundListener;
import app.listeners.SettingsToggleListener;
import app.util.AppHelper;
import app.util.BaseDrawerActivity;
import app.util.PrefKeys;

import app.text.StringTable;

import nikhil.reddy.MNB.R;

public class Settings extends BaseDrawerActivity implements NavigationView.OnNavigationItemSelectedListener {
    public Switch firstSwitch, secondSwitch;
    public TextView infoText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        firstSwitch = (Switch) findViewById(R.id.sw1);
        secondSwitch = (Switch) findViewById(R.id.sw2);
        infoText = (TextView) findViewById(R.id.tv2);

        SpannableString s = new SpannableString(StringTable.decode(1379));
        // Bolds characters 16 to 22, since the end index 23 is exclusive. The decoded string must
        // be at least 23 characters long, or setSpan throws.
        s.setSpan(new StyleSpan(Typeface.BOLD), 16, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        infoText.setText(s, TextView.BufferType.SPANNABLE);

        // The stored flags mean "off", so the switches show their inverse
        firstSwitch.setChecked(!AppHelper.getPrefBoolean(PrefKeys.keyS));
        secondSwitch.setChecked(!AppHelper.getPrefBoolean(PrefKeys.keyT));

        // The listeners are attached after setChecked, so restoring the stored state does not fire
        // them.
        firstSwitch.setOnCheckedChangeListener(new SettingsSoundListener(this));
        secondSwitch.setOnCheckedChangeListener(new SettingsToggleListener(this));
        setTitleAndDrawer(true, this, new SpannableString(StringTable.decode(1380)));
    }
}
