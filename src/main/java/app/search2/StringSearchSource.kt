/*
 * SingleExecutor over SelectableSkillModel lists with a String type argument, also Disposable.
 */
package app.search2

import app.model.SelectableSkillModel
import app.usecase.SingleExecutor
import io.reactivex.disposables.Disposable

interface StringSearchSource : SingleExecutor<List<SelectableSkillModel>, String>, Disposable
