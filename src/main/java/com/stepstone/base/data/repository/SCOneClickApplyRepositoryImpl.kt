package com.stepstone.base.data.repository

import app.api.OneClickApplyService
import app.model.OneClickApplyStatus
import javax.inject.Singleton
import p10.v_2

@Singleton
class SCOneClickApplyRepositoryImpl : OneClickApplyService {

    /**
     * Ignores the URL and always succeeds with USE_APPLY_FORM, with no network call.
     */
    override fun getOneClickApplyStatus(oneClickApplyUrl: String): v_2<OneClickApplyStatus> {
        return v_2.just(OneClickApplyStatus.USE_APPLY_FORM)
    }
}
