/*
 * Feedback form with twelve rating bars, a comment box limited to 200 characters, and a submit
 * button whose listener is built with this activity. Touches on the root layout or the scroll view
 * go to a shared keyboard-hiding listener. A scroll listener built with this activity is
 * registered on the scroll view's tree observer. isCommentBoxVisible reports whether any part of
 * the comment box is showing, and onCreate uses it once to choose the button's starting text.
 */
package nikhil.reddy.MNB.activities;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.google.android.material.navigation.NavigationView;

import app.listeners.FeedbackSubmitListener;
import app.listeners.ScrollChangedListener;
import app.results.ui.HideKeyboardTouchListener;
import app.text.StringTable;
import app.util.BaseDrawerActivity;

import nikhil.reddy.MNB.R;

public class Feedback extends BaseDrawerActivity implements NavigationView.OnNavigationItemSelectedListener {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }


    /**
     * Public fields, reachable from the listeners that are built with this activity.
     */
    public RatingBar ratingBar1;
    public RatingBar ratingBar2;
    public RatingBar ratingBar3;
    public RatingBar ratingBar4;
    public RatingBar ratingBar5;
    public RatingBar ratingBar6;
    public RatingBar ratingBar7;
    public RatingBar ratingBar8;
    public RatingBar ratingBar9;
    public RatingBar ratingBar10;
    public RatingBar ratingBar11;
    public RatingBar ratingBar12;
    public EditText commentBox;
    public Button submitButton;
    public RelativeLayout rootLayout;

    public ScrollView scrollView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratingBar1 = (RatingBar) findViewById(R.id.rb1);
        ratingBar2 = (RatingBar) findViewById(R.id.rb2);
        ratingBar3 = (RatingBar) findViewById(R.id.rb3);
        ratingBar4 = (RatingBar) findViewById(R.id.rb4);
        ratingBar5 = (RatingBar) findViewById(R.id.rb5);
        ratingBar6 = (RatingBar) findViewById(R.id.rb6);
        ratingBar7 = (RatingBar) findViewById(R.id.rb7);
        ratingBar8 = (RatingBar) findViewById(R.id.rb8);
        ratingBar9 = (RatingBar) findViewById(R.id.rb9);
        ratingBar10 = (RatingBar) findViewById(R.id.rb10);
        ratingBar11 = (RatingBar) findViewById(R.id.rb11);
        ratingBar12 = (RatingBar) findViewById(R.id.rb12);
        commentBox = (EditText) findViewById(R.id.et1);
        commentBox.getBackground().setColorFilter(Color.parseColor(StringTable.decode(1973)), PorterDuff.Mode.SRC_IN);
        submitButton = (Button) findViewById(R.id.b1);
        rootLayout = (RelativeLayout) findViewById(R.id.subLay);
        scrollView = (ScrollView) findViewById(R.id.sv1);

        rootLayout.setOnTouchListener(HideKeyboardTouchListener.instance);

        scrollView.setOnTouchListener(HideKeyboardTouchListener.instance);

        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangedListener(this));
        // Checked once at creation: when the box is not visible, the button gets an alternate
        // string-table text; otherwise it keeps the text from its layout.
        if (!isCommentBoxVisible()) {
            submitButton.setText(StringTable.decode(1974));
        }

        // Replaces any existing filters on the box with a single 200-character length limit.
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(200);
        commentBox.setFilters(FilterArray);

        submitButton.setOnClickListener(new FeedbackSubmitListener(this));

        setTitleAndDrawer(true,this,
                new SpannableString(StringTable.decode(1975)));
    }

    /**
     * The rect is first filled with the scroll view's hit rect. getLocalVisibleRect then writes
     * the box's own visible area into it and returns true when any part of the box is visible. It
     * returns false when the box is fully clipped or off screen.
     */
    public boolean isCommentBoxVisible() {
        Rect scrollBounds = new Rect();
        scrollView.getHitRect(scrollBounds);
        if (commentBox.getLocalVisibleRect(scrollBounds)) {
            return true;
        } else {
            return false;
        }
    }
}
