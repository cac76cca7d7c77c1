/*
 * Lists three placements, each tied to a fixed integer value.
 */
package nl.cytevik.app.domain.sign

enum class PlacementModel(val value: Int) {
    LEFT(1),
    RIGHT(2),
    ABOVE(3)
}
