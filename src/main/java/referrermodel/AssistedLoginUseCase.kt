package referrermodel

import com.android.installreferrer.api.ReferrerDetails

/**
 * The Google Play install referrer of this installation, as the referrer client returned it.
 */
class AssistedLoginUseCase(val installReferrerDetails: ReferrerDetails)
