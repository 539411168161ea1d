package com.welvalio.childsafekit.gui.activity;

import com.welvalio.childsafekit.di.PreferenceStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Member injector for EditChildActivity. It writes the PreferenceStorage from its provider into
 * the presenter field.
 */
public final class EditChildInjector implements MembersInjector<EditChildActivity> {
  private final Provider<PreferenceStorage> sSession;

  public EditChildInjector(Provider<PreferenceStorage> sSession) {
    this.sSession = sSession;
  }

  public static MembersInjector<EditChildActivity> create(Provider<PreferenceStorage> sSession) {
    return new EditChildInjector(sSession);
  }

  @Override
  public void injectMembers(EditChildActivity instance) {
    // Rejects a null activity before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = sSession.get();
  }
}
