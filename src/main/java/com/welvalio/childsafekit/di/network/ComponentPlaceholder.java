/*
 * Declares an empty package-private class with no fields, methods or behavior.
 */
package com.welvalio.childsafekit.di.network;

class ComponentPlaceholder {
}
