/*
 * String-building helpers: they join map entries, collections and arrays of transformed items, and
 * a company with a location. A last helper finds every position of a substring. Each join adds the
 * separator only once the builder already holds text, so no separator leads. The array join wraps
 * its array and reuses the collection join.
 */
package util;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

/**
 * Joins collections and maps into single strings.
 */
public final class ListUtils {

    private static final String SEPARATOR = ",";

    private ListUtils() {
    }

    /**
     * Each entry as key, keyValueSeparator, value, with the entries separated by separator, for
     * example "a=1&b=2". The values are written as they are.
     */
    public static String join(Map<String, String> map, String keyValueSeparator, String separator) {
        StringBuilder builder = new StringBuilder();
        // Entries come in the map's own iteration order; an empty map gives an empty string.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(entry.getKey()).append(keyValueSeparator).append(entry.getValue());
        }
        return builder.toString();
    }

    /**
     * The transformed items separated by commas; an empty string for no items.
     */
    public static <T> String join(Collection<? extends T> items, Transformer<? super T, String> transformer) {
        StringBuilder builder = new StringBuilder();
        for (T item : items) {
            if (builder.length() > 0) {
                builder.append(SEPARATOR);
            }
            builder.append(transformer.transform(item));
        }
        return builder.toString();
    }

    public static <T> String join(T[] items, Transformer<? super T, String> transformer) {
        // Arrays.asList only wraps the array without copying it, so the items are joined in array
        // order.
        return join(Arrays.asList(items), transformer);
    }

    /**
     * The company and the location of a listing for one line, for example "Acme, Berlin"; a
     * missing or empty part is left out.
     */
    public static String joinCompanyAndLocation(String company, String location) {
        StringBuilder builder = new StringBuilder();
        for (String part : new String[]{company, location}) {
            // Null and empty parts are dropped before the separator check, so "Acme" with an empty
            // location gives "Acme" and no trailing comma.
            if (part == null || part.isEmpty()) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(SEPARATOR).append(' ');
            }
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * The start index of every occurrence of pattern in text, overlapping ones included; none for
     * an empty pattern.
     */
    public static int[] findMatchIndices(String text, String pattern) {
        if (text == null || pattern == null || pattern.isEmpty()) {
            return new int[0];
        }
        java.util.List<Integer> indices = new java.util.ArrayList<>();
        int index = text.indexOf(pattern);
        while (index >= 0) {
            indices.add(index);
            // The search restarts from index + 1 instead of after the whole match, which is what
            // keeps overlaps: in "aaa" the pattern "aa" is found at 0 and 1.
            index = text.indexOf(pattern, index + 1);
        }
        // The boxed indices are copied into a primitive array for the caller.
        int[] result = new int[indices.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = indices.get(i);
        }
        return result;
    }
}
