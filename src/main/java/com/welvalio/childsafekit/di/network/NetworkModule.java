package com.welvalio.childsafekit.di.network;

import android.app.Application;
import android.os.Build;

import b.a.a.a.s;
import b.b.b.q;
import b.b.b.r;

import com.welvalio.childsafekit.api.ChildSafeApi;
import com.welvalio.childsafekit.di.PreferenceStorage;
import com.welvalio.childsafekit.di2.InjectedActivity;
import com.welvalio.childsafekit.di2.InjectedService;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Builds the networking, persistence and job objects that the factories hand out. Each create
 * method builds a new object on every call.
 */
public class NetworkModule {

    private String baseUrl;

    /**
     * The base URL is stored as given and read only by createApiService.
     */
    public NetworkModule(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Creates the Job Manager for the application
     *
     * @param application The application object
     * @return Instance of the Job Manager
     */
    s createJobManager(Application application) {
        ComponentInjector injector = new ComponentInjector(this, application);
        b.a.a.a.c.b_2.a_2 builder = new b.a.a.a.c.b_2.a_2(application);
        builder.d(1);
        builder.c(3);
        builder.b(3);
        builder.a(120);
        builder.a(injector);
        builder.a(new NetworkLogger());

        // JobScheduler is available from API 21 (Lollipop), so this branch always registers the
        // InjectedService-based scheduler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // If we are above lollipop, then we can use the jobscheduler
            b.a.a.a.j.e_2 schedulerConsumer = b.a.a.a.j.a_2.a(application, InjectedService.class);
            builder.a(schedulerConsumer, true);
        } else {
            // Below lollipop, only use the fallback scheduler when the availability check succeeds
            int resultCode = b.b.a.a.b.f_2.a().a(application);
            // Any non-zero result leaves the builder without a scheduler, and the manager is still
            // built from it.
            if (resultCode == 0) {
                b.a.a.a.j.e_2 gcmScheduler = b.a.a.a.j.c_2.a(application, InjectedActivity.class);
                builder.a(gcmScheduler, true);
            }
        }
        return new s(builder.a());
    }

    q createGson() {
        r builder = new r();
        builder.a(b.b.b.i.UPPER_CAMEL_CASE);
        builder.b();
        return builder.a();
    }

    ChildSafeApi createApiService(q gson, OkHttpClient client) {
        f.r.a_2 builder = new f.r.a_2();
        builder.a(f.a.a.a_2.a(gson));
        builder.a(baseUrl);
        builder.a(client);
        return builder.a().a(ChildSafeApi.class);
    }

    PreferenceStorage createStorage(Application application, q gson) {
        return new PreferenceStorage(application, gson);
    }

    OkHttpClient createOkHttpClient(Application application) {
        // 10 * 1024 * 1024 = 10,485,760 bytes of HTTP cache in the app cache directory.
        Cache cache = new Cache(application.getCacheDir(), 10 * 1024 * 1024);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cache(cache);
        // Write, read and connect each allow 30 seconds before the call fails.
        builder.writeTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.connectTimeout(30, TimeUnit.SECONDS);
        return builder.build();
    }

    private class NetworkLogger implements b.a.a.a.f.a_2 {

        @Override
        public boolean isDebugEnabled() {
            // Debug is reported as off, and the b overload below discards its messages.
            return false;
        }

        @Override
        public void a(String message, Object... args) {
            // String.format throws if the format string and its arguments do not match, so every
            // message must be a valid format string.
            g.a.b_2.a(String.format(message, args));
        }

        @Override
        public void b(String message, Object... args) {

        }

        @Override
        public void c(String message, Object... args) {
            g.a.b_2.b(String.format(message, args));
        }

        @Override
        public void a(Throwable t, String message, Object... args) {
            g.a.b_2.b(String.format(message, args), t);
        }
    }
}
