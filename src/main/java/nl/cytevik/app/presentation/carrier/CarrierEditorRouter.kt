/*
 * Switches fragments in R.id.container for the carrier editor and reacts to events from the editor
 * and street name fragments. A start route adds one initial fragment without a back stack entry.
 * The street name picker replaces the editor and is added to the back stack, so popping returns to
 * the editor. Saving returns RESULT_OK with the carrier and finishes the activity.
 */
package nl.cytevik.app.presentation.carrier

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import nl.cytevik.app.R
import nl.cytevik.app.domain.carrier.CarrierModel
import nl.cytevik.app.presentation.carrier.carrier_edit.EditCarrierFragment
import nl.cytevik.app.presentation.common.ErrorFragment
import nl.cytevik.app.presentation.street_name.StreetNameFragment
import nl.cytevik.app.presentation.street_name.StreetNameUiModel
import nl.cytevik.app.utils.LocationModel

class CarrierEditorRouter(
        private val activity: AppCompatActivity,
        private val delegate: Contract.EventDelegate
) :
        EditCarrierFragment.Contract.EventDelegate,
        StreetNameFragment.Contract.EventDelegate {

    /**
     * Not added to the back stack, so pressing back here leaves the activity.
     */
    fun startAddCarrierRoute(location: LocationModel) {
        activity.supportFragmentManager
                .beginTransaction()
                .add(R.id.container, EditCarrierFragment.newInstance(location))
                .commit()
    }

    fun startEditCarrierRoute(carrierId: Int) {
        activity.supportFragmentManager
                .beginTransaction()
                .add(R.id.container, EditCarrierFragment.newInstance(carrierId))
                .commit()
    }

    fun startErrorRoute() {
        activity.supportFragmentManager
                .beginTransaction()
                .add(R.id.container, ErrorFragment.Contract.newInstance("Carrier not found"))
                .commit()
    }

    override fun onCarrierCloseClicked() {
        activity.finish()
    }

    override fun onCarrierSaved(carrier: CarrierModel) {
        // The result is set before finish so the caller receives it in onActivityResult under
        // EXTRA_CARRIER.
        activity.setResult(Activity.RESULT_OK, Intent().apply { putExtra(CarrierEditorActivity.EXTRA_CARRIER, carrier) })
        activity.finish()
    }

    override fun onEditCarrierCloseClicked() {
        activity.finish()
    }

    /**
     * Replace plus addToBackStack lets popBackStack restore the editor fragment.
     */
    override fun onChoiceStreetNameClicked() {
        activity.supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, StreetNameFragment.Contract.newInstance())
                .addToBackStack(null)
                .commit()
    }

    override fun onStreetNameBackClicked() {
        activity.supportFragmentManager.popBackStack()
    }

    /**
     * The delegate runs first, so the name is already in the view model when the popped editor
     * shows again.
     */
    override fun onStreetNameSelected(model: StreetNameUiModel) {
        delegate.onStreetNameSelected(model)
        activity.supportFragmentManager.popBackStack()
    }

    companion object Contract {
        interface EventDelegate {
            fun onStreetNameSelected(model: StreetNameUiModel)
        }
    }
}
