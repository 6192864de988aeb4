/*
 * Checks how Brand.findBrand picks a brand. With the global flag off it matches by name ignoring
 * case and finds none for an unknown name. With the flag on it returns the global brand for any
 * name, and that brand then also resolves by its own name with the flag off.
 */
package app.brands

import core.ThemeMode
import design.Color.AmberColor
import design.Theme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class BrandTest {

    private val navy = NavyBrandConfig.source
    private val pink = PinkBrandConfig.source

    @Test
    fun `a brand is found by its name whatever the case, and an unknown name finds none`() {
        assertSame(navy, Brand.findBrand(navy.name.uppercase(), isGlobalBrandEnabled = false))
        assertSame(pink, Brand.findBrand(pink.name.lowercase(), isGlobalBrandEnabled = false))
        // The navy brand's light token is the very object NavyBrandConfig.config, since assertSame
        // checks identity.
        assertSame(NavyBrandConfig.config, navy.aliasToken(ThemeMode.LIGHT))
        assertNull(Brand.findBrand("unknown", isGlobalBrandEnabled = false))
    }

    @Test
    fun `with the global brand enabled every name gets the global brand`() {
        val global = Brand.findBrand("unknown", isGlobalBrandEnabled = true)

        assertNotSame(navy, global)
        assertSame(global, Brand.findBrand(navy.name, isGlobalBrandEnabled = true))
        // Only equality is asserted here, so a distinct but equal brand object would also pass.
        assertEquals(global, Brand.findBrand(global!!.name, isGlobalBrandEnabled = false))
    }

    @Test
    fun `the global brand gives its dark theme in dark mode and its light theme in light mode`() {
        val global = Brand.findBrand("unknown", isGlobalBrandEnabled = true)!!

        // its dark theme's primary colour is the surface tint, its light theme's amber
        assertEquals(SurfaceTint, (global.aliasToken(ThemeMode.DARK) as Theme).palette.primary)
        assertEquals(AmberColor, (global.aliasToken(ThemeMode.LIGHT) as Theme).palette.primary)
    }
}
