/*
 * Converts java.sql.Date to and from JSON strings for Gson using one SimpleDateFormat per adapter,
 * written as month abbreviation, unpadded day and four-digit year. FACTORY creates a new adapter
 * only when the requested raw type is exactly java.sql.Date, and returns null for any other type
 * so that Gson moves on to other factories. JSON null reads as null, and a null value is written
 * as JSON null.
 */
package app.sqltypes;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

final class SqlDateTypeAdapter extends TypeAdapter<Date> {

    static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            return typeToken.getRawType() == Date.class ? (TypeAdapter<T>) new SqlDateTypeAdapter() : null;
        }
    };

    /**
     * Built without a locale or time zone, so month names and the day boundary follow the defaults
     * of the running system.
     */
    private final DateFormat format = new SimpleDateFormat("MMM d, yyyy");

    private SqlDateTypeAdapter() {
    }

    @Override public Date read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String s = in.nextString();
        try {
            // SimpleDateFormat keeps mutable state during parse and format, so this adapter's
            // instance is used only while holding its lock; write does the same.
            synchronized (this) {
                return new Date(format.parse(s).getTime());
            }
        } catch (ParseException e) {
            // The parse failure is rethrown with the offending text and the JSON path, keeping the
            // ParseException as the cause.
            throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Date; at path "
                    + in.getPath(), e);
        }
    }

    @Override public void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        String s;
        synchronized (this) {
            s = format.format(value);
        }
        out.value(s);
    }
}
