/*
 * Builds the page for result set 7 from the static per-set arrays in Results. onCreateView
 * inflates the layout, and onActivityCreated then reads views from the activity, sets the styled
 * summary line, the credits, total and percent texts, and appends a header row plus one
 * long-clickable row and divider per map in firstRows. The summary color depends on whether the
 * lowercased firstNotes contain decode(1105); the total format depends on an exact match of
 * firstTitles with decode(1108).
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

public class ResultsPage7Fragment extends Fragment {
  public Context context;
  /**
   * Every Results lookup reads slot index - 1, here 6.
   */
  public int index = 7;
  /**
   * Also serves as the loop counter for data rows, so it ends equal to the row count.
   */
  public int rowId = 0;
  public LinearLayout.LayoutParams rowParams;
  public LinearLayout resultsLayout;
  public TextView resultText, totalText, percentText, creditsText;

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    // Views come from getActivity() here, which needs onCreateView to have inflated the layout.
    super.onActivityCreated(savedInstanceState);
    context = getActivity();
    resultsLayout = getActivity().findViewById(R.id.my_layout_7);
    totalText = getActivity().findViewById(R.id.tvTotal_7);
    percentText = getActivity().findViewById(R.id.tvPercent_7);
    resultText = getActivity().findViewById(R.id.tvResult_7);
    creditsText = getActivity().findViewById(R.id.tvCredits_7);
    // The text is decode(1100), then the notes, then either decode(1102) plus firstDetails (key
    // 1103) when the lowercased notes contain decode(1101), or decode(1104).
    SpannableString str =
        new SpannableString(
            new StringBuilder()
                .append(StringTable.decode(1100))
                .append(Results.firstNotes[index - 1])
                .append(
                    Results.firstNotes[index - 1].toLowerCase().contains(StringTable.decode(1101))
                        ? TextFormatter.appendAndDecode(
                            new StringBuilder().append(StringTable.decode(1102)),
                            Results.firstDetails[index - 1],
                            1103)
                        : StringTable.decode(1104))
                .toString());
    // The color covers index 8 to the end: decode(1106) parsed as the color on a match, otherwise
    // green_highlight. A text shorter than 8 characters would make setSpan throw.
    if (Results.firstNotes[index - 1]
        .toLowerCase()
        .contains(StringTable.decode(1105)))
      str.setSpan(
          new ForegroundColorSpan(Color.parseColor(StringTable.decode(1106))),
          8,
          str.length(),
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    else
      str.setSpan(
          new ForegroundColorSpan(getResources().getColor(R.color.green_highlight)),
          8,
          str.length(),
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    // Bold covers the same range as the color span.
    str.setSpan(new StyleSpan(Typeface.BOLD), 8, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    resultText.setText(str, BufferType.SPANNABLE);
    TextFormatter.appendAndSetText(
        new StringBuilder().append(StringTable.decode(1107)), Results.firstScores[index - 1], creditsText);
    // On an exact match, the total uses firstRanks; otherwise it joins firstSubtitles (key 1112)
    // and firstLabels. The percent text takes firstColumns in both branches.
    if (Results.firstTitles[index - 1].equals(StringTable.decode(1108))) {
      TextFormatter.appendAndSetText(
          new StringBuilder().append(StringTable.decode(1109)),
          Results.firstRanks[index - 1],
          totalText);
      percentText.setText(
          new StringBuilder().append(StringTable.decode(1110)).append(Results.firstColumns[index - 1]).toString());
    } else {
      StringBuilder totalBuilder = new StringBuilder().append(StringTable.decode(1111));
      TextFormatter.appendWithDecoded(totalBuilder, Results.firstSubtitles[index - 1], 1112);
      TextFormatter.appendAndSetText(totalBuilder, Results.firstLabels[index - 1], totalText);
      percentText.setText(
          new StringBuilder().append(StringTable.decode(1113)).append(Results.firstColumns[index - 1]).toString());
    }
    (rowParams = new LinearLayout.LayoutParams(-2, -2)).gravity = Gravity.CENTER_VERTICAL;
    // The header row is wrap-content with pixel padding and holds five cells from firstTitles for
    // columns 0 to 4.
    TableRow row = new TableRow(context);
    row.setId(rowId);
    row.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
    row.setPadding(5, 20, 5, 20);
    row.setOrientation(LinearLayout.HORIZONTAL);
    for (int j = 0; j < 5; j++) Results.addHeaderCell(context, Results.firstTitles[index - 1], row, j);
    resultsLayout.addView(row);
    // For example, if firstRows[6] is empty, only the header is added; if it holds 4 maps, 8 more
    // views follow the header.
    for (rowId = 0; rowId < Results.firstRows[index - 1].size(); rowId++) {
      // The type defaults to decode(1114) and becomes decode(1117) when the row's decode(1115)
      // entry equals decode(1116).
      String type = StringTable.decode(1114);
      if (Results.firstRows[index - 1]
          .get(rowId)
          .get(StringTable.decode(1115))
          .equals(StringTable.decode(1116)))
        type = StringTable.decode(1117);
      LinearLayout layout = new LinearLayout(context);
      // The id is the position in firstRows, which ResultsPage7RowLongClickListener reads with
      // getId().
      layout.setId(rowId);
      layout.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
      layout.setPadding(0, 20, 0, 20);
      layout.setOrientation(LinearLayout.HORIZONTAL);
      layout.setOnLongClickListener(new ResultsPage7RowLongClickListener(this, layout));
      for (int j = 0; j < 5; j++) Results.addResultCell(context, true, j, layout, type, index, rowParams, rowId);
      resultsLayout.addView(layout);
      // A one-pixel divider colored with decode(1118) is added after each row.
      TextView lt = new TextView(context);
      lt.setHeight(1);
      lt.setGravity(Gravity.CENTER_VERTICAL);
      lt.setBackgroundColor(Color.parseColor(StringTable.decode(1118)));
      resultsLayout.addView(lt);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false since the fragment manager attaches the view itself.
    return inflater.inflate(R.layout.fragment_results_7, container, false);
  }
}
