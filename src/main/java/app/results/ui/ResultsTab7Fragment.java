/*
 * Builds the seventh results tab from the static Results arrays, all read at index tabNumber - 1,
 * which is 6. onCreateView inflates fragment_results_7, and onActivityCreated then sets the
 * result, credit, total and percent texts. It adds one header row, then a row plus a separator for
 * each entry of Results.secondRows[6]. Index 6 of those arrays must be populated before
 * onActivityCreated runs.
 */
package app.results.ui;

import android.content.Context;
import android.graphics.Color;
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

import app.text.StringTable;
import nikhil.reddy.MNB.R;
import nikhil.reddy.MNB.activities.tabbarcontrollers.Results;

public class ResultsTab7Fragment extends Fragment {
    public Context context;
    public LinearLayout containerLayout;
    public LinearLayout.LayoutParams rowLayoutParams;
    /**
     * Is 0 when the header takes its id. It then drives the data-row loop and ends equal to the
     * number of entries.
     */
    public int rowIndex = 0;

    /**
     * Results lookups use tabNumber - 1, so 7 reads slot 6.
     */
    public int tabNumber = 7;

    public TextView tvTotal;

    public TextView tvPercent;

    public TextView tvResult;

    public TextView tvCredits;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.context = getActivity();
        this.containerLayout = (LinearLayout) getActivity().findViewById(R.id.my_layout_7);
        this.tvTotal = (TextView) getActivity().findViewById(R.id.tvTotal_7);
        this.tvPercent = (TextView) getActivity().findViewById(R.id.tvPercent_7);
        this.tvResult = (TextView) getActivity().findViewById(R.id.tvResult_7);
        this.tvCredits = (TextView) getActivity().findViewById(R.id.tvCredits_7);
        // The text is a prefix and the tab's note, then either a secondCodes value between two
        // literals (when the lower-cased note contains a marker) or a fixed ending.
        SpannableString spannableString = new SpannableString(new StringBuilder().append(StringTable.decode(1138)).append(Results.secondNotes[this.tabNumber - 1]).append(Results.secondNotes[this.tabNumber - 1].toLowerCase().contains(StringTable.decode(1139)) ? StringTable.decode(1140) + Results.secondCodes[this.tabNumber - 1] + StringTable.decode(1141) : StringTable.decode(1142)).toString());
        // Colour and bold spans begin at offset 8, so shorter text makes setSpan throw. The colour
        // is a parsed literal when the note contains another marker, otherwise green_highlight.
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE and style 1 is bold.
        spannableString.setSpan(Results.secondNotes[this.tabNumber - 1].toLowerCase().contains(StringTable.decode(1143)) ? new ForegroundColorSpan(Color.parseColor(StringTable.decode(1144))) : new ForegroundColorSpan(getResources().getColor(R.color.green_highlight)), 8, spannableString.length(), 33);
        spannableString.setSpan(new StyleSpan(1), 8, spannableString.length(), 33);
        this.tvResult.setText(spannableString, TextView.BufferType.SPANNABLE);
        this.tvCredits.setText(StringTable.decode(1145) + Results.secondScores[this.tabNumber - 1]);
        // A matching title shows rank and column value; other titles show subtitle and label
        // joined by a literal.
        if (Results.secondTitles[this.tabNumber - 1].equals(StringTable.decode(1146))) {
            this.tvTotal.setText(StringTable.decode(1147) + Results.secondRanks[this.tabNumber - 1]);
            this.tvPercent.setText(StringTable.decode(1148) + Results.secondColumns[this.tabNumber - 1]);
        } else {
            this.tvTotal.setText(StringTable.decode(1149) + Results.secondSubtitles[this.tabNumber - 1] + StringTable.decode(1150) + Results.secondLabels[this.tabNumber - 1]);
            this.tvPercent.setText(StringTable.decode(1151) + Results.secondColumns[this.tabNumber - 1]);
        }
        // -2 means WRAP_CONTENT and gravity 16 means CENTER_VERTICAL. The same params instance
        // goes to every data cell.
        this.rowLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        this.rowLayoutParams.gravity = 16;
        // Header row
        TableRow tr1 = new TableRow(this.context);
        tr1.setId(this.rowIndex);
        tr1.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        tr1.setPadding(5, 20, 5, 20);
        tr1.setOrientation(0);
        for (int j = 0; j < 5; j++) {
            Results.addHeaderCell(this.context, Results.secondTitles[this.tabNumber - 1], tr1, j);
        }
        this.containerLayout.addView(tr1);
        // Every entry's map needs the key read below, because equals on a missing value throws
        // NullPointerException.
        for (this.rowIndex = 0; this.rowIndex < Results.secondRows[this.tabNumber - 1].size(); this.rowIndex++) {
            String bColor = StringTable.decode(1152);
            if (Results.secondRows[this.tabNumber - 1].get(this.rowIndex).get(StringTable.decode(1153)).equals(StringTable.decode(1154))) {
                bColor = StringTable.decode(1155);
            }
            LinearLayout row = new LinearLayout(this.context);
            row.setId(this.rowIndex);
            row.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
            row.setPadding(0, 20, 0, 20);
            row.setOrientation(0);
            row.setOnLongClickListener(new ResultsTab7RowLongClickListener(this, row));
            // Orientation 0 is horizontal; Results.addResultCell builds each of the five columns,
            // 0 to 4.
            for (int j2 = 0; j2 < 5; j2++) {
                Results.addResultCell(this.context, false, j2, row, bColor, this.tabNumber, this.rowLayoutParams, this.rowIndex);
            }
            this.containerLayout.addView(row);
            // One-pixel separator line
            TextView sep = new TextView(this.context);
            sep.setHeight(1);
            // Each entry contributes a row and a separator, so 4 entries give 1 + 2 × 4 = 9 views.
            sep.setGravity(16);
            sep.setBackgroundColor(Color.parseColor(StringTable.decode(1156)));
            this.containerLayout.addView(sep);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_results_7, container, false);
    }
}
