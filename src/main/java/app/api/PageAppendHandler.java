package app.api;

import ci.m_2;

import java.util.List;

import oi.q_2;

import pi.l_2;

public final class PageAppendHandler extends l_2 implements q_2 {
   public final m1.g_2.a_2<Integer, Object> pageCallback;

   public PageAppendHandler(m1.g_2.b_2 callback) {
      super(3);
      this.pageCallback = callback;
   }

   /**
    * The page argument is ignored; only the adjacent page index is stored.
    */
   @Override
   public final Object d(Object items, Object page, Object adjacentPage) {
      List data = (List) items;
      int adjacentPageIndex = ((Number) adjacentPage).intValue();
      m1.g_2.a_2<Integer, Object> callback = this.pageCallback;
      Integer adjacentKey = adjacentPageIndex;
      m1.g_2.b_2 callbackImpl = (m1.g_2.b_2) callback;
      // Store the adjacent page key and deliver the page unless the callback was invalidated
      if (!callbackImpl.a.a()) {
         // Field d holds the same slot the refresh handler fills with the next key, and e the
         // previous. Writes hold the source's lock.
         if (callbackImpl.a.a == 1) {
            m1.g_2 dataSource = callbackImpl.b;
            synchronized (dataSource.c) {
               dataSource.d = adjacentKey;
            }
         } else {
            m1.g_2 dataSource = callbackImpl.b;
            synchronized (dataSource.c) {
               dataSource.e = adjacentKey;
            }
         }
         // The page is delivered only after the key is stored.
         callbackImpl.a.b(new m1.h_2<>(data, 0, 0));
      }

      return m_2.a;
   }
}
