package com.welvalio.childsafekit.util;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * A TypefaceSpan that draws with the given Typeface (e.g. one loaded from the assets) and keeps
 * the bold or italic style already on the text.
 */
class StyledTypefaceSpan extends TypefaceSpan {

    private final Typeface typeface;

    StyledTypefaceSpan(String family, Typeface typeface) {
        super(family);
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    private void apply(Paint paint) {
        Typeface old = paint.getTypeface();
        int style = old == null ? 0 : old.getStyle();
        Typeface styled = Typeface.create(typeface, style);
        int fake = style & ~styled.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(styled);
    }
}
