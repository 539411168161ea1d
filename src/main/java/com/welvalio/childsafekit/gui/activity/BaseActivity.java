package com.welvalio.childsafekit.gui.activity;

/**
 * Base of the activities that host one content fragment: showFragment, findContentFragment, the
 * stored language and back presses offered to the content fragment first all come from
 * BaseFragmentActivity.
 */
public class BaseActivity extends BaseFragmentActivity {
}
