package com.welvalio.childsafekit.di.network;

import android.app.Application;

import b.a.a.a.o;

import com.welvalio.childsafekit.App;
import com.welvalio.childsafekit.sync.BaseTask;

class ComponentInjector implements b.a.a.a.d.a_2 {
    final NetworkModule component;
    final Application application;

    ComponentInjector(NetworkModule networkModule, Application application) {
        component = networkModule;
        this.application = application;
    }

    /**
     * Throws ClassCastException unless the application is an App and the task a BaseTask.
     */
    @Override
    public void a(o task) {
        ((App) application).getAppComponent().inject((BaseTask) task);
    }
}
