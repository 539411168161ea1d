/*
 * Formats digits typed into an EditText as a US-style number such as "(555) 123-4567" and helps
 * deletions skip past the punctuation it inserts. beforeTextChanged records whether an edit
 * removes characters. onTextChanged then trims a trailing separator after a deletion, and
 * afterTextChanged reformats after anything else. onKey applies the same trimming to the delete
 * key when the watcher is also registered as a key listener. Each handler detaches the watcher
 * before calling setText and reattaches it afterwards, so its own edits do not re-enter it.
 */
package com.welvalio.childsafekit.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import java.text.MessageFormat;

import timber.log.Timber;

public class PhoneNumberWatcher implements TextWatcher, View.OnKeyListener {

    private EditText editText;
    private boolean ignoreChange;
    private boolean usCountryCode;

    public PhoneNumberWatcher(EditText editText) {
        this.editText = editText;
    }

    public PhoneNumberWatcher(EditText editText, boolean usCountryCode) {
        this.editText = editText;
        this.usCountryCode = usCountryCode;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // A deletion replaces count characters with fewer. Backspace, for example, gives count 1
        // and after 0, so the flag is set and afterTextChanged skips reformatting.
        ignoreChange = after < count;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(ignoreChange) {
            String text = editText.getText().toString();

            editText.removeTextChangedListener(this);

            // Drops one trailing separator so the next backspace removes a digit rather than
            // punctuation; for example, deleting the 1 from "(555) 1" leaves "(555) ", which
            // becomes "(555)".
            if(text.endsWith("-") || text.endsWith(")") || text.endsWith("(") || text.endsWith(" ")) {
                text = text.substring(0, text.length() - 1);
                editText.setText(text);

                // When the text now ends with ')', the cursor goes just before it, so further
                // digits land inside the parentheses.
                if(text.endsWith(")")) {
                    editText.setSelection(editText.getText().length() - 1);
                } else {
                    editText.setSelection(editText.getText().length());
                }
            }
            editText.addTextChangedListener(this);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if(!ignoreChange) {
            editText.removeTextChangedListener(this);

            String valueString = editText.getText().toString();
            // Keeps only the digits, so any formatting from an earlier pass is discarded before
            // regrouping.
            String numbers = valueString.replaceAll("\\D+", "");

            // Clears the field when no digit is left, or, in US mode, when the only digit is the
            // country code 1.
            if((usCountryCode && ((numbers.length() == 1 && numbers.startsWith("1")) || numbers.startsWith("+1")))
                    || TextHelper.isBlank(numbers)) {
                editText.setText("");
                editText.addTextChangedListener(this);
                return;
            }

            try {
                String formatted = "";
                // Digits are grouped as 3, 3 and the rest: "55" gives "(55)", "55512" gives "(555)
                // 12", and "5551234567" gives "(555) 123-4567". Digits beyond ten all stay in the
                // last group.
                if(numbers.length() < 3) {
                    MessageFormat format = new MessageFormat("({0})");
                    Object[] args = {numbers};
                    formatted = format.format(args);
                } else if(numbers.length() < 6) {
                    MessageFormat format = new MessageFormat("({0}) {1}");
                    Object[] args = {numbers.substring(0, 3), numbers.substring(3)};
                    formatted = format.format(args);
                } else {
                    MessageFormat format = new MessageFormat("({0}) {1}-{2}");
                    Object[] args = {numbers.substring(0, 3), numbers.substring(3, 6), numbers.substring(6)};
                    formatted = format.format(args);

                }

                editText.setText(formatted);
                // Fewer than three digits yield a result ending in ')', and the cursor is placed
                // before it.
                if(formatted.endsWith(")")) {
                    editText.setSelection(editText.getText().length() - 1);
                } else {
                    editText.setSelection(editText.getText().length());
                }

            } catch (NumberFormatException e) {
                Timber.d ( "Number format exception parsing phone number: " +e.getLocalizedMessage() );
            }
            // Reattached on both the success path and the exception path, so the field never stops
            // being formatted.
            editText.addTextChangedListener(this);
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_DEL) {
            String text = editText.getText().toString();

            editText.removeTextChangedListener(this);

            if(text.endsWith("-") || text.endsWith(")") || text.endsWith("(") || text.endsWith(" ")) {
                text = text.substring(0, text.length() - 1);
                editText.setText(text);

                if(text.endsWith(")")) {
                    editText.setSelection(editText.getText().length() - 1);
                } else {
                    editText.setSelection(editText.getText().length());
                }
            }
            editText.addTextChangedListener(this);
        }

        // Returns false so the key event is not consumed and the EditText still performs its own
        // delete after this trim.
        return false;
    }
}
