/*
 * Abstracts reading a file's text and resolving a file name into a path.
 */
package app.core

import java.io.File

interface FileContentProvider {

    fun readText(file: File): String

    fun pathFor(fileName: String): String
}
