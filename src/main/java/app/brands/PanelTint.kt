/*
 * Singleton Color built from a fixed value; as an object, every reference shares one instance.
 */
package app.brands

import design.Color

object PanelTint : Color(0xf4faf3)
