/*
 * Fetches the one-click apply status for a given URL as a Single.
 */
package app.api

import app.model.OneClickApplyStatus
import io.reactivex.Single

interface OneClickApplyService {

    fun getOneClickApplyStatus(oneClickApplyUrl: String): Single<OneClickApplyStatus>
}
