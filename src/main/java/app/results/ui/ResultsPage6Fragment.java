/*
 * Builds the page for result set 6 from the static per-set arrays in Results. onCreateView
 * inflates the layout, and onActivityCreated then fills the summary, credits, total and percent
 * texts and appends a table to resultsLayout. The summary line is colored and bolded from index 8
 * onward. The total and percent texts take one of two forms, depending on an exact match of
 * firstTitles. The table is a five-cell header row, then, for each map in firstRows, a five-cell
 * row whose long click opens that row, followed by a one-pixel divider.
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

public class ResultsPage6Fragment extends Fragment {
  public Context context;
  /**
   * Selects which slot of every Results array is read, so each lookup uses slot 5.
   */
  public int index = 6;
  /**
   * Also serves as the row loop counter, so after onActivityCreated it equals the size of
   * firstRows[5].
   */
  public int rowId = 0;
  public LinearLayout.LayoutParams rowParams;
  public LinearLayout resultsLayout;
  public TextView resultText, totalText, percentText, creditsText;

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    // Views are looked up from getActivity() here, which needs the layout already inflated by onCreateView.
    super.onActivityCreated(savedInstanceState);
    context = getActivity();
    resultsLayout = getActivity().findViewById(R.id.my_layout_6);
    totalText = getActivity().findViewById(R.id.tvTotal_6);
    percentText = getActivity().findViewById(R.id.tvPercent_6);
    resultText = getActivity().findViewById(R.id.tvResult_6);
    creditsText = getActivity().findViewById(R.id.tvCredits_6);
    // The contains check runs on the notes with decode(965) appended, so a match may span the
    // joint. When it holds, decode(967) plus firstDetails (key 968) follows the notes; otherwise
    // decode(969) follows them.
    SpannableString str =
        new SpannableString(
            new StringBuilder()
                .append(StringTable.decode(964))
                .append(Results.firstNotes[index - 1])
                .append(
                    (Results.firstNotes[index - 1] + StringTable.decode(965))
                        .toLowerCase()
                        .contains(StringTable.decode(966))
                        ? TextFormatter.appendAndDecode(
                            new StringBuilder().append(StringTable.decode(967)),
                            Results.firstDetails[index - 1],
                            968)
                        : StringTable.decode(969))
                .toString());
    // This color check tests the notes alone, unlike the text check above: decode(971) is parsed
    // as the color on a match, otherwise green_highlight is used. The color and bold spans start
    // at index 8, so the text must have at least 8 characters.
    if (Results.firstNotes[index - 1]
        .toLowerCase()
        .contains(StringTable.decode(970)))
      str.setSpan(
          new ForegroundColorSpan(Color.parseColor(StringTable.decode(971))),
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
        new StringBuilder().append(StringTable.decode(972)), Results.firstScores[index - 1], creditsText);
    // A match with decode(973) shows firstRanks as the total; otherwise the total is built from
    // firstSubtitles (key 977) and firstLabels. Both branches end the percent text with
    // firstColumns.
    if (Results.firstTitles[index - 1].equals(StringTable.decode(973))) {
      TextFormatter.appendAndSetText(
          new StringBuilder().append(StringTable.decode(974)),
          Results.firstRanks[index - 1],
          totalText);
      percentText.setText(
          new StringBuilder().append(StringTable.decode(975)).append(Results.firstColumns[index - 1]).toString());
    } else {
      StringBuilder totalBuilder = new StringBuilder().append(StringTable.decode(976));
      TextFormatter.appendWithDecoded(totalBuilder, Results.firstSubtitles[index - 1], 977);
      TextFormatter.appendAndSetText(totalBuilder, Results.firstLabels[index - 1], totalText);
      percentText.setText(
          new StringBuilder().append(StringTable.decode(978)).append(Results.firstColumns[index - 1]).toString());
    }
    (rowParams = new LinearLayout.LayoutParams(-2, -2)).gravity = Gravity.CENTER_VERTICAL;
    // The header row is wrap-content with padding in pixels; its five cells come from firstTitles.
    TableRow row = new TableRow(context);
    row.setId(rowId);
    row.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
    row.setPadding(5, 20, 5, 20);
    row.setOrientation(LinearLayout.HORIZONTAL);
    for (int j = 0; j < 5; j++) Results.addHeaderCell(context, Results.firstTitles[index - 1], row, j);
    resultsLayout.addView(row);
    // For example, if firstRows[5] holds 2 maps, this adds 2 rows and 2 dividers after the header,
    // 5 new children in all.
    for (rowId = 0; rowId < Results.firstRows[index - 1].size(); rowId++) {
      // The type defaults to decode(979) and switches to decode(982) when the row's decode(980)
      // entry equals decode(982 minus one), that is decode(981).
      String type = StringTable.decode(979);
      if (Results.firstRows[index - 1]
          .get(rowId)
          .get(StringTable.decode(980))
          .equals(StringTable.decode(981)))
        type = StringTable.decode(982);
      LinearLayout layout = new LinearLayout(context);
      // Row ids equal list positions, and ResultsPage6RowLongClickListener uses getId() to tell
      // the rows apart.
      layout.setId(rowId);
      layout.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
      layout.setPadding(0, 20, 0, 20);
      layout.setOrientation(LinearLayout.HORIZONTAL);
      layout.setOnLongClickListener(new ResultsPage6RowLongClickListener(this, layout));
      for (int j = 0; j < 5; j++) Results.addResultCell(context, true, j, layout, type, index, rowParams, rowId);
      resultsLayout.addView(layout);
      // This one-pixel-high TextView, colored with decode(983), draws the line under each row.
      TextView lt = new TextView(context);
      lt.setHeight(1);
      lt.setGravity(Gravity.CENTER_VERTICAL);
      lt.setBackgroundColor(Color.parseColor(StringTable.decode(983)));
      resultsLayout.addView(lt);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false; the fragment manager adds the view to container.
    return inflater.inflate(R.layout.fragment_results_6, container, false);
  }
}
