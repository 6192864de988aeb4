/*
 * ORMLite connection source over an SQLiteOpenHelper that runs DatabaseAccessGuard.check() before
 * handing out any read-only or read-write connection.
 */
package app.database

import android.database.sqlite.SQLiteOpenHelper
import app.util.DatabaseAccessGuard
import com.j256.ormlite.android.AndroidConnectionSource
import com.j256.ormlite.support.DatabaseConnection

class SafeAndroidConnectionSource(
    helper: SQLiteOpenHelper
) : AndroidConnectionSource(helper) {

    override fun getReadOnlyConnection(tableName: String?): DatabaseConnection {
        // The check runs first, so if it throws, no connection is obtained.
        DatabaseAccessGuard.check()
        return super.getReadOnlyConnection(tableName)
    }

    override fun getReadWriteConnection(tableName: String?): DatabaseConnection {
        DatabaseAccessGuard.check()
        return super.getReadWriteConnection(tableName)
    }

}
