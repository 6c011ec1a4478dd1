/*
 * Binds one Product to an eighteen-column INSERT OR REPLACE into product. b() supplies the SQL,
 * and d() walks the fields in column order. A null getter takes A(index); otherwise whole numbers
 * use e0, prices and the service fee use C, and text uses r. The ProductExtra list is first turned
 * into a String through JsonConverters.gson, so the whole list is stored in a single text column.
 */
package app.dao;

import com.galtenix.app.vo.product.Product;
import com.galtenix.app.vo.product.ProductExtra;

import converters.JsonConverters;

import java.util.ArrayList;

public final class ProductInsertAdapter extends q1.d_2 {
    public ProductInsertAdapter(q1.m_2 database, int variant) {
        super(database, variant);
    }

    @Override
    public final String b() {
        // INSERT OR REPLACE makes SQLite drop an existing row that clashes on a unique or primary
        // key and insert this one, so refreshed products overwrite older copies.
        return "INSERT OR REPLACE INTO `product` (`productId`,`storeId`,`productName`,`productImageThumbnail`,`productImage`,`productPrice`,`originalProductPrice`,`productDescription`,`productAvailability`,`storeName`,`storeImage`,`storeDescription`,`storeServiceFee`,`hasProductOptions`,`liked`,`productLikes`,`forAdvance`,`listExtras`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(u1.f_2 statement, Object entity) {
        Product item = (Product) entity;
        if (item.getProductId() == null) {
            statement.A(1);
        } else {
            // Wrappers are unboxed with intValue() or doubleValue() only in the non-null branch;
            // unboxing a null getter would throw NullPointerException.
            statement.e0(1, item.getProductId().intValue());
        }
        if (item.getStoreId() == null) {
            statement.A(2);
        } else {
            statement.e0(2, item.getStoreId().intValue());
        }
        if (item.getProductName() == null) {
            statement.A(3);
        } else {
            statement.r(3, item.getProductName());
        }
        if (item.getProductImageThumbnail() == null) {
            statement.A(4);
        } else {
            statement.r(4, item.getProductImageThumbnail());
        }
        if (item.getProductImage() == null) {
            statement.A(5);
        } else {
            statement.r(5, item.getProductImage());
        }
        if (item.getProductPrice() == null) {
            statement.A(6);
        } else {
            // Both prices (indexes 6 and 7) and the store service fee (index 13) are bound as
            // doubles via doubleValue(), not as integers.
            statement.C(6, item.getProductPrice().doubleValue());
        }
        if (item.getOriginalProductPrice() == null) {
            statement.A(7);
        } else {
            statement.C(7, item.getOriginalProductPrice().doubleValue());
        }
        if (item.getProductDescription() == null) {
            statement.A(8);
        } else {
            statement.r(8, item.getProductDescription());
        }
        if (item.getProductAvailability() == null) {
            statement.A(9);
        } else {
            statement.e0(9, item.getProductAvailability().intValue());
        }
        if (item.getStoreName() == null) {
            statement.A(10);
        } else {
            statement.r(10, item.getStoreName());
        }
        if (item.getStoreImage() == null) {
            statement.A(11);
        } else {
            statement.r(11, item.getStoreImage());
        }
        if (item.getStoreDescription() == null) {
            statement.A(12);
        } else {
            statement.r(12, item.getStoreDescription());
        }
        if (item.getStoreServiceFee() == null) {
            statement.A(13);
        } else {
            statement.C(13, item.getStoreServiceFee().doubleValue());
        }
        if (item.getHasProductOptions() == null) {
            statement.A(14);
        } else {
            // hasProductOptions, liked and forAdvance are stored as integers taken from
            // intValue().
            statement.e0(14, item.getHasProductOptions().intValue());
        }
        if (item.getLiked() == null) {
            statement.A(15);
        } else {
            statement.e0(15, item.getLiked().intValue());
        }
        if (item.getProductLikes() == null) {
            statement.A(16);
        } else {
            statement.e0(16, item.getProductLikes().intValue());
        }
        if (item.getForAdvance() == null) {
            statement.A(17);
        } else {
            statement.e0(17, item.getForAdvance().intValue());
        }
        // A null extras list skips serialization and falls through to A(18). An empty list still
        // goes through g, and the String it returns is bound at index 18.
        ArrayList<ProductExtra> extras = item.getListExtras();
        String serialized;
        if (extras == null) {
            fa.h_2 gson = JsonConverters.gson;
            serialized = null;
        } else {
            serialized = JsonConverters.gson.g(extras);
        }
        if (serialized == null) {
            statement.A(18);
        } else {
            statement.r(18, serialized);
        }
    }
}
