package com.welvalio.childsafekit.di.network;

import b.b.b.q;

import c.a.b_2;
import c.a.d_2;

public final class GsonFactory implements b_2<q> {
    private final NetworkModule module;

    public GsonFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public q get() {
        // createGson runs again on every get(), so nothing is held in this factory.
        return d_2.a(module.createGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<q> create(NetworkModule module) {
        return new GsonFactory(module);
    }
}
