/*
 * Builds the first results page once the host activity exists. It fills four summary text views
 * from the Results arrays, then appends a five-cell header row and one five-cell horizontal row
 * per entry to the my_layout_1 container. Every lookup uses index R1 - 1, which is slot 0 while R1
 * keeps its initial value of 1.
 */
package app.results.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import nikhil.reddy.MNB.R;
import nikhil.reddy.MNB.activities.tabbarcontrollers.Results;
import app.text.StringTable;
import app.format.TextFormatter;

public class ResultsPage1Fragment extends Fragment {
    public int R1 = 1;
    public TextView t1;
    public TextView t2;
    public TextView t3;
    public TextView t4;
    /**
     * Used first as the header row's id and then as the loop index. It is reset to 0 before the
     * loop, so the header and the first data row both carry id 0.
     */
    public int rowId = 0;
    public LinearLayout.LayoutParams cellParams;
    public LinearLayout container;
    public Context context;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_results_1, viewGroup, false);
    }

    /**
     * Views are found through getActivity().findViewById, which needs the fragment's layout to be
     * attached to the activity by this point.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        String percentText;
        super.onActivityCreated(bundle);
        this.context = getActivity();
        this.container = (LinearLayout) getActivity().findViewById(R.id.my_layout_1);
        this.t1 = (TextView) getActivity().findViewById(R.id.tvTotal_1);
        this.t2 = (TextView) getActivity().findViewById(R.id.tvPercent_1);
        this.t3 = (TextView) getActivity().findViewById(R.id.tvResult_1);
        this.t4 = (TextView) getActivity().findViewById(R.id.tvCredits_1);
        // The result line is the entry 1240 prefix plus the note. When the lowercased note
        // contains entry 1241, the details wrapped in entries 1242 and 1243 follow; otherwise
        // entry 1244 follows.
        SpannableString spannableString = new SpannableString(new StringBuilder().append(StringTable.decode(1240)).append(Results.firstNotes[this.R1 - 1]).append(Results.firstNotes[this.R1 - 1].toLowerCase().contains(StringTable.decode(1241)) ? TextFormatter.appendAndDecode(new StringBuilder().append(StringTable.decode(1242)), Results.firstDetails[this.R1 - 1], 1243) : StringTable.decode(1244)).toString());
        // Both spans start at character 8, so the prefix from entry 1240 must be at least 8
        // characters or setSpan throws; 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
        spannableString.setSpan(Results.firstNotes[this.R1 - 1].toLowerCase().contains(StringTable.decode(1245)) ? new ForegroundColorSpan(Color.parseColor(StringTable.decode(1246))) : new ForegroundColorSpan(getResources().getColor(R.color.green_highlight)), 8, spannableString.length(), 33);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 8, spannableString.length(), 33);
        this.t3.setText(spannableString, TextView.BufferType.SPANNABLE);
        TextView textView = this.t4;
        TextFormatter.appendAndSetText(new StringBuilder().append(StringTable.decode(1247)), Results.firstScores[this.R1 - 1], textView);
        // When the title equals entry 1248, the total line shows the rank and the percent line
        // uses the entry 1250 prefix. Otherwise the total line is built from the subtitle and
        // label and uses the entry 1253 prefix. Either way the percent line ends with the same
        // column value.
        if (Results.firstTitles[this.R1 - 1].equals(StringTable.decode(1248))) {
            TextView textView2 = this.t1;
            TextFormatter.appendAndSetText(new StringBuilder().append(StringTable.decode(1249)), Results.firstRanks[this.R1 - 1], textView2);
            percentText = StringTable.decode(1250) + Results.firstColumns[this.R1 - 1];
        } else {
            TextView textView2 = this.t1;
            StringBuilder totalBuilder = new StringBuilder();
            totalBuilder.append(StringTable.decode(1251));
            TextFormatter.appendWithDecoded(totalBuilder, Results.firstSubtitles[this.R1 - 1], 1252);
            TextFormatter.appendAndSetText(totalBuilder, Results.firstLabels[this.R1 - 1], textView2);
            percentText = StringTable.decode(1253) + Results.firstColumns[this.R1 - 1];
        }
        this.t2.setText(percentText);
        // -2 is WRAP_CONTENT and gravity 16 is CENTER_VERTICAL. This one params object is passed
        // to every data cell created below.
        this.cellParams = new LinearLayout.LayoutParams(-2, -2);
        this.cellParams.gravity = 16;
        TableRow tableRow = new TableRow(this.context);
        tableRow.setId(this.rowId);
        tableRow.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        tableRow.setPadding(5, 20, 5, 20);
        // 0 is HORIZONTAL, and the header gets five cells, matching the five cells added to each
        // data row.
        tableRow.setOrientation(0);
        for (int i = 0; i < 5; i++) {
            Results.addHeaderCell(this.context, Results.firstTitles[this.R1 - 1], tableRow, i);
        }
        this.container.addView(tableRow);
        this.rowId = 0;
        // Adds one row per element of the slot's list. An empty list leaves only the header.
        while (this.rowId < Results.firstRows[this.R1 - 1].size()) {
            String cellStyle = StringTable.decode(1254);
            // A row uses style entry 1257 when its field under entry 1255 equals entry 1256, and
            // entry 1254 otherwise.
            if (Results.firstRows[this.R1 - 1].get(this.rowId).get(StringTable.decode(1255)).equals(StringTable.decode(1256))) {
                cellStyle = StringTable.decode(1257);
            }
            LinearLayout linearLayout = new LinearLayout(this.context);
            // The row's id is its index in the list, so the long-click listener holding this
            // layout can recover that index through getId.
            linearLayout.setId(this.rowId);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
            linearLayout.setPadding(0, 20, 0, 20);
            linearLayout.setOrientation(0);
            linearLayout.setOnLongClickListener(new ResultsPage1RowLongClickListener(this, linearLayout));
            for (int i2 = 0; i2 < 5; i2++) {
                Results.addResultCell(this.context, true, i2, linearLayout, cellStyle, this.R1, this.cellParams, this.rowId);
            }
            this.container.addView(linearLayout);
            // A TextView 1 pixel high, filled with the colour from entry 1258, follows each row as
            // a divider.
            TextView divider = new TextView(this.context);
            divider.setHeight(1);
            divider.setGravity(16);
            divider.setBackgroundColor(Color.parseColor(StringTable.decode(1258)));
            this.container.addView(divider);
            this.rowId++;
        }
    }
}
