package com.galtenix.app;

import ci.i_2;
import ci.m_2;

import session.c_2;

import app.coroutines.context.d_2;

import ii.a_2;

import ji.e_2;
import ji.h_2;

import notification.NotificationClickListener;

import oi.p_2;

import yi.d0_2;

/**
 * The body of the coroutine launched from OrderReady.onCreate. It has no suspension point, so it
 * finishes in a single invokeSuspend call.
 */
@e_2(c = "com.galtenix.app.OrderReady$onCreate$1", f = "OrderReady.kt", l = {}, m = "invokeSuspend")
/* compiled from: OrderReady.kt */
public final class OnCreateCoroutine extends h_2 implements p_2 {
    @Override
    public final d_2<m_2> create(Object value, d_2<?> completion) {
        // Each call returns a fresh instance bound to completion; value is ignored.
        return (d_2) new com.galtenix.app.OnCreateCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Creates a new instance per invocation, so repeated calls never share state.
        return ((com.galtenix.app.OnCreateCoroutine)create((d0_2) scope, (d_2) completion)).invokeSuspend(m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        i_2.b(result);
        ((dc.a_2) c_2.a_5.getValue()).getNotifications().addClickListener(new NotificationClickListener());
        return m_2.a;
    }

    // Unused; always fails.
    public OnCreateCoroutine() {
        super(0);
        throw null;
    }

    // Arity 2 matches invoke's two arguments, scope and completion.
    public OnCreateCoroutine(int arity, d_2 completion) {
        super(arity, completion);
    }
}
