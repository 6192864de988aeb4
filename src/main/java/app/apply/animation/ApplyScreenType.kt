/*
 * Maps each apply screen kind to the string resource id shown on its button, and every constant
 * overrides the abstract textResId.
 */
package app.apply.animation

import app.resources4.StringResourceIds

internal enum class ApplyScreenType {
    NATIVE_ONE_STEP {
        override val textResId: Int
            get() = StringResourceIds.apply_send_application_button
    },
    NATIVE_MULTI_STEP {
        override val textResId: Int
            get() = StringResourceIds.generic_next
    },
    INTERNAL {
        override val textResId: Int
            get() = StringResourceIds.listing_apply_now
    },
    EXTERNAL {
        override val textResId: Int
            get() = StringResourceIds.generic_mark_as_applied
    },
    /**
     * ATSI shares listing_apply_now with INTERNAL, just as SCREENING_QUESTIONS shares
     * apply_send_application_button with NATIVE_ONE_STEP.
     */
    ATSI {
        override val textResId: Int
            get() = StringResourceIds.listing_apply_now
    },
    SCREENING_QUESTIONS {
        override val textResId: Int
            get() = StringResourceIds.apply_send_application_button
    },
    ERROR {
        override val textResId: Int
            get() = StringResourceIds.error_retry
    },
    LOADING {
        override val textResId: Int
            get() = StringResourceIds.apply_general_loading_button
    };

    /**
     * ApplyWebButtonController resolves this id to build its end text, and compares against
     * INTERNAL to decide the container offset.
     */
    abstract val textResId: Int
}
