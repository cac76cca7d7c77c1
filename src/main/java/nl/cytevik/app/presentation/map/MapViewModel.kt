/*
 * Drives the map screen's carrier state. A requested map center goes through a debounced fetch,
 * while carriers returned by edits, deletes and single refetches are posted to a separate live
 * value, and both streams are merged by carrier id into one growing list. That list is mapped to
 * UI models and, while the temporary switch is on, narrowed to temporary carriers or carriers with
 * temporary signs. Each user action sets the overlay loading state, calls an interactor, posts the
 * returned carrier and usually offers a center again so the area is refetched. Errors go to the
 * shared error value, and one-off notices go to messages, which the screen clears after showing
 * them.
 */
package nl.cytevik.app.presentation.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch
import nl.cytevik.app.data.sign.Err
import nl.cytevik.app.data.sign.Ok
import nl.cytevik.app.domain.carrier.CarrierInteractor
import nl.cytevik.app.domain.carrier.CarrierModel
import nl.cytevik.app.domain.carrier.CarrierOptions
import nl.cytevik.app.domain.carrier.CarrierParameters
import nl.cytevik.app.domain.sign.SignInteractor
import nl.cytevik.app.domain.sign.SignModel
import nl.cytevik.app.domain.sign.SignOptions
import nl.cytevik.app.presentation.common.BaseViewModel
import nl.cytevik.app.presentation.common.Loading
import nl.cytevik.app.presentation.common.error.CarrierRemoveException
import nl.cytevik.app.utils.LocationModel
import org.osmdroid.views.MapView

class MapViewModel(
    private val signInteractor: SignInteractor,
    private val carrierInteractor: CarrierInteractor,
) : BaseViewModel(), MapFragment.Contract.EventListener {

    /**
     * Conflated, so only the newest requested center is held, and offering does not wait for a
     * collector.
     */
    private val regionChannel = ConflatedBroadcastChannel<LocationModel>()

    /**
     * Carriers returned by single-item actions; in carrierList they overwrite held entries with
     * the same id.
     */
    private val carrierUpdateResult = MutableLiveData<List<CarrierModel>>()

    /**
     * Built anew on each call, and carrierList calls it once. With offers 100 ms apart, debounce
     * waits for 300 ms of quiet and fetches only for the last center, and mapLatest cancels a
     * fetch that is still running when a newer center arrives.
     */
    @Suppress("EXPERIMENTAL_API_USAGE")
    private fun carriersFlow(): Flow<List<CarrierModel>> = regionChannel.asFlow()
        .debounce(300L) // prevent quick succession
        .mapLatest { location ->
            println("fetch carrier for new location")
            try {
                carrierInteractor.getCarriers(CarrierParameters(location))
            } catch (e: Exception) {
                e.printStackTrace()
                // An empty list adds nothing in the merge, so a failed fetch leaves the held
                // carriers in place.
                emptyList()
            }
        }

    /**
     * Whether only temporary items are shown; each change refilters the current list through the
     * combine in carrierList.
     */
    val temporary = MutableLiveData<Boolean>(false)

    val messages = MediatorLiveData<Messages>().apply {
        // Only switching on posts a message; switching off leaves messages unchanged.
        addSource(temporary) { if (it) value = Messages.TEMPORARY_ENABLED }
    }

    fun onMessageShown() {
        // LiveData replays its latest value to new observers, so clearing it keeps a shown message
        // from appearing again.
        messages.value = null
    }

    /**
     * Merges fetched and locally updated carriers by id, and carriers are never dropped; a deleted
     * one comes back flagged removed and leaves the map. Example:
     * held [1:A, 2:B] plus incoming [2:B', 3:C] gives [1:A, 2:B', 3:C], sorted by id.
     */
    @Suppress("EXPERIMENTAL_API_USAGE")
    val carrierList: LiveData<List<CarrierUiModel>> = merge(carriersFlow(), carrierUpdateResult.asFlow())
        // newer carriers replace older ones with the same id
        .scan(emptyList<CarrierModel>()) { acc, value ->
            (acc.map { it.id to it }.toMap() + value.map { it.id to it }.toMap())
                .values.sortedBy { it.id }.toList()
        }
        .map { list -> list.map { CarrierUiModel(it) } }
        .combine(temporary.asFlow().distinctUntilChanged()) { carriers, isTemporary ->
            if (!isTemporary)
                return@combine carriers

            // For example, a non-temporary carrier whose only temporary sign is removed is
            // dropped, because notRemovedSigns excludes that sign.
            return@combine carriers.filter { it.model.temporary || it.model.notRemovedSigns().any { sign -> sign.temporary } }
                .map {
                    // This copy keeps signs by the temporary flag alone, so removed temporary
                    // signs stay in it.
                    CarrierUiModel(
                        it.model.copy(signs = it.model.signs.filter { s -> s.temporary })
                    )
                }
        }
        .onEach {
            println("list size: ${it.size}, isTempo: ${temporary.value}")
            println("carriers: ${it.map { carr -> carr.model.id }}")
        }
        .asLiveData()

    override fun onLoadSignsClicked(center: LocationModel) {
        // Starts a debounced fetch around the given center.
        regionChannel.offer(center)
    }

    override fun onSignDeleteConfirmClicked(
        signModel: SignModel,
        center: LocationModel
    ) {
        viewModelScope.launch {
            _loading.value = Loading.OVERLAY
            // Failure comes back as Err rather than as an exception, so the area is refetched
            // after both outcomes.
            val result = signInteractor.removeSign(signModel)
            if (result is Ok) {
                carrierUpdateResult.postValue(listOf(result.value))
                // show message
                if (result.value.notRemovedSigns().isEmpty())
                    // Shown when the carrier returned after the removal has no signs left that are
                    // not removed.
                    messages.postValue(Messages.LASTS_SIGN_DELETED)
            } else if (result is Err) {
                _error.value = result.error
            }
            regionChannel.offer(center) // fetch carriers
            _loading.value = Loading.NONE
        }
    }

    override fun onSignTurnOffClicked(signModel: SignModel, center: LocationModel) {
        turnSign(signModel, center, false)
    }

    override fun onSignTurnOnClicked(signModel: SignModel, center: LocationModel) {
        turnSign(signModel, center, true)
    }

    /**
     * Changes only inFunction in the sign's options and posts the carrier that editSign returns.
     * An exception goes to _error and skips the refetch, while loading is reset either way.
     */
    private fun turnSign(signModel: SignModel, center: LocationModel, isOn: Boolean) {
        viewModelScope.launch {
            _loading.value = Loading.OVERLAY
            try {
                val signOptions = SignOptions(signModel).copy(inFunction = isOn)
                val carrier = signInteractor.editSign(signModel.id, signOptions)
                carrierUpdateResult.postValue(listOf(carrier))
                regionChannel.offer(center) // fetch carriers
            } catch (e: Exception) {
                _error.value = e
            }
            _loading.value = Loading.NONE
        }
    }

    override fun onCarrierDeleteConfirmClicked(
        carrierModel: CarrierModel,
        center: LocationModel
    ) {
        viewModelScope.launch {
            _loading.value = Loading.OVERLAY
            // On Err the interactor's error is replaced by CarrierRemoveException, and the area is
            // not refetched.
            val result = carrierInteractor.deleteCarrier(carrierModel.id)
            if (result is Ok) {
                // The merge below keeps every id it has seen, so the carrier goes as removed.
                carrierUpdateResult.postValue(listOf(carrierModel.copy(removed = true)))
                regionChannel.offer(center) // fetch carriers
            } else if (result is Err)
                _error.value = CarrierRemoveException()

            _loading.value = Loading.NONE
        }
    }

    fun moveCarrier(carrierModel: CarrierModel, location: LocationModel) {
        viewModelScope.launch {
            _loading.value = Loading.OVERLAY
            try {
                // Every field is copied from the carrier except latitude and longitude, which come
                // from the new location.
                val options = CarrierOptions(
                    latitude = location.latitude,
                    longitude = location.longitude,
                    type = carrierModel.type,
                    address = carrierModel.address,
                    inFunction = carrierModel.inFunction,
                    temporary = carrierModel.temporary,
                )
                val carrier = carrierInteractor.editCarrier(carrierModel, options).carrier
                // A null carrier posts nothing, but the area is still refetched, here around the
                // new location rather than the map center.
                if (carrier != null)
                    carrierUpdateResult.postValue(listOf(carrier))

                regionChannel.offer(location) // fetch carriers
            } catch (e: Exception) {
                _error.value = e
            }
            _loading.value = Loading.NONE
        }
    }

    fun onCarrierTurnOffOn(carrierModel: CarrierModel, isOn: Boolean, location: LocationModel) {
        viewModelScope.launch {
            _loading.value = Loading.OVERLAY
            try {
                // Same pattern as moveCarrier, but the position stays and only inFunction takes
                // the requested state.
                val options = CarrierOptions(
                    latitude = carrierModel.latitude,
                    longitude = carrierModel.longitude,
                    type = carrierModel.type,
                    address = carrierModel.address,
                    inFunction = isOn,
                    temporary = carrierModel.temporary,
                )
                val carrier = carrierInteractor.editCarrier(carrierModel, options).carrier
                if (carrier != null)
                    carrierUpdateResult.postValue(listOf(carrier))

                regionChannel.offer(location) // fetch carriers
            } catch (e: Exception) {
                _error.value = e
            }
            _loading.value = Loading.NONE
        }
    }

    fun updateMap(mapView: MapView) {
        viewModelScope.launch {
            // The call returns at once, and the map is redrawn 100 ms later in viewModelScope.
            delay(100)
            mapView.invalidate()
        }
    }

    fun updateCarrier(carrierModel: CarrierModel) {
        viewModelScope.launch {
            _loading.value = Loading.OVERLAY
            try {
                // Merges one carrier by id without offering a center, so no area fetch follows.
                val carrier = carrierInteractor.fetchCarrier(carrierModel.id)
                carrierUpdateResult.postValue(listOf(carrier))
            } catch (e: Exception) {
                _error.value = e
            }
            _loading.value = Loading.NONE
        }
    }
}
