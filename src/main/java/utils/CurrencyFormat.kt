@file:JvmName("CurrencyFormat")

package utils

import app.ui3.FormatUtils

/**
 * Formats an amount as Philippine peso text through FormatUtils; a missing amount formats as 0.
 */
fun Double?.formatCurrency(): String = FormatUtils.formatCurrency(this ?: 0.0)
