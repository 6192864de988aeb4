/*
 * Pairs a brand name with a Theme-producing function and looks brands up by name, either returning
 * StepstoneTheme.brand outright or searching a fixed brand list.
 */
package app.brands

import branding.ThemeContext
import theme.Theme

data class Brand(val name: String, val aliasToken: (ThemeContext) -> Theme) {

    companion object {
        fun findBrand(name: String, isGlobalBrandEnabled: Boolean): Brand? {
            return if (!isGlobalBrandEnabled) {
                // The list is rebuilt on each call and the first case-insensitive name match wins,
                // so "TOTALJOBS" finds the brand named "TotalJobs"; an unknown name gives null.
                listOf(
                    CareerJunctionBrand.getBrand(),
                    NavyBrandConfig.source,
                    RaspberryBrandConfig.source,
                    PinkBrandConfig.source,
                    IrishJobsTheme.brand,
                    JobsieTheme.brand,
                    JobsiteBrand.getBrand(),
                    MutedGreenBrandConfig.source,
                    OliveBrandConfig.source,
                    PurpleBrandConfig.source,
                    TotalJobsBrand.getBrand(),
                    TealBrandConfig.source,
                    StepstoneTheme.brand
                ).firstOrNull { it.name.equals(name, ignoreCase = true) }
            } else {
                StepstoneTheme.brand
            }
        }
    }
}
