/*
 * Subclassing TypeReference keeps MainRouter available as a runtime type key.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.MainRouter
import org.kodein.di.TypeReference

class MainActivityRouterBindTypeRef : TypeReference<MainRouter>()
