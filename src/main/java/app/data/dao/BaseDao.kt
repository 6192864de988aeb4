package app.data.dao

import com.j256.ormlite.dao.BaseDaoImpl
import com.j256.ormlite.support.ConnectionSource

/**
 * The base of the app's table access objects.
 */
open class BaseDao<T, ID>(connectionSource: ConnectionSource, dataClass: Class<T>) :
    BaseDaoImpl<T, ID>(connectionSource, dataClass)
