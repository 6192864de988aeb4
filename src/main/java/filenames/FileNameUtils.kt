/*
 * Turns a user label into a usable file name by character replacement.
 */
package filenames

/**
 * File names made from user-given labels.
 */
object FileNameUtils {

    /**
     * "  CV: v2?" becomes "  CV_ v2_" and then, trimmed, "CV_ v2_".
     */
    private val forbiddenCharacters = Regex("[\\\\/:*?\"<>|\\p{Cntrl}]")

    /**
     * The label with each character that a file name cannot hold replaced by "_".
     */
    fun sanitize(name: String): String = name.replace(forbiddenCharacters, "_").trim()
}
