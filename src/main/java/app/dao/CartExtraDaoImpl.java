/*
 * Works on cart_extras rows through the one database object given to the constructor, which the
 * other three fields are also built from. Each write calls __db.b() first, then runs its work
 * between c() and q(), with k() in finally so that k runs even when the work throws. observeAll
 * hands a fixed SELECT and this object to CartExtrasQuery and returns the LiveData that __db.e.b
 * builds from them.
 */
package app.dao;

import com.galtenix.app.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import androidx.room.util.StringUtil;
import q1.m_2;
import q1.o_2;
import androidx.lifecycle.LiveData;
import u1.f_2;

public final class CartExtraDaoImpl implements CartExtrasDao {
    public final m_2 __db;

    public final CartExtrasInsertionAdapter __insertionAdapterOfCartExtra;

    public final DeleteCartExtraByIdStatement __preparedStmtOfDeleteById;

    public final DeleteAllCartExtrasStatement __preparedStmtOfDeleteAll;

    /**
     * The parameter is an AppDatabase but is stored as m_2, so AppDatabase has to be an m_2 for
     * this assignment to compile.
     */
    public CartExtraDaoImpl(final AppDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCartExtra = new CartExtrasInsertionAdapter(__db,1);
        this.__preparedStmtOfDeleteById = new DeleteCartExtraByIdStatement(__db);
        this.__preparedStmtOfDeleteAll = new DeleteAllCartExtrasStatement(__db);
    }

    @Override
    public void insertAll(final ArrayList cartExtras) {
        __db.b();
        // the insert runs inside a database transaction
        __db.c();
        try {
            __insertionAdapterOfCartExtra.e(cartExtras);
            __db.q();
        } finally {
            __db.k();
        }
    }

    @Override
    public LiveData observeAll() {
        // Only rows whose deleted column is 0 are selected; rows holding any other value are left
        // out of the result.
        final String _sql = "SELECT * FROM cart_extras WHERE deleted=0";
        final o_2 _statement = o_2.e(0, _sql);
        return __db.e.b(new String[] {"cart_extras"}, new CartExtrasQuery(this, _statement));
    }

    @Override
    public void deleteById(final Integer cartExtraId) {
        __db.b();
        final f_2 _stmt = __preparedStmtOfDeleteById.a();
        int _argIndex = 1;
        // A null id takes the A branch instead of e0, both at position 1, the only position this
        // method binds.
        if (cartExtraId == null) {
            _stmt.A(_argIndex);
        } else {
            _stmt.e0(_argIndex, cartExtraId);
        }
        __db.c();
        try {
            _stmt.v();
            __db.q();
        } finally {
            __db.k();
            __preparedStmtOfDeleteById.c(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        __db.b();
        final f_2 _stmt = __preparedStmtOfDeleteAll.a();
        __db.c();
        try {
            _stmt.v();
            __db.q();
        } finally {
            __db.k();
            __preparedStmtOfDeleteAll.c(_stmt);
        }
    }

    @Override
    public void deleteByIds(final List<Integer> cartExtraIds) {
        __db.b();
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM cart_extras WHERE extraId in (");
        // A null list throws at size() before any SQL is built. For ids [4, null, 9] the SQL ends
        // in "in (?,?,?)" and the loop binds 4 at 1, A at 2 and 9 at 3; an empty list leaves "in
        // ()" with nothing bound.
        final int _inputSize = cartExtraIds.size();
        // one placeholder per id
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // This statement is built per call from the assembled SQL and has no holder, so unlike
        // deleteById nothing is handed back in finally.
        final f_2 _stmt = __db.d(_sql);
        int _argIndex = 1;
        for (Integer _item : cartExtraIds) {
            if (_item == null) {
                _stmt.A(_argIndex);
            } else {
                _stmt.e0(_argIndex, _item);
            }
            _argIndex++;
        }
        __db.c();
        try {
            _stmt.v();
            __db.q();
        } finally {
            __db.k();
        }
    }
}
