/*
 * Help screen that takes its drawer title from the string table and shows two placement text
 * views.
 */
package nikhil.reddy.MNB.activities;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import app.text.StringTable;
import app.util.BaseDrawerActivity;

import nikhil.reddy.MNB.R;

public class Help extends BaseDrawerActivity implements NavigationView.OnNavigationItemSelectedListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleAndDrawer(true, Help.this,
                new SpannableString(StringTable.decode(1316)));
        TextView tvPlacement1 = (TextView) findViewById(R.id.tvPlacement1);
        TextView tvPlacement2 = (TextView) findViewById(R.id.tvPlacement2);
        // Both views are made visible at creation, whatever visibility the layout gives them.
        tvPlacement1.setVisibility(View.VISIBLE);
        tvPlacement2.setVisibility(View.VISIBLE);
    }
}
