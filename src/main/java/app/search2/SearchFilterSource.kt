/*
 * Names CompletableExecutor fixed to JobTitleAndLocationParams as its type argument.
 */
package app.search2

import model.JobTitleAndLocationParams
import app.usecase.CompletableExecutor

interface SearchFilterSource : CompletableExecutor<JobTitleAndLocationParams>
