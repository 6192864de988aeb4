package app.model

/**
 * Each campaign carries its own tracking key instead of relying on the constant name.
 */
enum class PromoCampaign {

    /**
     * SmartBanner campaign on the homepage
     */
    SMART_BANNER {
        override fun getCampaignKey() = "smartbanner_homepage"
    },

    /**
     * SmartBanner campaign "B" on the homepage
     */
    SMART_BANNER_B {
        override fun getCampaignKey() = "smartbanner_homepageB"
    },

    /**
     * SmartBanner campaign "C" on the homepage
     */
    SMART_BANNER_C {
        override fun getCampaignKey() = "smartbanner_homepageC"
    },

    /**
     * Magic links email campaign
     */
    MAGIC_LINKS_CAMPAIGN {
        override fun getCampaignKey() = "magic_link_email_campaign"
    },

    /**
     * Notification campaign for users who have not completed onboarding.
     */
    NOTIFICATION_ONBOARDING_NOT_COMPLETED {
        // Hyphens and underscores are mixed here, so the key must be copied exactly and not
        // rebuilt from the name.
        override fun getCampaignKey() = "mobile_notifications_inactive-24h-onboarding"
    };

    /**
     * Every new constant must supply a key, because this is abstract.
     */
    abstract fun getCampaignKey(): String
}
