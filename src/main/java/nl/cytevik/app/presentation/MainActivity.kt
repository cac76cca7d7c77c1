/*
 * Hosts a single fragment container and hands all navigation to a MainRouter. The router comes
 * from a Kodein container for this activity, which extends the application's bindings with this
 * activity's module and the view-model module. The first route starts only on a fresh launch.
 * Carrier results from the sign and carrier editors are passed on to the router.
 */
package nl.cytevik.app.presentation

import android.content.Intent
import android.os.Bundle
import nl.cytevik.app.R
import nl.cytevik.app.di.mainActivityModule
import nl.cytevik.app.di.viewModelModule
import nl.cytevik.app.domain.carrier.CarrierModel
import nl.cytevik.app.presentation.carrier.CarrierEditorActivity
import nl.cytevik.app.presentation.common.BaseActivity
import nl.cytevik.app.presentation.sign.SignEditorActivity
import org.kodein.di.Copy
import org.kodein.di.Kodein
import org.kodein.di.LazyKodein
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class MainActivity : BaseActivity() {

    private val parentKodein by kodein()

    /**
     * With allowSilentOverride false, a binding in these modules that clashes with a parent
     * binding is not replaced silently.
     */
    override val kodein: LazyKodein = Kodein.lazy(allowSilentOverride = false) {
        extend(parentKodein, copy = Copy.NonCached)
        import(mainActivityModule(this@MainActivity))
        import(viewModelModule())
    }

    private val router: MainRouter by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_activity)

        // On recreation the fragment manager restores the current fragment, so routing again would
        // reset the screen to auth.
        if (savedInstanceState == null) {
            router.startRoute()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without data is ignored, and so is a missing carrier extra. Each editor returns
        // the carrier under its own extra key.
        if (requestCode == SignEditorActivity.REQUEST_CODE_SIGN_EDITOR && data != null) {
            data.getParcelableExtra<CarrierModel>(SignEditorActivity.EXTRA_CARRIER)?.let { carrier ->
                router.onCarrierUpdated(carrier)
            }
        } else if (requestCode == CarrierEditorActivity.REQUEST_CODE && data != null) {
            data.getParcelableExtra<CarrierModel>(CarrierEditorActivity.EXTRA_CARRIER)?.let { carrier ->
                router.onCarrierUpdated(carrier)
            }
        }
    }
}
