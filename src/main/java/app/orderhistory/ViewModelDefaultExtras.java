package app.orderhistory;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.j_2;

import ci.Lazy;

import e1.CreationExtras;

import oi.Function0;

import pi.Lambda;

public final class ViewModelDefaultExtras extends Lambda implements Function0 {

    public final Lazy ownerLazy;

    public ViewModelDefaultExtras(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        a1_2 owner = (a1_2) ownerLazy.getValue();
        // Owners that are not j_2 fall back to CreationExtras.Empty.b instead of their own i()
        // extras.
        j_2 factoryOwner = owner instanceof j_2 ? (j_2) owner : null;

        if (factoryOwner != null) {
            return factoryOwner.i();
        } else {
            return CreationExtras.Empty.b;
        }
    }
}
