/*
 * Compares and hashes repeated fields so that a null array and an empty one count as equal.
 * present builds a list of an object array's non-null elements, and orEmpty swaps a null int array
 * for the shared empty one.
 */
package app.data.proto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Equality and hashing of repeated fields: a null array and an empty one are alike, and null
 * elements are skipped.
 */
public final class Internal {
    public static final Object LOCK = new Object();

    public static boolean arraysEqual(Object[] first, Object[] second) {
        // Example: {a, null, b} equals {a, b}, and null equals both {} and {null}, but order still
        // matters.
        return present(first).equals(present(second));
    }

    public static int arrayHash(Object[] array) {
        // The hash is taken from the same filtered list, so arrays that are equal here also hash
        // alike.
        return present(array).hashCode();
    }

    public static boolean intArraysEqual(int[] first, int[] second) {
        return Arrays.equals(orEmpty(first), orEmpty(second));
    }

    public static int intArrayHash(int[] array) {
        return Arrays.hashCode(orEmpty(array));
    }

    private static List<Object> present(Object[] array) {
        List<Object> elements = new ArrayList<>();
        for (Object element : array == null ? new Object[0] : array) {
            if (element != null) {
                elements.add(element);
            }
        }
        return elements;
    }

    private static int[] orEmpty(int[] array) {
        return array == null ? FieldUtil.EMPTY_INT_ARRAY : array;
    }
}
