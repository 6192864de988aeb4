/*
 * Re-exports style ids from R: one popup menu style and a set of theme overlays that can be
 * layered over the base theme, for example with ContextThemeWrapper or Theme.applyStyle.
 */
package app.resources4;

/**
 * Holds style resource ids, each equal to the R member of the same name.
 */
public final class StyleResourceIds {
    /**
     * A style for popup menus, which can be passed as the style resource when building a
     * PopupMenu.
     */
    public static final int StepstoneCore_PopupMenu = R.style.StepstoneCore_PopupMenu;
    /**
     * The ThemeOverlay_Brand_ constants from here on work alike and differ only in the suffix
     * after Brand_; each points at one overlay style resource.
     */
    public static final int StepstoneCore_ThemeOverlay_Brand_CWjobs = R.style.StepstoneCore_ThemeOverlay_Brand_CWjobs;
    public static final int StepstoneCore_ThemeOverlay_Brand_Careerjunction = R.style.StepstoneCore_ThemeOverlay_Brand_Careerjunction;
    public static final int StepstoneCore_ThemeOverlay_Brand_Careerstructure = R.style.StepstoneCore_ThemeOverlay_Brand_Careerstructure;
    public static final int StepstoneCore_ThemeOverlay_Brand_Caterer = R.style.StepstoneCore_ThemeOverlay_Brand_Caterer;
    public static final int StepstoneCore_ThemeOverlay_Brand_Global_Compat = R.style.StepstoneCore_ThemeOverlay_Brand_Global_Compat;
    public static final int StepstoneCore_ThemeOverlay_Brand_IrishJobs = R.style.StepstoneCore_ThemeOverlay_Brand_IrishJobs;
    public static final int StepstoneCore_ThemeOverlay_Brand_Jobsie = R.style.StepstoneCore_ThemeOverlay_Brand_Jobsie;
    public static final int StepstoneCore_ThemeOverlay_Brand_JobsiteJobs = R.style.StepstoneCore_ThemeOverlay_Brand_JobsiteJobs;
    public static final int StepstoneCore_ThemeOverlay_Brand_Nijobs = R.style.StepstoneCore_ThemeOverlay_Brand_Nijobs;
    public static final int StepstoneCore_ThemeOverlay_Brand_PNet = R.style.StepstoneCore_ThemeOverlay_Brand_PNet;
    public static final int StepstoneCore_ThemeOverlay_Brand_Retailchoice = R.style.StepstoneCore_ThemeOverlay_Brand_Retailchoice;
    public static final int StepstoneCore_ThemeOverlay_Brand_Totaljobs = R.style.StepstoneCore_ThemeOverlay_Brand_Totaljobs;
    /**
     * A new overlay needs both its style in the resources and a matching constant here; a constant
     * whose style is missing stops compilation.
     */
    public static final int StepstoneCore_ThemeOverlay_Brand_TuriJobs = R.style.StepstoneCore_ThemeOverlay_Brand_TuriJobs;
}
