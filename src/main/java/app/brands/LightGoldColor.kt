/*
 * Color singleton supplying TotalJobsBrand's auto-apply and shade background colors.
 */
package app.brands

import theme.Color

internal object LightGoldColor : Color(hex = 0x169000)
