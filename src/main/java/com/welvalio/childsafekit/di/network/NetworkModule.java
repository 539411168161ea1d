/*
 * Builds the app's shared infrastructure: the background job queue, the JSON mapper, the Retrofit
 * API client, the HTTP client and the preference-backed storage. The factories in this package
 * call these package-private methods with the application or with objects from other providers.
 * The only state is baseUrl, set once and read by createApiService.
 */
package com.welvalio.childsafekit.di.network;

import android.app.Application;
import android.os.Build;

import com.birbit.android.jobqueue.JobManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.welvalio.childsafekit.api.ChildSafeApi;
import com.welvalio.childsafekit.di.PreferenceStorage;
import com.welvalio.childsafekit.di2.InjectedActivity;
import com.welvalio.childsafekit.di2.InjectedService;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public class NetworkModule {

    private String baseUrl;

    public NetworkModule(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Creates the Job Manager for the application
     *
     * @param application The application object
     * @return Instance of the Job Manager
     */
    JobManager createJobManager(Application application) {
        // The ComponentInjector receives this module and the application and is installed below as
        // the queue's injector for jobs.
        ComponentInjector injector = new ComponentInjector(this, application);
        com.birbit.android.jobqueue.config.Configuration.Builder builder = new com.birbit.android.jobqueue.config.Configuration.Builder(application);
        // Between one and three consumers run jobs, with a load factor of 3 pending jobs per
        // consumer; idle consumers beyond the minimum stop after 120 seconds.
        builder.minConsumerCount(1);
        builder.maxConsumerCount(3);
        builder.loadFactor(3);
        builder.consumerKeepAlive(120);
        builder.injector(injector);
        builder.customLogger(new NetworkLogger());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // If we are above lollipop, then we can use the jobscheduler
            com.birbit.android.jobqueue.scheduling.Scheduler schedulerConsumer = com.birbit.android.jobqueue.scheduling.FrameworkJobSchedulerService.createSchedulerFor(application, InjectedService.class);
            builder.scheduler(schedulerConsumer, true);
        } else {
            // Below lollipop, only use the fallback scheduler when the availability check succeeds
            int resultCode = com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(application);
            // A result of 0 is ConnectionResult.SUCCESS; for any other result no scheduler is set
            // and the queue relies on its consumers alone.
            if (resultCode == 0) {
                com.birbit.android.jobqueue.scheduling.Scheduler gcmScheduler = com.birbit.android.jobqueue.scheduling.GcmJobSchedulerService.createSchedulerFor(application, InjectedActivity.class);
                builder.scheduler(gcmScheduler, true);
            }
        }
        return new JobManager(builder.build());
    }

    Gson createGson() {
        GsonBuilder builder = new GsonBuilder();
        // A field such as childId is written as "ChildId", and only @Expose fields are read or
        // written; PreferenceStorage also uses the Gson it is given for its saved records, so
        // changing these settings can change how stored data parses.
        builder.setFieldNamingPolicy(com.google.gson.FieldNamingPolicy.UPPER_CAMEL_CASE);
        builder.excludeFieldsWithoutExposeAnnotation();
        return builder.create();
    }

    ChildSafeApi createApiService(Gson gson, OkHttpClient client) {
        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson));
        // Retrofit rejects a base URL whose path does not end in a slash, so build() fails without
        // one.
        builder.baseUrl(baseUrl);
        builder.client(client);
        return builder.build().create(ChildSafeApi.class);
    }

    PreferenceStorage createStorage(Application application, Gson gson) {
        return new PreferenceStorage(application, gson);
    }

    OkHttpClient createOkHttpClient(Application application) {
        // The response cache lives in the app cache directory, capped at 10 * 1024 * 1024 =
        // 10,485,760 bytes.
        Cache cache = new Cache(application.getCacheDir(), 10 * 1024 * 1024);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cache(cache);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.connectTimeout(30, TimeUnit.SECONDS);
        return builder.build();
    }

    private class NetworkLogger implements com.birbit.android.jobqueue.log.CustomLogger {

        @Override
        public boolean isDebugEnabled() {
            // Debug is reported as off, and the v overload below discards its messages.
            return false;
        }

        @Override
        public void d(String message, Object... args) {
            // Format arguments from the job queue are merged into the text with String.format
            // before it reaches Timber.
            timber.log.Timber.d(String.format(message, args));
        }

        @Override
        public void v(String message, Object... args) {

        }

        @Override
        public void e(String message, Object... args) {
            timber.log.Timber.e(String.format(message, args));
        }

        @Override
        public void e(Throwable t, String message, Object... args) {
            timber.log.Timber.e(String.format(message, args), t);
        }
    }
}
