/*
 * Fills the third results tab from the static arrays and row lists in Results, always reading
 * element ind-1, which is index 2 here. onCreateView inflates the layout, and onActivityCreated
 * then finds the views. It writes a coloured status line, the credits, the total and the
 * percentage, then adds a five-cell header and one horizontal row per entry, each followed by a
 * thin divider. The Results data at index 2 must exist before this runs.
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

public class ResultsTab3Fragment extends Fragment{

    /**
     * ind picks this tab's slot in each Results array. count serves as both the row loop index and
     * each row view's id.
     */
    public int ind=3, count=0;
    public Context context;
    public LinearLayout myLayout;
    public TextView tvTotal,tvPercent,tvResult,tvCredits;
    public LinearLayout.LayoutParams lp;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getActivity();
        myLayout = getActivity().findViewById(R.id.my_layout_3);
        tvTotal = getActivity().findViewById(R.id.tvTotal_3);
        tvPercent = getActivity().findViewById(R.id.tvPercent_3);
        tvResult = getActivity().findViewById(R.id.tvResult_3);
        tvCredits = getActivity().findViewById(R.id.tvCredits_3);

        // If the note, lowercased, contains entry 1260, the line ends with secondCodes combined
        // with entries 1261 and 1262. Otherwise it ends with entry 1263.
        SpannableString info = new SpannableString(StringTable.decode(1259)+Results.secondNotes[ind-1]+(Results.secondNotes[ind-1].toLowerCase().contains(StringTable.decode(1260))? TextFormatter.appendAndDecode(new StringBuilder().append( StringTable.decode(1261)),  Results.secondCodes[ind-1], 1262):StringTable.decode(1263)));
        // Both spans begin at index 8, so the first eight characters keep the default style. For a
        // 25-character result, characters 8 to 24 are coloured and bold, and a string shorter than
        // 8 makes setSpan throw. The colour is parsed from entry 1265 when the note contains entry
        // 1264, and taken from green_highlight otherwise.
        info.setSpan(Results.secondNotes[ind-1].toLowerCase().contains(StringTable.decode(1264))? new ForegroundColorSpan(Color.parseColor(StringTable.decode(1265))): new ForegroundColorSpan(getResources().getColor(R.color.green_highlight)), 8, info.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE  );
        info.setSpan(new StyleSpan(Typeface.BOLD), 8, info.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE  );
        tvResult.setText(info, TextView.BufferType.SPANNABLE);
        TextFormatter.appendAndSetText(new StringBuilder().append( StringTable.decode(1266)),  Results.secondScores[ind-1], tvCredits);
        // A title equal to entry 1267 makes tvTotal show the rank. Any other title builds tvTotal
        // from the subtitle and the label. tvPercent gets secondColumns either way, with a
        // branch-specific prefix.
        if( Results.secondTitles[ind-1].equals(StringTable.decode(1267))) {
            TextFormatter.appendAndSetText(new StringBuilder().append( StringTable.decode(1268)),  Results.secondRanks[ind-1], tvTotal);
            tvPercent.setText(new StringBuilder().append( StringTable.decode(1269)).append( Results.secondColumns[ind-1]).toString());
        }
        else{
            StringBuilder total = new StringBuilder().append( StringTable.decode(1270));
            // Subtitle and entry 1271 are added to the same builder, so the label added next
            // follows them in one text.
            TextFormatter.appendWithDecoded(total,  Results.secondSubtitles[ind-1], 1271);
            TextFormatter.appendAndSetText(total,  Results.secondLabels[ind-1], tvTotal);
            tvPercent.setText(new StringBuilder().append( StringTable.decode(1272)).append( Results.secondColumns[ind-1]).toString());
        }
        // The same params object is given to addResultCell for every cell, so vertical centring
        // applies across all rows.
        lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_VERTICAL;
        TableRow row = new TableRow(context);
        // On a first run count is 0, so the header's id is 0, equal to the id of the first data
        // row.
        row.setId(count);
        row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        row.setPadding(5, 20, 5, 20);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // The header has five cells, the same count used for each data row below.
        for (int i = 0; i < 5; i++) { Results.addHeaderCell(context, Results.secondTitles[ind - 1], row, i); }
        myLayout.addView(row);

        // One row per map in secondRows[2]. When the list is empty, only the header and no
        // dividers are shown.
        for (count = 0;count< Results.secondRows[ind-1].size();count++){
            // Highlighting applies when the row's value under key 1274 equals entry 1275, choosing
            // format 1276 over 1273. A null from a missing key makes equals throw.
            String format; boolean highlight= Results.secondRows[ind-1].get(count).get(StringTable.decode(1274)).equals(StringTable.decode(1275));
            format=(highlight)? StringTable.decode(1276): StringTable.decode(1273);
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setId(count);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            linearLayout.setPadding(0, 20, 0, 20);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            // A separate long-click listener is created for each row and keeps both this fragment
            // and that row.
            linearLayout.setOnLongClickListener(new ResultsTab3RowLongClickListener(ResultsTab3Fragment.this,linearLayout));
            for (int i = 0; i < 5; i ++){
                Results.addResultCell(context,false,i,linearLayout,format,ind,lp,count);
            }
            myLayout.addView(linearLayout);
            // Below each row a TextView only 1 pixel high, filled with a parsed colour, acts as
            // the divider.
            TextView line = new TextView(context);
            line.setHeight(1);
            line.setGravity(Gravity.CENTER_VERTICAL);
            line.setBackgroundColor(Color.parseColor(StringTable.decode(1277)));
            myLayout.addView(line);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container.
        return inflater.inflate(R.layout.fragment_results_3, container, false);
    }
}
