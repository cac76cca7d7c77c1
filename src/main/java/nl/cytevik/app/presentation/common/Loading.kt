/*
 * Loading modes: none, spinner over dimmed content, or spinner replacing content.
 */
package nl.cytevik.app.presentation.common

enum class Loading {
    NONE, OVERLAY, REPLACE
}
