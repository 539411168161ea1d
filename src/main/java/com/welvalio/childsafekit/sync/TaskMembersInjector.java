/*
 * Dagger members injector that sets a BaseTask's api and localStorage fields from providers. It
 * must run before a task's onRun, because the tasks use both fields there without null checks.
 */
package com.welvalio.childsafekit.sync;

import com.welvalio.childsafekit.api.ChildSafeApi;
import com.welvalio.childsafekit.di.PreferenceStorage;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TaskMembersInjector implements MembersInjector<BaseTask> {
  private final Provider<ChildSafeApi> apiProvider;
  private final Provider<PreferenceStorage> localStorageProvider;

  public TaskMembersInjector(Provider<ChildSafeApi> apiProvider, Provider<PreferenceStorage> localStorageProvider) {
    this.apiProvider = apiProvider;
    this.localStorageProvider = localStorageProvider;
  }

  /**
   * Static factory used in place of the constructor.
   */
  public static MembersInjector<BaseTask> create(Provider<ChildSafeApi> apiProvider, Provider<PreferenceStorage> localStorageProvider) {
    return new TaskMembersInjector(apiProvider, localStorageProvider);
  }

  @Override
  public void injectMembers(BaseTask instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on both providers. Whether tasks share the same instances depends
    // on how those providers are scoped.
    instance.api = apiProvider.get();
    instance.localStorage = localStorageProvider.get();
  }
}
