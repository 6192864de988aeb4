package com.stepstone.feature.listingscreen.presentation.companyhub

import com.stepstone.base.common.activity.web.SCWebViewActivity

/**
 * The company hub page of a listing's company: a web page opened with its "url" and "pageTitle"
 * extras, which the web view screen reads.
 */
class CompanyHubActivity : SCWebViewActivity()
