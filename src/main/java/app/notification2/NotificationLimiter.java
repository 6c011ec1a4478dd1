package app.notification2;

import ci.m_2;

import app.coroutines.context.d_2;

public interface NotificationLimiter  {
   /**
    * Takes the limit as a parameter, so callers may pass a value other than the shared constant.
    */
   Object clearOldestOverLimit(int limit, d_2<? super m_2> continuation);

   final class NotificationLimits {
      public static final NotificationLimiter.NotificationLimits INSTANCE;
      /**
       * Fixed limit of 49. It has no setter and is read only through the shared INSTANCE.
       */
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
