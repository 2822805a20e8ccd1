/*
 * Renders results page 4 from the static Results arrays at index pos - 1. onCreateView inflates
 * the layout, and onActivityCreated, called afterwards, looks up views through the activity and
 * fills the summary lines. It then appends a five-cell header. Each entry of Results.firstRows
 * then adds a five-cell row with a long-click listener, followed by a one-pixel divider.
 */
package app.results.ui;

import android.annotation.SuppressLint;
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

import app.format.TextFormatter;
import app.text.StringTable;
import nikhil.reddy.MNB.R;
import nikhil.reddy.MNB.activities.tabbarcontrollers.Results;

/**
 * A simple {@link Fragment} subclass.
 */
public class ResultsPage4Fragment extends Fragment{

    public LinearLayout container;
    public Context context;
    public TextView totalView, percentView, resultView, creditsView;
    public LinearLayout.LayoutParams layoutParams;
    /**
     * pos 4 maps to index 3. id is reused as the row counter and as each row's view id.
     */
    public int pos = 4, id = 0;


    public ResultsPage4Fragment() {
        // Required empty public constructor
    }

    /**
     * attachToRoot is false; the fragment framework attaches the returned view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_results_4, container, false);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getActivity();
        // These lookups span the whole activity, so the ids carry this page's suffix.
        container = getActivity().findViewById(R.id.my_layout_4);
        totalView = getActivity().findViewById(R.id.tvTotal_4);
        percentView = getActivity().findViewById(R.id.tvPercent_4);
        resultView = getActivity().findViewById(R.id.tvResult_4);
        creditsView = getActivity().findViewById(R.id.tvCredits_4);

        // The prefix and note are followed by either the wrapped detail or a fallback entry,
        // decided by a lower-cased substring test on the note.
        SpannableString s1 = new SpannableString(StringTable.decode(912) + Results.firstNotes[pos - 1] + (Results.firstNotes[pos - 1].toLowerCase().contains(StringTable.decode(913)) ? TextFormatter.appendAndDecode(new StringBuilder().append(StringTable.decode(914)), Results.firstDetails[pos - 1], 915) : StringTable.decode(916)));
        // Colour and bold begin at offset 8, leaving eight leading characters unstyled; text
        // shorter than eight characters makes setSpan throw.
        s1.setSpan((Results.firstNotes[pos - 1].toLowerCase().contains(StringTable.decode(917)) ? new ForegroundColorSpan(Color.parseColor(StringTable.decode(918))) : new ForegroundColorSpan(getResources().getColor(R.color.green_highlight))) , 8, s1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s1.setSpan(new StyleSpan(Typeface.BOLD), 8, s1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        resultView.setText(s1, TextView.BufferType.SPANNABLE);
        TextFormatter.appendAndSetText(new StringBuilder().append(StringTable.decode(919)), Results.firstScores[pos - 1], creditsView);
        // The title match decides which arrays build the total and which prefix the percent line
        // uses.
        if (Results.firstTitles[pos - 1].equals(StringTable.decode(920))){
            TextFormatter.appendAndSetText(new StringBuilder().append(StringTable.decode(921)), Results.firstRanks[pos - 1], totalView);
            percentView.setText(new StringBuilder().append(StringTable.decode(922)).append(Results.firstColumns[pos - 1]).toString());
        } else {
            StringBuilder totalText = new StringBuilder();
            totalText.append(StringTable.decode(923));
            TextFormatter.appendWithDecoded(totalText, Results.firstSubtitles[pos - 1], 924);
            TextFormatter.appendAndSetText(totalText, Results.firstLabels[pos - 1], totalView);
            percentView.setText(new StringBuilder().append(StringTable.decode(925)).append(Results.firstColumns[pos - 1]).toString());
        }
        // This params object is shared by all result cells.
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;

        TableRow headerRow = new TableRow(context);
        // id is read here before being reset: 0 on a first run, and the prior row count if the
        // method runs again. Rows are only appended.
        headerRow.setId(id);
        headerRow.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        headerRow.setPadding(5, 20, 5, 20);
        headerRow.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < 5; i++) {
            Results.addHeaderCell(context, Results.firstTitles[pos - 1], headerRow, i);
        }

        container.addView(headerRow);
        id = 0;
        // An empty row list leaves just the header.
        while (id < Results.firstRows[pos - 1].size()) {
            // This is the default colour; a decoded field matching a decoded value selects a
            // second one.
            String color = StringTable.decode(926);
            if (Results.firstRows[pos - 1].get(id).get(StringTable.decode(927)).equals(StringTable.decode(928))) {
                color = StringTable.decode(929);
            }

            LinearLayout row = new LinearLayout(context);
            // The row's id is its index in firstRows, and the long-click listener is given this
            // row.
            row.setId(id);
            row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            row.setPadding(0, 20, 0, 20);
            row.setOrientation(LinearLayout.HORIZONTAL);

            row.setOnLongClickListener(new ResultsPage4RowLongClickListener(ResultsPage4Fragment.this, row));

            for (int cellIndex = 0; cellIndex < 5; cellIndex++) {
                // Each cell call gets the row index, column, pos and colour.
                Results.addResultCell(context, true, cellIndex, row, color, pos, layoutParams, id);
            }
            container.addView(row);

            TextView divider = new TextView(context);
            // A one-pixel TextView with a decoded background colour divides the rows.
            divider.setHeight(1);
            divider.setGravity(Gravity.CENTER_VERTICAL);
            divider.setBackgroundColor(Color.parseColor(StringTable.decode(930)));
            container.addView(divider);

            id++;
        }
    }
}
