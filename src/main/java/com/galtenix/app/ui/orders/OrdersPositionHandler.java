/*
 * Handles a posted orders position. invoke casts the value to String and parses it as an int, then
 * builds a RefreshTabCoroutine with Orders and that number. It passes that with GlobalScope to
 * ck.a_2.h0 and returns Unit.a.
 */
package com.galtenix.app.ui.orders;

import ci.Unit;

import kotlin.jvm.functions.Function1;

import pi.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.order.RefreshTabCoroutine;

import yi.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class OrdersPositionHandler extends Lambda implements Function1 {
    public final Orders orders;

    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        Intrinsics.d(str);
        // "2" gives 2, while a non-numeric string such as "x" throws NumberFormatException.
        int parseInt = Integer.parseInt(str);
        Orders orders = this.orders;
        orders.getClass();
        GlobalScope scope = GlobalScope.INSTANCE;
        fj.c_2 defaultDispatcher = Dispatchers.a;
        ck.a_2.h0(scope, dj.q_2.a, new RefreshTabCoroutine(orders, parseInt, null), 2);
        return Unit.a;
    }

    public OrdersPositionHandler(Orders orders) {
        super(1);
        this.orders = orders;
    }
}
