package nl.cytevik.app.di

import nl.cytevik.app.presentation.MainRouter

import org.kodein.di.TypeReference

/**
 * Preserves MainRouter as a reified type for MainActivityLambda9's untagged container lookup.
 */
class MainActivityLambda9Type : TypeReference<MainRouter>()
