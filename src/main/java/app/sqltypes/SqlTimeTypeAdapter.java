/*
 * Converts java.sql.Time to and from JSON strings for Gson using a 12-hour clock with an AM/PM
 * marker. One SimpleDateFormat per adapter is shared by read and write, and each use holds the
 * adapter's lock because the formatter keeps mutable state. FACTORY creates a new adapter only for
 * the exact raw type java.sql.Time and returns null otherwise. JSON null reads as null, and a null
 * value is written as JSON null.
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
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

final class SqlTimeTypeAdapter extends TypeAdapter<java.sql.Time> {

    static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            return typeToken.getRawType() == java.sql.Time.class
                    ? (TypeAdapter<T>) new SqlTimeTypeAdapter()
                    : null;
        }
    };

    /**
     * hh gives hours 01 to 12 and a adds the marker, so 13:05:09 is written as 01:05:09 PM;
     * because no date fields are written, a parsed value falls on the epoch day in the default
     * time zone.
     */
    private final DateFormat format = new SimpleDateFormat("hh:mm:ss a");

    private SqlTimeTypeAdapter() {
    }

    @Override public Time read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String s = in.nextString();
        try {
            synchronized (this) {
                java.util.Date date = format.parse(s);
                return new Time(date.getTime());
            }
        } catch (ParseException e) {
            // Unparseable text is reported with the text itself and the JSON path, and the
            // ParseException is kept as the cause.
            throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Time; at path "
                    + in.getPath(), e);
        }
    }

    @Override public void write(JsonWriter out, Time value) throws IOException {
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
