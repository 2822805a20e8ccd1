/*
 * Fills the second results tab from the static arrays and row lists in Results, always reading
 * element ind-1, which is index 1 for this tab. onCreateView inflates the layout, and
 * onActivityCreated then looks up the views. It writes a styled status line, the credits, the
 * total and the percentage, then builds a five-cell header and one horizontal row per entry, each
 * followed by a thin divider. The Results data for index 1 must be filled in before this runs.
 */
package app.results.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.text.StringTable;
import app.format.TextFormatter;
import nikhil.reddy.MNB.R;
import nikhil.reddy.MNB.activities.tabbarcontrollers.Results;

public class ResultsTab2Fragment extends Fragment{

    /**
     * ind selects this tab's slot in every Results array. count is both the data-row loop index
     * and the id given to each created row.
     */
    public int ind=2, count=0;
    public Context context;
    public LinearLayout myLayout;
    public TextView tvTotal,tvPercent,tvResult,tvCredits;
    public LinearLayout.LayoutParams lp;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getActivity();
        myLayout = getActivity().findViewById(R.id.my_layout_2);
        tvTotal = getActivity().findViewById(R.id.tvTotal_2);
        tvPercent = getActivity().findViewById(R.id.tvPercent_2);
        tvResult = getActivity().findViewById(R.id.tvResult_2);
        tvCredits = getActivity().findViewById(R.id.tvCredits_2);

        // The ending depends on the note. If its lowercase form contains entry 1082, secondCodes
        // is added along with entries 1083 and 1084. Otherwise entry 1085 is appended.
        SpannableString info = new SpannableString(StringTable.decode(1081)+Results.secondNotes[ind-1]+(Results.secondNotes[ind-1].toLowerCase().contains(StringTable.decode(1082))? TextFormatter.appendAndDecode(new StringBuilder().append( StringTable.decode(1083)),  Results.secondCodes[ind-1], 1084):StringTable.decode(1085)));
        // Styling starts at character 8 and leaves the first eight plain. For a 30-character
        // string the span covers characters 8 to 29, and a length under 8 makes setSpan throw. The
        // colour comes from entry 1087 when the note contains entry 1086, and from green_highlight
        // otherwise.
        info.setSpan(Results.secondNotes[ind-1].toLowerCase().contains(StringTable.decode(1086))? new ForegroundColorSpan(Color.parseColor(StringTable.decode(1087))): new ForegroundColorSpan(getResources().getColor(R.color.green_highlight)), 8, info.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE  );
        info.setSpan(new StyleSpan(Typeface.BOLD), 8, info.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE  );
        tvResult.setText(info, TextView.BufferType.SPANNABLE);
        TextFormatter.appendAndSetText(new StringBuilder().append( StringTable.decode(1088)),  Results.secondScores[ind-1], tvCredits);
        // When this tab's title equals entry 1089, tvTotal shows the rank. Otherwise tvTotal is
        // built from the subtitle and the label. In both cases secondColumns goes into tvPercent,
        // each with its own prefix.
        if( Results.secondTitles[ind-1].equals(StringTable.decode(1089))) {
            TextFormatter.appendAndSetText(new StringBuilder().append( StringTable.decode(1090)),  Results.secondRanks[ind-1], tvTotal);
            tvPercent.setText(new StringBuilder().append( StringTable.decode(1091)).append( Results.secondColumns[ind-1]).toString());
        }
        else{
            StringBuilder total = new StringBuilder().append( StringTable.decode(1092));
            // The subtitle and entry 1093 go into the same builder, so the label added next ends
            // up after them in one string.
            TextFormatter.appendWithDecoded(total,  Results.secondSubtitles[ind-1], 1093);
            TextFormatter.appendAndSetText(total,  Results.secondLabels[ind-1], tvTotal);
            tvPercent.setText(new StringBuilder().append( StringTable.decode(1094)).append( Results.secondColumns[ind-1]).toString());
        }
        // These params are passed to addResultCell for every cell. Centring them vertically lines
        // up cells of different heights within a row.
        lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_VERTICAL;
        TableRow row = new TableRow(context);
        // count is still 0 on a first run, so the header takes id 0, the same id the first data
        // row gets.
        row.setId(count);
        row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        row.setPadding(5, 20, 5, 20);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Five columns are fixed here, matching the five-cell loop used for data rows.
        for (int i = 0; i < 5; i++) { Results.addHeaderCell(context, Results.secondTitles[ind - 1], row, i); }
        myLayout.addView(row);

        // One row is built per map in secondRows[1]. An empty list leaves only the header.
        for (count=0;count< Results.secondRows[ind-1].size();count++){
            // A row is highlighted when its value under key 1096 equals entry 1097, which selects
            // format 1098 instead of 1095. A map missing that key returns null and equals throws.
            String format; boolean highlight= Results.secondRows[ind-1].get(count).get(StringTable.decode(1096)).equals(StringTable.decode(1097));
            format=(highlight)? StringTable.decode(1098): StringTable.decode(1095);
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setId(count);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            linearLayout.setPadding(0, 20, 0, 20);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            // Each row gets its own listener that holds this fragment and that row.
            linearLayout.setOnLongClickListener(new ResultsTab2RowLongClickListener(ResultsTab2Fragment.this,linearLayout));
            for (int i =0;i<5;i++){
                Results.addResultCell(context,false,i,linearLayout,format,ind,lp,count);
            }
            myLayout.addView(linearLayout);
            // A 1-pixel-high TextView with a parsed background colour serves as the divider under
            // each row.
            TextView line = new TextView(context);
            line.setHeight(1);
            line.setGravity(Gravity.CENTER_VERTICAL);
            line.setBackgroundColor(Color.parseColor(StringTable.decode(1099)));
            myLayout.addView(line);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_results_2, container, false);
    }
}
