/*
 * Names CompletableExecutor fixed to a list of SkillModel.
 */
package app.search2

import app.model.SkillModel
import app.usecase.CompletableExecutor

interface ListResultSource : CompletableExecutor<List<SkillModel>>
