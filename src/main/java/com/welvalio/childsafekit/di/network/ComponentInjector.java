/*
 * Connects the job queue's injection hook to the app component. Each Job handed to inject is cast
 * to BaseTask and passed to the inject(BaseTask) method of the component returned by
 * App.getAppComponent.
 */
package com.welvalio.childsafekit.di.network;

import android.app.Application;

import com.birbit.android.jobqueue.Job;

import com.welvalio.childsafekit.App;
import com.welvalio.childsafekit.sync.BaseTask;

class ComponentInjector implements com.birbit.android.jobqueue.di.DependencyInjector {
    final NetworkModule component;
    final Application application;

    ComponentInjector(NetworkModule networkModule, Application application) {
        component = networkModule;
        this.application = application;
    }

    @Override
    public void inject(Job task) {
        ((App) application).getAppComponent().inject((BaseTask) task);
    }
}
