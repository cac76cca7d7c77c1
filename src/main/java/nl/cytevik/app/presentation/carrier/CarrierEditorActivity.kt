/*
 * Opens the carrier editor either to add a carrier at a given location or to edit one by id, and
 * hands all fragment switching to CarrierEditorRouter. The activity builds its own Kodein graph,
 * from which it gets the router and the view-model factory. The companion builds the launch Intent
 * and starts it for a result with REQUEST_CODE. A saved carrier comes back under EXTRA_CARRIER,
 * and a street name picked in the router is written into the shared EditCarrierViewModel.
 */
package nl.cytevik.app.presentation.carrier

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import nl.cytevik.app.R
import nl.cytevik.app.di.carrierEditorActivityModule
import nl.cytevik.app.di.viewModelModule
import nl.cytevik.app.presentation.carrier.carrier_edit.EditCarrierViewModel
import nl.cytevik.app.presentation.common.BaseActivity
import nl.cytevik.app.presentation.street_name.StreetNameUiModel
import nl.cytevik.app.utils.LocationModel
import org.kodein.di.Copy
import org.kodein.di.DKodein
import org.kodein.di.Kodein
import org.kodein.di.android.kodein
import org.kodein.di.direct
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance

class CarrierEditorActivity : BaseActivity(), CarrierEditorRouter.Contract.EventDelegate {

    private val parentKodein by kodein()
    /**
     * Extends the parent graph with the editor and view-model modules; being lazy, it is built on
     * first use, once the activity instance exists to pass into the module.
     */
    override val kodein: Kodein by Kodein.lazy {
        extend(parentKodein, copy = Copy.NonCached)

        import(carrierEditorActivityModule(this@CarrierEditorActivity))

        import(viewModelModule())
    }

    private val router: CarrierEditorRouter by instance()

    /**
     * Scoped to this activity through ViewModelProviders, so the same instance survives
     * configuration changes and is returned to later lookups on this activity.
     */
    private val editorViewModel: EditCarrierViewModel by lazy {
        ViewModelProviders.of(this, direct.factory<DKodein, ViewModelProvider.Factory>()(direct))[EditCarrierViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_editor)

        // Runs only on first creation; after recreation the fragment manager restores the existing
        // fragment, and adding another would stack a second one in the container.
        if (savedInstanceState == null) {
            val carrierId = intent.getIntExtra(EXTRA_CARRIER_ID, -1)
            val locationModel = intent.getParcelableExtra<LocationModel>(EXTRA_LOCATION)

            // Location is checked first, so it wins if both extras are set; -1 is the default for
            // a missing id, so an intent with neither extra goes to the error route.
            when {
                locationModel != null -> router.startAddCarrierRoute(locationModel)

                carrierId != -1 -> router.startEditCarrierRoute(carrierId)

                else -> router.startErrorRoute()
            }
        }
    }

    /**
     * Reached through the router's delegate after a street name is picked.
     */
    override fun onStreetNameSelected(model: StreetNameUiModel) {
        editorViewModel.streetName.value = model.name
    }

    companion object Contract {
        const val EXTRA_CARRIER = "extra_carrier"
        const val REQUEST_CODE = 88

        private const val EXTRA_CARRIER_ID = "carrier_id"
        private const val EXTRA_LOCATION = "location"

        @JvmStatic
        fun createCarrier(activity: Activity, location: LocationModel) =
                run(activity, locationModel = location)

        @JvmStatic
        fun editCarrier(activity: Activity, carrierId: Int) = run(activity, carrierId = carrierId)

        @JvmStatic
        private fun run(activity: Activity, carrierId: Int? = null, locationModel: LocationModel? = null) {
            val intent = Intent(activity, CarrierEditorActivity::class.java)

            carrierId?.let { intent.putExtra(EXTRA_CARRIER_ID, it) }

            locationModel?.let { intent.putExtra(EXTRA_LOCATION, it) }

            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}
