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
        return join(Arrays.asList(items), transformer);
    }
}
