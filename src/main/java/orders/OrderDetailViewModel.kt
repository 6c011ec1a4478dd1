package orders

import app.order.OrderViewModel

/**
 * The order detail screen's view model: the orders' view model (its order repository loads the
 * detail, marks it received, tips the rider and notifies the store).
 */
typealias OrderDetailViewModel = OrderViewModel
