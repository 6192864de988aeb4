/*
 * Extension that runs a block, with the DAO as receiver, inside one ORMLite transaction on that
 * DAO's connection source.
 */
package app.database

import com.j256.ormlite.dao.BaseDaoImpl

inline fun <DAO : BaseDaoImpl<*, *>, RESULT> DAO.executeInTransaction(
    crossinline transactionBlock: DAO.() -> RESULT
): RESULT {
    return object : TransactionCallable<RESULT>(this) {
        override fun execute(): RESULT = transactionBlock()
    }.executeInTransaction()
}
