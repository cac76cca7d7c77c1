package nl.cytevik.app.di

import nl.cytevik.app.presentation.MainRouter

import org.kodein.di.TypeReference

/**
 * MainRouter type token; changing the argument would redirect MainActivityLambda7's lookup
 * entirely.
 */
class MainActivityLambda7Type : TypeReference<MainRouter>()
