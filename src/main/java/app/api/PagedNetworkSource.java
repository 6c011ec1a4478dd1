/*
 * Builds a paged list whose pages are loaded on demand and bundles it into a PagedResource with a
 * network status and retry and refresh actions. PageDataSourceFactory makes each PageDataSource
 * and records it in sourceLiveData. The status, RetryAction and RefreshAction all reach the
 * current source from there. Each load in PageDataSource starts InMemoryFetchCoroutine with the
 * page number and a PageRefreshHandler or PageAppendHandler, which returns the page and its keys
 * to paging.
 */
package app.api;

import androidx.lifecycle.s0_2;

import ci.m_2;

import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.NetworkStatus;
import com.galtenix.app.vo.PagedResource;

import java.util.ArrayList;
import java.util.List;

import mk.a0_2;

import pi.l_2;

public abstract class PagedNetworkSource<ResultType, RequestType> {
   public final PagedResource<ResultType> pagedList;

   /** The same paged list under the name the callers read. */
   public final PagedResource<ResultType> resource;

   public abstract retrofit2.Call<ApiResponse<RequestType>> createCall(int page);

   public abstract ArrayList convertResponse(a0_2 response);

   public abstract int getPageSize();

   public void onItemsLoaded(List<ResultType> items) {
   }

   public PagedNetworkSource() {
      // getPageSize runs inside this constructor, before any subclass constructor body, so its
      // value must not depend on subclass fields.
      int pageSize = this.getPageSize();
      // A size of 0 or less is rejected here, before it reaches the paging config.
      if (pageSize < 1) {
         throw new IllegalArgumentException("Page size must be a positive number");
      }
      // Placeholders stay on, loading is triggered within 5 items of the loaded edge, and the
      // first load asks for three pages. With a page size of 20 the initial hint is 60.
      androidx.paging.PagedList.Config pagedListConfig = new androidx.paging.PagedList.Config.Builder().setEnablePlaceholders(true).setPageSize(pageSize).setPrefetchDistance(5).setInitialLoadSizeHint(pageSize * 3).build();
      PageDataSourceFactory factory = new PageDataSourceFactory();
      androidx.lifecycle.LiveData pagedListBuilder = new androidx.paging.LivePagedListBuilder(factory, pagedListConfig).build();
      // The status is derived from factory.sourceLiveData with StatusSelector, so it follows the
      // networkStatus of the PageDataSource recorded there.
      this.pagedList = new PagedResource<>(pagedListBuilder, s0_2.b(factory.sourceLiveData, StatusSelector.INSTANCE), new RetryAction(factory), new RefreshAction(factory), null);
      this.resource = this.pagedList;
   }

   /** The first page the backend serves; later pages follow one by one. */
   public static final int FIRST_PAGE = 1;

   /**
    * Maps a PageDataSource to its networkStatus LiveData; it holds no state, so the single
    * INSTANCE is shared.
    */
   public static final class StatusSelector extends l_2 implements oi.l_2 {
      public static final PagedNetworkSource.StatusSelector INSTANCE = new PagedNetworkSource.StatusSelector(1);

      @Override
      public final Object invoke(Object dataSource) {
         return ((PagedNetworkSource.PageDataSource) dataSource).networkStatus;
      }

      public StatusSelector(int arity) {
         super(arity);
      }
   }

   /**
    * RetryAction and RefreshAction have the same body: both invalidate whichever PageDataSource
    * sourceLiveData holds, and do nothing when none has been made yet.
    */
   public static final class RetryAction extends l_2 implements oi.a_2 {
      public final PagedNetworkSource.PageDataSourceFactory factory;

      // Invalidates the current data source so paging reloads
      @Override
      public final Object invoke() {
         androidx.paging.DataSource dataSource = (PagedNetworkSource.PageDataSource) this.factory.sourceLiveData.d();
         if (dataSource != null) {
            dataSource.invalidate();
         }

         return m_2.a;
      }

      public RetryAction(PagedNetworkSource.PageDataSourceFactory factory) {
         super(0);
         this.factory = factory;
      }
   }

   public static final class RefreshAction extends l_2 implements oi.a_2 {
      public final PagedNetworkSource.PageDataSourceFactory factory;

      // Invalidates the current data source so paging reloads
      @Override
      public final Object invoke() {
         androidx.paging.DataSource dataSource = (PagedNetworkSource.PageDataSource) this.factory.sourceLiveData.d();
         if (dataSource != null) {
            dataSource.invalidate();
         }

         return m_2.a;
      }

      public RefreshAction(PagedNetworkSource.PageDataSourceFactory factory) {
         super(0);
         this.factory = factory;
      }
   }

   /**
    * Each call to a() makes a new PageDataSource and records it in sourceLiveData before returning
    * it. This is how the status and both actions reach the source in use.
    */
   public final class PageDataSourceFactory extends m1.e_2.a_2<Integer, ResultType> {
      public final androidx.lifecycle.a0_2<PagedNetworkSource<ResultType, RequestType>.PageDataSource> sourceLiveData = new androidx.lifecycle.a0_2<>();

      @Override
      public final PageDataSource a() {
         PageDataSource source = new PageDataSource();
         this.sourceLiveData.i(source);
         return source;
      }
   }

   public final class PageDataSource extends m1.g_2<Integer, ResultType> {
      /**
       * StatusSelector reads this field to build the status LiveData handed to PagedResource.
       */
      public final androidx.lifecycle.a0_2<NetworkStatus> networkStatus = new androidx.lifecycle.a0_2<>();

      /** The same status under the name the fetch coroutine writes. */
      public final androidx.lifecycle.a0_2<NetworkStatus> networkState = networkStatus;

      /** Loads the first page on the main thread's coroutine, its request on the IO threads. */
      @Override
      public void loadInitial(androidx.paging.PageKeyedDataSource.LoadInitialParams<Integer> params, androidx.paging.PageKeyedDataSource.LoadInitialCallback<Integer, ResultType> callback) {
         PageRefreshHandler handler = new PageRefreshHandler((androidx.paging.PageKeyedDataSource.LoadInitialCallback) callback);
         // The first load always asks for FIRST_PAGE; PageRefreshHandler passes the page and its
         // previous and next keys back to paging.
         ck.a_2.h0(yi.e1_2.d, app.coroutines.q_2.a, new InMemoryFetchCoroutine((PagedNetworkSource) PagedNetworkSource.this, (PagedNetworkSource.PageDataSource) this, FIRST_PAGE, handler, null), 2);
      }

      /** Loads the page after the given key. */
      @Override
      public void loadAfter(androidx.paging.PageKeyedDataSource.LoadParams<Integer> params, androidx.paging.PageKeyedDataSource.LoadCallback<Integer, ResultType> callback) {
         PageAppendHandler handler = new PageAppendHandler((androidx.paging.PageKeyedDataSource.LoadCallback) callback);
         // params.key is a key that PageRefreshHandler or PageAppendHandler passed to an earlier
         // onResult.
         ck.a_2.h0(yi.e1_2.d, app.coroutines.q_2.a, new InMemoryFetchCoroutine((PagedNetworkSource) PagedNetworkSource.this, (PagedNetworkSource.PageDataSource) this, params.key, handler, null), 2);
      }

      /** Pages only grow forward from the first one, so nothing comes before it. */
      @Override
      public void loadBefore(androidx.paging.PageKeyedDataSource.LoadParams<Integer> params, androidx.paging.PageKeyedDataSource.LoadCallback<Integer, ResultType> callback) {
      }
   }
}
