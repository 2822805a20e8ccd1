/*
 * Builds the page for result set 5 from the static per-set arrays in Results. onCreateView
 * inflates the layout, and onActivityCreated then finds the views through the activity, fills the
 * summary texts and appends a table to resultsLayout. The summary line is colored and bolded from
 * index 8 onward, with the color chosen by a check on firstNotes. The credits text comes from
 * firstScores, and the total and percent texts come from firstRanks or from firstSubtitles and
 * firstLabels, plus firstColumns. The table has a five-cell header row, then one five-cell
 * long-clickable row and a one-pixel divider for each map in firstRows.
 */
package app.results.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.TextView.BufferType;

import androidx.fragment.app.Fragment;

import app.text.StringTable;
import app.format.TextFormatter;
import nikhil.reddy.MNB.R;
import nikhil.reddy.MNB.activities.tabbarcontrollers.Results;

/**
 * Shows result set 5 of Results' per-set arrays; index is 1-based, so every lookup uses index - 1.
 */
public class ResultsPage5Fragment extends Fragment {
  public Context context;
  /**
   * Selects which slot of every Results array is read, so changing it moves the whole page to
   * another set.
   */
  public int index = 5;
  /**
   * Also serves as the row loop counter, so after onActivityCreated it holds the number of data
   * rows.
   */
  public int rowId = 0;
  public LinearLayout.LayoutParams rowParams;
  public LinearLayout resultsLayout;
  public TextView resultText, totalText, percentText, creditsText;

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    // Populates views in this method, not in onCreateView, because findViewById on getActivity() needs the
    // inflated layout in place.
    super.onActivityCreated(savedInstanceState);
    context = getActivity();
    resultsLayout = getActivity().findViewById(R.id.my_layout_5);
    totalText = getActivity().findViewById(R.id.tvTotal_5);
    percentText = getActivity().findViewById(R.id.tvPercent_5);
    resultText = getActivity().findViewById(R.id.tvResult_5);
    creditsText = getActivity().findViewById(R.id.tvCredits_5);
    // The text is decode(1221), then the notes, then either decode(1223) plus firstDetails joined
    // by key 1224 (when the lowercased notes contain decode(1222)) or decode(1225).
    SpannableString str =
        new SpannableString(
            new StringBuilder()
                .append(StringTable.decode(1221))
                .append(Results.firstNotes[index - 1])
                .append(
                    Results.firstNotes[index - 1].toLowerCase().contains(StringTable.decode(1222))
                        ? TextFormatter.appendAndDecode(
                            new StringBuilder().append(StringTable.decode(1223)),
                            Results.firstDetails[index - 1],
                            1224)
                        : StringTable.decode(1225))
                .toString());
    // The color runs from index 8 to the end: decode(1227) parsed as a color when the lowercased
    // notes contain decode(1226), otherwise the green_highlight resource. The text must have at
    // least 8 characters or setSpan throws.
    if (Results.firstNotes[index - 1]
        .toLowerCase()
        .contains(StringTable.decode(1226)))
      str.setSpan(
          new ForegroundColorSpan(Color.parseColor(StringTable.decode(1227))),
          8,
          str.length(),
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    else
      str.setSpan(
          new ForegroundColorSpan(getResources().getColor(R.color.green_highlight)),
          8,
          str.length(),
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    str.setSpan(new StyleSpan(Typeface.BOLD), 8, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    resultText.setText(str, BufferType.SPANNABLE);
    TextFormatter.appendAndSetText(
        new StringBuilder().append(StringTable.decode(1228)), Results.firstScores[index - 1], creditsText);
    // An exact match of firstTitles with decode(1229) selects the rank-based total; otherwise the
    // total joins firstSubtitles (key 1233) and firstLabels.
    if (Results.firstTitles[index - 1].equals(StringTable.decode(1229))) {
      TextFormatter.appendAndSetText(
          new StringBuilder().append(StringTable.decode(1230)),
          Results.firstRanks[index - 1],
          totalText);
      percentText.setText(
          new StringBuilder().append(StringTable.decode(1231)).append(Results.firstColumns[index - 1]).toString());
    } else {
      StringBuilder totalBuilder = new StringBuilder().append(StringTable.decode(1232));
      TextFormatter.appendWithDecoded(totalBuilder, Results.firstSubtitles[index - 1], 1233);
      TextFormatter.appendAndSetText(totalBuilder, Results.firstLabels[index - 1], totalText);
      percentText.setText(
          new StringBuilder().append(StringTable.decode(1234)).append(Results.firstColumns[index - 1]).toString());
    }
    (rowParams = new LinearLayout.LayoutParams(-2, -2)).gravity = Gravity.CENTER_VERTICAL;
    // -2 is LayoutParams.WRAP_CONTENT, and the padding is in pixels.
    TableRow row = new TableRow(context);
    row.setId(rowId);
    row.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
    row.setPadding(5, 20, 5, 20);
    row.setOrientation(LinearLayout.HORIZONTAL);
    // Five header cells, for columns 0 to 4, are built from firstTitles.
    for (int j = 0; j < 5; j++) Results.addHeaderCell(context, Results.firstTitles[index - 1], row, j);
    resultsLayout.addView(row);
    // For example, if firstRows[4] holds 3 maps, the loop adds 3 rows and 3 dividers, so with the
    // header resultsLayout gains 7 children.
    for (rowId = 0; rowId < Results.firstRows[index - 1].size(); rowId++) {
      // The row type passed to every cell defaults to decode(1235) and becomes decode(1238) when
      // the row's decode(1236) entry equals decode(1237).
      String type = StringTable.decode(1235);
      if (Results.firstRows[index - 1]
          .get(rowId)
          .get(StringTable.decode(1236))
          .equals(StringTable.decode(1237)))
        type = StringTable.decode(1238);
      LinearLayout layout = new LinearLayout(context);
      // The id is the row's position in firstRows; the long-click listener reads it back with
      // getId(), so ids must stay in line with list positions.
      layout.setId(rowId);
      layout.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
      layout.setPadding(0, 20, 0, 20);
      layout.setOrientation(LinearLayout.HORIZONTAL);
      layout.setOnLongClickListener(new ResultsPage5RowLongClickListener(this, layout));
      for (int j = 0; j < 5; j++) Results.addResultCell(context, true, j, layout, type, index, rowParams, rowId);
      resultsLayout.addView(layout);
      // A one-pixel-high TextView colored with decode(1239) serves as the divider under the row.
      TextView lt = new TextView(context);
      lt.setHeight(1);
      lt.setGravity(Gravity.CENTER_VERTICAL);
      lt.setBackgroundColor(Color.parseColor(StringTable.decode(1239)));
      resultsLayout.addView(lt);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager attaches the returned view to container
    // itself.
    return inflater.inflate(R.layout.fragment_results_5, container, false);
  }
}
