/*
 * Holds the Application given to its constructor and returns it from getApplication, which the
 * provide factory reads.
 */
package com.welvalio.childsafekit.di.network;

import android.app.Application;

public class ApplicationModule {

    private Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    Application getApplication() {
        return application;
    }

}
