/*
 * A separate TypeReference subclass that also captures MainRouter as its type argument.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.MainRouter

import org.kodein.di.TypeReference

class MainActivityRouterSingletonTypeRef : TypeReference<MainRouter>()
