package com.welvalio.childsafekit.wizard;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Lets the state and city selector fragments update the host's toolbar.
 */
public interface ImagePickerCallback {

    /**
     * Sets the toolbar navigation icon and its click listener.
     */
    void showImage(Drawable toolbarIcon, View.OnClickListener cancelListener);

    /**
     * Hides the toolbar.
     */
    void hideImage();

    /**
     * Sets the toolbar title.
     */
    void showMessage(String pickerTitleText);

    /**
     * Shows the toolbar again.
     */
    void clear();
}
