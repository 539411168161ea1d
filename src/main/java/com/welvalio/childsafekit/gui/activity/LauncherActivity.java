package com.welvalio.childsafekit.gui.activity;

import android.os.Bundle;

/**
 * Activity which just forwards to main and finishes
 */
public class LauncherActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishing right after forwarding keeps this activity off the back stack.
        MainActivity.start(this);
        finish();
    }
}
