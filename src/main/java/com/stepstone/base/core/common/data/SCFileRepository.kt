/*
 * Wraps the injected Application for file work. readFile goes through its asset manager,
 * deleteDirectory through its private files folder, and getFileExtension works on the name string
 * alone. The class keeps no state beyond the Application, so the shared instance can serve any
 * caller.
 */
package com.stepstone.base.core.common.data

import android.app.Application
import java.io.FileNotFoundException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reads files bundled with the app (its assets) for code that has no context of its own.
 */
@Singleton
class SCFileRepository @Inject constructor(private val application: Application) {

    /**
     * The text of the bundled file [fileName], or an empty string when the app holds no such file.
     */
    fun readFile(fileName: String): String =
        try {
            // use closes the reader even when reading throws. Only a missing asset becomes the
            // empty string; any other I/O error reaches the caller.
            application.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (e: FileNotFoundException) {
            ""
        }

    /**
     * Removes the app's private folder [directoryName] with all it holds; true when it is gone.
     */
    fun deleteDirectory(directoryName: String): Boolean =
        java.io.File(application.filesDir, directoryName).deleteRecursively()

    /**
     * The extension of [fileName] (the part after its last dot), or an empty string when it has none.
     */
    fun getFileExtension(fileName: String): String = fileName.substringAfterLast('.', "")
}
