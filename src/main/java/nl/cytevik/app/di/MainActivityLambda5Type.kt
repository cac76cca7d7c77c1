package nl.cytevik.app.di

import nl.cytevik.app.presentation.MainRouter

import org.kodein.di.TypeReference

/**
 * Carries MainRouter as the lookup type used by MainActivityLambda5 at resolution time.
 */
class MainActivityLambda5Type : TypeReference<MainRouter>()
