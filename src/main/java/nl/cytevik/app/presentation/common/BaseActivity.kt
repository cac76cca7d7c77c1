/*
 * Activity base that declares Kodein awareness; each subclass must supply kodein itself.
 */
package nl.cytevik.app.presentation.common

import com.moqod.android.lifecycler.app.LifecycleActivity
import org.kodein.di.KodeinAware

abstract class BaseActivity : LifecycleActivity(), KodeinAware
