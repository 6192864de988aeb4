/*
 * Defines the entries of the profile menu, each with an icon, a label string and a group number.
 * Constants are declared in nondecreasing section order from 1 to 5, so iterating values() yields
 * them already grouped. Every constant overrides the abstract icon, label and section properties.
 * isDestructive and payload keep their defaults unless a constant overrides them.
 */
package app.profile.menu

import app.resources4.DrawableIds
import app.resources4.StringResourceIds

enum class ProfileMenuOption {
    /**
     * LOGIN and LOGOUT use the same icon; they differ only in label and in the destructive flag.
     */
    LOGIN {
        override val iconRes = DrawableIds.ic_profile_24dp
        override val labelRes = StringResourceIds.generic_log_in
        override val section = 1
    },
    LOGOUT {
        // This is the only constant that overrides isDestructive, making LOGOUT the sole
        // destructive option.
        override val isDestructive = true
        override val iconRes = DrawableIds.ic_profile_24dp
        override val labelRes = StringResourceIds.generic_log_out
        override val section = 1
    },
    RESET_PASSWORD {
        override val iconRes = DrawableIds.ic_key_24dp
        override val labelRes = StringResourceIds.forgotten_password_title
        override val section = 1
    },
    CONNECTED_ACCOUNTS {
        override val iconRes = DrawableIds.ic_clip_24dp
        override val labelRes = StringResourceIds.options_connected_account
        override val section = 1
    },
    COUNTRY {
        override val iconRes = DrawableIds.ic_world_24dp
        override val labelRes = StringResourceIds.options_country
        override val section = 1
    },
    LANGUAGE {
        override val iconRes = DrawableIds.ic_language_24dp
        override val labelRes = StringResourceIds.options_language
        override val section = 1
    },
    /**
     * This is the sole option in section 2. Section 1 holds six options, sections 3 and 5 hold
     * three each, and section 4 holds two.
     */
    MY_PROFILE {
        override val iconRes = DrawableIds.ic_profile_circle_24dp
        override val labelRes = StringResourceIds.options_my_profile
        override val section = 2
    },
    FEEDBACK {
        override val iconRes = DrawableIds.ic_feedback_24dp
        override val labelRes = StringResourceIds.options_feedback
        override val section = 3
    },
    SHARE {
        override val iconRes = DrawableIds.ic_share_24dp
        override val labelRes = StringResourceIds.options_share_app
        override val section = 3
    },
    RATE {
        override val iconRes = DrawableIds.ic_rating_24dp
        override val labelRes = StringResourceIds.options_rate_app
        override val section = 3
    },
    NOTIFICATION_SETTINGS {
        override val iconRes = DrawableIds.ic_bell_24dp
        override val labelRes = StringResourceIds.options_notification_settings_label
        override val section = 4
    },
    APPLICATION_SETTINGS {
        override val iconRes = DrawableIds.ic_cog_24dp
        override val labelRes = StringResourceIds.options_application_settings_label
        override val section = 4
    },
    ABOUT {
        override val iconRes = DrawableIds.ic_info_24dp
        override val labelRes = StringResourceIds.settings_contact_us
        override val section = 5
    },
    PRIVACY_STATEMENT {
        override val iconRes = DrawableIds.ic_privacy_24dp
        override val labelRes = StringResourceIds.settings_privacy_policy
        override val section = 5
    },
    TERMS {
        override val iconRes = DrawableIds.ic_terms_24dp
        override val labelRes = StringResourceIds.settings_terms_and_conditions
        override val section = 5
    };

    open val isDestructive: Boolean = false

    /**
     * Drawable and string resource ids taken from the resource id tables, supplied by every
     * constant.
     */
    abstract val iconRes: Int
    abstract val labelRes: Int

    // Group number the option is listed under
    abstract val section: Int

    /**
     * No constant overrides this, so payload is null for every option.
     */
    open val payload: Any? = null
}
