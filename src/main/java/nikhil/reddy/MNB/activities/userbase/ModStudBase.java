/*
 * Runs a form for adding or editing a student record. onCreate caps the seven text fields,
 * upper-cases three of them, and gives four an auto-advance watcher through addAutoAdvance. In
 * edit mode it prefills the fields from intent extras and posts one extra to the server, passing
 * the response to ShowMessageCallback. Once a full-length roll number is entered and the token
 * field is empty, addAutoAdvance calls generateToken. This also happens when the roll number is
 * prefilled, because setText runs the text watchers.
 */
package nikhil.reddy.MNB.activities.userbase;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.registration.AppendSuffixWatcher;
import app.registration.RightDrawableTouchListener;
import app.registration.ShowMessageCallback;
import app.results.ui.HideKeyboardTouchListener;
import app.registration.StudentSubmitListener;
import app.util.AppUtils;
import app.util.BaseDrawerActivity;
import app.text.StringTable;
import app.format.TextFormatter;

import java.security.SecureRandom;
import java.util.HashMap;

import nikhil.reddy.MNB.R;

public class ModStudBase extends BaseDrawerActivity {

	public static final int DEFAULT_VALUE;
	/**
	 * Stays -1 unless the intent carries the id extra. Integer.parseInt throws on non-numeric
	 * text.
	 */
	public int studentId;
	public EditText nameField;
	public EditText numberField;
	public EditText fatherNameField;
	public EditText fatherNumberField;
	public EditText rollField;
	public EditText tokenField;
	public EditText emailField;

	static {
		DEFAULT_VALUE = 0;
	}

	public ModStudBase() {
		studentId = -1;
	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nameField = findViewById(R.id.etName);
		numberField = findViewById(R.id.etNumber);
		fatherNameField = findViewById(R.id.etFatherName);
		fatherNumberField = findViewById(R.id.etFatherNumber);
		rollField = findViewById(R.id.etRoll);
		tokenField = findViewById(R.id.etToken);
		emailField = findViewById(R.id.etEmail);
		nameField.setFilters(new InputFilter[] {new InputFilter.LengthFilter(50)});
		fatherNameField.setFilters(new InputFilter[] {new InputFilter.LengthFilter(50)});
		tokenField.setFilters(new InputFilter[] {new InputFilter.LengthFilter(5)});
		emailField.setFilters(new InputFilter[] {new InputFilter.LengthFilter(50)});
		// One filter array is shared by three fields. AllCaps upper-cases letters as they are
		// entered, and the 10-character cap keeps the length check in addAutoAdvance reachable.
		InputFilter[] filters = {
				new InputFilter.LengthFilter(10),
				new InputFilter.AllCaps()
		};
		numberField.setFilters(filters);
		fatherNumberField.setFilters(filters);
		rollField.setFilters(filters);
		// Each maxLength must equal the field's LengthFilter cap, since the watcher tests for
		// exact equality. A larger value would never be reached.
		addAutoAdvance(numberField, 10);
		addAutoAdvance(fatherNumberField, 10);
		addAutoAdvance(rollField, 10);
		addAutoAdvance(tokenField, 5);
		rollField.addTextChangedListener(
				new AppendSuffixWatcher(this));
		findViewById(R.id.subLay).setOnTouchListener(HideKeyboardTouchListener.instance);
		if (getIntent().hasExtra(StringTable.decode(1543)))
			studentId = Integer.parseInt(getIntent().getStringExtra(StringTable.decode(1544)));
		// The token field gets a touch listener that receives this activity.
		tokenField.setOnTouchListener(new RightDrawableTouchListener(this));
		if (getIntent().hasExtra(StringTable.decode(1545))) {
			nameField.setText(getIntent().getStringExtra(StringTable.decode(1546)));
			numberField.setText(getIntent().getStringExtra(StringTable.decode(1547)));
			fatherNameField.setText(getIntent().getStringExtra(StringTable.decode(1548)));
			fatherNumberField.setText(getIntent().getStringExtra(StringTable.decode(1549)));
			// setText here runs the roll watchers. A 10-character roll moves focus on, and because
			// the token field is still empty it calls generateToken.
			rollField.setText(getIntent().getStringExtra(StringTable.decode(1550)));
			//noinspection ConstantConditions
			String filledEmail = getIntent().getStringExtra(StringTable.decode(1551))
					+ StringTable.decode(1552);
			// Keeps the text before the first decoded marker when present; a null extra becomes
			// "null" through concatenation.
			emailField.setText(filledEmail.contains(StringTable.decode(1553)) ?
					filledEmail.substring(DEFAULT_VALUE, filledEmail.indexOf(StringTable.decode(1554))) :
					filledEmail);
			HashMap<String, String> params = new HashMap<>();
			params.put(StringTable.decode(1555), getIntent().getStringExtra(StringTable.decode(1556)));
			// The request carries one parameter taken from an intent extra, and its URL is built
			// by TextFormatter from 300. The callback gets this activity.
			AppUtils.postRequest(true, TextFormatter.buildUrl(new StringBuilder(), 300), params,
					new ShowMessageCallback(this));
		}
		findViewById(R.id.b1).setOnClickListener(new StudentSubmitListener(this));
		setTitleAndDrawer(true, this,
				new SpannableString(getResources().getString(
						getIntent().hasExtra(StringTable.decode(1557)) ?
								R.string.edit_student :
								R.string.add_student)));
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_modstud_base;
	}

	/** Fills the token field with a random number, left-padded to five digits. */
	public final void generateToken() {
		String phoneNumber = AppUtils.phoneNumber;
		// The builder starts with a decoded prefix, then adds one decoded piece for each missing
		// digit, then the number itself.
		StringBuilder builder = new StringBuilder(StringTable.decode(1558));
		// nextInt(99999) yields 0 to 99998, so the number has 1 to 5 digits. For 42, the loop runs
		// 5 - 2 = 3 times before 42 is appended.
		String tokenNumber = String.valueOf(new SecureRandom()
				.nextInt(99999));
		for (int i = DEFAULT_VALUE; i < 5 - tokenNumber.length(); i++)
			builder.append(StringTable.decode(1559));
		builder.append(tokenNumber);
		tokenField.setText(builder.toString());
	}

	public final void addAutoAdvance(EditText editText, int maxLength) {
		editText.addTextChangedListener(
				new TextWatcher() {
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {
						// This runs on every edit, so replacing a character in a field that is
						// already full advances focus again.
						if (editText.getText().toString().length() == maxLength) {
							editText.focusSearch(View.FOCUS_FORWARD).requestFocus();
							// A reference comparison singles out the roll field. The empty-token
							// check keeps an existing token from being overwritten.
							if (editText == rollField && tokenField.getText().length() == 0)
								generateToken();
						}
					}
					@Override
					public void afterTextChanged(Editable s) {}
				});
	}
}
