/*
 * Declares a suspending clearOldestOverLimit that takes an int limit. NotificationLimits is a
 * singleton, created once in a static block, whose getter returns the fixed maximum of 49.
 */
package app.notification2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface NotificationLimiter  {
   Object clearOldestOverLimit(int limit, Continuation<? super Unit> continuation);

   final class NotificationLimits {
      public static final NotificationLimiter.NotificationLimits INSTANCE;
      private static final int maxNumberOfNotifications = 49;

      public final int getMaxNumberOfNotifications() {
         return maxNumberOfNotifications;
      }

      static {
         NotificationLimiter.NotificationLimits instance = new NotificationLimiter.NotificationLimits();
         INSTANCE = instance;
      }

      private NotificationLimits() {
      }
   }
}
