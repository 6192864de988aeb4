/*
 * Carries the icon, message and background colour resource ids for an error screen; it is
 * Serializable so the fragment can put it into its arguments Bundle.
 */
package app.error3

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.resources4.ColorIds
import app.resources4.DrawableIds
import app.resources4.StringResourceIds
import java.io.Serializable

sealed class ErrorConfig(
    @DrawableRes val icon: Int,
    @StringRes val message: Int,
    @ColorRes val backgroundColor: Int
) : Serializable {

    /**
     * Both variants default to the same background colour id and differ only in icon and message;
     * callers may override any of the three ids.
     */
    class NoInternetError(
        @DrawableRes icon: Int = DrawableIds.ic_result_list_no_internet_connection_72dp,
        @StringRes message: Int = StringResourceIds.error_internet_connection_details,
        @ColorRes backgroundColor: Int = ColorIds.sc_gray_lighter
    ) : ErrorConfig(icon, message, backgroundColor)

    class GenericError(
        @DrawableRes icon: Int = DrawableIds.ic_result_list_error_64dp,
        @StringRes message: Int = StringResourceIds.generic_error_retry_something_went_wrong,
        @ColorRes backgroundColor: Int = ColorIds.sc_gray_lighter
    ) : ErrorConfig(icon, message, backgroundColor)
}
