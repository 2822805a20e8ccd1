/*
 * Fills the fifth results tab from element ind-1, index 4, of the static arrays and row lists in
 * Results. onCreateView inflates the layout, and onActivityCreated then finds the views and writes
 * a styled status line, the credits, the total and the percentage. It then adds a five-cell header
 * row and one horizontal row per entry, with a thin divider under each. The Results data for index
 * 4 has to be filled in first.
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

public class ResultsTab5Fragment extends Fragment{

    /**
     * ind picks slot ind-1 of every Results array. count is both the data-row loop counter and the
     * id set on each row view.
     */
    public int ind=5, count=0;
    public Context context;
    public LinearLayout myLayout;
    public TextView tvTotal,tvPercent,tvResult,tvCredits;
    public LinearLayout.LayoutParams lp;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getActivity();
        myLayout = getActivity().findViewById(R.id.my_layout_5);
        tvTotal = getActivity().findViewById(R.id.tvTotal_5);
        tvPercent = getActivity().findViewById(R.id.tvPercent_5);
        tvResult = getActivity().findViewById(R.id.tvResult_5);
        tvCredits = getActivity().findViewById(R.id.tvCredits_5);

        // If the note in lowercase contains entry 1120, the line ends with secondCodes combined
        // with entries 1121 and 1122. If not, entry 1123 is appended.
        SpannableString info = new SpannableString(StringTable.decode(1119)+Results.secondNotes[ind-1]+(Results.secondNotes[ind-1].toLowerCase().contains(StringTable.decode(1120))? TextFormatter.appendAndDecode(new StringBuilder().append( StringTable.decode(1121)),  Results.secondCodes[ind-1], 1122):StringTable.decode(1123)));
        // Colour and bold begin at character 8, so the first eight characters stay plain. For a
        // 22-character line that is characters 8 to 21, and fewer than 8 characters makes setSpan
        // throw. The colour is parsed from entry 1125 when the note contains entry 1124, and
        // green_highlight is used otherwise.
        info.setSpan(Results.secondNotes[ind-1].toLowerCase().contains(StringTable.decode(1124))? new ForegroundColorSpan(Color.parseColor(StringTable.decode(1125))): new ForegroundColorSpan(getResources().getColor(R.color.green_highlight)), 8, info.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE  );
        info.setSpan(new StyleSpan(Typeface.BOLD), 8, info.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE  );
        tvResult.setText(info, TextView.BufferType.SPANNABLE);
        TextFormatter.appendAndSetText(new StringBuilder().append( StringTable.decode(1126)),  Results.secondScores[ind-1], tvCredits);
        // A title matching entry 1127 puts the rank into tvTotal. Otherwise tvTotal is composed
        // from the subtitle and the label. Either way tvPercent shows secondColumns after its own
        // prefix.
        if( Results.secondTitles[ind-1].equals(StringTable.decode(1127))) {
            TextFormatter.appendAndSetText(new StringBuilder().append( StringTable.decode(1128)),  Results.secondRanks[ind-1], tvTotal);
            tvPercent.setText(new StringBuilder().append( StringTable.decode(1129)).append( Results.secondColumns[ind-1]).toString());
        }
        else{
            StringBuilder total = new StringBuilder().append( StringTable.decode(1130));
            // The subtitle and entry 1131 are added to one builder, and the label follows them
            // through the next call.
            TextFormatter.appendWithDecoded(total,  Results.secondSubtitles[ind-1], 1131);
            TextFormatter.appendAndSetText(total,  Results.secondLabels[ind-1], tvTotal);
            tvPercent.setText(new StringBuilder().append( StringTable.decode(1132)).append( Results.secondColumns[ind-1]).toString());
        }
        // One params object is given to addResultCell for each cell, so every cell is vertically
        // centred in its row.
        lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_VERTICAL;
        TableRow row = new TableRow(context);
        // On the first run count is still 0, so the header row's id is 0, shared with the first
        // data row.
        row.setId(count);
        row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        row.setPadding(5, 20, 5, 20);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Five columns are fixed here and in the data-row loop.
        for (int i = 0; i < 5; i++) { Results.addHeaderCell(context, Results.secondTitles[ind - 1], row, i); }
        myLayout.addView(row);
        // One row per map in secondRows[4]. An empty list shows only the header.
        for (count=0;count<Results.secondRows[ind-1].size();count++){
            // A row counts as highlighted when its value for key 1134 equals entry 1135, which
            // gives format 1136 rather than 1133. A missing key returns null and equals throws.
            String format; boolean highlight= Results.secondRows[ind-1].get(count).get(StringTable.decode(1134)).equals(StringTable.decode(1135));
            format=(highlight)? StringTable.decode(1136): StringTable.decode(1133);
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setId(count);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            linearLayout.setPadding(0, 20, 0, 20);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            // Each row receives its own long-click listener that holds this fragment and that row.
            linearLayout.setOnLongClickListener(new ResultsTab5RowLongClickListener(ResultsTab5Fragment.this,linearLayout));

            for (int i = 0 ; i < 5 ; i ++){
                Results.addResultCell(context,false,i,linearLayout,format,ind,lp,count);
            }
            myLayout.addView(linearLayout);
            // A TextView 1 pixel tall, filled with a parsed colour, is added after each row as a
            // divider.
            TextView line = new TextView(context);
            line.setHeight(1);
            line.setGravity(Gravity.CENTER_VERTICAL);
            line.setBackgroundColor(Color.parseColor(StringTable.decode(1137)));
            myLayout.addView(line);
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches this view to the container.
        return inflater.inflate(R.layout.fragment_results_5, container, false);
    }
}
