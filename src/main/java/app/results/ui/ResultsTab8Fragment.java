/*
 * Builds the eighth results tab from the static Results arrays, each indexed by tabNumber - 1,
 * which is 7. onCreateView inflates fragment_results_8. onActivityCreated then writes the result,
 * credit, total and percent texts and appends a header row, followed by a row and a separator for
 * each entry in Results.secondRows[7]. Those arrays must have data at index 7 before this runs.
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

public class ResultsTab8Fragment extends Fragment {
    public Context context;
    public LinearLayout containerLayout;
    public LinearLayout.LayoutParams rowLayoutParams;
    /**
     * Holds 0 when the header row takes its id. It is then the loop counter for data rows and
     * finishes equal to the entry count.
     */
    public int rowIndex = 0;

    /**
     * Every Results access uses tabNumber - 1, so 8 selects slot 7.
     */
    public int tabNumber = 8;

    public TextView tvTotal;

    public TextView tvPercent;

    public TextView tvResult;

    public TextView tvCredits;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.context = getActivity();
        this.containerLayout = (LinearLayout) getActivity().findViewById(R.id.my_layout_8);
        this.tvTotal = (TextView) getActivity().findViewById(R.id.tvTotal_8);
        this.tvPercent = (TextView) getActivity().findViewById(R.id.tvPercent_8);
        this.tvResult = (TextView) getActivity().findViewById(R.id.tvResult_8);
        this.tvCredits = (TextView) getActivity().findViewById(R.id.tvCredits_8);
        // The text is a fixed prefix plus the note, followed by a secondCodes value between two
        // literals when the lower-cased note has a marker, and a fixed ending otherwise.
        SpannableString spannableString = new SpannableString(new StringBuilder().append(StringTable.decode(808)).append(Results.secondNotes[this.tabNumber - 1]).append(Results.secondNotes[this.tabNumber - 1].toLowerCase().contains(StringTable.decode(809)) ? StringTable.decode(810) + Results.secondCodes[this.tabNumber - 1] + StringTable.decode(811) : StringTable.decode(812)).toString());
        // Spans run from offset 8 to the end, so the text must be at least 8 characters long or
        // setSpan throws. The colour is parsed from a literal when a second marker matches, else
        // it is green_highlight. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE and style 1 is bold.
        spannableString.setSpan(Results.secondNotes[this.tabNumber - 1].toLowerCase().contains(StringTable.decode(813)) ? new ForegroundColorSpan(Color.parseColor(StringTable.decode(814))) : new ForegroundColorSpan(getResources().getColor(R.color.green_highlight)), 8, spannableString.length(), 33);
        spannableString.setSpan(new StyleSpan(1), 8, spannableString.length(), 33);
        this.tvResult.setText(spannableString, TextView.BufferType.SPANNABLE);
        this.tvCredits.setText(StringTable.decode(815) + Results.secondScores[this.tabNumber - 1]);
        // When the title equals one literal, rank and column value are shown; otherwise subtitle
        // and label are joined by a literal.
        if (Results.secondTitles[this.tabNumber - 1].equals(StringTable.decode(816))) {
            this.tvTotal.setText(StringTable.decode(817) + Results.secondRanks[this.tabNumber - 1]);
            this.tvPercent.setText(StringTable.decode(818) + Results.secondColumns[this.tabNumber - 1]);
        } else {
            this.tvTotal.setText(StringTable.decode(819) + Results.secondSubtitles[this.tabNumber - 1] + StringTable.decode(820) + Results.secondLabels[this.tabNumber - 1]);
            this.tvPercent.setText(StringTable.decode(821) + Results.secondColumns[this.tabNumber - 1]);
        }
        // -2 is WRAP_CONTENT and gravity 16 is CENTER_VERTICAL; this params object is reused for
        // every data cell.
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
        // Each entry's map must contain the key read below, since equals on a null value throws
        // NullPointerException.
        for (this.rowIndex = 0; this.rowIndex < Results.secondRows[this.tabNumber - 1].size(); this.rowIndex++) {
            String bColor = StringTable.decode(822);
            if (Results.secondRows[this.tabNumber - 1].get(this.rowIndex).get(StringTable.decode(823)).equals(StringTable.decode(824))) {
                bColor = StringTable.decode(825);
            }
            LinearLayout row = new LinearLayout(this.context);
            row.setId(this.rowIndex);
            row.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
            row.setPadding(0, 20, 0, 20);
            row.setOrientation(0);
            row.setOnLongClickListener(new ResultsTab8RowLongClickListener(this, row));
            // Orientation 0 is horizontal; each of the five columns is built by
            // Results.addResultCell.
            for (int j2 = 0; j2 < 5; j2++) {
                Results.addResultCell(this.context, false, j2, row, bColor, this.tabNumber, this.rowLayoutParams, this.rowIndex);
            }
            this.containerLayout.addView(row);
            // One-pixel separator line
            TextView sep = new TextView(this.context);
            sep.setHeight(1);
            // A row and a separator are added per entry, so 2 entries give 1 + 2 × 2 = 5 views.
            sep.setGravity(16);
            sep.setBackgroundColor(Color.parseColor(StringTable.decode(826)));
            this.containerLayout.addView(sep);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_results_8, container, false);
    }
}
