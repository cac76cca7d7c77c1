package nl.cytevik.app.di

import nl.cytevik.app.presentation.MainActivity
import org.kodein.di.TypeReference

/**
 * Records MainActivity exactly as MainActivityActivityProviderTypeRef does, as a separate class.
 */
class MainActivityAppCompatActivityProviderTypeRef : TypeReference<MainActivity>()
