package com.welvalio.childsafekit.listener;

/**
 * Navigation role of a wizard host. NavigationListenerFragment picks it up from its host; no member is called on it.
 */
public interface WizardProgressListener {
}
