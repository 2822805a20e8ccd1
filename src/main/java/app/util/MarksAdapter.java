package app.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.format.TextFormatter;
import app.text.StringTable;

import java.util.ArrayList;
import java.util.HashMap;

import nikhil.reddy.MNB.R;

/**
 * Rows of the marks history dialog: the two fields MarksHistoryListener stores for each entry.
 */
public final class MarksAdapter extends RecyclerView.Adapter<MarksAdapter.MarksHolder> {

 /**
  * The list is kept by reference, not copied, so whoever changes it must notify the adapter. Each
  * item must be a HashMap with String values, or the casts below throw ClassCastException.
  */
 public final ArrayList items;

 public MarksAdapter(ArrayList items) {
  this.items = items;
 }

 @Override
 public MarksHolder onCreateViewHolder(ViewGroup parent, int viewType) {
  return new MarksHolder(TextFormatter.inflate(parent, R.layout.list_marks_history, parent, false));
 }

 @Override
 public void onBindViewHolder(MarksHolder holder, int position) {
  HashMap row = (HashMap) items.get(position);
  // The keys that MarksHistoryListener stores the row by.
  holder.name.setText((String) row.get(StringTable.decode(608)));
  holder.marks.setText((String) row.get(StringTable.decode(610)));
 }

 @Override
 public int getItemCount() {
  return items.size();
 }

 /** Holds the two text views of one row. */
 public static final class MarksHolder extends RecyclerView.ViewHolder {
  public final TextView name;
  public final TextView marks;

  public MarksHolder(View itemView) {
   super(itemView);
   // Both ids must be in list_marks_history. A missing one leaves a null field, and binding then
   // throws.
   name = itemView.findViewById(R.id.tvMarksName);
   marks = itemView.findViewById(R.id.tvMarksValue);
  }
 }
}
