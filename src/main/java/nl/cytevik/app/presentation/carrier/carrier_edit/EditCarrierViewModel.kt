/*
 * Backs a screen that edits an existing carrier or creates a new one from a map location. The
 * fragment calls `init` with a location to create a carrier, or `initCarrier` with an id to edit
 * one. Each runs a coroutine that loads the carrier types and, when editing, the carrier itself
 * into the LiveData fields. The fields `carrier` and `location` hold the state that
 * `onSaveClicked` reads to choose between editing and creating. Every coroutine shows
 * `Loading.REPLACE`, reports exceptions through `_error` and resets loading in `finally`.
 */
package nl.cytevik.app.presentation.carrier.carrier_edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import nl.cytevik.app.data.sign.Err
import nl.cytevik.app.data.sign.Ok
import nl.cytevik.app.di.ActivityViewModelScope
import nl.cytevik.app.domain.carrier.CarrierInteractor
import nl.cytevik.app.domain.carrier.CarrierModel
import nl.cytevik.app.domain.carrier.CarrierOptions
import nl.cytevik.app.domain.types.TypesInteractor
import nl.cytevik.app.presentation.common.BaseViewModel
import nl.cytevik.app.presentation.common.Loading
import nl.cytevik.app.presentation.sign.models.CarrierTypeUiModel
import nl.cytevik.app.utils.LocationModel

class EditCarrierViewModel(
    private val delegate: EditCarrierFragment.Contract.EventDelegate,
    private val carrierInteractor: CarrierInteractor,
    private val typesInteractor: TypesInteractor,
) : BaseViewModel(), ActivityViewModelScope, EditCarrierFragment.Contract.EventListener {

    /**
     * Set by `loadCarrierData` or by a successful create, and never cleared.
     */
    private var carrier: CarrierModel? = null
    internal var location: LocationModel? = null
    /**
     * Starts at -1, so the first `initCarrier` call with any other id loads, while repeated calls
     * with the same id return early.
     */
    private var carrierId = -1

    val type = MutableLiveData<CarrierTypeUiModel?>()

    val streetName = MutableLiveData<String?>()

    val temporary = MutableLiveData<Boolean>()

    val carrierTypesList = MutableLiveData<List<CarrierTypeUiModel?>>()

    fun init(location: LocationModel) {
        // A location equal to the stored one returns without reloading the types.
        if (location == this.location) return

        this.location = location
        viewModelScope.launch {
            // `Loading.NONE` is restored in `finally`, so the indicator clears on both success and
            // failure.
            _loading.value = Loading.REPLACE
            try {
                loadSuppliers()
            } catch (e: Exception) {
                _error.value = e
            } finally {
                _loading.value = Loading.NONE
            }
        }
    }

    fun initCarrier(carrierId: Int) {
        if (carrierId == this.carrierId) return
        this.carrierId = carrierId
        viewModelScope.launch {
            _loading.value = Loading.REPLACE
            try {
                loadSuppliers()
                // Runs after `loadSuppliers` in the same `try`, so a failure loading the types
                // skips the carrier load.
                loadCarrierData(carrierId)
            } catch (e: Exception) {
                _error.value = e
            } finally {
                _loading.value = Loading.NONE
            }
        }
    }

    suspend fun loadCarrierData(carrierId: Int) {
        val result = carrierInteractor.getCarrier(carrierId)
        // The UI fields are filled before `carrier` and `location` are assigned.
        updateUi(result)
        carrier = result
        // This replaces any earlier location with the carrier's own coordinates, so a later `init`
        // with an equal location returns early.
        location = LocationModel(result.latitude, result.longitude, 18.0)
    }

    private fun updateUi(carrier: CarrierModel) {
        streetName.value = carrier.address
        // A carrier without a supplier clears the selected type to null.
        type.value = carrier.supplier?.let { CarrierTypeUiModel(it) }
        temporary.value = carrier.temporary
    }

    suspend fun loadSuppliers() {
        // `first()` suspends until the types flow emits and then takes only that value; a null
        // emission becomes an empty list.
        carrierTypesList.value = typesInteractor.getCarrierTypes()
            .first()
            .orEmpty()
            .map { CarrierTypeUiModel(it) }
    }

    fun isEdited(): Boolean = false

    override fun onSaveClicked() {
        viewModelScope.launch {
            _loading.value = Loading.REPLACE
            try {
                // Editing keeps the carrier's own coordinates, not `location`. An unset type is
                // sent as id 0 and an unset `temporary` as false. `carrier` stays null until
                // `loadCarrierData` finishes, so a save before then takes the create path, which
                // has no location on the edit route and does nothing.
                if (carrier != null) {
                    val options = CarrierOptions(
                        carrier!!.latitude,
                        carrier!!.longitude,
                        type.value?.model?.id ?: 0,
                        streetName.value,
                        carrier!!.inFunction,
                        temporary.value ?: false
                    )
                    carrierInteractor.editCarrier(carrier!!, options)
                } else {
                    val location = location ?: return@launch
                    val options = CarrierOptions(
                        location.latitude,
                        location.longitude,
                        type.value?.model?.id ?: 0,
                        streetName.value,
                        temporary = temporary.value ?: false
                    )
                    // The created carrier is kept, so the delegate receives it like an edited one.
                    carrier = when (val result = carrierInteractor.createCarrier(options)) {
                        is Ok -> result.value
                        is Err -> throw result.error
                    }
                }
                // `carrier` is non-null here, because the edit branch checked it and the create
                // branch assigned it or left through `return@launch` or a throw.
                delegate.onCarrierSaved(carrier!!)
            } catch (e: Exception) {
                _error.value = e
            } finally {
                _loading.value = Loading.NONE
            }
        }
    }

    /**
     * Only forwards to the delegate; this view model keeps no close state.
     */
    override fun onCloseClicked() {
        delegate.onEditCarrierCloseClicked()
    }

    override fun onChoiceStreetNameClicked() {
        delegate.onChoiceStreetNameClicked()
    }
}
