/*
 * Holds one search criterion in memory, either built from API data or read back from a stored
 * FilterItem and its FilterSection. equals looks only at key, type, country and language. Entities
 * that differ only in id, name, active flag or group therefore still match. The name falls back to
 * allCriteriaLabel when no value is set, so the leading "all" entry can show a label.
 */
package com.stepstone.base.db.model;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * A location or sector that the API offers as a search criterion, for one country and language.
 * It is stored as a FilterItem of the section of its type; key is the id the API gives it and
 * value its name.
 */
public class CriteriaEntity implements Serializable {

    private String id;
    private String key;
    private String value;
    private boolean active;
    private String countryCode;
    private String languageCode;
    private CriteriaType type;
    private CriteriaGroup group;
    private String allCriteriaLabel;

    public CriteriaEntity() {
    }

    /**
     * Leaves id, key, value and group null; callers fill key and value through the setters.
     */
    public CriteriaEntity(boolean active, String countryCode, String languageCode, CriteriaType type) {
        this.active = active;
        this.countryCode = countryCode;
        this.languageCode = languageCode;
        this.type = type;
    }

    /**
     * Reads a stored criterion back from its filter item.
     */
    public CriteriaEntity(FilterItem filterItem) {
        // The item's value becomes the key and its title the value; a null item id stays null
        // instead of turning into the text "null".
        this.id = filterItem.getId() == null ? null : String.valueOf(filterItem.getId());
        this.key = filterItem.getValue();
        this.value = filterItem.getTitle();
        this.active = filterItem.isSelected();
        FilterSection section = filterItem.getSection();
        // Without a section, country, language, type and group stay null, so such an entity only
        // equals others whose fields are null too.
        if (section != null) {
            this.countryCode = section.getCountryCode();
            this.languageCode = section.getLanguageCode();
            this.type = section.getType();
            this.group = CriteriaGroup.of(section);
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        // For example, a null value with allCriteriaLabel "All" gives "All", and both null give
        // null.
        return value != null ? value : allCriteriaLabel;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public CriteriaType getType() {
        return type;
    }

    public void setType(CriteriaType type) {
        this.type = type;
    }

    /**
     * The name shown for the criterion (its value), or null when it has none.
     */
    public String getName() {
        return value != null ? value : allCriteriaLabel;
    }

    /**
     * The label of the "all" entry that heads a criteria list, which has no value of its own.
     */
    public String getAllCriteriaLabel() {
        return allCriteriaLabel;
    }

    public void setAllCriteriaLabel(String allCriteriaLabel) {
        this.allCriteriaLabel = allCriteriaLabel;
    }

    /**
     * The criteria as an array, the form a Bundle or an Intent extra carries them in.
     */
    public static CriteriaEntity[] toArray(List<CriteriaEntity> criteria) {
        // An empty list gives an empty array; the zero-length argument only fixes the element
        // type.
        return criteria.toArray(new CriteriaEntity[0]);
    }

    /**
     * Criteria are the same when they are the same key of the same type, country and language, so
     * a selection kept in a Bundle or in the search form matches the list read from the database.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CriteriaEntity)) return false;
        CriteriaEntity that = (CriteriaEntity) other;
        // id, value, active and group are ignored here, so the same key in two countries or
        // languages differs, while a renamed or switched-off copy still matches.
        return Objects.equals(key, that.key) && type == that.type
                && Objects.equals(countryCode, that.countryCode) && Objects.equals(languageCode, that.languageCode);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals, so equal entities land in the same bucket of a
        // HashSet or HashMap.
        return Objects.hash(key, type, countryCode, languageCode);
    }

    /**
     * The section the criterion was chosen in, or null for a criterion not read from a section.
     */
    public CriteriaGroup getGroup() {
        return group;
    }

    public void setGroup(CriteriaGroup group) {
        this.group = group;
    }
}
