/*
 * Captures MainActivity itself, the concrete class, as its type argument.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.MainActivity
import org.kodein.di.TypeReference

class MainActivityActivityProviderTypeRef : TypeReference<MainActivity>()
