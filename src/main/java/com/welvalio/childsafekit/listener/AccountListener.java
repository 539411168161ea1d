package com.welvalio.childsafekit.listener;

/**
 * Navigation role of a host that manages the user's account. NavigationListenerFragment picks it up from its host; no member is called on it.
 */
public interface AccountListener {
}
