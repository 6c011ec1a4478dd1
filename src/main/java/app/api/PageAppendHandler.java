/*
 * Three-argument callback that hands a loaded page to a paging LoadCallback: d casts the item list
 * and the third argument, a Number, and calls onResult with the list and that number as the
 * adjacent key.
 */
package app.api;

import ci.m_2;

import java.util.List;

import oi.q_2;

import pi.l_2;

public final class PageAppendHandler extends l_2 implements q_2 {
   public final androidx.paging.PageKeyedDataSource.LoadCallback<Integer, Object> pageCallback;

   public PageAppendHandler(androidx.paging.PageKeyedDataSource.LoadCallback<Integer, Object> callback) {
      super(3);
      this.pageCallback = callback;
   }

   @Override
   public final Object d(Object items, Object page, Object adjacentPage) {
      List data = (List) items;
      // Example: adjacentPage 3 makes onResult receive key 3.
      int adjacentPageIndex = ((Number) adjacentPage).intValue();
      androidx.paging.PageKeyedDataSource.LoadCallback<Integer, Object> callback = this.pageCallback;
      Integer adjacentKey = adjacentPageIndex;
      // Store the adjacent page key and deliver the page unless the callback was invalidated
      callback.onResult(data, adjacentKey);

      return m_2.a;
   }
}
