/*
 * Static text checks: blank means null or whitespace only, and indexRange gives the start and end
 * offsets of a substring.
 */
package com.welvalio.childsafekit.util;

import android.widget.EditText;

public class TextHelper {

    public static boolean isEmpty(EditText editText) {
        return isBlank(editText.getText().toString());
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().length() <= 0;
    }

    public static int[] indexRange(String string, String substring) {
        // When the substring is absent the start is -1; "abc" with "x" gives [-1, 0], so callers
        // must check the start.
        return new int[] { string.indexOf(substring), string.indexOf(substring) + substring.length() };
    }
}
