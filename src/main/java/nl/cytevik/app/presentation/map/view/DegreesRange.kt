package nl.cytevik.app.presentation.map.view

data class DegreesRange(val value: Int, val delta: Int = 22) {
    /**
     * With value 10 and delta 22, minValue is 348 and maxValue 32, so the range wraps.
     */
    private val minValue = if (value < delta) 360 + (value - delta) else value - delta
    private val maxValue = if (value > 360 - delta) value + delta - 360 else value + delta

    // The range may wrap around 0/360 degrees, in which case minValue > maxValue
    fun contains(value: Int): Boolean {
        return if (this.minValue < this.maxValue) {
            value in this.minValue..this.maxValue
        } else {
            value >= this.minValue || value <= this.maxValue
        }
    }
}
