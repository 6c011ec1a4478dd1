/*
 * Zero-argument function that does nothing; it holds no state, so the shared INSTANCE suffices.
 */
package app.checkout;

public final class NoOpAction extends pi.l_2 implements oi.a_2 {
   public static final NoOpAction INSTANCE = new NoOpAction(0);

   @Override
   public final Object invoke() {
      return ci.m_2.a;
   }

   public NoOpAction(int arity) {
      super(arity);
   }
}
