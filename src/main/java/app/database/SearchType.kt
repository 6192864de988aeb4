/*
 * Picks the ORMLite DAO that holds a stored search according to its kind, and writes a search's id
 * into an intent.
 */
package app.database

import android.content.Intent
import com.j256.ormlite.dao.Dao
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.SCAbstractSearch
import java.io.Serializable

/**
 * Where a stored search lives: among the recent searches (SEARCH) or among the job alerts (ALERT).
 */
enum class SearchType {
    SEARCH {
        override fun getDao(databaseHelper: SCDatabaseHelper): Dao<out SCAbstractSearch, Int> = databaseHelper.recentSearchDao
    },
    ALERT {
        override fun getDao(databaseHelper: SCDatabaseHelper): Dao<out SCAbstractSearch, Int> = databaseHelper.alertDao
    };

    abstract fun getDao(databaseHelper: SCDatabaseHelper): Dao<out SCAbstractSearch, Int>

    /** Puts the id of the stored search of this type where the alert screens read it ("searchId"). */
    fun addToIntent(intent: Intent, id: Any?) {
        // The id is put only as a Serializable. A null id, or one that is not Serializable, makes
        // the safe cast yield null, so the extra is put with a null value.
        intent.putExtra("searchId", id as? Serializable)
    }
}
