/*
 * Implements ApplicationComponent by wiring providers once and then sending each inject overload
 * to a stored MembersInjector. Builder collects a NetworkModule and an ApplicationModule, and
 * build constructs the component. Its initialize turns the modules into cached providers for Gson,
 * Application, OkHttpClient, ChildSafeApi, PreferenceStorage and JobManager, then builds every
 * injector from those providers. After construction the providers are read only through the
 * injectors. Each injector field is read by exactly one inject overload, and
 * inject(ViewProfileActivity) uses no field at all. No field is reassigned after initialize.
 */
package com.welvalio.childsafekit.di.network;

import android.app.Application;

import com.birbit.android.jobqueue.JobManager;
import com.google.gson.Gson;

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
 * None of the fields is final, but each is assigned once, in initialize during construction, and
 * never again.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Built from the PreferenceStorage and JobManager providers.
   */
  private dagger.MembersInjector<ProfilesFragment> profilesFragmentInjector;

  /**
   * Built from PreferenceStorage alone, as are the other new-child fragment injectors.
   */
  private dagger.MembersInjector<NewChildBasicInfoFragment>
      newChildBasicInfoFragmentInjector;

  private dagger.MembersInjector<NewChildAddressFragment> newChildAddressFragmentInjector;

  /**
   * Assigned from GuardianFragmentMembersInjector and given PreferenceStorage only.
   */
  private dagger.MembersInjector<ViewGuardianFragment> viewGuardianFragmentInjector;

  private dagger.MembersInjector<NewGuardianStepOneFragment>
      newGuardianStepOneFragmentInjector;

  private dagger.MembersInjector<NewGuardianStepTwoFragment>
      newGuardianStepTwoFragmentInjector;

  private dagger.MembersInjector<ShareAuthoritiesChildSelectorFragment>
      shareAuthoritiesChildSelectorFragmentInjector;

  private dagger.MembersInjector<ViewChildFragment> viewChildFragmentInjector;

  private dagger.MembersInjector<ShareGuardianSelectorFragment>
      shareGuardianSelectorFragmentInjector;

  private dagger.MembersInjector<ShareGuardiansChildSelectorFragment>
      shareGuardiansChildSelectorFragmentInjector;

  private dagger.MembersInjector<ActivationFragment> activationFragmentInjector;

  private dagger.MembersInjector<SettingsFragment> settingsFragmentInjector;

  private dagger.MembersInjector<SettingsAccountFragment>
      settingsAccountFragmentInjector;

  private dagger.MembersInjector<ViewChildPDFFragment> viewChildPDFFragmentInjector;

  private dagger.MembersInjector<SignUpAddressFragmentNew>
      signUpAddressFragmentNewInjector;

  private dagger.MembersInjector<SignUpConfirmationCodeFragmentNew>
      signUpConfirmationCodeFragmentNewInjector;

  private dagger.MembersInjector<NewChildPhysicalInformationFragment>
      newChildPhysicalInformationFragmentInjector;

  private dagger.MembersInjector<SettingsChangeRuleFragment>
      settingsChangeRuleFragmentInjector;

  private dagger.MembersInjector<LoginConfirmationCodeFragment>
      loginConfirmationCodeFragmentInjector;

  /**
   * Assigned last in initialize, from PreferenceStorage alone.
   */
  private dagger.MembersInjector<ShareFragment> shareFragmentInjector;

  /**
   * Despite its name, this holds the Gson produced by GsonFactory from the network module. The
   * Application itself is in applicationProvider2.
   */
  private javax.inject.Provider<Gson> applicationProvider;

  /**
   * Caches the Application from ApplicationModule. It feeds OkHttpClientFactory, StorageFactory
   * and JobManagerFactory, and no injector receives it directly.
   */
  private javax.inject.Provider<Application> applicationProvider2;

  /**
   * The OkHttpClient built from the network module and the Application. Its only consumer is
   * ApiServiceFactory.
   */
  private javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Holds the ChildSafeApi built from Gson and the OkHttpClient. Only the BaseTask injector
   * receives it, so no activity or fragment gets the API through this component.
   */
  private javax.inject.Provider<ChildSafeApi> dataManagerProvider;

  /**
   * Holds the PreferenceStorage built from the Application and Gson. Every injector except those
   * for InjectedService and InjectedActivity receives it.
   */
  private javax.inject.Provider<PreferenceStorage> apiServiceProvider;

  /**
   * The injector for BaseTask jobs, filled from the ChildSafeApi and PreferenceStorage providers.
   * Only inject(BaseTask) reads it.
   */
  private dagger.MembersInjector<BaseTask> activityInjectorProvider;

  /**
   * Holds the JobManager built by JobManagerFactory from the network module and the Application.
   */
  private javax.inject.Provider<JobManager> retrofitProvider;

  /**
   * Injector for InjectedService, given only the JobManager provider.
   */
  private dagger.MembersInjector<InjectedService> locationInjector;

  /**
   * Injector for InjectedActivity, given only the JobManager provider.
   */
  private dagger.MembersInjector<InjectedActivity> deviceInjector;

  /**
   * Every activity injector from here on takes PreferenceStorage, and most also take JobManager.
   * The initialize steps show which providers each one gets.
   */
  private dagger.MembersInjector<MainActivity> mainActivityInjector;

  private dagger.MembersInjector<LoginActivity> loginActivityInjector;

  private dagger.MembersInjector<SignUpActivity> signUpActivityInjector;

  private dagger.MembersInjector<CreateChildProfileActivity>
      createChildProfileActivityInjector;

  private dagger.MembersInjector<CreateGuardianProfileActivity>
      createGuardianProfileActivityInjector;

  private dagger.MembersInjector<CityStateSelectorActivity>
      cityStateSelectorActivityInjector;

  private dagger.MembersInjector<ShareWithAuthoritiesActivity>
      shareWithAuthoritiesActivityInjector;

  private dagger.MembersInjector<EditChildActivity> editChildActivityInjector;

  private dagger.MembersInjector<EditGuardianActivity> editGuardianActivityInjector;

  private dagger.MembersInjector<ShareWithGuardianActivity>
      shareWithGuardianActivityInjector;

  private dagger.MembersInjector<ActivationActivity> activationActivityInjector;

  private dagger.MembersInjector<EditUserActivity> editUserActivityInjector;

  private dagger.MembersInjector<ShareAppActivity> shareAppActivityInjector;

  /**
   * Fragment injectors resume here. ExistingAccountFragment's injector takes both
   * PreferenceStorage and JobManager.
   */
  private dagger.MembersInjector<ExistingAccountFragment>
      existingAccountFragmentInjector;

  private dagger.MembersInjector<LoginSignUpFragment> loginSignUpFragmentInjector;

  private dagger.MembersInjector<SignUpAddressFragment>
      signUpAddressFragmentInjector;

  private dagger.MembersInjector<SignUpConfirmationCodeFragment>
      signUpConfirmationCodeFragmentInjector;

  /**
   * Private, so instances come only from Builder.build, after both modules have been checked for
   * null. Providers wrapped by DoubleCheck do not build their values here; each one builds on its
   * first get.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point. The returned Builder needs both networkModule and applicationModule set before
   * build succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call receives the current value of the provider fields it
   * names, so a field read before its assignment is passed as null. For example,
   * OkHttpClientFactory needs applicationProvider2, and ApiServiceFactory needs both
   * applicationProvider and okHttpClientProvider, so those three must be assigned first. Each
   * provider result passes through DoubleCheck.provider before it is stored, while the injectors are stored
   * as create returns them.
   */
  private void initialize(final Builder builder) {

    // Gson depends only on the network module, so it can come first. Caching it gives
    // ApiServiceFactory and StorageFactory the same Gson instance within one component.
    this.applicationProvider =
        dagger.internal.DoubleCheck.provider(
            GsonFactory.create(builder.networkModule));

    // The factory checks for null only when get runs. A module holding a null Application is
    // accepted here and fails later, when something first asks for the Application.
    this.applicationProvider2 =
        dagger.internal.DoubleCheck.provider(
            ApplicationModule_ProvideApplicationFactory.create(
                builder.applicationModule));

    // Built once per component and shared. Only the ChildSafeApi provider below consumes it.
    this.okHttpClientProvider =
        dagger.internal.DoubleCheck.provider(
            OkHttpClientFactory.create(
                builder.networkModule, applicationProvider2));

    // Combines Gson and the client into ChildSafeApi. Passing providers rather than values defers
    // creation until an injector first asks for the API.
    this.dataManagerProvider =
        dagger.internal.DoubleCheck.provider(
            ApiServiceFactory.create(
                builder.networkModule, applicationProvider, okHttpClientProvider));

    // StorageFactory takes the Application before the Gson, the reverse of the position Gson has
    // in ApiServiceFactory's arguments. Both fields must already be set when this line runs.
    this.apiServiceProvider =
        dagger.internal.DoubleCheck.provider(
            StorageFactory.create(
                builder.networkModule, applicationProvider2, applicationProvider));

    // The only injector given dataManagerProvider. If this line moved above the
    // dataManagerProvider assignment, create would be handed null for the API provider.
    this.activityInjectorProvider =
        TaskMembersInjector.create(dataManagerProvider, apiServiceProvider);

    // Depends only on the network module and the Application, so it could sit anywhere after
    // applicationProvider2. It must come before every injector below that takes it.
    this.retrofitProvider =
        dagger.internal.DoubleCheck.provider(
            JobManagerFactory.create(builder.networkModule, applicationProvider2));

    // Services and InjectedActivity receive the JobManager provider and nothing else.
    this.locationInjector =
        InjectedServiceMembersInjector.create(retrofitProvider);

    this.deviceInjector =
        InjectedActivityMembersInjector.create(retrofitProvider);

    // The argument order follows each create's own parameters, not a shared convention. Here
    // storage comes first; for LoginActivity, just below, JobManager comes first.
    this.mainActivityInjector =
        MainActivity_MembersInjector.create(apiServiceProvider, retrofitProvider);

    this.loginActivityInjector =
        LoginActivity_MembersInjector.create(retrofitProvider, apiServiceProvider);

    this.signUpActivityInjector =
        SignUpActivityInjector.create(retrofitProvider, apiServiceProvider);

    // This injector and several others take only PreferenceStorage, so those screens get no
    // JobManager from this component.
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

    // Fragment injectors not yet built are assigned from here on, all after the providers they
    // read.
    this.profilesFragmentInjector =
        ProfilesFragmentInjector.create(apiServiceProvider, retrofitProvider);

    this.newChildBasicInfoFragmentInjector =
        NewChildBasicInfoFragmentMembersInjector.create(apiServiceProvider);

    this.newChildAddressFragmentInjector =
        NewChildAddressFragmentMembersInjector.create(apiServiceProvider);

    // ViewGuardianFragment is filled by GuardianFragmentMembersInjector. Look there when changing
    // how that fragment is injected.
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

    // SettingsFragment gets JobManager as well, unlike SettingsAccountFragment and
    // SettingsChangeRuleFragment, whose injectors take only PreferenceStorage.
    this.settingsFragmentInjector =
        SettingsFragmentInjector.create(apiServiceProvider, retrofitProvider);

    this.settingsAccountFragmentInjector =
        SettingsAccountInjector.create(apiServiceProvider);

    this.viewChildPDFFragmentInjector =
        ViewChildPDFFragmentMembersInjector.create(apiServiceProvider);

    // The New sign-up fragments get the same two providers as their older counterparts.
    // SignUpAddressFragmentNew's injector takes JobManager first, while the confirmation-code one
    // takes storage first.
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

    // Last assignment. Any injector added later must follow the providers it uses, all of which
    // are set above.
    this.shareFragmentInjector =
        ShareFragmentInjector.create(apiServiceProvider);
  }

  @Override
  public void inject(BaseTask task) {
    // Reached from ComponentInjector for each job. The task is filled from the ChildSafeApi and
    // PreferenceStorage providers.
    activityInjectorProvider.injectMembers(task);
  }

  @Override
  public void inject(InjectedActivity activity) {
    // Chosen by static type, so an object passed as InjectedActivity gets only the JobManager,
    // whatever its runtime class.
    deviceInjector.injectMembers(activity);
  }

  @Override
  public void inject(InjectedService service) {
    // Likewise, an object passed as InjectedService gets only the JobManager.
    locationInjector.injectMembers(service);
  }

  @Override
  public void inject(ActivationActivity activity) {
    activationActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(CityStateSelectorActivity activity) {
    cityStateSelectorActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(CreateChildProfileActivity activity) {
    createChildProfileActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(CreateGuardianProfileActivity activity) {
    createGuardianProfileActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditChildActivity activity) {
    editChildActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditGuardianActivity activity) {
    editGuardianActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditUserActivity activity) {
    editUserActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    loginActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    // Filled with PreferenceStorage and JobManager by the injector built in initialize.
    mainActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShareAppActivity activity) {
    shareAppActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShareWithAuthoritiesActivity activity) {
    shareWithAuthoritiesActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShareWithGuardianActivity activity) {
    shareWithGuardianActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(SignUpActivity activity) {
    signUpActivityInjector.injectMembers(activity);
  }

  /**
   * No injector field exists for ViewProfileActivity, so the call goes straight through MembersInjectors
   * rather than through a member built in initialize.
   */
  @Override
  public void inject(ViewProfileActivity activity) {
    // noOp ignores its argument, so the activity's fields stay as they were and no provider is
    // touched.
    dagger.internal.MembersInjectors.noOp().injectMembers(activity);
  }

  @Override
  public void inject(ActivationFragment fragment) {
    // Filled from PreferenceStorage only, although ActivationActivity's injector also gets
    // JobManager.
    activationFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ExistingAccountFragment fragment) {
    existingAccountFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LoginConfirmationCodeFragment fragment) {
    loginConfirmationCodeFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LoginSignUpFragment fragment) {
    loginSignUpFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NewChildAddressFragment fragment) {
    newChildAddressFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NewChildBasicInfoFragment fragment) {
    newChildBasicInfoFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NewChildPhysicalInformationFragment fragment) {
    newChildPhysicalInformationFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NewGuardianStepOneFragment fragment) {
    newGuardianStepOneFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NewGuardianStepTwoFragment fragment) {
    newGuardianStepTwoFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ProfilesFragment fragment) {
    // Receives both providers, so the first injection here may trigger creation of the cached
    // JobManager and PreferenceStorage.
    profilesFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SettingsAccountFragment fragment) {
    settingsAccountFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SettingsChangeRuleFragment fragment) {
    settingsChangeRuleFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SettingsFragment fragment) {
    settingsFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ShareAuthoritiesChildSelectorFragment fragment) {
    shareAuthoritiesChildSelectorFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ShareFragment fragment) {
    shareFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ShareGuardianSelectorFragment fragment) {
    shareGuardianSelectorFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ShareGuardiansChildSelectorFragment fragment) {
    shareGuardiansChildSelectorFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SignUpAddressFragment fragment) {
    signUpAddressFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SignUpAddressFragmentNew fragment) {
    signUpAddressFragmentNewInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SignUpConfirmationCodeFragment fragment) {
    signUpConfirmationCodeFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SignUpConfirmationCodeFragmentNew fragment) {
    signUpConfirmationCodeFragmentNewInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ViewChildFragment fragment) {
    viewChildFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ViewChildPDFFragment fragment) {
    viewChildPDFFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ViewGuardianFragment fragment) {
    // Like the other fragment overloads, this does nothing beyond delegating to the injector built
    // in initialize.
    viewGuardianFragmentInjector.injectMembers(fragment);
  }

  /**
   * Collects the two modules. Both fields start null.
   */
  public static final class Builder {
    /**
     * Passed to every network-module factory in initialize: Gson, OkHttpClient, ChildSafeApi,
     * PreferenceStorage and JobManager.
     */
    private NetworkModule networkModule;

    /**
     * Used only for the Application provider; nothing else in initialize reads it.
     */
    private ApplicationModule applicationModule;

    private Builder() {
    }

    /**
     * Each call creates a new component with fresh DoubleCheck caches. Two components built from
     * one Builder share the modules but not their cached Gson, client, storage or JobManager
     * instances.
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
      // The component keeps no reference to the Builder after initialize, so later changes to the
      // Builder do not affect it.
      return new DaggerApplicationComponent(this);
    }

    /**
     * The argument goes to Preconditions.checkNotNull before being stored. A second call replaces the earlier
     * module, and build uses the last one set.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      dagger.internal.Preconditions.checkNotNull(applicationModule);
      this.applicationModule = applicationModule;
      return this;
    }

    /**
     * Same contract as applicationModule: checkNotNull rejects null, and a repeat call replaces
     * the earlier module.
     */
    public Builder networkModule(NetworkModule networkModule) {
      dagger.internal.Preconditions.checkNotNull(networkModule);
      this.networkModule = networkModule;
      return this;
    }
  }
}
