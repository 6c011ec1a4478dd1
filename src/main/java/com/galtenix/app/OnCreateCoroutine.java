/*
 * Holds the body of the coroutine passed to ck.a_2.h0 in OrderReady.onCreate: create makes a fresh
 * instance bound to a completion, invoke runs create and then invokeSuspend with Unit, and
 * invokeSuspend adds a NotificationClickListener to the notifications of the object c_2.a_5 yields
 * before returning m_2.a.
 */
package com.galtenix.app;

import ci.i_2;
import ci.m_2;

import session.c_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import ji.h_2;

import notification.NotificationClickListener;

import oi.p_2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galtenix.app.OrderReady$onCreate$1", f = "OrderReady.kt", l = {}, m = "invokeSuspend")
/* compiled from: OrderReady.kt */
public final class OnCreateCoroutine extends h_2 implements p_2<Object, Object, Object> {
    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        // The value argument is ignored; each call returns a new instance with arity 2 that keeps
        // only the given completion.
        return (Continuation) new com.galtenix.app.OnCreateCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((com.galtenix.app.OnCreateCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Nothing in the body suspends, so invokeSuspend runs straight through once per call.
        i_2.b(result);
        ((dc.a_2) c_2.a_5.getValue()).getNotifications().addClickListener(new NotificationClickListener());
        return m_2.a;
    }

    // Unused; always fails.
    public OnCreateCoroutine() {
        super(0);
        throw null;
    }

    public OnCreateCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }
}
