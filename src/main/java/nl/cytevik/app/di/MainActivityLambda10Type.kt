package nl.cytevik.app.di

import nl.cytevik.app.presentation.MainRouter

import org.kodein.di.TypeReference

/**
 * Type key for the MainRouter lookup that MainActivityLambda10 performs; must stay MainRouter.
 */
class MainActivityLambda10Type : TypeReference<MainRouter>()
