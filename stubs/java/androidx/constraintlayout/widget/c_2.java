/** Stand-in: the obfuscated name of androidx.constraintlayout.widget.ConstraintSet; hands the obfuscated calls on. */
package androidx.constraintlayout.widget;

public class c_2 extends ConstraintSet {
    public c_2() {
        super();
    }

    /** applyTo. */
    public final void a(ConstraintLayout constraintLayout) {
        applyTo(constraintLayout);
    }

    /** clone. */
    public final void c(ConstraintLayout constraintLayout) {
        clone(constraintLayout);
    }

    /** setMargin. */
    public final void k(int viewId, int anchor, int value) {
        setMargin(viewId, anchor, value);
    }
}
