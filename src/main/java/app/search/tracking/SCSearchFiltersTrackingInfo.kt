/*
 * Records which filter options are selected in each section, keyed by section id, and flattens
 * them into strings and key-value maps for tracking. Each section keeps parallel lists of selected
 * values and titles, joined with a pipe once at construction. The outer class adds a caller-given
 * prefix to section ids to build its parameter maps. Both classes are Serializable, and their
 * equality and hash codes depend only on their collections.
 */
package app.search.tracking

import java.io.Serializable

class SCSearchFiltersTrackingInfo(
    internal val sectionIds: HashMap<String, SelectedFiltersInSectionInfo>
) : Serializable {

    /**
     * Computed once at construction, in the HashMap's iteration order rather than insertion order;
     * for example, keys a and b give "select_a | select_b".
     */
    val sectionIdsJoined = sectionIds.keys.joinToString(" | ") { "select_$it" }

    val hasSections = sectionIds.isNotEmpty()

    /**
     * Builds one entry per section, whose key is the prefix plus the section id and whose value is
     * the section's pipe-joined titles. For example, prefix "f_" and section "loc" with titles [A,
     * B] give f_loc=A|B. No sections give an empty map.
     */
    fun buildTitleParams(trackingParamPrefix: String): Map<String, String> = mutableMapOf<String, String>().apply {
        sectionIds.forEach { (key, value) ->
            put("$trackingParamPrefix$key", value.titlesJoined)
        }
    }.toMap()

    /**
     * Same shape as buildTitleParams, but each entry holds the joined selected values instead of
     * the titles.
     */
    fun buildValueParams(trackingParamPrefix: String): Map<String, String> = mutableMapOf<String, String>().apply {
        sectionIds.forEach { (key, value) ->
            put("$trackingParamPrefix$key", value.valuesJoined)
        }
    }.toMap()

    class SelectedFiltersInSectionInfo(
        private val selectedFiltersValues: ArrayList<String>,
        private val selectedFiltersTitles: ArrayList<String>
    ) : Serializable {
        // Joined eagerly, so later changes to the passed lists do not alter these strings, though
        // they do alter equals and hashCode.
        val valuesJoined = selectedFiltersValues.joinToString("|")
        val titlesJoined = selectedFiltersTitles.joinToString("|")

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SelectedFiltersInSectionInfo) return false
            if (selectedFiltersValues != other.selectedFiltersValues) return false
            if (selectedFiltersTitles != other.selectedFiltersTitles) return false
            return true
        }

        override fun hashCode(): Int {
            var result = selectedFiltersValues.hashCode()
            result = 31 * result + selectedFiltersTitles.hashCode()
            return result
        }

        override fun toString(): String {
            return "SelectedFiltersInSectionInfo(selectedFiltersValues=$selectedFiltersValues, selectedFiltersTitles=$selectedFiltersTitles)"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SCSearchFiltersTrackingInfo) return false
        if (sectionIds != other.sectionIds) return false
        return true
    }

    override fun hashCode(): Int = sectionIds.hashCode()

    override fun toString(): String {
        return "SCSearchFiltersTrackingInfo(sectionIds=$sectionIds)"
    }
}
