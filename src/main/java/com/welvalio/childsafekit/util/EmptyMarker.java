/*
 * Declares an interface with no members, usable only as a type tag.
 */
package com.welvalio.childsafekit.util;

public interface EmptyMarker {
}
