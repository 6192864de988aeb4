/*
 * Republishes three layout ids of the skills screens from app.search.behavior.R as static int
 * fields, which the bindings here use.
 */
package skillsres;

import app.search.behavior.R;

/**
 * Holds layout resource ids, each equal to the R member of the same name.
 */
public final class LayoutResources {
    public static final int fragment_skills_list = R.layout.fragment_skills_list;
    public static final int sc_chip_skill = R.layout.sc_chip_skill;
    public static final int sc_fragment_no_skills = R.layout.sc_fragment_no_skills;
}
