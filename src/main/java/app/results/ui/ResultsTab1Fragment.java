/*
 * Fills page one of the check-results screen in onActivityCreated. It looks up the page's views in
 * the activity and writes the result, credit, total and percent lines from entry 0 of the
 * Results.second* arrays. It then appends a five-cell header row and, for each row of
 * secondRows[0], a long-clickable five-cell row followed by a one-pixel divider. onCreateView only
 * inflates the layout, and everything else is built afterwards, so the inflated views must already
 * sit in the activity's hierarchy for the findViewById calls to reach them.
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

/**
 * Page 1 of the check-results screen: the first section of the second result set, the twin of
 * ResultsTab2Fragment.
 */
public class ResultsTab1Fragment extends Fragment{

    /**
     * resultIndex is 1-based and every array read uses resultIndex-1, so this page reads index 0.
     * count is first the header row's id and then the loop counter and id of each data row.
     */
    public int resultIndex=1, count=0;
    public Context context;
    public LinearLayout myLayout;
    public TextView tvTotal,tvPercent,tvResult,tvCredits;
    public LinearLayout.LayoutParams lp;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getActivity();
        myLayout = getActivity().findViewById(R.id.my_layout_1);
        tvTotal = getActivity().findViewById(R.id.tvTotal_1);
        tvPercent = getActivity().findViewById(R.id.tvPercent_1);
        tvResult = getActivity().findViewById(R.id.tvResult_1);
        tvCredits = getActivity().findViewById(R.id.tvCredits_1);

        // The result text is a decoded prefix, the section's note and a suffix; when the
        // lower-cased note contains a decoded marker, the suffix wraps the section's code in
        // decoded pieces.
        SpannableString info = new SpannableString(StringTable.decode(1278)+Results.secondNotes[resultIndex-1]+(Results.secondNotes[resultIndex-1].toLowerCase().contains(StringTable.decode(1279))? TextFormatter.appendAndDecode(new StringBuilder().append( StringTable.decode(1280)),  Results.secondCodes[resultIndex-1], 1281):StringTable.decode(1282)));
        // Colour and bold both run from offset 8 to the end, so the first eight characters keep
        // the view's default style. The colour is a parsed decoded colour when the note contains a
        // second decoded marker, else green_highlight.
        info.setSpan(Results.secondNotes[resultIndex-1].toLowerCase().contains(StringTable.decode(1283))? new ForegroundColorSpan(Color.parseColor(StringTable.decode(1284))): new ForegroundColorSpan(getResources().getColor(R.color.green_highlight)), 8, info.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE  );
        info.setSpan(new StyleSpan(Typeface.BOLD), 8, info.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE  );
        tvResult.setText(info, TextView.BufferType.SPANNABLE);
        TextFormatter.appendAndSetText(new StringBuilder().append( StringTable.decode(1285)),  Results.secondScores[resultIndex-1], tvCredits);
        // The section title picks the total line: on a match it shows the rank, otherwise the
        // subtitle and label joined by decoded text. Both branches put secondColumns into the
        // percent line, each with its own prefix.
        if( Results.secondTitles[resultIndex-1].equals(StringTable.decode(1286))) {
            TextFormatter.appendAndSetText(new StringBuilder().append( StringTable.decode(1287)),  Results.secondRanks[resultIndex-1], tvTotal);
            tvPercent.setText(new StringBuilder().append( StringTable.decode(1288)).append( Results.secondColumns[resultIndex-1]).toString());
        }
        else{
            StringBuilder total = new StringBuilder().append( StringTable.decode(1289));
            TextFormatter.appendWithDecoded(total,  Results.secondSubtitles[resultIndex-1], 1290);
            TextFormatter.appendAndSetText(total,  Results.secondLabels[resultIndex-1], tvTotal);
            tvPercent.setText(new StringBuilder().append( StringTable.decode(1291)).append( Results.secondColumns[resultIndex-1]).toString());
        }
        // One LayoutParams object is shared by every result cell; CENTER_VERTICAL lines up cells
        // of different heights within a row.
        lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_VERTICAL;
        TableRow row = new TableRow(context);
        // count is still 0 here, so the header row gets id 0, the same id the first data row gets
        // below.
        row.setId(count);
        row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        row.setPadding(5, 20, 5, 20);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Five header cells, matching the five result cells that each data row gets.
        for (int i = 0; i < 5; i++) { Results.addHeaderCell(context, Results.secondTitles[resultIndex - 1], row, i); }
        myLayout.addView(row);

        for (count=0;count< Results.secondRows[resultIndex-1].size();count++){
            // A row is highlighted when its value under one decoded key equals a decoded value,
            // and the format string handed to every cell changes with it.
            String format; boolean highlight= Results.secondRows[resultIndex-1].get(count).get(StringTable.decode(1293)).equals(StringTable.decode(1294));
            format=(highlight)? StringTable.decode(1295): StringTable.decode(1292);
            LinearLayout linearLayout = new LinearLayout(context);
            // The row layout's id is its index in secondRows, and the long-click listener is given
            // this layout.
            linearLayout.setId(count);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            linearLayout.setPadding(0, 20, 0, 20);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setOnLongClickListener(new ResultsTab1RowLongClickListener(ResultsTab1Fragment.this,linearLayout));
            for (int i =0;i<5;i++){
                Results.addResultCell(context,false,i,linearLayout,format,resultIndex,lp,count);
            }
            myLayout.addView(linearLayout);
            // A TextView one pixel high with a background colour serves as the divider under every
            // data row.
            TextView line = new TextView(context);
            line.setHeight(1);
            line.setGravity(Gravity.CENTER_VERTICAL);
            line.setBackgroundColor(Color.parseColor(StringTable.decode(1296)));
            myLayout.addView(line);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_results_1, container, false);
    }
}
