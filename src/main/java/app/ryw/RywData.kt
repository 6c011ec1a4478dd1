/*
 * Holds a token string with an optional Long delay.
 */
package app.ryw

data class RywData(
    val rywToken: String,
    val rywDelay: Long?
)
