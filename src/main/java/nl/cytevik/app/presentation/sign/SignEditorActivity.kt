/*
 * Hosts the sign editor. The companion builds the launching intent with only the extras it is
 * given and starts the activity for a result. onCreate reads those extras back and picks one of
 * the router's start routes. The router is resolved from this activity's own child container and
 * handles navigation between child screens. Values picked on those screens come back through the
 * EventDelegate methods below and are written into EditSignViewModel.
 */
package nl.cytevik.app.presentation.sign

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import nl.cytevik.app.R
import nl.cytevik.app.di.signEditorActivityModule
import nl.cytevik.app.di.viewModelModule
import nl.cytevik.app.presentation.common.BaseActivity
import nl.cytevik.app.presentation.sign.models.ProductionDateUiModel
import nl.cytevik.app.presentation.sign.models.SignAngleUiModel
import nl.cytevik.app.presentation.sign.models.SignHeightUiModel
import nl.cytevik.app.presentation.sign.sign_edit.EditSignViewModel
import nl.cytevik.app.presentation.sign.sign_scan.SignBarcodeData
import nl.cytevik.app.presentation.sign.sign_type.models.SignTypeUiModel
import nl.cytevik.app.presentation.street_name.StreetNameUiModel
import nl.cytevik.app.utils.LocationModel

import org.kodein.di.Copy
import org.kodein.di.DKodein
import org.kodein.di.android.kodein
import org.kodein.di.android.subKodein
import org.kodein.di.direct
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance

class SignEditorActivity : BaseActivity(), SignEditorRouter.Contract.EventDelegate {

    /**
     * A child of the application container, with the parent's bindings copied without their cache,
     * adds modules built with this activity. Bindings that need the activity, such as the
     * router's, can then be resolved here.
     */
    override val kodein by subKodein(kodein(), copy = Copy.NonCached) {
        import(signEditorActivityModule(this@SignEditorActivity))
        import(viewModelModule())
    }

    private val router by instance<SignEditorRouter>()

    // The view-model factory is bound as a factory that takes the direct container as its argument.
    private val editorViewModel: EditSignViewModel by lazy {
        // Scoped to this activity by ViewModelProviders, so the view-model is kept across
        // configuration changes. The lazy delegate defers creation until a selection callback
        // first reads it, which is after the activity is attached.
        ViewModelProviders.of(this, direct.factory<DKodein, ViewModelProvider.Factory>()(direct))
            .get(EditSignViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_editor)

        // This runs only on first creation. After a configuration change or restore, the fragment
        // manager brings back the fragments already added, so starting a route again would stack a
        // second editor fragment.
        if (savedInstanceState == null) {
            // Missing extras read as -1 or null. The checks run in priority order: a sign id opens
            // an existing sign; otherwise a location starts a new sign with optional barcode data;
            // otherwise a carrier id adds a sign to that carrier; otherwise the error screen is
            // shown. For example, carrier_id=7 with no sign id or location leads to
            // startAddSignRoute(7).
            val signId = intent.getIntExtra(EXTRA_SIGN_ID, -1)
            val carrierId = intent.getIntExtra(EXTRA_CARRIER_ID, -1)
            val barcodeData = intent.getParcelableExtra<SignBarcodeData>(EXTRA_BARCODE_DATA)
            val location = intent.getParcelableExtra<LocationModel>(EXTRA_LOCATION)
            when {
                signId != -1 -> router.startEditRoute(signId)
                location != null -> router.startAddRoute(barcodeData, location)
                carrierId != -1 -> router.startAddSignRoute(carrierId)
                else -> router.startErrorRoute()
            }
        }
    }

    override fun onSignTypeSelected(model: SignTypeUiModel) {
        // The type is stored before setAngle receives the same model.
        editorViewModel.rvvType.value = model
        editorViewModel.setAngle(model)
    }

    override fun onStreetNameSelected(model: StreetNameUiModel) {
        // Only the name string of the picked street is kept.
        editorViewModel.streetName.value = model.name
    }

    override fun onProductionDateSelected(model: ProductionDateUiModel) {
        editorViewModel.productionDate.value = model
    }

    override fun onSighAngleSelected(model: SignAngleUiModel) {
        editorViewModel.updateAngle(model)
    }

    override fun onShowError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onSighHeightSelected(height: SignHeightUiModel) {
        editorViewModel.signGroundHeight.value = height
    }

    /**
     * REQUEST_CODE_SIGN_EDITOR lets the caller's onActivityResult recognise this editor's result.
     * EXTRA_CARRIER is the key under which SignEditorRouter returns the updated carrier.
     */
    companion object Contract {
        const val REQUEST_CODE_SIGN_EDITOR = 84

        const val EXTRA_CARRIER = "extra_carrier"

        private const val EXTRA_BARCODE_DATA = "barcode_data"
        private const val EXTRA_SIGN_ID = "sign_id"
        private const val EXTRA_CARRIER_ID = "carrier_id"
        private const val EXTRA_LOCATION = "location"

        @JvmStatic
        fun createSign(activity: Activity, barcodeData: SignBarcodeData? = null, location: LocationModel) =
            run(activity, barcodeData = barcodeData, location = location)

        @JvmStatic
        fun editSign(activity: Activity, signId: Int) = run(activity, signId = signId)

        fun addSign(activity: AppCompatActivity, carrierModelId: Int) =
            run(activity, carrierId = carrierModelId)

        @JvmStatic
        private fun run(
            activity: Activity,
            barcodeData: SignBarcodeData? = null,
            signId: Int? = null,
            carrierId: Int? = null,
            location: LocationModel? = null
        ) {
            val intent = Intent(activity, SignEditorActivity::class.java)
            // Only arguments that are not null become extras. An omitted one reads back as -1 or
            // null in onCreate, and that is what drives the route choice.
            barcodeData?.let { intent.putExtra(EXTRA_BARCODE_DATA, barcodeData) }
            signId?.let { intent.putExtra(EXTRA_SIGN_ID, signId) }
            carrierId?.let { intent.putExtra(EXTRA_CARRIER_ID, carrierId) }
            location?.let { intent.putExtra(EXTRA_LOCATION, location) }
            // Started for a result so the caller can receive the carrier set by the router's
            // onCarrierUpdated.
            activity.startActivityForResult(intent, REQUEST_CODE_SIGN_EDITOR)
        }
    }
}
