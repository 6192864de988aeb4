/*
 * Lists the supported brands. Each one carries the flavor name string that identifies it and its
 * own theme overlay style resource. findByFlavorName maps a stored flavor string back to a
 * constant by exact, case-sensitive match. SCThemeSwitcher then chooses between that brand's
 * overlay and the shared global-compat overlay, depending on a feature flag.
 */
package com.stepstone.base.util.theme

import androidx.annotation.StyleRes

import app.resources4.StyleResourceIds

@Suppress("MagicNumber")
enum class BrandInfo {

    /**
     * STEPSTONE's own overlay is the same Global_Compat resource as globalCompatOverlay, so the
     * feature flag does not change its theme.
     */
    STEPSTONE {

        override val flavorName = "stepstone"
        override val themeOverlay = StyleResourceIds.StepstoneCore_ThemeOverlay_Brand_Global_Compat
    },

    TOTALJOBS {

        override val flavorName = "totaljobs"
        override val themeOverlay = StyleResourceIds.StepstoneCore_ThemeOverlay_Brand_Totaljobs
    },

    RETAILCHOICE {

        override val flavorName = "retailchoice"
        override val themeOverlay = StyleResourceIds.StepstoneCore_ThemeOverlay_Brand_Retailchoice
    },

    CWJOBS {

        override val flavorName = "cwjobs"
        override val themeOverlay = StyleResourceIds.StepstoneCore_ThemeOverlay_Brand_CWjobs
    },

    CAREERSTRUCTURE {

        override val flavorName = "careerstructure"
        override val themeOverlay = StyleResourceIds.StepstoneCore_ThemeOverlay_Brand_Careerstructure
    },

    CAREERJUNCTION {

        override val flavorName = "careerjunction"
        override val themeOverlay = StyleResourceIds.StepstoneCore_ThemeOverlay_Brand_Careerjunction
    },

    CATERER {

        override val flavorName = "caterer"
        override val themeOverlay = StyleResourceIds.StepstoneCore_ThemeOverlay_Brand_Caterer
    },

    PNET {

        override val flavorName = "pnet"
        override val themeOverlay = StyleResourceIds.StepstoneCore_ThemeOverlay_Brand_PNet
    },

    TURIJOBS {

        override val flavorName = "turijobs"
        override val themeOverlay = StyleResourceIds.StepstoneCore_ThemeOverlay_Brand_TuriJobs
    },

    JOBSITEJOBS {

        override val flavorName = "jobsitejobs"
        override val themeOverlay = StyleResourceIds.StepstoneCore_ThemeOverlay_Brand_JobsiteJobs
    },

    NIJOBS {

        override val flavorName = "nijobs"
        override val themeOverlay = StyleResourceIds.StepstoneCore_ThemeOverlay_Brand_Nijobs
    },

    JOBSIE {

        override val flavorName = "jobsie"
        override val themeOverlay = StyleResourceIds.StepstoneCore_ThemeOverlay_Brand_Jobsie
    },

    IRISHJOBS {

        override val flavorName = "irishjobs"
        override val themeOverlay = StyleResourceIds.StepstoneCore_ThemeOverlay_Brand_IrishJobs
    };

    /**
     * Flavor names must be unique, because findByFlavorName returns the first constant, in
     * declaration order, whose name matches.
     */
    abstract val flavorName: String

    abstract val themeOverlay: Int

    /**
     * This is declared once on the enum and never overridden, so it holds the same style resource
     * for every brand.
     */
    @StyleRes
    val globalCompatOverlay = StyleResourceIds.StepstoneCore_ThemeOverlay_Brand_Global_Compat

    companion object {

        /**
         * Any unknown string throws IllegalArgumentException. For example, "stepstoneRebranded"
         * would throw unless the caller maps it first, as SCThemeSwitcher.resolveFlavor does.
         */
        fun findByFlavorName(flavorName: String): BrandInfo {
            return values().find { it.flavorName == flavorName }
                ?: throw IllegalArgumentException("Not supported flavorName in SCBrandInfo: $flavorName")
        }
    }
}
