/*
 * Builds results page 8 from the eighth entry of the static per-page arrays in Results. It fills
 * the summary text views, then adds a header row and, for each entry of the page's row list, one
 * horizontal row followed by a one-pixel divider. The lid field becomes each row's view id, which
 * the long-click listener reads back to choose the result to open. Views are looked up through the
 * activity, so the layout must already be attached when onActivityCreated runs.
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

import androidx.fragment.app.Fragment;

import nikhil.reddy.MNB.R;
import nikhil.reddy.MNB.activities.tabbarcontrollers.Results;

import app.text.StringTable;
import app.format.TextFormatter;

/**
 * This class is used for displaying a layout in a tab
 */

public class ResultsPage8Fragment extends Fragment {

    public Context context;
    /**
     * pgNo is one-based, and every array lookup uses pgNo-1, which is index 7 for this page.
     */
    public int pgNo=8,lid=0;

    public LinearLayout.LayoutParams layoutParams;
    public LinearLayout lay;
    public TextView tvTit,tvPercent,resultTV,tvPer;

    public ResultsPage8Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_results_8, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        context = getActivity();
        lay = getActivity().findViewById(R.id.my_layout_8);
        tvTit = getActivity().findViewById(R.id.tvTotal_8);
        tvPercent = getActivity().findViewById(R.id.tvPercent_8);
        resultTV = getActivity().findViewById(R.id.tvResult_8);
        tvPer = getActivity().findViewById(R.id.tvCredits_8);

        //Result line; everything after the first 8 characters is coloured and bold
        SpannableString spanString1 = new SpannableString(
                StringTable.decode(827)
                        + Results.firstNotes[pgNo-1]
                        + (Results.firstNotes[pgNo-1].toLowerCase().contains(StringTable.decode(828))?
                        TextFormatter.appendAndDecode(
                                new StringBuilder().append(StringTable.decode(829)), Results.firstDetails[pgNo-1], 830) : StringTable.decode(831)
                        )
        );
        // The colour depends on whether the note contains a decoded marker: a parsed colour string
        // if it does, otherwise the app's green highlight. Both spans start at index 8, so the
        // built text must be at least 8 characters long or setSpan throws.
        spanString1.setSpan(Results.firstNotes[pgNo-1].toLowerCase().contains(StringTable.decode(832)) ?
                        new ForegroundColorSpan(Color.parseColor(StringTable.decode(833)))
                        :new ForegroundColorSpan(getResources().getColor(R.color.green_highlight)),
                8, spanString1.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString1.setSpan(new StyleSpan(Typeface.BOLD), 8, spanString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        resultTV.setText(spanString1, TextView.BufferType.SPANNABLE);

        TextFormatter.appendAndSetText(new StringBuilder().append(StringTable.decode(834)),
                Results.firstScores[pgNo-1],
                tvPer);

        // There are two title layouts. When the page title equals a decoded value, the title shows
        // the rank; otherwise it joins the subtitle and the label. The percent line shows the same
        // column value in both branches, with a different prefix.
        if(Results.firstTitles[pgNo-1].equals(StringTable.decode(835))) {
            TextFormatter.appendAndSetText(new StringBuilder().append(StringTable.decode(836)),
                    Results.firstRanks[pgNo-1],
                    tvTit);
            tvPercent.setText(
                    new StringBuilder().append(StringTable.decode(837)).append(Results.firstColumns[pgNo-1]).toString()
            );
        } else {
            StringBuilder titleBuilder = new StringBuilder().append(StringTable.decode(838));
            TextFormatter.appendWithDecoded(titleBuilder, Results.firstSubtitles[pgNo-1], 839);
            TextFormatter.appendAndSetText(titleBuilder,
                    Results.firstLabels[pgNo-1],
                    tvTit);
            tvPercent.setText(
                    new StringBuilder().append(StringTable.decode(840)).append(Results.firstColumns[pgNo-1]).toString()
            );
        }

        // These parameters are shared by every result cell added below, and vertical centring
        // aligns cells of different heights within a row.
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;

        //This is for setting a header row at the top
        TableRow row1 = new TableRow(context);
        row1.setId(lid);
        row1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row1.setPadding(5, 20, 5, 20);
        row1.setOrientation(LinearLayout.HORIZONTAL);
        // The header always gets five cells, matching the five cells added to each result row.
        for(int j=0;j<5;j++) Results.addHeaderCell(context,Results.firstTitles[pgNo-1],row1,j);
        lay.addView(row1);
        // Resets lid so that result rows count from 0; the header row also used 0 as its id.
        lid=0;

        //This is for adding one row per result entry
        for (; lid < Results.firstRows[pgNo-1].size(); lid++) {
            // Each row gets one of two decoded status values, chosen by comparing one field of the
            // entry with a decoded constant. Every cell of that row receives the chosen status.
            String rowStatus=StringTable.decode(841);
            if (Results.firstRows[pgNo-1].get(lid).get(StringTable.decode(842)).equals(StringTable.decode(843)))
                rowStatus=StringTable.decode(844);
            LinearLayout linearLayout = new LinearLayout(context);
            // The id is the entry's index in the page's row list, which the long-click listener
            // reads back to open that result.
            linearLayout.setId(lid);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            linearLayout.setPadding(0, 20, 0, 20);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setOnLongClickListener(new ResultsPage8RowLongClickListener(this,linearLayout));
            // Each cell is given the page number and row index rather than the values themselves.
            for(int j=0;j<5;j++) Results.addResultCell(context,true,j,linearLayout,rowStatus,pgNo,layoutParams,lid);
            lay.addView(linearLayout);

            //This is for adding line between results
            TextView divider = new TextView(context);
            // A one-pixel-high coloured view separates the rows and is added after every row,
            // including the last.
            divider.setHeight(1);
            divider.setGravity(Gravity.CENTER_VERTICAL);
            divider.setBackgroundColor(Color.parseColor(StringTable.decode(845)));
            lay.addView(divider);
        }
    }
}
