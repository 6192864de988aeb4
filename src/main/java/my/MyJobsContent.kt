/*
 * Compose content for saved jobs. One effect copies the repository's saved-jobs stream into local
 * state, which the list draws. Another starts a background sync while the tab is active. The
 * sync's result is not read here; it reaches the screen only through what the stream emits.
 */
package my

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.api.SavedJobsRepository
import app.model.OfferModel
import injection.ServiceLocator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The saved jobs of the my-jobs tab: the stored saved listings as a list; a tap hands the
 * listing's id on.
 */
class MyJobsContent {

    /**
     * With [isActive] the saved jobs are synchronised with the server once when shown; the list
     * follows the store either way.
     */
    @Composable
    fun Content(isActive: Boolean, onListingClick: (String) -> Unit) {
        // Kept across recompositions, so both effects keep the same key and do not restart.
        val repository = remember { ServiceLocator.get(SavedJobsRepository::class.java) }
        var savedJobs by remember { mutableStateOf(emptyList<OfferModel>()) }

        DisposableEffect(repository) {
            // Results arrive on the main thread, where the Compose state is written. An error
            // shows an empty list and ends the stream, so the list stays empty until the effect
            // restarts.
            val subscription = repository.observeSavedJobs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ savedJobs = it }, { savedJobs = emptyList() })
            onDispose { subscription.dispose() }
        }

        // Becoming inactive cancels a running sync; becoming active again starts a new one.
        DisposableEffect(repository, isActive) {
            val sync = if (isActive) {
                // A failed sync leaves the stored list as it is.
                repository.syncSavedJobs().subscribeOn(Schedulers.io()).onErrorComplete().subscribe()
            } else {
                null
            }
            onDispose { sync?.dispose() }
        }

        LazyColumn(Modifier.fillMaxSize()) {
            // Keys must be unique, so two offers with the same id would make LazyColumn throw.
            items(savedJobs, key = { it.id }) { offer ->
                Column(
                    Modifier
                        .fillMaxWidth()
                        .clickable { onListingClick(offer.id) }
                        .padding(16.dp)
                ) {
                    Text(offer.title, style = MaterialTheme.typography.subtitle1)
                    Text(offer.companyName, style = MaterialTheme.typography.body2)
                    Text(offer.location, style = MaterialTheme.typography.body2)
                }
                Divider()
            }
        }
    }
}
