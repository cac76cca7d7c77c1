/*
 * Wires the app's dependencies with Kodein. dataModule and appModule hold app-wide singletons.
 * Each activity module is built from one activity instance, returns that activity under its
 * supertypes and keeps its own singletons per container. Fragment event delegate types resolve
 * through lookup objects or the activity itself. The two injectViewModel extensions take a
 * ViewModelProvider.Factory from the receiver's container, passing the container in, and give it
 * to ViewModelProviders, so a DKodein-to-Factory factory binding must be reachable from that
 * container.
 */
package nl.cytevik.app.di

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import nl.cytevik.app.VersionMigrationManager
import nl.cytevik.app.presentation.MainActivity
import nl.cytevik.app.presentation.carrier.CarrierEditorActivity
import nl.cytevik.app.presentation.carrier.CarrierEditorRouter
import nl.cytevik.app.presentation.carrier.carrier_edit.EditCarrierFragment
import nl.cytevik.app.presentation.common.error.ErrorMapper
import nl.cytevik.app.presentation.common.error.LocalisedErrorMapper
import nl.cytevik.app.presentation.common.error.SnackbarErrorHandlerFactory
import nl.cytevik.app.presentation.sign.SignEditorActivity
import nl.cytevik.app.presentation.sign.sign_scan.BarcodeProcessor
import nl.cytevik.app.presentation.street_name.StreetNameFragment
import nl.cytevik.app.utils.CacheManager
import nl.cytevik.app.utils.LocationProvider

import org.kodein.di.DKodein
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.Provider
import org.kodein.di.bindings.Singleton
import org.kodein.di.direct
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

/**
 * The bindings of this module come from the DataModule initialiser passed as init, not from a
 * block written here.
 */
val dataModule = Kodein.Module("dataModule", init = DataModule)

/**
 * Every binding here is a singleton, built on first retrieval and reused for the lifetime of the
 * container that imports this module.
 */
val appModule = Kodein.Module("appModule") {
    // ErrorMapper is bound to its LocalisedErrorMapper implementation, so callers asking for
    // ErrorMapper share one instance; instance() resolves the constructor argument by its inferred
    // type from the same container.
    bind<ErrorMapper>() with singleton { LocalisedErrorMapper(instance()) }
    // bind() without a type argument binds under the type the singleton block returns, here each
    // concrete class.
    bind() from singleton { SnackbarErrorHandlerFactory(instance()) }
    bind() from singleton { CacheManager(instance()) }
    bind() from singleton { BarcodeProcessor() }
    // Both constructor arguments are resolved by type through instance(), so their types must be
    // bound in a module the container includes.
    bind() from singleton { VersionMigrationManager(instance(), instance()) }
}

// The editor activity itself serves as Activity, AppCompatActivity and router event delegate.
fun carrierEditorActivityModule(activity: CarrierEditorActivity) = Kodein.Module("carrierEditorActivityModule") {
    // provider runs its block on each retrieval, and the block returns the same captured activity
    // reference each time.
    bind<Activity>() with provider { activity }
    bind<AppCompatActivity>() with provider { activity }
    // Built once per container; its constructor argument is resolved by type from the same
    // container, which can supply the activity under Activity and AppCompatActivity.
    bind<LocationProvider>() with singleton { LocationProvider(instance()) }
    // The router is made once per container by the CarrierEditorRouterFactory creator instead of
    // by an inline block.
    bind<CarrierEditorRouter>() with singleton(creator = CarrierEditorRouterFactory)
    // Each retrieval runs CarrierEditorRouterLookup, so the edit fragment's delegate is whatever
    // that lookup returns at that moment, not a cached object.
    bind<EditCarrierFragment.Contract.EventDelegate>() with provider(CarrierEditorRouterLookup)
    bind<StreetNameFragment.Contract.EventDelegate>() with provider(CarrierEditorStreetNameDelegateLookup)
    bind<CarrierEditorRouter.Contract.EventDelegate>() with provider { activity }
}

fun viewModelModule() = Kodein.Module("viewModelModule", init = ViewModelModule)

// The activity itself serves as Activity and AppCompatActivity; the one MainRouter singleton stands
// under every fragment delegate type.
fun mainActivityModule(activity: MainActivity) = Kodein.Module("mainActivityModule") {
    // Bind with null tag and null overrides binds the referenced type untagged; Provider takes the
    // builder's contextType and the returned type, and its block gives back the captured activity.
    Bind(TT(MainActivityActivityBindTypeRef()), null, null) with Provider(contextType, TT(MainActivityActivityProviderTypeRef())) { activity }
    Bind(TT(MainActivityAppCompatActivityBindTypeRef()), null, null) with Provider(contextType, TT(MainActivityAppCompatActivityProviderTypeRef())) { activity }
    // Singletons here live as long as the container built from this module, one per activity.
    Bind(TT(MainActivityLocationProviderBindTypeRef()), null, null) with Singleton(scope, contextType, TT(MainActivityLocationProviderSingletonTypeRef()), null, true, MainActivityLocationProviderBinding)
    // The router singleton is created by MainActivityRouterBinding, with scope and contextType
    // taken from the enclosing builder.
    Bind(TT(MainActivityRouterBindTypeRef()), null, null) with Singleton(scope, contextType, TT(MainActivityRouterSingletonTypeRef()), null, true, MainActivityRouterBinding)
    // Each delegate binding from here on is a Provider, so its lookup object runs on every
    // retrieval and the result is not cached.
    Bind(TT(MainActivityAuthDelegateBindTypeRef()), null, null) with Provider(contextType, TT(MainActivityAuthDelegateProviderTypeRef()), MainActivityAuthDelegateLookup)
    Bind(TT(MainActivityLoginDelegateBindTypeRef()), null, null) with Provider(contextType, TT(MainActivityLoginDelegateProviderTypeRef()), MainActivityLoginDelegateLookup)
    Bind(TT(MainActivityPermissionsDelegateBindTypeRef()), null, null) with Provider(contextType, TT(MainActivityPermissionsDelegateProviderTypeRef()), MainActivityPermissionsDelegateLookup)
    Bind(TT(MainActivityMapDelegateBindTypeRef()), null, null) with Provider(contextType, TT(MainActivityMapDelegateProviderTypeRef()), MainActivityMapDelegateLookup)
    Bind(TT(MainActivityProfileDelegateBindTypeRef()), null, null) with Provider(contextType, TT(MainActivityProfileDelegateProviderTypeRef()), MainActivityProfileDelegateLookup)
    Bind(TT(MainActivitySignScanDelegateBindTypeRef()), null, null) with Provider(contextType, TT(MainActivitySignScanDelegateProviderTypeRef()), MainActivitySignScanDelegateLookup)
}

// The editor activity serves as Activity, AppCompatActivity and router event delegate; the one
// SignEditorRouter singleton stands under every fragment delegate type.
fun signEditorActivityModule(activity: SignEditorActivity) = Kodein.Module("signEditorActivityModule") {
    Bind(TT(SignEditorActivityBindTypeRef()), null, null) with Provider(contextType, TT(SignEditorActivityProviderTypeRef())) { activity }
    Bind(TT(SignEditorAppCompatActivityBindTypeRef()), null, null) with Provider(contextType, TT(SignEditorAppCompatActivityProviderTypeRef())) { activity }
    Bind(TT(SignEditorLocationProviderBindTypeRef()), null, null) with Singleton(scope, contextType, TT(SignEditorLocationProviderSingletonTypeRef()), null, true, SignEditorLocationProviderBinding)
    Bind(TT(SignEditorRouterBindTypeRef()), null, null) with Singleton(scope, contextType, TT(SignEditorRouterSingletonTypeRef()), null, true, SignEditorRouterBinding)
    // As in the main module, each fragment delegate resolves on every retrieval through its own
    // lookup object.
    Bind(TT(SignEditorEditSignDelegateBindTypeRef()), null, null) with Provider(contextType, TT(SignEditorEditSignDelegateProviderTypeRef()), SignEditorEditSignDelegateLookup)
    Bind(TT(SignEditorSignAngleDelegateBindTypeRef()), null, null) with Provider(contextType, TT(SignEditorSignAngleDelegateProviderTypeRef()), SignEditorSignAngleDelegateLookup)
    Bind(TT(SignEditorSignTypeDelegateBindTypeRef()), null, null) with Provider(contextType, TT(SignEditorSignTypeDelegateProviderTypeRef()), SignEditorSignTypeDelegateLookup)
    Bind(TT(SignEditorStreetNameDelegateBindTypeRef()), null, null) with Provider(contextType, TT(SignEditorStreetNameDelegateProviderTypeRef()), SignEditorStreetNameDelegateLookup)
    Bind(TT(SignEditorProductionDateDelegateBindTypeRef()), null, null) with Provider(contextType, TT(SignEditorProductionDateDelegateProviderTypeRef()), SignEditorProductionDateDelegateLookup)
    Bind(TT(SignEditorHeightDelegateBindTypeRef()), null, null) with Provider(contextType, TT(SignEditorHeightDelegateProviderTypeRef()), SignEditorHeightDelegateLookup)
    Bind(TT(SignEditorRouterDelegateBindTypeRef()), null, null) with Provider(contextType, TT(SignEditorRouterDelegateProviderTypeRef())) { activity }
}

// View models are bound under their simple class name as tag
inline fun <reified T : ViewModel> Kodein.Builder.bindViewModel(overrides: Boolean? = null) =
    Bind(TT(object : TypeReference<T>() {}), T::class.java.simpleName, overrides)

/**
 * The lookup runs only on first read of the returned Lazy, so the activity's container must be
 * usable by then; later reads return the cached view model.
 */
inline fun <reified VM : ViewModel, T> T.injectViewModel(): Lazy<VM> where T : FragmentActivity, T : KodeinAware {
    return lazy {
        // The factory binding takes a DKodein argument, here the receiver's own direct container;
        // get returns the view model already held in the activity's ViewModelStore for VM's class,
        // or creates one through that factory.
        ViewModelProviders.of(this, direct.factory<DKodein, ViewModelProvider.Factory>()(direct)).get(VM::class.java)
    }
}

/**
 * The scope is chosen when this function is called, while the lookup waits for the Lazy's first
 * read; VM counts as activity-scoped when it is ActivityViewModelScope or a subtype of it.
 */
inline fun <reified VM : ViewModel, T> T.injectViewModel(): Lazy<VM> where T : Fragment, T : KodeinAware {
    // Activity-scoped view models are shared through the hosting activity
    return if (ActivityViewModelScope::class.java.isAssignableFrom(VM::class.java))
        lazy {
            // requireActivity throws IllegalStateException if the fragment is not attached when
            // the Lazy is first read.
            val activity = requireActivity()
            // The factory still comes from the fragment's container, but the view model is stored
            // in the activity's ViewModelStore, so fragments of the same activity asking for VM
            // get one instance.
            ViewModelProviders.of(activity, direct.factory<DKodein, ViewModelProvider.Factory>()(direct)).get(VM::class.java)
        }
    else
        lazy {
            // Here the view model lives in this fragment's own ViewModelStore and is not shared
            // with other fragments.
            ViewModelProviders.of(this, direct.factory<DKodein, ViewModelProvider.Factory>()(direct)).get(VM::class.java)
        }
}
