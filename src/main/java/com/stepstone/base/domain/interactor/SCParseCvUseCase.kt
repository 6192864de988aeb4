/*
 * Returns the repository's parsed CV model, or an erroring Single for two early failures, checked
 * in a fixed order before any parsing starts.
 */
package com.stepstone.base.domain.interactor

import android.net.Uri
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.domain.model.CvParsingModel
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import vd.CvParsingRepository

/**
 * Parses the CV file at the given URI: the details it holds about its owner (e-mail, first and
 * last name). Without a connection it fails with NoConnectionError.
 */
class SCParseCvUseCase(
    private val connectionChecker: SCConnectionChecker,
    private val cvParsingRepository: CvParsingRepository,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : SingleUseCase<CvParsingModel, Uri>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Connectivity is checked first, so a null URI while offline fails with NoConnectionError, not
     * IllegalArgumentException. The check happens once, when this method builds the Single.
     */
    override fun buildUseCaseSingle(params: Uri?): Single<CvParsingModel> = when {
        !connectionChecker.isConnected -> Single.error(NoConnectionError())
        // Reached only when connected, so the repository is never called with a null URI.
        params == null -> Single.error(IllegalArgumentException("the CV's uri shouldn't be null"))
        else -> cvParsingRepository.parseCv(params)
    }
}
