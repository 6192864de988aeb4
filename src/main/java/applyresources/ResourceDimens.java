/*
 * Gives code in this package one dimension id from app.search.behavior.R through a plain static
 * constant.
 */
package applyresources;

import app.search.behavior.R;

/**
 * Holds dimension resource ids, each equal to the R member of the same name.
 */
public final class ResourceDimens {
    public static final int sc_apply_now_success_message_translation_y_start = R.dimen.sc_apply_now_success_message_translation_y_start;
}
