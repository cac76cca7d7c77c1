package nl.cytevik.app.di

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.ViewModelStoreOwner
import nl.cytevik.app.presentation.MainActivity
import nl.cytevik.app.presentation.carrier.CarrierEditorActivity
import nl.cytevik.app.presentation.sign.SignEditorActivity
import org.kodein.di.DKodein
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.direct
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

val dataModule2 = Kodein.Module("data") {
    bind() from singleton { CyteVikService.create() }
    // The Context here comes from an activity module, which binds the application context, so the
    // database singleton never holds an activity.
    bind() from singleton { CyteVikRoomDB.getInstance(instance()) }
    bind() from singleton { CyteVikPreferences() }
    bind() from singleton { CarrierRepositoryImpl(instance(), instance()) }
    bind() from singleton { SignRepositoryImpl(instance(), instance()) }
}

val domainModule2 = Kodein.Module("domain") {
    bind() from singleton { SignUseCase(instance()) }
    bind() from singleton { CarrierUseCase(instance()) }
}

val appModule2 = Kodein.Module("app") {
    // The cast assumes the bound IPreferences object also implements PreferencesApi; otherwise
    // this throws ClassCastException on first lookup, not at startup.
    bind<PreferencesApi>() with singleton { instance<IPreferences>() as PreferencesApi }
}

fun viewModelModule() = Kodein.Module("viewModelModule") {
    bindViewModel<SharedViewModel>() with singleton { SharedViewModel(instance()) }
    bindViewModel<SignEditorViewModel>() with singleton { SignEditorViewModel(instance()) }
    bindViewModel<CarrierEditorViewModel>() with singleton { CarrierEditorViewModel(instance()) }
}

fun mainActivityModule(activity: MainActivity) = Kodein.Module("mainActivity") {
    // The captured activity stays reachable for as long as any container built from this module
    // lives.
    bind<MainActivity>() with provider { activity }
    bind<LifecycleOwner>() with provider { activity }
    bind<SharedViewModel>() with singleton { viewModel<SharedViewModel>(instance<MainActivity>()) }
    bind<ViewModelStoreOwner>() with singleton { instance<MainActivity>() }
    bind<Application>() with provider { instance<MainActivity>().application }
    // This resolves to the application context, not the activity, so theme-dependent inflation
    // needs the activity binding instead.
    bind<Context>() with provider { instance<MainActivity>().applicationContext }
    bind<AppCompatActivity>() with provider { instance<MainActivity>() }
    bind<Resources>() with provider { instance<MainActivity>().resources }
    bind<FragmentManager>() with provider { instance<MainActivity>().supportFragmentManager }
    bind<LayoutInflater>() with provider { instance<MainActivity>().layoutInflater }
}

fun signEditorActivityModule(activity: SignEditorActivity) = Kodein.Module("signEditorActivity") {
    bind<SignEditorActivity>() with provider { activity }
    bind<LifecycleOwner>() with provider { activity }
    bind<SignEditorViewModel>() with singleton { viewModel<SignEditorViewModel>(instance<SignEditorActivity>()) }
    bind<ViewModelStoreOwner>() with singleton { instance<SignEditorActivity>() }
    bind<Application>() with provider { instance<SignEditorActivity>().application }
    bind<Context>() with provider { instance<SignEditorActivity>().applicationContext }
    bind<AppCompatActivity>() with provider { instance<SignEditorActivity>() }
    bind<Resources>() with provider { instance<SignEditorActivity>().resources }
    bind<FragmentManager>() with provider { instance<SignEditorActivity>().supportFragmentManager }
    bind<LayoutInflater>() with provider { instance<SignEditorActivity>().layoutInflater }
    bind<FragmentActivity>() with provider { activity }
}

fun carrierEditorActivityModule(activity: CarrierEditorActivity) = Kodein.Module("carrierEditorActivity") {
    bind<CarrierEditorActivity>() with provider { activity }
    bind<LifecycleOwner>() with provider { activity }
    bind<CarrierEditorViewModel>() with singleton { viewModel<CarrierEditorViewModel>(instance<CarrierEditorActivity>()) }
    bind<ViewModelStoreOwner>() with singleton { instance<CarrierEditorActivity>() }
    bind<Application>() with provider { instance<CarrierEditorActivity>().application }
    bind<Context>() with provider { instance<CarrierEditorActivity>().applicationContext }
    bind<AppCompatActivity>() with provider { activity }
}

// View models are bound under their simple class name as tag
inline fun <reified T : ViewModel> Kodein.Builder.bindViewModel(overrides: Boolean? = null) =
    Bind(TT(object : TypeReference<T>() {}), T::class.java.simpleName, overrides)

inline fun <reified VM : ViewModel, T> T.injectViewModel(): Lazy<VM> where T : FragmentActivity, T : KodeinAware {
    return lazy {
        // Resolving inside lazy delays the factory lookup until first access, after the activity's
        // Kodein is ready.
        ViewModelProviders.of(this, direct.factory<DKodein, ViewModelProvider.Factory>()(direct)).get(VM::class.java)
    }
}

inline fun <reified VM : ViewModel, T> T.injectViewModel(): Lazy<VM> where T : Fragment, T : KodeinAware {
    // Activity-scoped view models are shared through the hosting activity
    return if (ActivityViewModelScope::class.java.isAssignableFrom(VM::class.java))
        lazy {
            // requireActivity throws if the fragment is not attached, so the lazy value must first
            // be read after onAttach.
            val activity = requireActivity()
            ViewModelProviders.of(activity, direct.factory<DKodein, ViewModelProvider.Factory>()(direct)).get(VM::class.java)
        }
    else
        lazy {
            // Scoped to the fragment's own store, so each fragment gets its own instance, which is
            // cleared with that fragment.
            ViewModelProviders.of(this, direct.factory<DKodein, ViewModelProvider.Factory>()(direct)).get(VM::class.java)
        }
}
