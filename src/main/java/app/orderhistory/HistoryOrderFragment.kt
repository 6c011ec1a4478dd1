package app.orderhistory

/** The past orders tab (OrderListFragment), under the name its status handler uses. */
typealias HistoryOrderFragment = OrderListFragment
