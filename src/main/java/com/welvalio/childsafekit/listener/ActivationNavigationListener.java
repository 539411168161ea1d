package com.welvalio.childsafekit.listener;

/**
 * Navigation role of the account activation host. NavigationListenerFragment picks it up from its host; no member is called on it.
 */
public interface ActivationNavigationListener {
}
