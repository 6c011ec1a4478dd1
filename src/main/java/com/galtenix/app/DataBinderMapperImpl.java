/*
 * Turns an Android layout resource ID plus its inflated root view into the generated binding
 * object for that layout. A static block first fills a sparse lookup from each R.layout ID to a
 * private code from 1 to 19. The single-view getDataBinder translates the ID through that lookup,
 * requires the root view to carry the tag "layout/<layout name>_0", and constructs the binding
 * class wired to that case. Layout IDs absent from the lookup yield null, the multi-view variant
 * never builds a binding, and collectDependencies supplies one further mapper from the androidx
 * base adapters library.
 */
package com.galtenix.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.AddToCartLayoutBinding;
import app.binding.AddressItemBinding;
import app.binding.ProductCardBinding;
import app.binding.CurrentOrderItemBinding;
import app.binding.ExtraItemBinding;
import app.binding.FilterChoiceItemBinding;
import app.binding.FilterProductChoiceItemBinding;
import app.binding.HistoryOrderItemBinding;
import app.binding.ItemStoreListviewBinding;
import app.binding.OrderDetailBinding2;
import app.binding.OrderProductItemBinding;
import app.binding.StoreLoadingBinding;
import app.binding.ProductItemBinding;
import app.binding.QrOrderItemBinding;
import app.binding.RegistrationFormBinding;
import app.binding.SearchStoreBinding;
import app.binding.SearchProductItemBinding;
import app.binding.ProductItemBinding2;
import app.binding.StoreProductsLayoutBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The private codes run 1 to 19 with no gaps and none is 0, because SparseIntArray.get returns 0
   * for a missing key and getDataBinder treats only codes above 0 as known layouts.
   */
  private static final int LAYOUT_ADDTOCARTLAYOUT = 1;

  private static final int LAYOUT_ADDRESSITEM = 2;

  private static final int LAYOUT_CARTITEMLAYOUT = 3;

  private static final int LAYOUT_CURRENTORDERITEMLAYOUT = 4;

  private static final int LAYOUT_EXTRAITEM = 5;

  private static final int LAYOUT_FILTERCATEGORYITEM = 6;

  private static final int LAYOUT_FILTERPRODUCTCATEGORYITEM = 7;

  private static final int LAYOUT_HISTORYORDERITEMLAYOUT = 8;

  private static final int LAYOUT_ITEMSTORELISTVIEW = 9;

  private static final int LAYOUT_ORDERDETAILFRAGMENT = 10;

  private static final int LAYOUT_ORDERPRODUCTSITEM = 11;

  private static final int LAYOUT_PICKUPSTOREITEM = 12;

  private static final int LAYOUT_PRODUCTITEMLAYOUT = 13;

  private static final int LAYOUT_QRSCANORDERFRAGMENT = 14;

  private static final int LAYOUT_REGISTRATIONVERIFYFULLPROFILE = 15;

  private static final int LAYOUT_SEARCHITEM = 16;

  private static final int LAYOUT_SEARCHPRODUCTITEMLAYOUT = 17;

  private static final int LAYOUT_STOREITEMESTIMATEDTIME = 18;

  /**
   * A new layout needs three edits kept in step: a code here, a put in the static block, and a
   * case in getDataBinder; a put without a case matches no case in the switch and the call returns
   * null.
   */
  private static final int LAYOUT_STOREPRODUCTSLAYOUT = 19;

  /**
   * Sized for the 19 puts below; keys are R.layout IDs and values are the private codes above. It
   * is public and static, so a change made to it anywhere in the process changes lookups for every
   * caller.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Runs once at class initialization, so the table is full before the first getDataBinder call
    // on any instance.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtenix.app.R.layout.add_to_cart_layout, LAYOUT_ADDTOCARTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtenix.app.R.layout.address_item, LAYOUT_ADDRESSITEM);
    // The binding class for a layout is fixed by its switch case, not derived from the name:
    // cart_item_layout is built as ProductCardBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtenix.app.R.layout.cart_item_layout, LAYOUT_CARTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtenix.app.R.layout.current_order_item_layout, LAYOUT_CURRENTORDERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtenix.app.R.layout.extra_item, LAYOUT_EXTRAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtenix.app.R.layout.filter_category_item, LAYOUT_FILTERCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtenix.app.R.layout.filter_product_category_item, LAYOUT_FILTERPRODUCTCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtenix.app.R.layout.history_order_item_layout, LAYOUT_HISTORYORDERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtenix.app.R.layout.item_store_listview, LAYOUT_ITEMSTORELISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtenix.app.R.layout.order_detail_fragment, LAYOUT_ORDERDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtenix.app.R.layout.order_products_item, LAYOUT_ORDERPRODUCTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtenix.app.R.layout.pick_up_store_item, LAYOUT_PICKUPSTOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtenix.app.R.layout.product_item_layout, LAYOUT_PRODUCTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtenix.app.R.layout.qr_scan_order_fragment, LAYOUT_QRSCANORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtenix.app.R.layout.registration_verify_full_profile, LAYOUT_REGISTRATIONVERIFYFULLPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtenix.app.R.layout.search_item, LAYOUT_SEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtenix.app.R.layout.search_product_item_layout, LAYOUT_SEARCHPRODUCTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtenix.app.R.layout.store_item_estimated_time, LAYOUT_STOREITEMESTIMATEDTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtenix.app.R.layout.store_products_layout, LAYOUT_STOREPRODUCTSLAYOUT);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an ID never put above gives 0 from get, so the whole block is skipped and the
    // method returns null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a view without one throws RuntimeException
      // whatever its layout, rather than the per-layout IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a binding or throws, so no case falls into the next; all 19 codes
      // in the table have a case here.
      switch(localizedLayoutId) {
        case  LAYOUT_ADDTOCARTLAYOUT: {
          // Only the exact String "layout/add_to_cart_layout_0" matches; a tag with another suffix
          // such as "_1", or a tag that is not a String, fails equals and reaches the throw below.
          if ("layout/add_to_cart_layout_0".equals(tag)) {
            return new AddToCartLayoutBinding(component, view);
          }
          // The message embeds the received tag, so a mismatch shows which tag the inflated view
          // actually carried.
          throw new IllegalArgumentException(text.Strings.concat("The tag for add_to_cart_layout is invalid. Received: ", tag
          ));
        }
        case  LAYOUT_ADDRESSITEM: {
          if ("layout/address_item_0".equals(tag)) {
            return new AddressItemBinding(component, view);
          }
          throw new IllegalArgumentException(text.Strings.concat("The tag for address_item is invalid. Received: ", tag
          ));
        }
        // As in several cases below, the constructed class name does not mirror the layout name;
        // renaming the layout or the binding means editing both the tag string and the constructor
        // here.
        case  LAYOUT_CARTITEMLAYOUT: {
          if ("layout/cart_item_layout_0".equals(tag)) {
            return new ProductCardBinding(component, view);
          }
          throw new IllegalArgumentException(text.Strings.concat("The tag for cart_item_layout is invalid. Received: ", tag
          ));
        }
        case  LAYOUT_CURRENTORDERITEMLAYOUT: {
          if ("layout/current_order_item_layout_0".equals(tag)) {
            return new CurrentOrderItemBinding(component, view);
          }
          throw new IllegalArgumentException(text.Strings.concat("The tag for current_order_item_layout is invalid. Received: ", tag
          ));
        }
        case  LAYOUT_EXTRAITEM: {
          if ("layout/extra_item_0".equals(tag)) {
            return new ExtraItemBinding(component, view);
          }
          throw new IllegalArgumentException(text.Strings.concat("The tag for extra_item is invalid. Received: ", tag
          ));
        }
        case  LAYOUT_FILTERCATEGORYITEM: {
          if ("layout/filter_category_item_0".equals(tag)) {
            return new FilterChoiceItemBinding(component, view);
          }
          throw new IllegalArgumentException(text.Strings.concat("The tag for filter_category_item is invalid. Received: ", tag
          ));
        }
        case  LAYOUT_FILTERPRODUCTCATEGORYITEM: {
          if ("layout/filter_product_category_item_0".equals(tag)) {
            return new FilterProductChoiceItemBinding(component, view);
          }
          throw new IllegalArgumentException(text.Strings.concat("The tag for filter_product_category_item is invalid. Received: ", tag
          ));
        }
        case  LAYOUT_HISTORYORDERITEMLAYOUT: {
          if ("layout/history_order_item_layout_0".equals(tag)) {
            return new HistoryOrderItemBinding(component, view);
          }
          throw new IllegalArgumentException(text.Strings.concat("The tag for history_order_item_layout is invalid. Received: ", tag
          ));
        }
        case  LAYOUT_ITEMSTORELISTVIEW: {
          if ("layout/item_store_listview_0".equals(tag)) {
            return new ItemStoreListviewBinding(component, view);
          }
          throw new IllegalArgumentException(text.Strings.concat("The tag for item_store_listview is invalid. Received: ", tag
          ));
        }
        case  LAYOUT_ORDERDETAILFRAGMENT: {
          if ("layout/order_detail_fragment_0".equals(tag)) {
            return new OrderDetailBinding2(component, view);
          }
          throw new IllegalArgumentException(text.Strings.concat("The tag for order_detail_fragment is invalid. Received: ", tag
          ));
        }
        case  LAYOUT_ORDERPRODUCTSITEM: {
          if ("layout/order_products_item_0".equals(tag)) {
            return new OrderProductItemBinding(component, view);
          }
          throw new IllegalArgumentException(text.Strings.concat("The tag for order_products_item is invalid. Received: ", tag
          ));
        }
        // pick_up_store_item is built as StoreLoadingBinding; the tag string still uses the layout
        // name, not the class name.
        case  LAYOUT_PICKUPSTOREITEM: {
          if ("layout/pick_up_store_item_0".equals(tag)) {
            return new StoreLoadingBinding(component, view);
          }
          throw new IllegalArgumentException(text.Strings.concat("The tag for pick_up_store_item is invalid. Received: ", tag
          ));
        }
        case  LAYOUT_PRODUCTITEMLAYOUT: {
          if ("layout/product_item_layout_0".equals(tag)) {
            return new ProductItemBinding(component, view);
          }
          throw new IllegalArgumentException(text.Strings.concat("The tag for product_item_layout is invalid. Received: ", tag
          ));
        }
        // The tag and the message both name qr_scan_order_fragment while the object returned is a
        // QrOrderItemBinding.
        case  LAYOUT_QRSCANORDERFRAGMENT: {
          if ("layout/qr_scan_order_fragment_0".equals(tag)) {
            return new QrOrderItemBinding(component, view);
          }
          throw new IllegalArgumentException(text.Strings.concat("The tag for qr_scan_order_fragment is invalid. Received: ", tag
          ));
        }
        case  LAYOUT_REGISTRATIONVERIFYFULLPROFILE: {
          if ("layout/registration_verify_full_profile_0".equals(tag)) {
            return new RegistrationFormBinding(component, view);
          }
          throw new IllegalArgumentException(text.Strings.concat("The tag for registration_verify_full_profile is invalid. Received: ", tag
          ));
        }
        case  LAYOUT_SEARCHITEM: {
          if ("layout/search_item_0".equals(tag)) {
            return new SearchStoreBinding(component, view);
          }
          throw new IllegalArgumentException(text.Strings.concat("The tag for search_item is invalid. Received: ", tag
          ));
        }
        case  LAYOUT_SEARCHPRODUCTITEMLAYOUT: {
          if ("layout/search_product_item_layout_0".equals(tag)) {
            return new SearchProductItemBinding(component, view);
          }
          throw new IllegalArgumentException(text.Strings.concat("The tag for search_product_item_layout is invalid. Received: ", tag
          ));
        }
        // store_item_estimated_time uses ProductItemBinding2, a different class from the
        // ProductItemBinding used for product_item_layout, so the two constructors must not be
        // swapped.
        case  LAYOUT_STOREITEMESTIMATEDTIME: {
          if ("layout/store_item_estimated_time_0".equals(tag)) {
            return new ProductItemBinding2(component, view);
          }
          throw new IllegalArgumentException(text.Strings.concat("The tag for store_item_estimated_time is invalid. Received: ", tag
          ));
        }
        case  LAYOUT_STOREPRODUCTSLAYOUT: {
          if ("layout/store_products_layout_0".equals(tag)) {
            return new StoreProductsLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(text.Strings.concat("The tag for store_products_layout is invalid. Received: ", tag
          ));
        }
      }
    }
    // Reached only when the layout ID was not in the table, since every known code returns or
    // throws inside the switch.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before the lookup, so views[0] below is never read out of
    // bounds.
    if(views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked for null; no binding is built on
    // this path, so every call that does not throw returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
