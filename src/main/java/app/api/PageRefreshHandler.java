package app.api;

import ci.m_2;

import java.util.List;

import oi.q_2;

import pi.l_2;

public final class PageRefreshHandler extends l_2 implements q_2 {
   public final m1.g_2.c_2<Integer, Object> refreshCallback;

   public PageRefreshHandler(m1.g_2.d_2 callback) {
      super(3);
      this.refreshCallback = callback;
   }

   /**
    * Both keys are written under the source's lock before the initial page is delivered.
    */
   @Override
   public final Object d(Object items, Object previousPage, Object nextPage) {
      List data = (List) items;
      int previousPageIndex = ((Number) previousPage).intValue();
      int nextPageIndex = ((Number) nextPage).intValue();
      m1.g_2.c_2<Integer, Object> callback = this.refreshCallback;
      Integer previousKey = previousPageIndex;
      Integer nextKey = nextPageIndex;
      m1.g_2.d_2 callbackImpl = (m1.g_2.d_2) callback;
      // Store both page keys and deliver the initial page unless the callback was invalidated
      if (!callbackImpl.a.a()) {
         m1.g_2 dataSource = callbackImpl.b;
         synchronized (dataSource.c) {
            // Previous key goes to e and next key to d, matching the slots the append handler
            // writes.
            dataSource.e = previousKey;
            dataSource.d = nextKey;
         }
         callbackImpl.a.b(new m1.h_2<>(data, 0, 0));
      }

      return m_2.a;
   }
}
