package nl.cytevik.app.di

import nl.cytevik.app.presentation.MainActivity
import org.kodein.di.TypeReference

/**
 * Records MainActivity exactly as MainActivityProviderType1 does, as a separate class.
 */
class MainActivityProviderType2 : TypeReference<MainActivity>()
