package com.welvalio.childsafekit.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.securepreferences.SecurePreferences;

import com.welvalio.childsafekit.util.EmptyMarker;
import com.welvalio.childsafekit.util.Hashing;
import com.welvalio.childsafekit.util.TextHelper;
import com.welvalio.childsafekit.model.Child;
import com.welvalio.childsafekit.model.Guardian;
import com.welvalio.childsafekit.model.LeadUser;
import com.welvalio.childsafekit.model.SharedChild;
import com.welvalio.childsafekit.model.State;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Stores the account, children, guardians, shared children and state list, and keeps an in-memory
 * copy of each after the first read. Lists are saved as string sets of JSON, so their order is
 * lost and identical entries collapse to one.
 */
public class PreferenceStorage implements EmptyMarker {

    private static final String USER_ACCOUNT = "USER_ACCOUNT";
    private static final String CHILDREN_LIST = "CHILDREN_LIST";
    private static final String GUARDIAN_LIST = "GUARDIAN_LIST";
    private static final String SHARED_CHILD_LIST = "SHARED_CHILD_LIST";
    private static final String STATE_PROVINCE_DATA = "STATE_PROVINCE_DATA";
    private static final String IS_HEIGHT_METRIC = "IS_HEIGHT_METRIC";
    private static final String IS_WEIGHT_METRIC = "IS_WEIGHT_METRIC";
    private static final String CACHE_VERSION = "CACHE_VERSION";
    private static final String APP_UNIQUE_IDENTIFIER = "APP_UNIQUE_IDENTIFIER";
    private static final String REQUESTOR = "REQUESTOR";
    private static final String ACCOUNT_ACTIVATED_MESSAGE_SHOWN = "ACCOUNT_ACTIVATED_MESSAGE_SHOWN";
    private SecurePreferences preferences;
    private LeadUser userAccount;
    private SparseArray<Child> children;
    private ArrayList<State> stateProvinces;
    private SparseArray<Guardian> guardians;
    private ArrayList<SharedChild> sharedChildren;
    private String appUniqueId;
    private String requestor;
    private Gson gson;

    public PreferenceStorage(Context context, Gson gson) {
        preferences = new SecurePreferences(context);
        this.gson = gson;

        // A missing key reads as 1, so migrate runs only when a value below 1 was stored.
        int version = preferences.getInt(CACHE_VERSION, 1);
        if (version < 1) {
            this.migrate(version, 1);
        }
    }

    private void migrate(int oldVersion, int newVersion) {
        // No migration steps are defined yet
    }


    /**
     * Gets the currently saved language code for the app
     *
     * @param context The app context
     * @return An int with the value of the saved language code
     */
    public static int getLanguageCode(Context context) {
        // The language code is kept in the default shared preferences, not in the preferences
        // field, and reads 0 when unset.
        SharedPreferences defaultPreference = PreferenceManager.getDefaultSharedPreferences(context);
        return defaultPreference.getInt("APP_LANGUAGE_CODE", 0);
    }

    /**
     * Saves the new language code and persists it to the preferences so we can retrieve it when we load
     * up the app later
     *
     * @param context      The app context
     * @param languageCode The new language code value
     */
    public static void setLanguageCode(Context context, int languageCode) {
        SharedPreferences defaultPreference = PreferenceManager.getDefaultSharedPreferences(context);
        // commit blocks until the value is written, so it is stored before this method returns.
        defaultPreference.edit().putInt("APP_LANGUAGE_CODE", languageCode).commit();
    }

    /**
     * Sets whether the user has been shown an account verification message.
     *
     * @param shown boolean if the message has been displayed.
     */
    public void setAccountActivatedMessageShown(boolean shown) {
        SecurePreferences.Editor settings = preferences.edit();
        settings.putBoolean(ACCOUNT_ACTIVATED_MESSAGE_SHOWN, shown);
        // apply writes in the background. The account save and clear methods use commit instead.
        settings.apply();
    }

    /**
     * Sets the current measuring metric for height measurement preference.
     *
     * @param isMetric boolean if the measurement is in metric (centimetres).
     */
    public void setHeightMetric(boolean isMetric) {
        SecurePreferences.Editor settings = preferences.edit();
        settings.putBoolean(IS_HEIGHT_METRIC, isMetric);
        settings.apply();
    }

    /**
     * Sets the current measuring metric for weight measurement preference.
     *
     * @param isMetric boolean if the measurement is in metric (kilograms).
     */
    public void setWeightMetric(boolean isMetric) {
        SecurePreferences.Editor settings = preferences.edit();
        settings.putBoolean(IS_WEIGHT_METRIC, isMetric);
        settings.apply();
    }

    /**
     * Gets the current measuring metric for height measurement preference.
     *
     * @returns boolean if the measurement is in metric (centimetres).
     */
    public boolean isHeightMetric() {
        // Reads false, meaning non-metric, until setHeightMetric has been called.
        return preferences.getBoolean(IS_HEIGHT_METRIC, false);
    }

    /**
     * Gets the current measuring metric for weight measurement preference.
     *
     * @returns boolean if the measurement is in metric (kilograms).
     */
    public boolean isWeightMetric() {
        return preferences.getBoolean(IS_WEIGHT_METRIC, false);
    }

    /**
     * Saves the currently logged in user account data
     *
     * @param userAccount The currently logged in user account
     */
    public void saveUserAccount(LeadUser userAccount) {
        this.userAccount = userAccount;
        SecurePreferences.Editor settings = preferences.edit();
        // The cached field is set before the write, so getUserAccount returns this object even if
        // the commit fails.
        settings.putString(USER_ACCOUNT, gson.toJson(userAccount));
        settings.commit();
    }

    /**
     * Gets the currently logged in user account data if any exists
     *
     * @return A `LeadUser` model object with the user account data, null if no account exists
     */
    public LeadUser getUserAccount() {
        // Once loaded, the cached account is returned without rereading storage. reloadUserAccount
        // rereads it.
        if (this.userAccount != null)
            return this.userAccount;

        String userJson = preferences.getString(USER_ACCOUNT, null);
        if (userJson != null)
            this.userAccount = gson.fromJson(userJson, LeadUser.class);
        return this.userAccount;
    }

    /**
     * Clears the currently logged in user account.
     */
    public void clearUserAccount() {
        this.userAccount = null;
        SecurePreferences.Editor settings = preferences.edit();
        settings.remove(USER_ACCOUNT);
        settings.commit();
    }

    /**
     * Reloads the currently logged in user account from the shared preferences.
     */
    public void reloadUserAccount() {
        String userJson = preferences.getString(USER_ACCOUNT, null);
        // A missing key leaves the cached account as it was.
        if (userJson != null)
            userAccount = gson.fromJson(userJson, LeadUser.class);
    }

    /**
     * Saves the updated child to the device storage
     *
     * @param updatedChild The updated child to save
     */
    public void saveChild(Child updatedChild) {
        if (children == null) {
            // Called to fill this.children; its return value is not needed.
            getChildren();
        }

        // Remove the existing object if it exists because this may be edited
        Child existingChild = children.get(updatedChild.getChildId(), null);
        if (existingChild != null) {
            children.remove(updatedChild.getChildId());
        }
        // Every save stamps the child with the current time, even when nothing else changed.
        updatedChild.setLastUpdatedTimestamp(System.currentTimeMillis());
        this.children.put(updatedChild.getChildId(), updatedChild);

        // The whole list is rewritten on each save, not just the edited child.
        Set<String> serializedChildren = new HashSet<>();
        for (int i = 0; i < this.children.size(); i++) {
            Child child = this.children.get(this.children.keyAt(i));
            String jsonChild = gson.toJson(child);
            serializedChildren.add(jsonChild);
        }

        SecurePreferences.Editor settings = preferences.edit();
        settings.putStringSet(CHILDREN_LIST, serializedChildren);
        settings.apply();
    }

    /**
     * Removes the specified child and deletes any photos, fingerprints, and pdf files
     * that are associated with this child from the device storage
     *
     * @param child The child to remove and delete all related files
     */
    public void removeChild(Child child) {
        if (children == null) {
            children = getChildren();
        }

        Child existingChild = children.get(child.getChildId(), null);
        if (existingChild != null) {
            children.remove(child.getChildId());
            // Delete any PDF file that may be associated with this child
            if (existingChild.getPdfFilePath() != null) {
                // Files are deleted before the list is written, and the log records whether each
                // delete succeeded.
                File pdfFile = new File(existingChild.getPdfFilePath());
                if (pdfFile.exists())
                    timber.log.Timber.d("removeChild PDF File deleted: " + pdfFile.delete());
            }

            // Delete any photos that may be associated with this child
            if (existingChild.getPhotos() != null && !existingChild.getPhotos().isEmpty()) {
                for (String filePath : existingChild.getPhotos()) {
                    File photoFile = new File(filePath);
                    if (photoFile.exists())
                        timber.log.Timber.d("removeChild Photo File deleted: " + photoFile.delete());
                }
            }

            // Delete any fingerprint that may be associated with this child
            if (existingChild.getFingerprints() != null) {
                File fingerprintFile = new File(existingChild.getFingerprints());
                if (fingerprintFile.exists())
                    timber.log.Timber.d("removeChild Fingerprint File deleted: " + fingerprintFile.delete());
            }
        }

        // The list is rewritten even when no child with this id was stored.
        Set<String> serializedChildren = new HashSet<>();
        for (int i = 0; i < this.children.size(); i++) {
            Child obj = this.children.get(this.children.keyAt(i));
            String jsonChild = gson.toJson(obj);
            serializedChildren.add(jsonChild);
        }

        SecurePreferences.Editor settings = preferences.edit();
        settings.putStringSet(CHILDREN_LIST, serializedChildren);
        settings.apply();
    }

    /**
     * Gets all the children that are saved for the currently logged in user account.
     *
     * @return A map of all the children that are saved in storage.
     */
    public SparseArray<Child> getChildren() {
        // Returns the live cached map, so changes made by callers alter the cache but are not
        // stored until the next save.
        if (this.children != null)
            return this.children;

        this.children = new SparseArray<>();
        // The default set is only read. A missing key gives an empty map.
        Set<String> childs = preferences.getStringSet(CHILDREN_LIST, new HashSet<>());
        for (String jsonChild : childs) {
            Child child = gson.fromJson(jsonChild, Child.class);
            // If two stored entries share a child id, the one the set yields last wins.
            this.children.put(child.getChildId(), child);
        }

        return this.children;
    }

    /**
     * Gets the associated child for the specified identifier
     *
     * @param id The identifier of the child record we wish to get
     * @return The associated child object
     */
    public Child getChild(int id) {
        return getChildren().get(id, null);
    }

    /**
     * Saves the default cached state and province list to disk for later use.
     *
     * @param stateProvinces List of the cached state and provinces.
     */
    public void saveStateProvinces(List<State> stateProvinces) {
        // Copied so that later changes to the caller's list do not reach the cache.
        this.stateProvinces = new ArrayList<>(stateProvinces);

        Set<String> serializedStateProvinces = new HashSet<>();
        for (State state : this.stateProvinces) {
            String jsonState = gson.toJson(state);
            serializedStateProvinces.add(jsonState);
        }

        SecurePreferences.Editor settings = preferences.edit();
        settings.putStringSet(STATE_PROVINCE_DATA, serializedStateProvinces);
        settings.apply();
    }

    /**
     * Gets the cached list of state and province information if any exists.
     *
     * @return A list of state and province information.
     */
    public List<State> getStateProvinces() {
        if (this.stateProvinces != null)
            return this.stateProvinces;

        this.stateProvinces = new ArrayList<>();
        // Order follows the stored set's iteration, not the order passed to saveStateProvinces.
        Set<String> objects = preferences.getStringSet(STATE_PROVINCE_DATA, new HashSet<>());
        for (String jsonObj : objects) {
            State obj = gson.fromJson(jsonObj, State.class);
            this.stateProvinces.add(obj);
        }

        return this.stateProvinces;
    }

    /**
     * Gets the state information for the specified state or province code.
     *
     * @param code The code of the state or province to get the information for.
     * @return The associated state or province if valid, or null if invalid.
     */
    public State getStateProvince(String code) {
        for (State state : getStateProvinces()) {
            // Exact, case-sensitive match that returns the first hit. Every cached state must have
            // a non-null code.
            if (state.getCode().equals(code))
                return state;
        }

        return null;
    }

    /**
     * Same pattern as saveChild, keyed by guardian id, but with no timestamp.
     */
    public void saveGuardian(Guardian guardian) {
        if (this.guardians == null) {
            this.guardians = getGuardians();
        }

        // Remove the existing object if it exists because this may be edited
        Guardian existingObj = this.guardians.get(guardian.getGuardianId(), null);
        if (existingObj != null) {
            this.guardians.remove(guardian.getGuardianId());
        }

        this.guardians.put(guardian.getGuardianId(), guardian);

        Set<String> serialized = new HashSet<>();
        for (int i = 0; i < this.guardians.size(); i++) {
            Guardian obj = this.guardians.get(this.guardians.keyAt(i));
            String jsonObj = gson.toJson(obj);
            serialized.add(jsonObj);
        }

        SecurePreferences.Editor settings = preferences.edit();
        settings.putStringSet(GUARDIAN_LIST, serialized);
        settings.apply();
    }

    public void removeGuardian(Guardian guardian) {
        if (guardians == null) {
            guardians = getGuardians();
        }

        Guardian existingObj = guardians.get(guardian.getGuardianId(), null);
        if (existingObj != null) {
            guardians.remove(guardian.getGuardianId());
        }

        // Rewritten even when the guardian was not stored.
        Set<String> serialized = new HashSet<>();
        for (int i = 0; i < guardians.size(); i++) {
            Guardian obj = guardians.get(guardians.keyAt(i));
            String jsonObj = gson.toJson(obj);
            serialized.add(jsonObj);
        }

        SecurePreferences.Editor settings = preferences.edit();
        settings.putStringSet(GUARDIAN_LIST, serialized);
        settings.apply();
    }

    /**
     * Returns the live cached map. Duplicate ids keep the last entry the set yields.
     */
    public SparseArray<Guardian> getGuardians() {
        if (this.guardians != null)
            return this.guardians;

        this.guardians = new SparseArray<>();
        Set<String> guardianSet = preferences.getStringSet(GUARDIAN_LIST, new HashSet<>());
        for (String jsonGuardian : guardianSet) {
            Guardian guardian = gson.fromJson(jsonGuardian, Guardian.class);
            this.guardians.put(guardian.getGuardianId(), guardian);
        }

        return this.guardians;
    }

    public Guardian getGuardian(int guardianId) {
        return getGuardians().get(guardianId, null);
    }

    /**
     * Incoming entries replace stored ones that are equal by SharedChild.equals, and the replaced
     * entry's files are deleted first.
     */
    public void saveSharedChildren(List<SharedChild> sharedChildren) {
        if (this.sharedChildren == null) {
            getSharedChildren();
        }

        for (SharedChild obj : sharedChildren) {
            if (this.sharedChildren.contains(obj)) {
                SharedChild existingObj = this.sharedChildren.get(this.sharedChildren.indexOf(obj));
                if (existingObj != null) {
                    // Since we are replacing it, delete the existing files first
                    if (!TextHelper.isBlank(existingObj.getProfilePdfFilePath())) {
                        File file = new File(existingObj.getProfilePdfFilePath());
                        if (file.exists())
                            file.delete();
                    }

                    if (!TextHelper.isBlank(existingObj.getProfilePicFilePath())) {
                        File file = new File(existingObj.getProfilePicFilePath());
                        if (file.exists())
                            file.delete();
                    }

                    this.sharedChildren.remove(existingObj);
                }
            }
        }

        // Merging through a HashSet needs SharedChild.hashCode to agree with equals. It also drops
        // duplicates within the incoming list and loses ordering.
        Set<SharedChild> temp = new HashSet<>();
        temp.addAll(sharedChildren);
        temp.addAll(this.sharedChildren);
        // Cleared and refilled in place, so the list returned by getSharedChildren stays the same
        // object.
        this.sharedChildren.clear();
        this.sharedChildren.addAll(temp);

        Set<String> serialized = new HashSet<>();
        for (SharedChild obj : this.sharedChildren) {
            String jsonObj = gson.toJson(obj);
            serialized.add(jsonObj);
        }

        SecurePreferences.Editor settings = preferences.edit();
        settings.putStringSet(SHARED_CHILD_LIST, serialized);
        settings.apply();
    }

    public ArrayList<SharedChild> getSharedChildren() {
        if (this.sharedChildren != null)
            return this.sharedChildren;

        this.sharedChildren = new ArrayList<>();
        Set<String> sharedChildrenSet = preferences.getStringSet(SHARED_CHILD_LIST, new HashSet<>());
        for (String jsonSharedChild : sharedChildrenSet) {
            SharedChild sharedChild = gson.fromJson(jsonSharedChild, SharedChild.class);
            this.sharedChildren.add(sharedChild);
        }

        return this.sharedChildren;
    }

    public void removeSharedChild(SharedChild obj) {
        if (this.sharedChildren == null) {
            getSharedChildren();
        }

        // Removes the first entry equal to obj. The list is rewritten whether or not one was
        // found.
        this.sharedChildren.remove(obj);

        Set<String> serialized = new HashSet<>();
        for (SharedChild sharedChild : this.sharedChildren) {
            String jsonObj = gson.toJson(sharedChild);
            serialized.add(jsonObj);
        }

        SecurePreferences.Editor settings = preferences.edit();
        settings.putStringSet(SHARED_CHILD_LIST, serialized);
        settings.apply();
    }

    public String getAppUniqueId() {
        if (this.appUniqueId != null)
            return this.appUniqueId;

        this.appUniqueId = preferences.getString(APP_UNIQUE_IDENTIFIER, null);
        // Generated once as a random UUID and stored. Later calls return that value until
        // setAppUniqueId replaces it.
        if (this.appUniqueId == null) {
            // We have not generated it yet, so lets generate it now after saving it for later
            this.appUniqueId = UUID.randomUUID().toString();
            SecurePreferences.Editor settings = preferences.edit();
            settings.putString(APP_UNIQUE_IDENTIFIER, this.appUniqueId);
            settings.apply();
        }

        return this.appUniqueId;
    }

    public void setAppUniqueId(String uniqueId) {
        this.appUniqueId = uniqueId;
        SecurePreferences.Editor settings = preferences.edit();
        settings.putString(APP_UNIQUE_IDENTIFIER, uniqueId);
        settings.apply();
    }

    public String getRequestor() {
        if (this.requestor != null)
            return this.requestor;

        this.requestor = preferences.getString(REQUESTOR, null);
        if (this.requestor == null) {
            // We have not generated it yet, so lets generate it now after saving it for later
            this.requestor = Hashing.hash(getAppUniqueId());
            SecurePreferences.Editor settings = preferences.edit();
            settings.putString(REQUESTOR, this.requestor);
            settings.apply();
        }

        return this.requestor;
    }

    /**
     * Drops the account, children, guardian and shared-children caches and their keys. The app
     * id, requestor, unit settings, state list and language code survive.
     */
    public void clearSession() {
        this.userAccount = null;
        this.children = null;
        this.guardians = null;
        this.sharedChildren = null;

        SecurePreferences.Editor settings = preferences.edit();
        settings.remove(USER_ACCOUNT);
        // The two literal keys have no constant here and must be spelled exactly as they are
        // stored.
        settings.remove(CHILDREN_LIST)
                .remove(GUARDIAN_LIST)
                .remove(SHARED_CHILD_LIST)
                .remove("HIDDEN_SHARED_CHILDREN")
                .remove(ACCOUNT_ACTIVATED_MESSAGE_SHOWN)
                .remove("SEEN_COMPANY_SPLASH")
                .apply();
    }
}
