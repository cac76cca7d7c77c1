/*
 * Builds the street-picker list by combining a one-time load of nearby streets with an entry for
 * the text the user types. Filter text goes into a conflated channel, and findStreets reads it
 * back with a debounce. Each merged list is compared against the previous one to produce a diff,
 * and the result is exposed as LiveData. Back and street clicks are passed straight to the
 * delegate.
 */
package nl.cytevik.app.presentation.street_name

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan
import nl.cytevik.app.domain.street.StreetModel
import nl.cytevik.app.domain.street.StreetsInteractor
import nl.cytevik.app.presentation.common.BaseViewModel
import nl.cytevik.app.presentation.common.Loading
import nl.cytevik.app.presentation.common.recycler.DiffEntity
import nl.cytevik.app.presentation.common.recycler.diff
import nl.cytevik.app.presentation.sign.sign_type.models.FoundStreetsHeaderUiModel
import nl.cytevik.app.presentation.sign.sign_type.models.ListUiModel
import nl.cytevik.app.presentation.sign.sign_type.models.NearbyStreetsHeaderUiModel

class StreetNameViewModel(
    private val delegate: StreetNameFragment.Contract.EventDelegate,
    private val interactor: StreetsInteractor
) : BaseViewModel(),
    StreetNameFragment.Contract.EventListener {

    /**
     * Starting with an empty string lets findStreets emit an empty list before the user types, so
     * combine can produce its first result. The channel keeps only the latest text.
     */
    private val filterChannel = ConflatedBroadcastChannel<String>("")

    /**
     * scan starts from an empty model, so the first diff is taken against an empty list. Typing
     * "Main" yields the found header and "Main", followed by the nearby header and nearby streets.
     */
    val streetsNameList: LiveData<ListUiModel<DiffEntity>> = loadNearbyStreets()
        .onStart { _loading.value = Loading.REPLACE }
        .combine(findStreets()) { nearby, found ->
            // The typed street is listed above the nearby ones
            found + nearby
        }
        .onEach { _loading.value = Loading.NONE }
        .distinctUntilChanged()
        .scan(ListUiModel(listOf<DiffEntity>())) { model, list ->
            ListUiModel(data = list, diff = model.data.diff(list))
        }.asLiveData()

    override fun onBackClicked() {
        delegate.onStreetNameBackClicked()
    }

    override fun onStreetClicked(model: StreetNameUiModel) {
        delegate.onStreetNameSelected(model)
    }

    override fun onFilterUpdated(text: String) {
        filterChannel.offer(text)
    }

    private fun loadNearbyStreets(): Flow<List<DiffEntity>> = flow {
        val nearbyStreets = interactor.getNearbyStreets().map { StreetNameUiModel(it) }
        emit(listOf(NearbyStreetsHeaderUiModel()) + nearbyStreets)
    }

    private fun findStreets(): Flow<List<DiffEntity>> = filterChannel.asFlow()
        .debounce(80)
        .map {
            if (it.isNotEmpty()) {
                // Every typed entry uses the same fixed id.
                val streetName = StreetNameUiModel(StreetModel(id = "custom_street", name = it))
                listOf(FoundStreetsHeaderUiModel(), streetName)
            } else {
                listOf()
            }
        }
}
