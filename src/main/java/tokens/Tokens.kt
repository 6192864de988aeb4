/*
 * Design-system values, each wrapping one raw value: an ARGB Long, a Dp or a drawable id.
 * Components read the named presets from each companion, and toComposeColor turns a Color into the
 * Compose type for drawing. None of these classes defines equals, so two presets with the same
 * value are still different objects.
 */
package tokens

import androidx.annotation.DrawableRes
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import design.R
import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * A colour of the design system, as an ARGB value.
 */
class Color(val argb: Long) {

    companion object {
        /**
         * The top byte is alpha: 0xFF here means fully opaque, while DEFAULT_BACKGROUND's 0x00
         * makes it fully transparent whatever its colour bytes.
         */
        val WHITE = Color(0xFFFFFFFF)

        /** No background: text drawn on whatever lies below it. */
        val DEFAULT_BACKGROUND = Color(0x00000000)
        val Border = Color(0xFFEEEEEE)
        val Stroke = Color(0xFF9E9E9E)
        val Neutral = Color(0xFFF5F5F5)
    }
}

/**
 * Hands the whole Long to Compose's Color(Long), which reads it as 0xAARRGGBB; WHITE comes out as
 * opaque white.
 */
fun Color.toComposeColor(): ComposeColor = ComposeColor(argb)

/**
 * A length of the design system: sizes, paddings, strokes and radii.
 */
class Dimension(val value: Dp) {

    // Several presets share a length: Thin and E are both 1.dp, and ButtonHeight and L are both
    // 48.dp. They are separate instances of a class without equals, so Thin == E is false; compare
    // value instead.
    companion object {
        val Thin = Dimension(1.dp)
        val Medium = Dimension(2.dp)
        val Thick = Dimension(4.dp)
        val Indicator = Dimension(20.dp)
        val ButtonHeight = Dimension(48.dp)
        val B = Dimension(16.dp)
        val C = Dimension(12.dp)
        val E = Dimension(1.dp)
        val G = Dimension(24.dp)
        val K = Dimension(8.dp)
        val L = Dimension(48.dp)
        val M = Dimension(56.dp)
    }
}

/**
 * Space between elements.
 */
class Spacing(val size: Dp) {

    companion object {
        /**
         * Regular and SMALL are both 8.dp; Gap, MEDIUM, Edge and Bottom are 16.dp; Inset and
         * Section are 24.dp.
         */
        val Regular = Spacing(8.dp)
        val Gap = Spacing(16.dp)
        val Inset = Spacing(24.dp)
        val SMALL = Spacing(8.dp)
        val MEDIUM = Spacing(16.dp)
        val Edge = Spacing(16.dp)
        val Section = Spacing(24.dp)
        val Bottom = Spacing(16.dp)
    }
}

/**
 * Space around an element.
 */
class Padding(val value: Dp) {

    companion object {
        val Default = Padding(8.dp)
        val B = Padding(16.dp)
        val C = Padding(12.dp)
        val E = Padding(4.dp)
        val G = Padding(8.dp)
        val H = Padding(4.dp)
    }
}

/**
 * The edge length of square elements such as icons.
 */
class Size(val size: Dp) {

    companion object {
        val SizeC = Size(16.dp)
        val SizeD = Size(24.dp)
        val SizeF = Size(32.dp)
        val SizeG = Size(40.dp)
        val SizeJ = Size(64.dp)
    }
}

/**
 * Minimum extents of components.
 */
class Sizing(val size: Dp) {

    companion object {
        val ButtonWidth = Sizing(160.dp)
    }
}

/**
 * An icon drawable of the design system.
 */
class Asset(@DrawableRes val resId: Int) {

    companion object {
        val AssetB = Asset(R.drawable.ic_plus_interactive)
        val AssetC = Asset(R.drawable.ic_tick)
        val AssetD = Asset(R.drawable.ic_more)
        val AssetE = Asset(R.drawable.ic_close)
        val AssetF = Asset(R.drawable.ic_upload)
        val AssetG = Asset(R.drawable.ic_replace)
        val AssetH = Asset(R.drawable.ic_preview)
        val AssetI = Asset(R.drawable.ic_delete)
        val AssetJ = Asset(R.drawable.ic_tick_filled)
        val AssetK = Asset(R.drawable.ic_document_24)
        val AssetL = Asset(R.drawable.ic_attach_file_24)
    }
}

/**
 * An illustration of the design system; null when the theme has none.
 */
class AssetSource(@DrawableRes val resId: Int?)
