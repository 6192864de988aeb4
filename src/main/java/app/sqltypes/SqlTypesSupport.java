/*
 * Checks once, when the class is initialized, whether java.sql.Date can be loaded, and records the
 * result in SQL_TYPES_SUPPORTED. When it can, the static fields get DateType instances for
 * java.sql.Date and Timestamp plus the three type adapter factories from this package; otherwise
 * all five are null. Callers must check the flag before using any of them.
 */
package app.sqltypes;

import com.google.gson.TypeAdapterFactory;

import com.google.gson.internal.bind.DefaultDateTypeAdapter.DateType;

/**
 * Holds the SQL date and time adapters; they are only set when the
 * {@code java.sql} classes are available at runtime.
 */
public final class SqlTypesSupport {

    public static final boolean SQL_TYPES_SUPPORTED;
    public static DateType<? extends java.util.Date> SQL_DATE_FACTORY;
    public static DateType<? extends java.util.Date> SQL_TIMESTAMP_FACTORY;
    public static TypeAdapterFactory DATE_ADAPTER_FACTORY;
    public static TypeAdapterFactory TIME_ADAPTER_FACTORY;
    public static TypeAdapterFactory TIMESTAMP_ADAPTER_FACTORY;

    static {
        boolean sqlTypesSupported;
        try {
            // Loading by name turns an absent class into a ClassNotFoundException that can be
            // caught, which marks SQL types as unsupported.
            Class.forName("java.sql.Date");
            sqlTypesSupported = true;
        } catch (ClassNotFoundException ignored) {
            sqlTypesSupported = false;
        }
        SQL_TYPES_SUPPORTED = sqlTypesSupported;
        if (SQL_TYPES_SUPPORTED) {
            // Each DateType turns a parsed java.util.Date into its SQL subtype by copying the
            // millisecond time.
            SQL_DATE_FACTORY = new DateType<java.sql.Date>(java.sql.Date.class) {
                @Override protected java.sql.Date deserialize(java.util.Date value) {
                    return new java.sql.Date(value.getTime());
                }
            };
            SQL_TIMESTAMP_FACTORY = new DateType<java.sql.Timestamp>(java.sql.Timestamp.class) {
                @Override protected java.sql.Timestamp deserialize(java.util.Date value) {
                    return new java.sql.Timestamp(value.getTime());
                }
            };
            // These factories are assigned only on this branch, so the adapter classes are
            // referenced only when java.sql.Date loaded.
            DATE_ADAPTER_FACTORY = SqlDateTypeAdapter.FACTORY;
            TIME_ADAPTER_FACTORY = SqlTimeTypeAdapter.FACTORY;
            TIMESTAMP_ADAPTER_FACTORY = SqlTimestampTypeAdapter.FACTORY;
        } else {
            SQL_DATE_FACTORY = null;
            SQL_TIMESTAMP_FACTORY = null;
            DATE_ADAPTER_FACTORY = null;
            TIME_ADAPTER_FACTORY = null;
            TIMESTAMP_ADAPTER_FACTORY = null;
        }

    }
}
