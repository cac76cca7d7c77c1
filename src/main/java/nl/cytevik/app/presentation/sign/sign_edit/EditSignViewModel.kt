/*
 * Backs a screen for creating or editing a traffic sign, keeping each form field in its own
 * LiveData and forwarding clicks to the delegate. Each init variant first loads the lookup lists.
 * It then fills the fields from an existing sign, a carrier or a scanned barcode, wrapping the
 * work in a REPLACE/NONE loading state and sending any exception to _error. The private fields
 * model, carrier, location and scannedSignOptions decide what save does. Save checks the required
 * fields, then edits the loaded sign or adds a new one, creating a carrier first when none is
 * known.
 */
package nl.cytevik.app.presentation.sign.sign_edit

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
import nl.cytevik.app.domain.sign.DateModel
import nl.cytevik.app.domain.sign.PlacementModel
import nl.cytevik.app.domain.sign.ScannedSignOptionsModel
import nl.cytevik.app.domain.sign.SignInteractor
import nl.cytevik.app.domain.sign.SignModel
import nl.cytevik.app.domain.sign.SignOptions
import nl.cytevik.app.domain.types.TypesInteractor
import nl.cytevik.app.presentation.common.BaseViewModel
import nl.cytevik.app.presentation.common.Loading
import nl.cytevik.app.presentation.common.error.SignSaveException
import nl.cytevik.app.presentation.sign.models.CarrierTypeUiModel
import nl.cytevik.app.presentation.sign.models.PlacementUiModel
import nl.cytevik.app.presentation.sign.models.ProductionDateUiModel
import nl.cytevik.app.presentation.sign.models.SignAngleUiModel
import nl.cytevik.app.presentation.sign.models.SignHeightUiModel
import nl.cytevik.app.presentation.sign.sign_scan.SignBarcodeData
import nl.cytevik.app.presentation.sign.sign_type.models.SignSizeUiModel
import nl.cytevik.app.presentation.sign.sign_type.models.SignTypeUiModel
import nl.cytevik.app.presentation.sign.sign_type.models.SupplierTypeUiModel
import nl.cytevik.app.utils.LocationModel

/**
 * Acts as the fragment's event listener, so most clicks go straight to the delegate and the
 * ViewModel keeps only the form state.
 */
class EditSignViewModel(
    private val delegate: EditSignFragment.Contract.EventDelegate,
    private val signInteractor: SignInteractor,
    private val carrierInteractor: CarrierInteractor,
    private val typesInteractor: TypesInteractor
) : BaseViewModel(), ActivityViewModelScope, EditSignFragment.Contract.EventListener {

    val rvvType = MutableLiveData<SignTypeUiModel>()
    val signSize = MutableLiveData<SignSizeUiModel>()
    val productionDate = MutableLiveData<ProductionDateUiModel>()
    val signAngle = MutableLiveData<SignAngleUiModel>()
    val signText = MutableLiveData<String>()
    /**
     * Starts at 2.2 so the height check in allFieldsAreFilled passes even before the user picks a
     * height; loading a sign overwrites it.
     */
    val signGroundHeight = MutableLiveData<SignHeightUiModel>(SignHeightUiModel(2.2))
    val streetName = MutableLiveData<String>()
    val carrierType = MutableLiveData<CarrierTypeUiModel>()
    val supplierType = MutableLiveData<SupplierTypeUiModel>()
    val placement = MutableLiveData<PlacementUiModel>()

    /**
     * Kept beside updatedPhoto so buildSignOptions can send a photo only when it differs from the
     * one the sign already had.
     */
    val originalPhoto = MutableLiveData<String>()
    val updatedPhoto = MutableLiveData<String>()

    /**
     * A null here is sent as true by buildSignOptions, while a null temporary is sent as false.
     */
    val inFunction = MutableLiveData<Boolean>()
    val temporary = MutableLiveData<Boolean>()

    /**
     * Set by the location init and by loadCarrierData; it gives the coordinates of a new sign
     * without a carrier and the start point of the angle picker.
     */
    internal var location: LocationModel? = null
    /**
     * When non-null, save edits this sign; when null, save adds a new one.
     */
    private var model: SignModel? = null
    /**
     * When set, addSign reuses its id and coordinates instead of creating a carrier, and save
     * reports it to the delegate.
     */
    private var carrier: CarrierModel? = null
    /**
     * Only set when a scanned code maps to no existing sign; its id is then sent as qrId on add.
     */
    private var scannedSignOptions: ScannedSignOptionsModel? = null

    /**
     * Stays null until the first isInited call, which lets that call tell apart a fresh ViewModel.
     */
    private var initialized: Boolean? = null

    val carrierTypesList = MutableLiveData<List<CarrierTypeUiModel>>()
    val signSizesList = MutableLiveData<List<SignSizeUiModel>>()
    val suppliersList = MutableLiveData<List<SupplierTypeUiModel>>()
    val placementList = MutableLiveData<List<PlacementUiModel>>()

    fun init() {
        viewModelScope.launch {
            // The finally block resets loading to NONE even when a load throws.
            _loading.value = Loading.REPLACE
            try {
                loadAllExternalData()
            } catch (e: Exception) {
                _error.value = e
            } finally {
                _loading.value = Loading.NONE
            }
        }
    }

    fun init(location: LocationModel, barcodeData: SignBarcodeData?) {
        // Stored before the coroutine starts, so location is already set while the lists are still
        // loading.
        this.location = location
        viewModelScope.launch {
            _loading.value = Loading.REPLACE
            try {
                loadAllExternalData()
                // loadScannedData launches its own coroutine with its own loading state, so this
                // coroutine's finally may run before the scan result arrives.
                barcodeData?.url?.let { url ->
                    loadScannedData(url)
                }
            } catch (e: Exception) {
                _error.value = e
            } finally {
                _loading.value = Loading.NONE
            }
        }
    }

    private suspend fun loadCarrierTypes() {
        // first() takes only the first emission of the flow and suspends until it comes.
        val types = typesInteractor.getCarrierTypes().first()
        // postValue hands the list to the main thread later, unlike the direct value assignments
        // of the other lists.
        carrierTypesList.postValue(types.orEmpty().map { CarrierTypeUiModel(it) })
    }

    private suspend fun loadSignSizes() {
        val types = typesInteractor.signSizes().first()
        signSizesList.value = types.orEmpty().map { SignSizeUiModel(it) }
    }

    private suspend fun loadSuppliers() {
        val types = typesInteractor.getSuppliers().first()
        suppliersList.value = types.orEmpty().map { SupplierTypeUiModel(it) }
    }

    private fun loadPlacements() {
        // Placements come from the enum itself, so this step needs no suspension and cannot fail
        // on I/O.
        val types = PlacementModel.values()
        placementList.value = types.map { PlacementUiModel(it) }
    }

    /**
     * Opens an existing sign: lists first, then the sign, so its values can match entries in the
     * loaded lists.
     */
    fun init(signId: Int) {
        viewModelScope.launch {
            _loading.value = Loading.REPLACE
            try {
                loadAllExternalData()
                loadSignData(signId)
            } catch (e: Exception) {
                _error.value = e
            } finally {
                _loading.value = Loading.NONE
            }
        }
    }

    /**
     * Runs in sequence; if one load throws, the later ones are skipped and the caller's catch
     * receives the exception.
     */
    private suspend fun loadAllExternalData() {
        loadPlacements()
        loadCarrierTypes()
        loadSignSizes()
        loadSuppliers()
    }

    /**
     * Prepares a new sign on a known carrier; the carrier's position becomes location.
     */
    fun initCarrier(carrierId: Int) {
        viewModelScope.launch {
            _loading.value = Loading.REPLACE
            try {
                loadAllExternalData()
                loadCarrierData(carrierId)
            } catch (e: Exception) {
                _error.value = e
            } finally {
                _loading.value = Loading.NONE
            }
        }
    }

    override fun onCloseClicked() {
        delegate.onEditSignCloseClicked()
    }

    override fun onChoiceSignTypeClicked() {
        delegate.onChoiceSignTypeClicked()
    }

    override fun onChoiceSignProductionDateClicked() {
        delegate.onChoiceSignProductionDateClicked(productionDate.value)
    }

    override fun onChoiceStreetNameClicked() {
        delegate.onChoiceStreetNameClicked()
    }

    override fun onChoiceAngleClicked() {
        // With no angle set, the click does nothing.
        signAngle.value?.let {
            delegate.onChoiceSignAngleClicked(it)
        }
    }

    override fun onChoiceSignHeightClicked() {
        delegate.onChoiceSignHeightClicked(signGroundHeight.value)
    }

    override fun onSaveClicked() {
        viewModelScope.launch {
            _loading.value = Loading.REPLACE
            try {
                if (allFieldsAreFilled()) {
                    // editSign returns Unit, so the elvis branch runs only when no sign is loaded,
                    // i.e. for a new sign.
                    model?.let {
                        editSign(it)
                    }
                        ?: kotlin.run {
                            addSign()
                        }
                    // After addSign this may be the carrier created during the save.
                    carrier?.let {
                        delegate.onCarrierUpdated(it)
                    }
                } else {
                    showError()
                }
            } catch (e: Exception) {
                _error.value = e
            } finally {
                _loading.value = Loading.NONE
            }
        }
    }

    private fun showError() {
        delegate.showErrorAllFieldsAreNotFilled()
    }

    /**
     * Lists the required fields; text, production date, photo, inFunction and temporary are
     * optional and get defaults in buildSignOptions.
     */
    private fun allFieldsAreFilled(): Boolean {
        return when {
            rvvType.value == null -> false
            signAngle.value == null -> false
            signSize.value == null -> false
            supplierType.value == null -> false
            streetName.value == null -> false
            signGroundHeight.value == null -> false
            placement.value == null -> false
            carrierType.value == null -> false
            else -> true
        }
    }

    /**
     * Takes coordinates from the carrier if there is one, otherwise from location, and throws
     * SignSaveException when neither is set.
     */
    private suspend fun addSign() {
        val latitude: Double
        val longitude: Double

        if (carrier != null) {
            latitude = carrier!!.latitude
            longitude = carrier!!.longitude
        } else {
            if (location == null) throw SignSaveException()

            latitude = location!!.latitude
            longitude = location!!.longitude
        }

        // Without an existing carrier a new one is created at the sign's position first
        val carrierId = if (carrier != null) {
            carrier!!.id
        } else {
            val options = CarrierOptions(
                latitude,
                longitude,
                carrierType.value!!.model.id,
                streetName.value
            )

            // On Ok the new carrier is kept, so a later save reuses it instead of creating
            // another; Err rethrows into onSaveClicked's catch.
            when (val result = carrierInteractor.createCarrier(options)) {
                is Ok -> result.value.also {
                    carrier = result.value
                }
                is Err -> throw result.error
            }.id
        }

        // qrId is null unless a scanned code gave options without a known sign.
        val signOptions = buildSignOptions(latitude, longitude, carrierId, scannedSignOptions?.id)

        signInteractor.addSign(signOptions)
    }

    private suspend fun editSign(model: SignModel) {
        // Keeps the stored coordinates, carrier and QR link; only the form values change.
        val signOptions = buildSignOptions(
            model.latitude, model.longitude,
            model.carrierId, model.qrId
        )

        signInteractor.editSign(model.id, signOptions)
    }

    private suspend fun loadSignData(id: Int) {
        // An unknown id returns quietly, leaving model null, so a later save adds a new sign.
        val model = signInteractor.getSign(id) ?: return

        this.model = model
        updateUi(model)
        // Loaded after the fields are filled; an exception here still leaves model set.
        loadCarrier(model.carrierId)
    }

    private suspend fun loadCarrier(id: Int) {
        this.carrier = carrierInteractor.getCarrier(id)
    }

    private suspend fun loadCarrierData(id: Int) {
        val carrierModel = carrierInteractor.getCarrier(id)
        carrier = carrierModel
        // Derives location from the carrier's coordinates, so addSign and setAngle use the
        // carrier's position.
        location = LocationModel(carrierModel.latitude, carrierModel.longitude, 18.0)
    }

    /**
     * Nullable parts of the sign clear their field to null, while text and production date are
     * only set when present.
     */
    private fun updateUi(model: SignModel) {
        println(model.toString())

        rvvType.value = model.type?.let { SignTypeUiModel(it) }
        model.text?.let { signText.value = it }
        model.producedOn?.let {
            productionDate.value = ProductionDateUiModel(it)
        }
        supplierType.value = model.supplier?.let { SupplierTypeUiModel(it) }
        // An angle needs a sign type; without one the angle field is cleared, which later fails
        // the required-field check.
        signAngle.value = model.type?.let {
            SignAngleUiModel(
                model.orientation,
                model.latitude,
                model.longitude,
                19.0,
                it
            )
        }

        signGroundHeight.value = SignHeightUiModel(model.heightFromGround)
        streetName.value = model.address
        carrierType.value = model.carrierType?.let { CarrierTypeUiModel(it) }
        signSize.value = model.dimension?.let { SignSizeUiModel(it) }
        placement.value = model.placement?.let { PlacementUiModel(it) }

        originalPhoto.value = model.photoUrl
        inFunction.value = model.inFunction
        temporary.value = model.temporary
    }

    private fun loadScannedData(url: String) {
        viewModelScope.launch {
            _loading.value = Loading.REPLACE
            try {
                loadAllExternalData()
                // A code tied to a known sign opens that sign for editing; otherwise its options
                // prefill a new sign.
                signInteractor.getScannedSignOptions(url)?.let { model ->
                    model.signId?.let {
                        loadSignData(it)
                    } ?: run {
                        this@EditSignViewModel.scannedSignOptions = model
                        updateBarcodeUi(model)
                    }
                }
            } catch (e: Exception) {
                _error.value = e
            } finally {
                _loading.value = Loading.NONE
            }
        }
    }

    private fun updateBarcodeUi(model: ScannedSignOptionsModel) {
        rvvType.value = model.type?.let { SignTypeUiModel(it) }
        signSize.value = model.dimension?.let { SignSizeUiModel(it) }
        supplierType.value = model.supplier?.let { SupplierTypeUiModel(it) }
        productionDate.value = model.productionDate?.let { ProductionDateUiModel(it) }

        // Without a location no angle is set, so the user must choose one; orientation starts at
        // 0.
        location?.let { loc ->
            signAngle.value = model.type?.let {
                SignAngleUiModel(0, loc.latitude, loc.longitude, 19.0, it)
            }
        }
    }

    /**
     * The !! calls rely on allFieldsAreFilled. Photo example: original "a", updated "a" gives
     * null; updated "b" gives "b".
     */
    private fun buildSignOptions(
        latitude: Double,
        longitude: Double,
        carrierId: Int,
        qrId: Int?
    ): SignOptions {
        return SignOptions(
            latitude,
            longitude,
            type = rvvType.value!!.id,
            orientation = signAngle.value!!.angle,
            size = signSize.value!!.model.id,
            supplier = supplierType.value!!.model.id,
            text = signText.value,
            carrierId = carrierId,
            address = streetName.value,
            inFunction = inFunction.value ?: true,
            heightFromGround = signGroundHeight.value!!.height,
            placementDate = productionDate.value?.date?.let { DateModel(it) },
            carrierType = carrierType.value!!.model.id,
            placement = placement.value?.model?.value ?: 0,
            photo = if (updatedPhoto.value != originalPhoto.value) updatedPhoto.value else null,
            temporary = temporary.value ?: false,
            qrId = qrId
        )
    }

    /**
     * Returns false on the first call and true on every later one, because the first call sets
     * initialized to true.
     */
    fun isInited(): Boolean {
        val isSelfInited = initialized != null
        initialized = true
        return isSelfInited
    }

    /**
     * Always returns false, whatever the field values.
     */
    fun isEdited(): Boolean = false

    /**
     * With no angle yet, builds one at location with its zoom, or does nothing if location is
     * null; otherwise keeps orientation and position and swaps in the new sign type.
     */
    fun setAngle(model: SignTypeUiModel) {
        if (signAngle.value == null) {
            location?.let {
                signAngle.value = SignAngleUiModel(
                    latitude = it.latitude,
                    longitude = it.longitude,
                    zoom = it.zoom,
                    signModel = model.model
                )
            }
        } else {
            val value = signAngle.value!!
            signAngle.value = value.copy(signModel = model.model)
        }
    }

    fun updateAngle(model: SignAngleUiModel) {
        // Replaces the angle wholesale, including its position and zoom.
        this.signAngle.value = model
    }
}
