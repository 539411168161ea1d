package com.welvalio.childsafekit.gui.activity;

/**
 * Runnable used by MainActivity to dismiss the company splash dialog after a delay
 */

class DialogShowRunnable implements Runnable {

    final MainActivity activity;

    DialogShowRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.notificationDialog.dismissIfShown(activity.getSupportFragmentManager());
    }
}
