/*
 * Forwards each value passed to b to the wrapped Function1; ChatFragment uses it to hand LiveData
 * emissions to RoomMessageCallback.
 */
package com.galtenix.app.ui.chat;

import androidx.lifecycle.b0_2;

import kotlin.jvm.functions.Function1;

import pi.f_2;
import pi.k_2;

public final class ChatFragmentObserver implements b0_2, f_2 {
    public final Function1 function;

    public ChatFragmentObserver(Function1 function) {
        this.function = function;
    }

    public final boolean equals(Object obj) {
        boolean b = false;
        // Two wrappers are equal when the functions returned by a() are equal, and hashCode uses
        // that same function.
        if ((obj instanceof b0_2) && (obj instanceof f_2)) {
            b = k_2.b(a(), ((f_2) obj).a());
        }
        return b;
    }

    public final int hashCode() {
        return a().hashCode();
    }

    @Override // androidx.lifecycle.b0_2
    public final void b(Object obj) {
        this.function.invoke(obj);
    }

    @Override // pi.f_2
    public final kotlin.Function<?> a() {
        return this.function;
    }
}
