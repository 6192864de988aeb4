/*
 * Sets the two injected fields of a FirebaseCampaignMessageHandler by asking the given scope for
 * each field's type, in the order listed.
 */
package com.stepstone.base.util.fcm.messagehandler

import toothpick.MemberInjector
import toothpick.Scope

/**
 * Fills the injected fields of a FirebaseCampaignMessageHandler from the given scope.
 */
class FirebaseCampaignMessageHandler__MemberInjector : MemberInjector<FirebaseCampaignMessageHandler> {
    /**
     * A failing getInstance ends the method, so a field assigned before it keeps its new value.
     */
    override fun inject(target: FirebaseCampaignMessageHandler, scope: Scope) {
        target.firebaseCampaignNotificationUtil = scope.getInstance(com.stepstone.base.util.fcm.firebasecampaigns.FirebaseCampaignNotificationsUtil::class.java)
        target.featureResolver = scope.getInstance(app.search.input.FeatureFlags::class.java)
    }
}
