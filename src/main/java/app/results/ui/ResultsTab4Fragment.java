/*
 * Fills the fourth results tab using element ind-1, index 3, of the static Results arrays and row
 * lists. After onCreateView inflates the layout, onActivityCreated finds the views and writes a
 * styled status line, the credits, the total and the percentage. It then builds a five-cell header
 * and one horizontal row per entry, each followed by a thin divider. Results must already hold
 * data at index 3.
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

public class ResultsTab4Fragment extends Fragment{

    /**
     * ind maps this tab to slot ind-1 of every Results array. count is the loop index for data
     * rows and also the id each row view gets.
     */
    public int ind=4, count=0;
    public Context context;
    public LinearLayout myLayout;
    public TextView tvTotal,tvPercent,tvResult,tvCredits;
    public LinearLayout.LayoutParams lp;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getActivity();
        myLayout = getActivity().findViewById(R.id.my_layout_4);
        tvTotal = getActivity().findViewById(R.id.tvTotal_4);
        tvPercent = getActivity().findViewById(R.id.tvPercent_4);
        tvResult = getActivity().findViewById(R.id.tvResult_4);
        tvCredits = getActivity().findViewById(R.id.tvCredits_4);

        // When the lowercased note contains entry 997, secondCodes is appended together with
        // entries 998 and 999. Otherwise entry 1000 ends the line.
        SpannableString info = new SpannableString(StringTable.decode(996)+Results.secondNotes[ind-1]+(Results.secondNotes[ind-1].toLowerCase().contains(StringTable.decode(997))? TextFormatter.appendAndDecode(new StringBuilder().append( StringTable.decode(998)),  Results.secondCodes[ind-1], 999):StringTable.decode(1000)));
        // Spans start at position 8, leaving the leading eight characters unstyled. A 40-character
        // line gets colour and bold on characters 8 to 39, and a line under 8 characters makes
        // setSpan throw. The colour is parsed from entry 1002 if the note contains entry 1001, and
        // green_highlight is used otherwise.
        info.setSpan(Results.secondNotes[ind-1].toLowerCase().contains(StringTable.decode(1001))? new ForegroundColorSpan(Color.parseColor(StringTable.decode(1002))): new ForegroundColorSpan(getResources().getColor(R.color.green_highlight)), 8, info.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE  );
        info.setSpan(new StyleSpan(Typeface.BOLD), 8, info.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE  );
        tvResult.setText(info, TextView.BufferType.SPANNABLE);
        TextFormatter.appendAndSetText(new StringBuilder().append( StringTable.decode(1003)),  Results.secondScores[ind-1], tvCredits);
        // If the title equals entry 1004, tvTotal shows the rank. Otherwise tvTotal is assembled
        // from the subtitle and the label. tvPercent shows secondColumns in both cases, behind a
        // different prefix.
        if( Results.secondTitles[ind-1].equals(StringTable.decode(1004))) {
            TextFormatter.appendAndSetText(new StringBuilder().append( StringTable.decode(1005)),  Results.secondRanks[ind-1], tvTotal);
            tvPercent.setText(new StringBuilder().append( StringTable.decode(1006)).append( Results.secondColumns[ind-1]).toString());
        }
        else{
            StringBuilder total = new StringBuilder().append( StringTable.decode(1007));
            // The subtitle and entry 1008 go into the shared builder ahead of the label that the
            // next call adds.
            TextFormatter.appendWithDecoded(total,  Results.secondSubtitles[ind-1], 1008);
            TextFormatter.appendAndSetText(total,  Results.secondLabels[ind-1], tvTotal);
            tvPercent.setText(new StringBuilder().append( StringTable.decode(1009)).append( Results.secondColumns[ind-1]).toString());
        }
        // This single params object is passed to addResultCell for every cell, keeping cells
        // vertically centred within their rows.
        lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_VERTICAL;
        TableRow row = new TableRow(context);
        // count is 0 on the first run, so the header's id is 0, which the first data row's id also
        // is.
        row.setId(count);
        row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        row.setPadding(5, 20, 5, 20);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Five header cells, the same number the data-row loop creates per row.
        for (int i = 0; i < 5; i++) { Results.addHeaderCell(context, Results.secondTitles[ind - 1], row, i); }
        myLayout.addView(row);

        // Builds one row per map in secondRows[3]. An empty list yields just the header.
        for (count=0;count< Results.secondRows[ind-1].size();count++){
            // A row is highlighted when its entry-1011 value equals entry 1012, selecting format
            // 1013 instead of 1010. If the key is absent, get returns null and equals throws.
            String format; boolean highlight= Results.secondRows[ind-1].get(count).get(StringTable.decode(1011)).equals(StringTable.decode(1012));
            format=(highlight)? StringTable.decode(1013): StringTable.decode(1010);
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setId(count);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            linearLayout.setPadding(0, 20, 0, 20);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            // Every row gets its own long-click listener that keeps this fragment and that row.
            linearLayout.setOnLongClickListener(new ResultsTab4RowLongClickListener(ResultsTab4Fragment.this,linearLayout));
            for (int i =0;i<5;i++){
                Results.addResultCell(context,false,i,linearLayout,format,ind,lp,count);
            }
            myLayout.addView(linearLayout);
            // A 1-pixel TextView with a parsed background colour divides each row from the next.
            TextView line = new TextView(context);
            line.setHeight(1);
            line.setGravity(Gravity.CENTER_VERTICAL);
            line.setBackgroundColor(Color.parseColor(StringTable.decode(1014)));
            myLayout.addView(line);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view.
        return inflater.inflate(R.layout.fragment_results_4, container, false);
    }
}
