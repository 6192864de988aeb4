package app.search2

import app.model.SelectableSkillModel
import app.usecase.SingleExecutor
import s10.c_2

/**
 * Takes a String query and yields selectable skills.
 */
interface StringSearchSource : SingleExecutor<List<SelectableSkillModel>, String>, c_2
