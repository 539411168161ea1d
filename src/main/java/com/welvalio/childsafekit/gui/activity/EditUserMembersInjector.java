package com.welvalio.childsafekit.gui.activity;

import com.welvalio.childsafekit.di.PreferenceStorage;

/**
 * Assigns repository and dispatcher on an EditUserActivity. Both have to be set before onStart
 * reads the repository.
 */
public final class EditUserMembersInjector implements c.b_2<EditUserActivity> {
  private final d.a.a_2<PreferenceStorage> repositoryProvider;

  private final d.a.a_2<b.a.a.a.s> dispatcherProvider;

  public EditUserMembersInjector(
      d.a.a_2<PreferenceStorage> repositoryProvider,
      d.a.a_2<b.a.a.a.s> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static c.b_2<EditUserActivity> create(
      d.a.a_2<PreferenceStorage> repositoryProvider,
      d.a.a_2<b.a.a.a.s> dispatcherProvider) {
    return new EditUserMembersInjector(repositoryProvider, dispatcherProvider);
  }

  /**
   * A null instance is rejected with NullPointerException. Each call takes fresh values from both
   * providers.
   */
  @Override
  public void a(EditUserActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
    instance.dispatcher = dispatcherProvider.get();
  }
}
