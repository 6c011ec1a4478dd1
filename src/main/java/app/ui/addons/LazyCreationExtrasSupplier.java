package app.ui.addons;

public final class LazyCreationExtrasSupplier extends pi.l_2 implements oi.a_2 {
    public final ci.e_2 lazyOwner;

    public LazyCreationExtrasSupplier(ci.e_2 lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.j_2 owner;
        androidx.lifecycle.a1_2 value = (androidx.lifecycle.a1_2) this.lazyOwner.getValue();
        if (value instanceof androidx.lifecycle.j_2) {
            owner = (androidx.lifecycle.j_2) value;
        } else {
            owner = null;
        }
        // Falls back to the fixed default e1.a_2.a_3.b when the owner is not a j_2, so no owner
        // extras are passed.
        return owner != null ? owner.i() : e1.a_2.a_3.b;
    }
}
