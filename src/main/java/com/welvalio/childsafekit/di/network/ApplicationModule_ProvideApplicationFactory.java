package com.welvalio.childsafekit.di.network;

import android.app.Application;

/**
 * Each get() rereads the module instead of caching, so it returns whatever getApplication holds at
 * call time.
 */
public final class ApplicationModule_ProvideApplicationFactory implements c.a.b_2<Application> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    Application application = module.getApplication();
    c.a.d_2.a(
        application, "Cannot return null from a non-@Nullable @Provides method");
    return application;
  }

  public static c.a.b_2<Application> create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationFactory(module);
  }
}
