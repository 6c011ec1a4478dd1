package orders

import app.order.ExtraViewHolder

/** The order detail's extras list: ExtraViewHolder, under the name the screen uses. */
typealias OrderExtrasAdapter = ExtraViewHolder
