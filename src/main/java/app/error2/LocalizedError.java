/*
 * Jackson fills the two private fields from the JSON keys "loc-key" and "loc-args", and the
 * getters expose them.
 */
package app.error2;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class LocalizedError {

    @JsonProperty("loc-key")
    private String localizedKey;

    @JsonProperty("loc-args")
    private ArrayList<String> localizedArgs;

    /**
     * Returns the stored list itself, so a caller's changes alter this object.
     */
    public List<String> getLocalizedArgs() {
        return localizedArgs;
    }

    public String getLocalizedKey() {
        return localizedKey;
    }
}
