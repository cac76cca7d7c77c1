/*
 * Declares an empty marker interface in the dependency injection package.
 */
package nl.cytevik.app.di

interface ActivityViewModelScope
