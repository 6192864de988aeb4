/*
 * Toothpick provider that returns GetReportThirdPartyContentUrlUseCase from ModuleDependencies,
 * fetched through ServiceLocator whenever Toothpick requests the use case.
 */
package com.stepstone.installed.di

import com.stepstone.jobapplication.reportadcontent.GetReportThirdPartyContentUrlUseCase
import servicelocator.ServiceLocator

internal object ReportThirdPartyContentUrlUseCaseProvider : () -> GetReportThirdPartyContentUrlUseCase {
    override fun invoke(): GetReportThirdPartyContentUrlUseCase = ServiceLocator
        .get(HiltAdapterModule.ModuleDependencies::class.java)
        .getReportThirdPartyContentUrlUseCase()
}
