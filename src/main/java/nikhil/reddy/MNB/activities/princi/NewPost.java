/*
 * Screen for composing a post from a message, a link, a year and a branch, with five type buttons
 * that highlight to match the link's classification. Listeners on the text boxes keep the public
 * fields message, linkText, linkType, yearIndex and branchIndex current as the user edits. The
 * click listeners all receive this activity, so these public fields are the state they share. The
 * link watcher reads message, so the type it sets depends on the message text at the time the link
 * last changed.
 */
package nikhil.reddy.MNB.activities.princi;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import app.listeners.page.NewPostPasteLinkClickListener;
import app.listeners.page.NewPostFirstButtonClickListener;
import app.listeners.page.NewPostFocusClickListener;
import app.listeners.page.NewPostImageClickListener;
import app.listeners.page.NewPostHideKeyboardClickListener;
import app.listeners.page.NewPostPasteClickListener;
import app.listeners.page.NewPostSecondButtonClickListener;
import app.listeners.page.NewPostSubmitClickListener;
import app.text.StringTable;
import app.util.AppHelper;
import app.util.BaseDrawerActivity;

import nikhil.reddy.MNB.R;

public class NewPost extends BaseDrawerActivity
{
    {
        StringTable.decode(1448);
        StringTable.decode(1449);
    }

    /**
     * Start values from the string table; the two text watchers overwrite message and linkText,
     * and the link watcher sets linkType.
     */
    public String message = StringTable.decode(1450), linkText = StringTable.decode(1451), linkType = StringTable.decode(1452);
    public TextView yearLabel, branchLabel;
    public Spinner yearSpinner, branchSpinner;
    public EditText messageEdit, linkEdit;
    /**
     * Track the spinner positions chosen; both start at the first entry.
     */
    public int yearIndex = 0, branchIndex = 0;
    public static final int DEFAULT_POSITION = 0;
    /**
     * Only five buttons exist while typeNames has seven entries, so the last two names never
     * highlight a button.
     */
    public ImageButton[] typeButtons = new ImageButton[5];
    public String[] typeNames = {StringTable.decode(1453), StringTable.decode(1454), StringTable.decode(1455), StringTable.decode(1456), StringTable.decode(1457), StringTable.decode(1458), StringTable.decode(1459)};
 
    @Override
    public int getLayoutId()
    {
        return R.layout.activity_newpost;
    }

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        findViewById(R.id.subLay).setOnClickListener(NewPostHideKeyboardClickListener.INSTANCE);
        yearSpinner = findViewById(R.id.sp1);
        branchSpinner = findViewById(R.id.sp2);
        yearLabel = findViewById(R.id.sp1Tv);
        branchLabel = findViewById(R.id.sp2Tv);
        messageEdit = findViewById(R.id.etMsg);
        linkEdit = findViewById(R.id.etLink);

        // Buttons ib1 to ib5 fill indices 0 to 4, and each click listener receives that index.
        typeButtons[0] = findViewById(R.id.ib1);
        typeButtons[1] = findViewById(R.id.ib2);
        typeButtons[2] = findViewById(R.id.ib3);
        typeButtons[3] = findViewById(R.id.ib4);
        typeButtons[4] = findViewById(R.id.ib5);
        for (int i = 0; i < typeButtons.length; i++)
        {
            typeButtons[i].setOnClickListener(new NewPostImageClickListener(this, i));
        }
        findViewById(R.id.etMsgRelLay).setOnClickListener(new NewPostFocusClickListener(this));
        findViewById(R.id.pasteMsg).setOnClickListener(new NewPostPasteClickListener(this));
        findViewById(R.id.pasteLink).setOnClickListener(new NewPostPasteLinkClickListener(this));

        linkEdit.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Ignores changes of equal length that leave the link as it was read last.
                if (before == count && s.toString().equals(linkText))
                    return;
                // When the link holds the marker text it is rewritten and set back, which runs
                // this watcher again with the new text; the cursor is then moved to the end
                // because setText puts it back at the start.
                if (linkEdit.getText().toString().contains(StringTable.decode(1484)))
                {
                    linkText = linkEdit.getText().toString().replace(StringTable.decode(1485), StringTable.decode(1486));
                    linkEdit.setText(linkText);
                    linkEdit.setSelection(linkEdit.getText().toString().length());
                    linkEdit.requestFocus();
                } else
                {
                    linkText = linkEdit.getText().toString();
                }
                // A link shorter than 10 characters that contains neither marker leaves linkType
                // as it was; for example, typing "abc" keeps the previous highlight.
                if (linkText.length() < 10 && !(linkText.contains(StringTable.decode(1487)) || linkText.contains(StringTable.decode(1488))))
                {
                }
                else
                {
                    // Classifies the current box text, then the message can override one result
                    // with another value.
                    linkType = AppHelper.classifyNumber(linkEdit.getText().toString());
                    if (linkType.equals(StringTable.decode(1489)) && message.toLowerCase().contains(StringTable.decode(1490)))
                        linkType = StringTable.decode(1491);
                }
                // there are more type names than buttons
                for (int i = 0; i < typeNames.length && i < typeButtons.length; i++)
                {
                    // Every button whose name matches linkType is selected and all others are
                    // cleared, so the highlight always follows the latest type.
                    typeButtons[i].setSelected(linkType.equals(typeNames[i]));
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });
        yearLabel.setOnClickListener(new NewPostFirstButtonClickListener(this));
        branchLabel.setOnClickListener(new NewPostSecondButtonClickListener(this));
        // Both spinners list the year and branch string arrays from resources.
        ArrayAdapter<String> yearAdapter = new ArrayAdapter<>(this, R.layout.layout_autocomptv, getResources().getStringArray(R.array.arrays_years));
        ArrayAdapter<String> branchAdapter = new ArrayAdapter<>(this, R.layout.layout_autocomptv, getResources().getStringArray(R.array.arrays_branches));
        yearSpinner.setAdapter(yearAdapter);
        branchSpinner.setAdapter(branchAdapter);
        yearSpinner.setOnItemSelectedListener(new OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
            {
                // The label shows the chosen year followed by a suffix, and the position is stored
                // for later reads.
                yearLabel.setText(getResources().getStringArray(R.array.arrays_years)[pos] + StringTable.decode(1519));
                yearIndex = pos;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });
        branchSpinner.setOnItemSelectedListener(new OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
            {
                // Same pattern for branch: the label text gets a suffix and the position is
                // stored.
                branchLabel.setText(getResources().getStringArray(R.array.arrays_branches)[pos] + StringTable.decode(1492));
                branchIndex = pos;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });
        // Plain text with each sentence starting in capitals.
        messageEdit.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        messageEdit.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Messages longer than 200 characters shrink the text size from 15 to 12.
                messageEdit.setTextSize(s.length() > 200 ? 12 : 15);
                // Keeps message current so the link watcher's override check sees the latest text.
                message = messageEdit.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s)
            {
            }
        });
        // The submit listener gets the activity and, through it, the fields these watchers
        // maintain.
        findViewById(R.id.b1).setOnClickListener(new NewPostSubmitClickListener(this));
        setTitleAndDrawer(true, this, new SpannableString(getResources().getString(R.string.app_name)));
    }
}
