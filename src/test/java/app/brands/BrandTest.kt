package app.brands

import core.ThemeMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class BrandTest {

    @Test
    fun `a brand is found by its name whatever the case, and an unknown name finds none`() {
        val brand = Brand.findBrand("totaljobs", isGlobalBrandEnabled = false)

        assertEquals("TotalJobs", brand?.name)
        assertSame(brand?.aliasToken?.invoke(ThemeMode.LIGHT), brand?.aliasToken?.invoke(ThemeMode.DARK))
        assertEquals("PNet", Brand.findBrand("PNET", isGlobalBrandEnabled = false)?.name)
        assertNull(Brand.findBrand("unknown", isGlobalBrandEnabled = false))
    }

    @Test
    fun `with the global brand enabled every name gets the global brand`() {
        assertSame(StepstoneTheme.brand, Brand.findBrand("TotalJobs", isGlobalBrandEnabled = true))
        assertSame(StepstoneTheme.brand, Brand.findBrand("unknown", isGlobalBrandEnabled = true))
    }
}
