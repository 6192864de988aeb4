/*
 * Reports one-click apply status without any lookup: the URL is ignored, and every call emits
 * USE_APPLY_FORM at once.
 */
package com.stepstone.base.data.repository

import app.api.OneClickApplyService
import app.model.OneClickApplyStatus
import io.reactivex.Single
import javax.inject.Singleton

@Singleton
class SCOneClickApplyRepositoryImpl : OneClickApplyService {

    override fun getOneClickApplyStatus(oneClickApplyUrl: String): Single<OneClickApplyStatus> {
        return Single.just(OneClickApplyStatus.USE_APPLY_FORM)
    }
}
