package com.welvalio.childsafekit;

import android.app.Application;

import com.welvalio.childsafekit.di.network.ApplicationComponent;
import com.welvalio.childsafekit.di.network.ApplicationModule;
import com.welvalio.childsafekit.di.network.DaggerApplicationComponent;
import com.welvalio.childsafekit.di.network.NetworkModule;

/**
 * The application. Builds the dependency graph once, with the server's base URL from the
 * base_url setting, and hands it out through getAppComponent.
 */
public class App extends Application {

    private ApplicationComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .networkModule(new NetworkModule(getString(R.string.base_url)))
                .build();
    }

    public ApplicationComponent getAppComponent() {
        return appComponent;
    }
}
