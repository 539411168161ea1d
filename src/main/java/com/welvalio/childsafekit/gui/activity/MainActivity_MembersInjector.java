package com.welvalio.childsafekit.gui.activity;

import com.welvalio.childsafekit.di.PreferenceStorage;

/**
 * Sets accountManager, then eventBus, on a MainActivity; a null instance throws
 * NullPointerException.
 */
public final class MainActivity_MembersInjector implements c.b_2<MainActivity> {
  private final d.a.a_2<PreferenceStorage> accountManagerProvider;

  private final d.a.a_2<b.a.a.a.s> eventBusProvider;

  public MainActivity_MembersInjector(
      d.a.a_2<PreferenceStorage> accountManagerProvider, d.a.a_2<b.a.a.a.s> eventBusProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static c.b_2<MainActivity> create(
      d.a.a_2<PreferenceStorage> accountManagerProvider, d.a.a_2<b.a.a.a.s> eventBusProvider) {
    return new MainActivity_MembersInjector(accountManagerProvider, eventBusProvider);
  }

  @Override
  public void a(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call reads a fresh value from each provider.
    instance.accountManager = accountManagerProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
