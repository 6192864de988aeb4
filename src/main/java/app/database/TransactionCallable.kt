/*
 * Adapts a subclass's execute() to Callable so TransactionManager can run it in a transaction on
 * the DAO's connection source.
 */
package app.database

import com.j256.ormlite.dao.BaseDaoImpl
import com.j256.ormlite.misc.TransactionManager
import java.sql.SQLException
import java.util.concurrent.Callable

abstract class TransactionCallable<RESULT>(
    private val dao: BaseDaoImpl<*, *>
) : Callable<RESULT> {

    @Throws(SQLException::class)
    protected abstract fun execute(): RESULT

    fun executeInTransaction(): RESULT {
        // ORMLite commits when call() returns and rolls back if it throws.
        return TransactionManager.callInTransaction(dao.connectionSource, this)
    }

    @Throws(SQLException::class)
    override fun call(): RESULT = execute()
}
