package com.welvalio.childsafekit.gui.activity;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * InputFilter used by Relationship Selector dialog to restrict input to letters/spaces (to allow
 * two word relationships i.e. 'step mom')
 */
class NameInputFilter implements InputFilter {

    final RelationshipSelectorActivity activity;

    NameInputFilter(RelationshipSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        // Checks each inserted character with Character.isLetter and Character.isSpaceChar.
        for (int i = start; i < end; i++) {
            if (!Character.isLetter(source.charAt(i)) && !Character.isSpaceChar(source.charAt(i))) {
                return "";
            }
        }
        // Returning null keeps the inserted text as typed.
        return null;
    }
}
