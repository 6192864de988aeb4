/*
 * CompletableExecutor over a FileInfoPresentationModel list that is also a Disposable.
 */
package app.search2

import app.model.FileInfoPresentationModel
import app.usecase.CompletableExecutor
import io.reactivex.disposables.Disposable

interface SearchResultsSource : CompletableExecutor<List<FileInfoPresentationModel>>, Disposable
