/*
 * Republishes one plurals id from app.search.behavior.R as a static int field.
 */
package skillsres;

import app.search.behavior.R;

/**
 * Holds plurals resource ids, each equal to the R member of the same name.
 */
public final class PluralsResources {
    public static final int profile_skills_item_count = R.plurals.profile_skills_item_count;
}
