package com.welvalio.childsafekit.wizard;

/**
 * Lets the login screen's fragment ask the host for the existing-account screen.
 */
public interface RefreshCallback {

    void onRefresh();
}
