package nl.cytevik.app.di

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import nl.cytevik.app.VersionMigrationManager
import nl.cytevik.app.presentation.carrier.CarrierEditorActivity
import nl.cytevik.app.presentation.carrier.CarrierEditorRouter
import nl.cytevik.app.presentation.carrier.carrier_edit.EditCarrierFragment
import nl.cytevik.app.presentation.common.error.ErrorMapper
import nl.cytevik.app.presentation.common.error.LocalisedErrorMapper
import nl.cytevik.app.presentation.common.error.SnackbarErrorHandlerFactory
import nl.cytevik.app.presentation.sign.sign_scan.BarcodeProcessor
import nl.cytevik.app.presentation.street_name.StreetNameFragment
import nl.cytevik.app.utils.CacheManager
import nl.cytevik.app.utils.LocationProvider

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

val appModule2 = Kodein.Module("appModule2") {
    // Bound under the interface, so dependents must request ErrorMapper; the other bindings use
    // the constructed class as their type.
    bind<ErrorMapper>() with singleton { LocalisedErrorMapper(instance()) }
    bind() from singleton { SnackbarErrorHandlerFactory(instance()) }
    bind() from singleton { CacheManager(instance()) }
    bind() from singleton { BarcodeProcessor() }
    bind() from singleton { VersionMigrationManager(instance(), instance()) }
}

// The editor activity itself serves as Activity, AppCompatActivity and router event delegate.
fun carrierEditorActivityModule(activity: CarrierEditorActivity) = Kodein.Module("carrierEditorActivityModule") {
    bind<Activity>() with provider { activity }
    bind<AppCompatActivity>() with provider { activity }
    // Singletons here live as long as the container built from this module, so each editor
    // activity gets its own location provider and router.
    bind<LocationProvider>() with singleton { LocationProvider(instance()) }
    bind<CarrierEditorRouter>() with singleton { CarrierEditorRouter(instance()) }
    // Both fragment delegates resolve to the one router singleton, so events from either fragment
    // reach the same router.
    bind<EditCarrierFragment.Contract.EventDelegate>() with provider { instance<CarrierEditorRouter>() }
    bind<StreetNameFragment.Contract.EventDelegate>() with provider { instance<CarrierEditorRouter>() }
    bind<CarrierEditorRouter.Contract.EventDelegate>() with provider { activity }
}
