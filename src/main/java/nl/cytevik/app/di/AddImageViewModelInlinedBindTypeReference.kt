/*
 * Type token that lets Kodein key a binding by the AddImageViewModel type.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.sign.add_image.AddImageViewModel

import org.kodein.di.TypeReference

internal class AddImageViewModelInlinedBindTypeReference : TypeReference<AddImageViewModel>()
