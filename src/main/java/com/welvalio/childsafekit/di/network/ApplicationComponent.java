/*
 * Declares the app's injection entry points: one inject overload for each class whose fields need
 * filling, covering jobs, the InjectedActivity and InjectedService types, activities and
 * fragments. DaggerApplicationComponent implements it by sending each overload to its own
 * MembersInjector. ComponentInjector uses the BaseTask overload for jobs taken from the queue.
 * Java picks the overload from the argument's compile-time type, so a caller must hold the object
 * as its concrete class to reach that class's injector. Any overload added here must also be
 * implemented in DaggerApplicationComponent, because it implements this interface.
 */
package com.welvalio.childsafekit.di.network;

import com.welvalio.childsafekit.sync.BaseTask;
import com.welvalio.childsafekit.di2.InjectedActivity;
import com.welvalio.childsafekit.di2.InjectedService;
import com.welvalio.childsafekit.gui.activity.ActivationActivity;
import com.welvalio.childsafekit.gui.activity.CityStateSelectorActivity;
import com.welvalio.childsafekit.gui.activity.CreateChildProfileActivity;
import com.welvalio.childsafekit.gui.activity.CreateGuardianProfileActivity;
import com.welvalio.childsafekit.gui.activity.EditChildActivity;
import com.welvalio.childsafekit.gui.activity.EditGuardianActivity;
import com.welvalio.childsafekit.gui.activity.EditUserActivity;
import com.welvalio.childsafekit.gui.activity.LoginActivity;
import com.welvalio.childsafekit.gui.activity.MainActivity;
import com.welvalio.childsafekit.gui.activity.ShareAppActivity;
import com.welvalio.childsafekit.gui.activity.ShareWithAuthoritiesActivity;
import com.welvalio.childsafekit.gui.activity.ShareWithGuardianActivity;
import com.welvalio.childsafekit.gui.activity.SignUpActivity;
import com.welvalio.childsafekit.gui.activity.ViewProfileActivity;
import com.welvalio.childsafekit.gui.fragment.ActivationFragment;
import com.welvalio.childsafekit.gui.fragment.ExistingAccountFragment;
import com.welvalio.childsafekit.gui.fragment.LoginConfirmationCodeFragment;
import com.welvalio.childsafekit.gui.fragment.LoginSignUpFragment;
import com.welvalio.childsafekit.gui.fragment.NewChildAddressFragment;
import com.welvalio.childsafekit.gui.fragment.NewChildBasicInfoFragment;
import com.welvalio.childsafekit.gui.fragment.NewChildPhysicalInformationFragment;
import com.welvalio.childsafekit.gui.fragment.NewGuardianStepOneFragment;
import com.welvalio.childsafekit.gui.fragment.NewGuardianStepTwoFragment;
import com.welvalio.childsafekit.gui.fragment.ProfilesFragment;
import com.welvalio.childsafekit.gui.fragment.SettingsAccountFragment;
import com.welvalio.childsafekit.gui.fragment.SettingsChangeRuleFragment;
import com.welvalio.childsafekit.gui.fragment.SettingsFragment;
import com.welvalio.childsafekit.gui.fragment.ShareAuthoritiesChildSelectorFragment;
import com.welvalio.childsafekit.gui.fragment.ShareFragment;
import com.welvalio.childsafekit.gui.fragment.ShareGuardianSelectorFragment;
import com.welvalio.childsafekit.gui.fragment.ShareGuardiansChildSelectorFragment;
import com.welvalio.childsafekit.gui.fragment.SignUpAddressFragment;
import com.welvalio.childsafekit.gui.fragment.SignUpAddressFragmentNew;
import com.welvalio.childsafekit.gui.fragment.SignUpConfirmationCodeFragment;
import com.welvalio.childsafekit.gui.fragment.SignUpConfirmationCodeFragmentNew;
import com.welvalio.childsafekit.gui.fragment.ViewChildFragment;
import com.welvalio.childsafekit.gui.fragment.ViewChildPDFFragment;
import com.welvalio.childsafekit.gui.fragment.ViewGuardianFragment;

public interface ApplicationComponent {

    /**
     * Used by ComponentInjector for every queued job. The implementation supplies ChildSafeApi and
     * PreferenceStorage, and this is the only overload through which ChildSafeApi is injected.
     */
    void inject(BaseTask task);

    /**
     * Implemented with only the JobManager provider, so anything passed as InjectedActivity gets
     * no PreferenceStorage through this method.
     */
    void inject(InjectedActivity activity);

    /**
     * As with InjectedActivity, only the JobManager provider backs this overload.
     */
    void inject(InjectedService service);

    void inject(ActivationActivity activity);

    void inject(CityStateSelectorActivity activity);

    /**
     * Backed by an injector given only PreferenceStorage, as are the overloads for
     * EditChildActivity, EditGuardianActivity and CityStateSelectorActivity.
     */
    void inject(CreateChildProfileActivity activity);

    void inject(CreateGuardianProfileActivity activity);

    void inject(EditChildActivity activity);

    void inject(EditGuardianActivity activity);

    void inject(EditUserActivity activity);

    void inject(LoginActivity activity);

    void inject(MainActivity activity);

    void inject(ShareAppActivity activity);

    void inject(ShareWithAuthoritiesActivity activity);

    void inject(ShareWithGuardianActivity activity);

    void inject(SignUpActivity activity);

    /**
     * DaggerApplicationComponent has no injector field for this type and routes the call through
     * MembersInjectors instead.
     */
    void inject(ViewProfileActivity activity);

    /**
     * The fragment overloads start here. Each has its own injector in the implementation; most of
     * these get PreferenceStorage alone, and a few also get JobManager.
     */
    void inject(ActivationFragment fragment);

    void inject(ExistingAccountFragment fragment);

    void inject(LoginConfirmationCodeFragment fragment);

    void inject(LoginSignUpFragment fragment);

    void inject(NewChildAddressFragment fragment);

    void inject(NewChildBasicInfoFragment fragment);

    void inject(NewChildPhysicalInformationFragment fragment);

    void inject(NewGuardianStepOneFragment fragment);

    void inject(NewGuardianStepTwoFragment fragment);

    /**
     * One of the fragments whose injector also receives JobManager. The others are
     * SettingsFragment, ExistingAccountFragment, LoginConfirmationCodeFragment, and both versions
     * of the sign-up address and confirmation-code fragments.
     */
    void inject(ProfilesFragment fragment);

    void inject(SettingsAccountFragment fragment);

    void inject(SettingsChangeRuleFragment fragment);

    void inject(SettingsFragment fragment);

    void inject(ShareAuthoritiesChildSelectorFragment fragment);

    void inject(ShareFragment fragment);

    void inject(ShareGuardianSelectorFragment fragment);

    void inject(ShareGuardiansChildSelectorFragment fragment);

    void inject(SignUpAddressFragment fragment);

    /**
     * Receives the same two providers as SignUpAddressFragment: JobManager and PreferenceStorage.
     */
    void inject(SignUpAddressFragmentNew fragment);

    void inject(SignUpConfirmationCodeFragment fragment);

    void inject(SignUpConfirmationCodeFragmentNew fragment);

    void inject(ViewChildFragment fragment);

    void inject(ViewChildPDFFragment fragment);

    /**
     * Filled by GuardianFragmentMembersInjector, with PreferenceStorage only.
     */
    void inject(ViewGuardianFragment fragment);

}
