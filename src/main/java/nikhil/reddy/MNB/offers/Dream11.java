// Stand-in for the Dream11 partner offer screen (an ad-like offer), which is not rebuilt here. It only
// shows that an offer would appear; it grants nothing, and the results access check stays in force.
package nikhil.reddy.MNB.offers;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import nikhil.reddy.MNB.R;

/**
 * Plain offer screen opened from the drawer when results access is not granted.
 */
public class Dream11 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The whole screen is one TextView built in code, so no layout resource backs it.
        TextView offer = new TextView(this);
        offer.setText(R.string.dream11_offer);
        setContentView(offer);
    }
}
