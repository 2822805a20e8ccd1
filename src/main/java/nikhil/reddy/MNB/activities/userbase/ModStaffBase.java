/*
 * Runs a form for adding or editing a staff record. onCreate loads the branch and level choices
 * from resources, caps the text fields' lengths, and wires the fields, the two spinners and their
 * labels to helper listeners. When the intent carries the prefill extra, it fills every field from
 * intent extras. The spinner callbacks keep selectedBranchIndex and selectedLevelIndex in step
 * with the chosen rows. The public fields, with staffId, are the state the helper listeners can
 * reach through the activity passed to them.
 */
package nikhil.reddy.MNB.activities.userbase;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import app.registration.AutoAdvanceWatcher;
import app.core.main.screens.registration.BranchLabelClickListener;
import app.registration.CursorToEndFocusListener;
import app.registration.FocusNextItemListener;
import app.results.ui.HideKeyboardTouchListener;
import app.core.main.screens.registration.LevelLabelClickListener;
import app.registration.StaffSubmitListener;
import app.util.BaseDrawerActivity;
import app.text.StringTable;

import java.util.Arrays;

import nikhil.reddy.MNB.R;

public class ModStaffBase extends BaseDrawerActivity {

	/**
	 * Assigned 0 in the static block, and used as the start index for the loops and the substring
	 * below and as the initial spinner indices.
	 */
	public static final int DEFAULT_VALUE;
	public String[] branches;
	public String [] levels;
	/**
	 * Stays -1 unless the intent carries the id extra, which is then parsed as an int.
	 */
	public int staffId;
	/**
	 * Position in the trimmed branches array, so 0 here is entry 2 of the resource array.
	 */
	public int selectedBranchIndex;
	public int selectedLevelIndex;
	public EditText nameField;
	public EditText numberField;
	public EditText empIdField;
	public EditText emailField;
	public AutoCompleteTextView taglineField;
	public Spinner branchSpinner;
	public Spinner levelSpinner;
	public TextView branchLabel;
	public TextView levelLabel;

	static {
		DEFAULT_VALUE = 0;
	}

	public ModStaffBase() {
		staffId = -1;
		selectedBranchIndex = DEFAULT_VALUE;
		selectedLevelIndex = DEFAULT_VALUE;
	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		branches = getResources().getStringArray(R.array.arrays_branches);
		// Drops the first two resource entries, so spinner positions index the shorter array; a
		// resource array of 7 entries leaves 5. An array with fewer than 2 entries makes
		// copyOfRange throw.
		branches = Arrays.copyOfRange(branches, 2, branches.length);
		levels = getResources().getStringArray(R.array.arrays_levels);
		nameField = findViewById(R.id.etName);
		numberField = findViewById(R.id.etNumber);
		taglineField = findViewById(R.id.etTagline);
		ArrayAdapter<String> taglineAdapter = new ArrayAdapter<>(this, R.layout.layout_autocomptv,
                getResources().getStringArray(R.array.arrays_taglines));
		// A threshold of 1 shows tagline suggestions after the first typed character.
		taglineField.setThreshold(1);
		taglineField.setAdapter(taglineAdapter);
		empIdField = findViewById(R.id.etEmpID);
		emailField = findViewById(R.id.etEmail);
		branchSpinner = findViewById(R.id.sp1);
		levelSpinner = findViewById(R.id.sp2);
		branchLabel = findViewById(R.id.sp1Tv);
		levelLabel = findViewById(R.id.sp2Tv);
		// setFilters replaces any filters the layout set, so these length caps are the only ones
		// on each field.
		nameField.setFilters(new InputFilter[] {new InputFilter.LengthFilter(50)});
		emailField.setFilters(new InputFilter[] {new InputFilter.LengthFilter(50)});
		numberField.setFilters(new InputFilter[] {new InputFilter.LengthFilter(10)});
		empIdField.setFilters(new InputFilter[] {new InputFilter.LengthFilter(8)});
		// The count given to each AutoAdvanceWatcher matches that field's LengthFilter cap: 10 for
		// the number and 8 for the employee id.
		numberField.addTextChangedListener(
				new AutoAdvanceWatcher(this, numberField, 10));
		empIdField.addTextChangedListener(
				new AutoAdvanceWatcher(this, empIdField, 8));
		empIdField.setOnFocusChangeListener(new CursorToEndFocusListener(this));
		taglineField.setOnItemClickListener(new FocusNextItemListener(this));
		// Touches on the root container go to one shared listener instance.
		findViewById(R.id.subLay).setOnTouchListener(HideKeyboardTouchListener.instance);
		branchLabel.setOnClickListener(new BranchLabelClickListener(this));
		levelLabel.setOnClickListener(new LevelLabelClickListener(this));
		branchSpinner.setAdapter(
				new ArrayAdapter<>(this, R.layout.layout_autocomptv, branches));
		levelSpinner.setAdapter(
				new ArrayAdapter<>(this, R.layout.layout_autocomptv, levels));
		branchSpinner.setOnItemSelectedListener(
				new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> adapterView,
											   View view, int position, long id) {
						// The label shows the chosen branch plus a fixed decoded suffix, and the
						// index is stored for the helper listeners.
						branchLabel.setText(branches[position] + StringTable.decode(1542));
						selectedBranchIndex = position;
					}

					@Override
					public void onNothingSelected(AdapterView<?> adapterView) {}
				});
		levelSpinner.setOnItemSelectedListener(
				new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> adapterView,
											   View view, int position, long id) {
						// Same pattern as the branch spinner: label text with its own suffix, plus
						// the stored level index.
						levelLabel.setText(levels[position] + StringTable.decode(1609));
						selectedLevelIndex = position;
					}

					@Override
					public void onNothingSelected(AdapterView<?> adapterView) {}
				});
		// Integer.parseInt throws NumberFormatException if the extra is not numeric, and a null
		// extra throws too.
		if (getIntent().hasExtra(StringTable.decode(1610)))
			staffId = Integer.parseInt(getIntent().getStringExtra(StringTable.decode(1611)));
		if (getIntent().hasExtra(StringTable.decode(1612))) {
			nameField.setText(getIntent().getStringExtra(StringTable.decode(1613)));
			numberField.setText(getIntent().getStringExtra(StringTable.decode(1614)));
			taglineField.setText(getIntent().getStringExtra(StringTable.decode(1615)));
			empIdField.setText(getIntent().getStringExtra(StringTable.decode(1616)));
			//noinspection ConstantConditions
			String filledEmail = getIntent().getStringExtra(StringTable.decode(1617)) + StringTable.decode(1618);
			emailField.setText(
					filledEmail.contains(StringTable.decode(1619)) ?
							filledEmail.substring(
									DEFAULT_VALUE,
									filledEmail.indexOf(StringTable.decode(1620))) :
							filledEmail);
			// Linear search for the first branch equal to the extra. If none matches, the spinner
			// keeps position 0. A missing extra makes equals throw NullPointerException.
			for (int i = DEFAULT_VALUE; i < branches.length; i++)
				if (getIntent().getStringExtra(StringTable.decode(1621))
						.equals(branches[i])) {
					branchSpinner.setSelection(i);
					branchLabel.setText(branches[i]);
					break;
				}
			// Same search over levels, with the same null and no-match behaviour.
			for (int j = DEFAULT_VALUE; j < levels.length; j++)
				if (getIntent().getStringExtra(StringTable.decode(1622))
						.equals(levels[j])) {
					levelSpinner.setSelection(j);
					levelLabel.setText(levels[j]);
					break;
				}
		}
		// The submit listener receives the activity so it can reach the public fields above.
		findViewById(R.id.b1).setOnClickListener(new StaffSubmitListener(this));
		// The title resource depends only on whether the intent has this extra: edit_staff if
		// present, add_staff otherwise.
		setTitleAndDrawer(true, this,
				new SpannableString(getResources().getString(
						getIntent().hasExtra(StringTable.decode(1623)) ?
								R.string.edit_staff :
								R.string.add_staff)));
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_modstaff_base;
	}
}
