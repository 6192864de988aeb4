package utils

/**
 * Text helpers of the autocomplete list: where its query occurs in a suggestion.
 */
object ListUtils {

    /**
     * The start index of every occurrence of [pattern] in [text], ignoring case, without overlaps;
     * none for an empty pattern.
     */
    @JvmStatic
    fun matchIndices(text: String, pattern: String): IntArray {
        if (pattern.isEmpty()) return IntArray(0)
        val indices = mutableListOf<Int>()
        var index = text.indexOf(pattern, ignoreCase = true)
        while (index >= 0) {
            indices.add(index)
            index = text.indexOf(pattern, index + pattern.length, ignoreCase = true)
        }
        return indices.toIntArray()
    }
}
