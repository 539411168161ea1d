/*
 * Holds two nullable strings, set only in the constructor, and compares pairs by value so they can
 * serve as map keys or set members.
 */
package com.welvalio.childsafekit.model;

public class StringPair {
    private String first;
    private String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || StringPair.class != o.getClass()) return false;

        StringPair that = (StringPair) o;

        // Two nulls in the same position count as equal; a null never equals a non-null string.
        return (first != null ? first.equals(that.first) : that.first == null)
                && (second != null ? second.equals(that.second) : that.second == null);
    }

    @Override
    public int hashCode() {
        int result = first != null ? first.hashCode() : 0;
        // A null counts as 0, and the first hash is multiplied by 31 before the second is added.
        // For ("a", "b") this gives 31 * 97 + 98 = 3105.
        result = 31 * result + (second != null ? second.hashCode() : 0);
        return result;
    }
}
