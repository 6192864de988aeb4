package com.stepstone.base.data.repository

import app.api.OneClickApplyService
import app.model.SCOneClickApplyResult
import javax.inject.Singleton
import p10.v_2

@Singleton
class SCOneClickApplyRepositoryImpl : OneClickApplyService {

    /**
     * Ignores the URL and always succeeds with USE_APPLY_FORM, with no network call.
     */
    override fun getOneClickApplyStatus(oneClickApplyUrl: String): v_2<SCOneClickApplyResult> {
        return v_2.just(SCOneClickApplyResult.USE_APPLY_FORM)
    }
}
