package app.search2

import app.model.FileInfoPresentationModel
import app.usecase.CompletableExecutor
import s10.c_2

/**
 * Emits the search result list as a completable executor.
 */
interface SearchResultsSource : CompletableExecutor<List<FileInfoPresentationModel>>, c_2
