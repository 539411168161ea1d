package com.welvalio.childsafekit.util;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A clickable span that opens its URL in the browser.
 */
public class UrlSpan extends ClickableSpan {

    private final String url;

    public UrlSpan(String url) {
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        UiUtils.openUrl(widget.getContext(), url);
    }
}
