/*
 * Drives navigation inside the sign editor activity. The activity's onCreate chooses one of the
 * four start methods, which adds the first screen to R.id.container without a back stack entry.
 * The type, street name and angle pickers replace that screen and are pushed on the back stack.
 * The production date and height pickers open as dialogs over it. Selections go to the delegate
 * before a picker screen is popped, and the flow ends either by finishing the activity or by
 * returning the updated carrier as an OK result.
 */
package nl.cytevik.app.presentation.sign

import android.app.Activity
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import nl.cytevik.app.R
import nl.cytevik.app.domain.carrier.CarrierModel
import nl.cytevik.app.presentation.common.ErrorFragment
import nl.cytevik.app.presentation.sign.models.ProductionDateUiModel
import nl.cytevik.app.presentation.sign.models.SignAngleUiModel
import nl.cytevik.app.presentation.sign.models.SignHeightUiModel
import nl.cytevik.app.presentation.sign.sign_angle.SignAngleFragment
import nl.cytevik.app.presentation.sign.sign_edit.EditSignFragment
import nl.cytevik.app.presentation.sign.sign_height.SighHeightDialogFragment
import nl.cytevik.app.presentation.sign.sign_production_date.SignProductionDateDialogFragment
import nl.cytevik.app.presentation.sign.sign_scan.SignBarcodeData
import nl.cytevik.app.presentation.sign.sign_type.SignTypeFragment
import nl.cytevik.app.presentation.sign.sign_type.models.SignTypeUiModel
import nl.cytevik.app.presentation.street_name.StreetNameFragment
import nl.cytevik.app.presentation.street_name.StreetNameUiModel
import nl.cytevik.app.utils.LocationModel

/**
 * Turns events from the editor's child screens into fragment transactions or activity results.
 * Chosen values go to the delegate, which is SignEditorActivity.
 */
class SignEditorRouter(
    private val activity: AppCompatActivity,
    private val delegate: SignEditorRouter.Contract.EventDelegate
) : EditSignFragment.Contract.EventDelegate,
    SignTypeFragment.Contract.EventDelegate,
    StreetNameFragment.Contract.EventDelegate,
    SignProductionDateDialogFragment.Contract.EventDelegate,
    SignAngleFragment.Contract.EventDelegate,
    SighHeightDialogFragment.Contract.EventDelegate {
    /**
     * add rather than replace, with no back stack entry, makes this editor the base screen, so
     * back from it leaves the activity.
     */
    fun startEditRoute(signId: Int) {
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.container, EditSignFragment.Contract.newInstance(signId))
            .commit()
    }

    /**
     * barcodeData may be null. The activity calls this route only when a location was found in its
     * intent.
     */
    fun startAddRoute(barcodeData: SignBarcodeData? = null, location: LocationModel) {
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.container, EditSignFragment.Contract.newInstance(barcodeData, location))
            .commit()
    }

    fun startAddSignRoute(carrierId: Int) {
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.container, EditSignFragment.Contract.newSign(carrierId))
            .commit()
    }

    fun startErrorRoute() {
        // The message is a fixed English string, not a string resource.
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.container, ErrorFragment.Contract.newInstance("Sign not found"))
            .commit()
    }

    override fun onEditSignCloseClicked() {
        activity.finish()
    }

    override fun onChoiceSignTypeClicked() {
        // replace together with addToBackStack means that popBackStack undoes this transaction and
        // brings the edit fragment back.
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, SignTypeFragment.Contract.newInstance())
            .addToBackStack(null)
            .commit()
    }

    override fun onChoiceSignProductionDateClicked(model: ProductionDateUiModel?) {
        // The dialog is shown with no tag and no back stack entry, so its selection callback below
        // pops nothing. The current value, possibly null, is handed to it.
        SignProductionDateDialogFragment.Contract.newInstance(model)
            .show(activity.supportFragmentManager, null)
    }

    override fun onChoiceStreetNameClicked() {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, StreetNameFragment.Contract.newInstance())
            .addToBackStack(null)
            .commit()
    }

    /**
     * Same push pattern as the type picker, but with the current angle, possibly null, passed to
     * the new screen.
     */
    override fun onChoiceSignAngleClicked(model: SignAngleUiModel?) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, SignAngleFragment.Contract.newInstance(model))
            .addToBackStack(null)
            .commit()
    }

    override fun onChoiceSignHeightClicked(model: SignHeightUiModel?) {
        SighHeightDialogFragment.Contract.newInstance(model).show(activity.supportFragmentManager, null)
    }

    override fun showErrorAllFieldsAreNotFilled() {
        // The router does not show the error itself. It resolves the text from resources and hands
        // it to the delegate, which shows a short toast.
        delegate.onShowError(activity.getString(R.string.ADD_BOARD_SCREEN_NOT_ALL_FIELDS_FILLED_ERROR))
    }

    override fun onCarrierUpdated(carrier: CarrierModel) {
        // The carrier goes back under the activity's EXTRA_CARRIER key with RESULT_OK. setResult
        // comes before finish so the result is delivered to the caller.
        val intent = Intent().apply {
            putExtra(SignEditorActivity.EXTRA_CARRIER, carrier)
        }
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    override fun onSignTypeBackClicked() {
        activity.supportFragmentManager.popBackStack()
    }

    override fun onSignTypeSelected(model: SignTypeUiModel) {
        // The delegate writes the value into the view-model before the pop, so the value is
        // already set when the edit screen returns.
        delegate.onSignTypeSelected(model)
        activity.supportFragmentManager.popBackStack()
    }

    override fun onStreetNameBackClicked() {
        activity.supportFragmentManager.popBackStack()
    }

    override fun onStreetNameSelected(model: StreetNameUiModel) {
        delegate.onStreetNameSelected(model)
        activity.supportFragmentManager.popBackStack()
    }

    override fun onProductionDateSelected(model: ProductionDateUiModel) {
        // There is no popBackStack here because this picker is a dialog that was not put on the
        // back stack.
        delegate.onProductionDateSelected(model)
    }

    override fun onSighHeightSelected(height: SignHeightUiModel) {
        // Like the date dialog, the height dialog needs no pop. The value goes straight to the
        // delegate.
        delegate.onSighHeightSelected(height)
    }

    override fun onSighAngleCloseClicked() {
        activity.supportFragmentManager.popBackStack()
    }

    override fun onSighAngleSelected(model: SignAngleUiModel) {
        // The angle is passed on before the pop, in the same order as the other pushed pickers.
        delegate.onSighAngleSelected(model)
        activity.supportFragmentManager.popBackStack()
    }

    companion object Contract {
        /**
         * SignEditorActivity implements this interface. The router calls it only with picked
         * values and error text, which keeps navigation in the router and data in the activity's
         * view-model.
         */
        interface EventDelegate {
            fun onSignTypeSelected(model: SignTypeUiModel)
            fun onStreetNameSelected(model: StreetNameUiModel)
            fun onProductionDateSelected(model: ProductionDateUiModel)
            fun onSighHeightSelected(height: SignHeightUiModel)
            fun onSighAngleSelected(angle: SignAngleUiModel)
            fun onShowError(message: String)
        }
    }
}
