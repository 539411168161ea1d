/*
 * Supplies the module's Application as a Dagger factory. get calls getApplication on every
 * invocation and passes the result to Preconditions.checkNotNull, so a null Application fails at
 * get time. create only wraps the module.
 */
package com.welvalio.childsafekit.di.network;

import android.app.Application;

public final class ApplicationModule_ProvideApplicationFactory implements dagger.internal.Factory<Application> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    // Nothing is cached here. DaggerApplicationComponent wraps this factory in
    // DoubleCheck.provider, so the module is read once per component.
    Application application = module.getApplication();
    dagger.internal.Preconditions.checkNotNull(
        application, "Cannot return null from a non-@Nullable @Provides method");
    return application;
  }

  public static dagger.internal.Factory<Application> create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationFactory(module);
  }
}
