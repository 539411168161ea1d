package com.welvalio.childsafekit.di.network;

import android.app.Application;

import b.a.a.a.s;
import b.b.b.q;

import com.welvalio.childsafekit.api.ChildSafeApi;
import com.welvalio.childsafekit.sync.BaseTask;
import com.welvalio.childsafekit.sync.TaskMembersInjector;
import com.welvalio.childsafekit.di2.InjectedActivity;
import com.welvalio.childsafekit.di2.InjectedActivityMembersInjector;
import com.welvalio.childsafekit.di2.InjectedService;
import com.welvalio.childsafekit.di2.InjectedServiceMembersInjector;
import com.welvalio.childsafekit.di.PreferenceStorage;
import com.welvalio.childsafekit.gui.activity.ActivationActivity;
import com.welvalio.childsafekit.gui.activity.ActivationActivity_MembersInjector;
import com.welvalio.childsafekit.gui.activity.CityStateSelectorActivity;
import com.welvalio.childsafekit.gui.activity.CityStateSelectorActivity_MembersInjector;
import com.welvalio.childsafekit.gui.activity.CreateChildProfileActivity;
import com.welvalio.childsafekit.gui.activity.CreateChildProfileActivity_MembersInjector;
import com.welvalio.childsafekit.gui.activity.CreateGuardianProfileActivity;
import com.welvalio.childsafekit.gui.activity.CreateGuardianProfileActivity_MembersInjector;
import com.welvalio.childsafekit.gui.activity.EditChildActivity;
import com.welvalio.childsafekit.gui.activity.EditChildInjector;
import com.welvalio.childsafekit.gui.activity.EditGuardianActivity;
import com.welvalio.childsafekit.gui.activity.EditGuardianMembersInjector;
import com.welvalio.childsafekit.gui.activity.EditUserActivity;
import com.welvalio.childsafekit.gui.activity.EditUserMembersInjector;
import com.welvalio.childsafekit.gui.activity.LoginActivity;
import com.welvalio.childsafekit.gui.activity.LoginActivity_MembersInjector;
import com.welvalio.childsafekit.gui.activity.MainActivity;
import com.welvalio.childsafekit.gui.activity.MainActivity_MembersInjector;
import com.welvalio.childsafekit.gui.activity.ShareAppActivity;
import com.welvalio.childsafekit.gui.activity.ShareAppActivity_MembersInjector;
import com.welvalio.childsafekit.gui.activity.ShareWithAuthoritiesActivity;
import com.welvalio.childsafekit.gui.activity.ShareWithAuthoritiesActivity_MembersInjector;
import com.welvalio.childsafekit.gui.activity.ShareWithGuardianActivity;
import com.welvalio.childsafekit.gui.activity.ShareWithGuardianActivity_MembersInjector;
import com.welvalio.childsafekit.gui.activity.SignUpActivity;
import com.welvalio.childsafekit.gui.activity.SignUpActivityInjector;
import com.welvalio.childsafekit.gui.activity.ViewProfileActivity;
import com.welvalio.childsafekit.gui.fragment.ActivationFragment;
import com.welvalio.childsafekit.gui.fragment.ActivationFragmentInjector;
import com.welvalio.childsafekit.gui.fragment.ExistingAccountFragment;
import com.welvalio.childsafekit.gui.fragment.ExistingAccountFragmentInjector;
import com.welvalio.childsafekit.gui.fragment.GuardianFragmentMembersInjector;
import com.welvalio.childsafekit.gui.fragment.LoginConfirmationCodeFragment;
import com.welvalio.childsafekit.gui.fragment.LoginConfirmationCodeInjector;
import com.welvalio.childsafekit.gui.fragment.LoginSignUpFragment;
import com.welvalio.childsafekit.gui.fragment.LoginSignUpFragmentInjector;
import com.welvalio.childsafekit.gui.fragment.NewChildAddressFragment;
import com.welvalio.childsafekit.gui.fragment.NewChildAddressFragmentMembersInjector;
import com.welvalio.childsafekit.gui.fragment.NewChildBasicInfoFragment;
import com.welvalio.childsafekit.gui.fragment.NewChildBasicInfoFragmentMembersInjector;
import com.welvalio.childsafekit.gui.fragment.NewChildPhysicalInformationFragment;
import com.welvalio.childsafekit.gui.fragment.NewChildPhysicalInformationFragment_MembersInjector;
import com.welvalio.childsafekit.gui.fragment.NewGuardianStepOneFragment;
import com.welvalio.childsafekit.gui.fragment.NewGuardianStepOneFragmentInjector;
import com.welvalio.childsafekit.gui.fragment.NewGuardianStepTwoFragment;
import com.welvalio.childsafekit.gui.fragment.NewGuardianStepTwoFragmentInjector;
import com.welvalio.childsafekit.gui.fragment.ProfilesFragment;
import com.welvalio.childsafekit.gui.fragment.ProfilesFragmentInjector;
import com.welvalio.childsafekit.gui.fragment.SettingsAccountFragment;
import com.welvalio.childsafekit.gui.fragment.SettingsAccountInjector;
import com.welvalio.childsafekit.gui.fragment.SettingsChangeRuleFragment;
import com.welvalio.childsafekit.gui.fragment.SettingsChangeRuleInjector;
import com.welvalio.childsafekit.gui.fragment.SettingsFragment;
import com.welvalio.childsafekit.gui.fragment.SettingsFragmentInjector;
import com.welvalio.childsafekit.gui.fragment.ShareAuthoritiesChildSelectorFragment;
import com.welvalio.childsafekit.gui.fragment.ShareAuthoritiesChildSelectorFragmentInjector;
import com.welvalio.childsafekit.gui.fragment.ShareFragment;
import com.welvalio.childsafekit.gui.fragment.ShareFragmentInjector;
import com.welvalio.childsafekit.gui.fragment.ShareGuardianSelectorFragment;
import com.welvalio.childsafekit.gui.fragment.ShareGuardianSelectorFragmentInjector;
import com.welvalio.childsafekit.gui.fragment.ShareGuardiansChildSelectorFragment;
import com.welvalio.childsafekit.gui.fragment.ShareGuardiansChildSelectorFragmentInjector;
import com.welvalio.childsafekit.gui.fragment.SignUpAddressFragment;
import com.welvalio.childsafekit.gui.fragment.SignUpAddressFragmentMembersInjector;
import com.welvalio.childsafekit.gui.fragment.SignUpAddressFragmentNew;
import com.welvalio.childsafekit.gui.fragment.SignUpAddressFragmentNewMembersInjector;
import com.welvalio.childsafekit.gui.fragment.SignUpConfirmationCodeFragment;
import com.welvalio.childsafekit.gui.fragment.SignUpConfirmationCodeFragmentInjector;
import com.welvalio.childsafekit.gui.fragment.SignUpConfirmationCodeFragmentNew;
import com.welvalio.childsafekit.gui.fragment.SignUpConfirmationCodeFragmentNewInjector;
import com.welvalio.childsafekit.gui.fragment.ViewChildFragment;
import com.welvalio.childsafekit.gui.fragment.ViewChildFragmentMembersInjector;
import com.welvalio.childsafekit.gui.fragment.ViewChildPDFFragment;
import com.welvalio.childsafekit.gui.fragment.ViewChildPDFFragmentMembersInjector;
import com.welvalio.childsafekit.gui.fragment.ViewGuardianFragment;

import okhttp3.OkHttpClient;

/**
 * Implements every ApplicationComponent overload by delegating to a member injector built once per
 * component instance. Obtain it only through builder(), since the constructor is private. Each
 * built component creates its own providers, so two components share nothing built here.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Member injectors, one per injected type, are assigned in initialize and reused for every later
   * inject call of that type. The order of these field declarations does not matter, but the
   * assignment order in initialize does.
   */
  private c.b_2<ProfilesFragment> profilesFragmentInjector;

  private c.b_2<NewChildBasicInfoFragment>
      newChildBasicInfoFragmentInjector;

  private c.b_2<NewChildAddressFragment> newChildAddressFragmentInjector;

  private c.b_2<ViewGuardianFragment> viewGuardianFragmentInjector;

  private c.b_2<NewGuardianStepOneFragment>
      newGuardianStepOneFragmentInjector;

  private c.b_2<NewGuardianStepTwoFragment>
      newGuardianStepTwoFragmentInjector;

  private c.b_2<ShareAuthoritiesChildSelectorFragment>
      shareAuthoritiesChildSelectorFragmentInjector;

  private c.b_2<ViewChildFragment> viewChildFragmentInjector;

  private c.b_2<ShareGuardianSelectorFragment>
      shareGuardianSelectorFragmentInjector;

  private c.b_2<ShareGuardiansChildSelectorFragment>
      shareGuardiansChildSelectorFragmentInjector;

  private c.b_2<ActivationFragment> activationFragmentInjector;

  private c.b_2<SettingsFragment> settingsFragmentInjector;

  private c.b_2<SettingsAccountFragment>
      settingsAccountFragmentInjector;

  private c.b_2<ViewChildPDFFragment> viewChildPDFFragmentInjector;

  private c.b_2<SignUpAddressFragmentNew>
      signUpAddressFragmentNewInjector;

  private c.b_2<SignUpConfirmationCodeFragmentNew>
      signUpConfirmationCodeFragmentNewInjector;

  private c.b_2<NewChildPhysicalInformationFragment>
      newChildPhysicalInformationFragmentInjector;

  private c.b_2<SettingsChangeRuleFragment>
      settingsChangeRuleFragmentInjector;

  private c.b_2<LoginConfirmationCodeFragment>
      loginConfirmationCodeFragmentInjector;

  private c.b_2<ShareFragment> shareFragmentInjector;

  /**
   * Despite its name, this holds the q produced by GsonFactory from the network module. The
   * Application itself is in applicationProvider2.
   */
  private d.a.a_2<q> applicationProvider;

  private d.a.a_2<Application> applicationProvider2;

  private d.a.a_2<OkHttpClient> okHttpClientProvider;

  /**
   * Holds the ChildSafeApi built by ApiServiceFactory.
   */
  private d.a.a_2<ChildSafeApi> dataManagerProvider;

  /**
   * Holds the PreferenceStorage built by StorageFactory, which nearly every injector below takes.
   */
  private d.a.a_2<PreferenceStorage> apiServiceProvider;

  /**
   * A member injector for BaseTask rather than a provider, built by TaskMembersInjector.
   */
  private c.b_2<BaseTask> activityInjectorProvider;

  /**
   * Holds the s built by JobManagerFactory from the network module and the Application.
   */
  private d.a.a_2<s> retrofitProvider;

  /**
   * Injector for InjectedService, depending only on retrofitProvider.
   */
  private c.b_2<InjectedService> locationInjector;

  /**
   * Injector for InjectedActivity, likewise depending only on retrofitProvider.
   */
  private c.b_2<InjectedActivity> deviceInjector;

  private c.b_2<MainActivity> mainActivityInjector;

  private c.b_2<LoginActivity> loginActivityInjector;

  private c.b_2<SignUpActivity> signUpActivityInjector;

  private c.b_2<CreateChildProfileActivity>
      createChildProfileActivityInjector;

  private c.b_2<CreateGuardianProfileActivity>
      createGuardianProfileActivityInjector;

  private c.b_2<CityStateSelectorActivity>
      cityStateSelectorActivityInjector;

  private c.b_2<ShareWithAuthoritiesActivity>
      shareWithAuthoritiesActivityInjector;

  private c.b_2<EditChildActivity> editChildActivityInjector;

  private c.b_2<EditGuardianActivity> editGuardianActivityInjector;

  private c.b_2<ShareWithGuardianActivity>
      shareWithGuardianActivityInjector;

  private c.b_2<ActivationActivity> activationActivityInjector;

  private c.b_2<EditUserActivity> editUserActivityInjector;

  private c.b_2<ShareAppActivity> shareAppActivityInjector;

  private c.b_2<ExistingAccountFragment>
      existingAccountFragmentInjector;

  private c.b_2<LoginSignUpFragment> loginSignUpFragmentInjector;

  private c.b_2<SignUpAddressFragment>
      signUpAddressFragmentInjector;

  private c.b_2<SignUpConfirmationCodeFragment>
      signUpConfirmationCodeFragmentInjector;

  /**
   * Builds every provider and injector eagerly, before Builder.build returns the component.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The only way to obtain a Builder, because its constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call receives the current value of the provider fields it
   * names, so a field read before its assignment is passed as null. For example,
   * OkHttpClientFactory needs applicationProvider2, and ApiServiceFactory needs both
   * applicationProvider and okHttpClientProvider, so those three must be assigned first. Each
   * provider result passes through c.a.a_2.a before it is stored, while the injectors are stored
   * as create returns them.
   */
  private void initialize(final Builder builder) {

    // Built first because ApiServiceFactory and StorageFactory below both take it.
    this.applicationProvider =
        c.a.a_2.a(
            GsonFactory.create(builder.networkModule));

    // Needed by the OkHttp, storage and JobManager factories, so it precedes all three.
    this.applicationProvider2 =
        c.a.a_2.a(
            ApplicationModule_ProvideApplicationFactory.create(
                builder.applicationModule));

    // Takes the Application provider only and does not read applicationProvider.
    this.okHttpClientProvider =
        c.a.a_2.a(
            OkHttpClientFactory.create(
                builder.networkModule, applicationProvider2));

    // Reads applicationProvider and okHttpClientProvider, both assigned above.
    this.dataManagerProvider =
        c.a.a_2.a(
            ApiServiceFactory.create(
                builder.networkModule, applicationProvider, okHttpClientProvider));

    // Consumed by TaskMembersInjector and by every injector below except the InjectedService and
    // InjectedActivity ones.
    this.apiServiceProvider =
        c.a.a_2.a(
            StorageFactory.create(
                builder.networkModule, applicationProvider2, applicationProvider));

    // Must follow the ChildSafeApi and PreferenceStorage providers, which it takes in that order.
    this.activityInjectorProvider =
        TaskMembersInjector.create(dataManagerProvider, apiServiceProvider);

    // Assigned before every injector that takes retrofitProvider. Moving it lower would hand them
    // null.
    this.retrofitProvider =
        c.a.a_2.a(
            JobManagerFactory.create(builder.networkModule, applicationProvider2));

    this.locationInjector =
        InjectedServiceMembersInjector.create(retrofitProvider);

    this.deviceInjector =
        InjectedActivityMembersInjector.create(retrofitProvider);

    // Argument order varies between injectors. Here the PreferenceStorage provider comes first,
    // while the LoginActivity injector takes retrofitProvider first. Keep each call's order as
    // shown.
    this.mainActivityInjector =
        MainActivity_MembersInjector.create(apiServiceProvider, retrofitProvider);

    this.loginActivityInjector =
        LoginActivity_MembersInjector.create(retrofitProvider, apiServiceProvider);

    this.signUpActivityInjector =
        SignUpActivityInjector.create(retrofitProvider, apiServiceProvider);

    this.createChildProfileActivityInjector =
        CreateChildProfileActivity_MembersInjector.create(apiServiceProvider);

    this.createGuardianProfileActivityInjector =
        CreateGuardianProfileActivity_MembersInjector.create(
            retrofitProvider, apiServiceProvider);

    this.cityStateSelectorActivityInjector =
        CityStateSelectorActivity_MembersInjector.create(apiServiceProvider);

    this.shareWithAuthoritiesActivityInjector =
        ShareWithAuthoritiesActivity_MembersInjector.create(
            retrofitProvider, apiServiceProvider);

    this.editChildActivityInjector =
        EditChildInjector.create(apiServiceProvider);

    this.editGuardianActivityInjector =
        EditGuardianMembersInjector.create(apiServiceProvider);

    this.shareWithGuardianActivityInjector =
        ShareWithGuardianActivity_MembersInjector.create(
            retrofitProvider, apiServiceProvider);

    this.activationActivityInjector =
        ActivationActivity_MembersInjector.create(retrofitProvider, apiServiceProvider);

    this.editUserActivityInjector =
        EditUserMembersInjector.create(apiServiceProvider, retrofitProvider);

    this.shareAppActivityInjector =
        ShareAppActivity_MembersInjector.create(retrofitProvider, apiServiceProvider);

    this.existingAccountFragmentInjector =
        ExistingAccountFragmentInjector.create(
            apiServiceProvider, retrofitProvider);

    this.loginSignUpFragmentInjector =
        LoginSignUpFragmentInjector.create(apiServiceProvider);

    this.signUpAddressFragmentInjector =
        SignUpAddressFragmentMembersInjector.create(
            retrofitProvider, apiServiceProvider);

    this.signUpConfirmationCodeFragmentInjector =
        SignUpConfirmationCodeFragmentInjector.create(
            apiServiceProvider, retrofitProvider);

    this.profilesFragmentInjector =
        ProfilesFragmentInjector.create(apiServiceProvider, retrofitProvider);

    this.newChildBasicInfoFragmentInjector =
        NewChildBasicInfoFragmentMembersInjector.create(apiServiceProvider);

    this.newChildAddressFragmentInjector =
        NewChildAddressFragmentMembersInjector.create(apiServiceProvider);

    this.viewGuardianFragmentInjector =
        GuardianFragmentMembersInjector.create(apiServiceProvider);

    this.newGuardianStepOneFragmentInjector =
        NewGuardianStepOneFragmentInjector.create(apiServiceProvider);

    this.newGuardianStepTwoFragmentInjector =
        NewGuardianStepTwoFragmentInjector.create(apiServiceProvider);

    this.shareAuthoritiesChildSelectorFragmentInjector =
        ShareAuthoritiesChildSelectorFragmentInjector.create(
            apiServiceProvider);

    this.viewChildFragmentInjector =
        ViewChildFragmentMembersInjector.create(apiServiceProvider);

    this.shareGuardianSelectorFragmentInjector =
        ShareGuardianSelectorFragmentInjector.create(apiServiceProvider);

    this.shareGuardiansChildSelectorFragmentInjector =
        ShareGuardiansChildSelectorFragmentInjector.create(apiServiceProvider);

    this.activationFragmentInjector =
        ActivationFragmentInjector.create(apiServiceProvider);

    this.settingsFragmentInjector =
        SettingsFragmentInjector.create(apiServiceProvider, retrofitProvider);

    this.settingsAccountFragmentInjector =
        SettingsAccountInjector.create(apiServiceProvider);

    this.viewChildPDFFragmentInjector =
        ViewChildPDFFragmentMembersInjector.create(apiServiceProvider);

    this.signUpAddressFragmentNewInjector =
        SignUpAddressFragmentNewMembersInjector.create(
            retrofitProvider, apiServiceProvider);

    this.signUpConfirmationCodeFragmentNewInjector =
        SignUpConfirmationCodeFragmentNewInjector.create(
            apiServiceProvider, retrofitProvider);

    this.newChildPhysicalInformationFragmentInjector =
        NewChildPhysicalInformationFragment_MembersInjector.create(
            apiServiceProvider);

    this.settingsChangeRuleFragmentInjector =
        SettingsChangeRuleInjector.create(apiServiceProvider);

    this.loginConfirmationCodeFragmentInjector =
        LoginConfirmationCodeInjector.create(
            apiServiceProvider, retrofitProvider);

    this.shareFragmentInjector =
        ShareFragmentInjector.create(apiServiceProvider);
  }

  /**
   * Delegates to the TaskMembersInjector result, which is fed by the ChildSafeApi and
   * PreferenceStorage providers.
   */
  @Override
  public void inject(BaseTask task) {
    activityInjectorProvider.a(task);
  }

  @Override
  public void inject(InjectedActivity activity) {
    deviceInjector.a(activity);
  }

  @Override
  public void inject(InjectedService service) {
    locationInjector.a(service);
  }

  @Override
  public void inject(ActivationActivity activity) {
    activationActivityInjector.a(activity);
  }

  @Override
  public void inject(CityStateSelectorActivity activity) {
    cityStateSelectorActivityInjector.a(activity);
  }

  @Override
  public void inject(CreateChildProfileActivity activity) {
    createChildProfileActivityInjector.a(activity);
  }

  @Override
  public void inject(CreateGuardianProfileActivity activity) {
    createGuardianProfileActivityInjector.a(activity);
  }

  @Override
  public void inject(EditChildActivity activity) {
    editChildActivityInjector.a(activity);
  }

  @Override
  public void inject(EditGuardianActivity activity) {
    editGuardianActivityInjector.a(activity);
  }

  @Override
  public void inject(EditUserActivity activity) {
    editUserActivityInjector.a(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    loginActivityInjector.a(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    mainActivityInjector.a(activity);
  }

  @Override
  public void inject(ShareAppActivity activity) {
    shareAppActivityInjector.a(activity);
  }

  @Override
  public void inject(ShareWithAuthoritiesActivity activity) {
    shareWithAuthoritiesActivityInjector.a(activity);
  }

  @Override
  public void inject(ShareWithGuardianActivity activity) {
    shareWithGuardianActivityInjector.a(activity);
  }

  @Override
  public void inject(SignUpActivity activity) {
    signUpActivityInjector.a(activity);
  }

  /**
   * No injector field exists for ViewProfileActivity, so the call goes straight through c.a.c_2
   * rather than through a member built in initialize.
   */
  @Override
  public void inject(ViewProfileActivity activity) {
    c.a.c_2.a().a(activity);
  }

  @Override
  public void inject(ActivationFragment fragment) {
    activationFragmentInjector.a(fragment);
  }

  @Override
  public void inject(ExistingAccountFragment fragment) {
    existingAccountFragmentInjector.a(fragment);
  }

  @Override
  public void inject(LoginConfirmationCodeFragment fragment) {
    loginConfirmationCodeFragmentInjector.a(fragment);
  }

  @Override
  public void inject(LoginSignUpFragment fragment) {
    loginSignUpFragmentInjector.a(fragment);
  }

  @Override
  public void inject(NewChildAddressFragment fragment) {
    newChildAddressFragmentInjector.a(fragment);
  }

  @Override
  public void inject(NewChildBasicInfoFragment fragment) {
    newChildBasicInfoFragmentInjector.a(fragment);
  }

  @Override
  public void inject(NewChildPhysicalInformationFragment fragment) {
    newChildPhysicalInformationFragmentInjector.a(fragment);
  }

  @Override
  public void inject(NewGuardianStepOneFragment fragment) {
    newGuardianStepOneFragmentInjector.a(fragment);
  }

  @Override
  public void inject(NewGuardianStepTwoFragment fragment) {
    newGuardianStepTwoFragmentInjector.a(fragment);
  }

  @Override
  public void inject(ProfilesFragment fragment) {
    profilesFragmentInjector.a(fragment);
  }

  @Override
  public void inject(SettingsAccountFragment fragment) {
    settingsAccountFragmentInjector.a(fragment);
  }

  @Override
  public void inject(SettingsChangeRuleFragment fragment) {
    settingsChangeRuleFragmentInjector.a(fragment);
  }

  @Override
  public void inject(SettingsFragment fragment) {
    settingsFragmentInjector.a(fragment);
  }

  @Override
  public void inject(ShareAuthoritiesChildSelectorFragment fragment) {
    shareAuthoritiesChildSelectorFragmentInjector.a(fragment);
  }

  @Override
  public void inject(ShareFragment fragment) {
    shareFragmentInjector.a(fragment);
  }

  @Override
  public void inject(ShareGuardianSelectorFragment fragment) {
    shareGuardianSelectorFragmentInjector.a(fragment);
  }

  @Override
  public void inject(ShareGuardiansChildSelectorFragment fragment) {
    shareGuardiansChildSelectorFragmentInjector.a(fragment);
  }

  @Override
  public void inject(SignUpAddressFragment fragment) {
    signUpAddressFragmentInjector.a(fragment);
  }

  @Override
  public void inject(SignUpAddressFragmentNew fragment) {
    signUpAddressFragmentNewInjector.a(fragment);
  }

  @Override
  public void inject(SignUpConfirmationCodeFragment fragment) {
    signUpConfirmationCodeFragmentInjector.a(fragment);
  }

  @Override
  public void inject(SignUpConfirmationCodeFragmentNew fragment) {
    signUpConfirmationCodeFragmentNewInjector.a(fragment);
  }

  @Override
  public void inject(ViewChildFragment fragment) {
    viewChildFragmentInjector.a(fragment);
  }

  @Override
  public void inject(ViewChildPDFFragment fragment) {
    viewChildPDFFragmentInjector.a(fragment);
  }

  @Override
  public void inject(ViewGuardianFragment fragment) {
    viewGuardianFragmentInjector.a(fragment);
  }

  /**
   * Collects the two modules. Both must be set before build, in any order.
   */
  public static final class Builder {
    private NetworkModule networkModule;

    private ApplicationModule applicationModule;

    private Builder() {
    }

    /**
     * Each call creates a new component with fresh providers, so calling build twice gives two
     * independent components over the same modules.
     */
    public ApplicationComponent build() {
      // Checked before applicationModule, so with neither set the message reads
      // "com.welvalio.childsafekit.di.network.NetworkModule must be set".
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName()
            + " must be set");
      }
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName()
            + " must be set");
      }
      // Reached only once both modules are non-null. The builder itself is passed so that
      // initialize can read them.
      return new DaggerApplicationComponent(this);
    }

    /**
     * The argument goes to c.a.d_2.a before being stored. A second call replaces the earlier
     * module, and build uses the last one set.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      c.a.d_2.a(applicationModule);
      this.applicationModule = applicationModule;
      return this;
    }

    /**
     * Same pattern as applicationModule: the last module set is the one build uses.
     */
    public Builder networkModule(NetworkModule networkModule) {
      c.a.d_2.a(networkModule);
      this.networkModule = networkModule;
      return this;
    }
  }
}
