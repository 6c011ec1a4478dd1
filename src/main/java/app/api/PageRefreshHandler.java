/*
 * Three-argument callback that delivers the first page to a paging LoadInitialCallback: d casts
 * the item list and both page numbers, then calls onResult with the list, the previous key and the
 * next key.
 */
package app.api;

import ci.m_2;

import java.util.List;

import oi.q_2;

import pi.l_2;

public final class PageRefreshHandler extends l_2 implements q_2 {
   public final androidx.paging.PageKeyedDataSource.LoadInitialCallback<Integer, Object> refreshCallback;

   public PageRefreshHandler(androidx.paging.PageKeyedDataSource.LoadInitialCallback<Integer, Object> callback) {
      super(3);
      this.refreshCallback = callback;
   }

   @Override
   public final Object d(Object items, Object previousPage, Object nextPage) {
      List data = (List) items;
      // Example: arguments (list, 0, 2) give previousKey 0 and nextKey 2.
      int previousPageIndex = ((Number) previousPage).intValue();
      int nextPageIndex = ((Number) nextPage).intValue();
      androidx.paging.PageKeyedDataSource.LoadInitialCallback<Integer, Object> callback = this.refreshCallback;
      Integer previousKey = previousPageIndex;
      Integer nextKey = nextPageIndex;
      // Store both page keys and deliver the initial page unless the callback was invalidated
      callback.onResult(data, previousKey, nextKey);

      return m_2.a;
   }
}
