package storage

import java.io.IOException

/**
 * The app's internal storage could not be reached or written.
 */
class StorageException : IOException()
