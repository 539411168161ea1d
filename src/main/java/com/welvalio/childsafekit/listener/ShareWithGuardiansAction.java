package com.welvalio.childsafekit.listener;

/**
 * Navigation role of the share-with-guardians host. NavigationListenerFragment picks it up from its host; no member is called on it.
 */
public interface ShareWithGuardiansAction {
}
