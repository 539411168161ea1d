package com.welvalio.childsafekit.gui.activity;

import com.welvalio.childsafekit.di.PreferenceStorage;

public final class LoginActivity_MembersInjector implements c.b_2<LoginActivity> {
  private final d.a.a_2<b.a.a.a.s> eventBusProvider;

  private final d.a.a_2<PreferenceStorage> accountManagerProvider;

  public LoginActivity_MembersInjector(
      d.a.a_2<b.a.a.a.s> eventBusProvider, d.a.a_2<PreferenceStorage> accountManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static c.b_2<LoginActivity> create(
      d.a.a_2<b.a.a.a.s> eventBusProvider, d.a.a_2<PreferenceStorage> accountManagerProvider) {
    return new LoginActivity_MembersInjector(eventBusProvider, accountManagerProvider);
  }

  /**
   * Called with the activity from onCreate, so both fields are set before the activity uses them.
   */
  @Override
  public void a(LoginActivity instance) {
    // A null instance is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call reads a fresh value from each provider rather than reusing a stored one.
    instance.eventBus = eventBusProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }
}
