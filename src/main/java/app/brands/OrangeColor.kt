/*
 * Color singleton; TotalJobsBrand's accent for headers, actions and status.
 */
package app.brands

import theme.Color

internal object OrangeColor : Color(hex = 0xDD5800)
