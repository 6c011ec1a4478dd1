/*
 * Shared callback with no arguments that does nothing and returns ci.m_2.a. INSTANCE can be reused
 * wherever this action is needed.
 */
package app.cart;

public final class EmptyAction2 extends pi.l_2 implements oi.a_2 {
   public static final EmptyAction2 INSTANCE = new EmptyAction2(0);

   @Override
   public final Object invoke() {
      return ci.m_2.a;
   }

   public EmptyAction2(int arity) {
      super(arity);
   }
}
