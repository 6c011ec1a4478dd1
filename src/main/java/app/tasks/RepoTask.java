/*
 * Runnable that carries one database write for a repository job. The constructor used fixes the
 * group, and run dispatches on the group first and the kind second, so the same kind number can
 * mean different writes. Each kind casts repo, data and extra to the types it expects. A kind that
 * is unknown in its group throws IllegalStateException.
 */
package app.tasks;

import app.repository.CartRepo;
import app.repository.DatabaseHolder;
import app.repository.ProductRepo;
import app.repository.ServiceHolder;
import app.repository.StoreRepo;

import com.galtenix.app.vo.cart.CartItem;
import com.galtenix.app.vo.filter.FilterChoice;
import com.galtenix.app.vo.search.SearchProduct;
import com.galtenix.app.vo.search.SearchStore;

import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * One database write of a repository, run inside the database's transaction (db.p) or on its
 * executor. The repository jobs hand it the repository and what to write; the kind says which
 * write, in three groups by how the job builds it:
 * <ul>
 *   <li>(repo, kind, data): 14 remove a cart add-on by id, 15 update a cart line, 16 keep a page of
 *   past orders, 17 keep a searched store, 18 forget a searched store by id, 19 keep a store
 *   filter choice, 21 add a cart line, 24 keep a page of current orders, 25 keep a searched
 *   product, 26 forget a searched product by id;</li>
 *   <li>(kind, repo): 18 clear the cart's add-ons, 19 clear the product filter selection, 20 clear
 *   the store filter selection, 23 empty the cart;</li>
 *   <li>(repo, data, extra, kind): 1 unselect every product filter choice, then select or
 *   unselect these, 5 add a cart line unless it is already there (then extra, a BooleanRef, is
 *   set: the caller updates it instead), 6 the same as 1 for the store filter choices.</li>
 * </ul>
 */
public final class RepoTask implements Runnable {
    /**
     * Private group tags, set by the constructors and read only by run.
     */
    private static final int WITH_DATA = 0;
    private static final int REPO_ONLY = 1;
    private static final int WITH_EXTRA = 2;

    public final Object repo;
    public final int kind;
    public final Object data;
    /**
     * Only the (repo, data, extra, kind) constructor fills this; the other two leave it null, and
     * the repo-only one also leaves data null.
     */
    public final Object extra;
    private final int group;

    public RepoTask(Object repo, int kind, Object data) {
        this(repo, kind, data, null, WITH_DATA);
    }

    /**
     * The kind comes first here but last in the four-argument constructor; the argument order, not
     * the kind, picks the group.
     */
    public RepoTask(int kind, Object repo) {
        this(repo, kind, null, null, REPO_ONLY);
    }

    public RepoTask(Object repo, Object data, Object extra, int kind) {
        this(repo, kind, data, extra, WITH_EXTRA);
    }

    private RepoTask(Object repo, int kind, Object data, Object extra, int group) {
        this.repo = repo;
        this.kind = kind;
        this.data = data;
        this.extra = extra;
        this.group = group;
    }

    @Override
    public void run() {
        // Example: new RepoTask(repo, 18, 7) deletes searched store 7 through a DatabaseHolder,
        // while new RepoTask(18, repo) clears the cart's add-ons through a CartRepo.
        switch (group) {
            case WITH_DATA:
                runWithData();
                return;
            case REPO_ONLY:
                runRepoOnly();
                return;
            default:
                runWithExtra();
        }
    }

    private void runWithData() {
        switch (kind) {
            // deleteById receives data as an Integer; repo must be a CartRepo, or the cast throws
            // ClassCastException.
            case 14:
                ((CartRepo) repo).db.getCartExtrasDao().deleteById((Integer) data);
                return;
            case 15:
                ((CartRepo) repo).db.getCartItemDao().updateItem((CartItem) data);
                return;
            // The page arrives as one List and is inserted in a single insertAll call.
            case 16:
                ((ServiceHolder) repo).db.getHistoryOrderDao().insertAll((List) data);
                return;
            case 17:
                ((DatabaseHolder) repo).database.getSearchStoreDao().insertAll((SearchStore) data);
                return;
            case 18:
                ((DatabaseHolder) repo).database.getSearchStoreDao().deleteById((Integer) data);
                return;
            case 19:
                ((StoreRepo) repo).db.getFilterChoiceDao().insertAll((FilterChoice) data);
                return;
            case 21:
                ((CartRepo) repo).db.getCartItemDao().insertAll((CartItem) data);
                return;
            case 24:
                ((ServiceHolder) repo).db.getCurrentOrderDao().insertAll((List) data);
                return;
            case 25:
                ((DatabaseHolder) repo).database.getSearchProductDao().insertAll((SearchProduct) data);
                return;
            case 26:
                ((DatabaseHolder) repo).database.getSearchProductDao().deleteById((Integer) data);
                return;
            default:
                throw new IllegalStateException("No repository write of kind " + kind);
        }
    }

    /**
     * No data here: each kind clears a whole table or a whole selection.
     */
    private void runRepoOnly() {
        switch (kind) {
            case 18:
                ((CartRepo) repo).db.getCartExtrasDao().deleteAll();
                return;
            case 19:
                // This DAO's deleteAll unselects every product filter choice.
                ((ProductRepo) repo).db.getFilterProductDao2().deleteAll();
                return;
            case 20:
                // This DAO's deleteAll unselects every store filter choice.
                ((StoreRepo) repo).db.getFilterChoiceDao().deleteAll();
                return;
            case 23:
                ((CartRepo) repo).db.getCartItemDao().deleteAll();
                return;
            default:
                throw new IllegalStateException("No repository job of kind " + kind);
        }
    }

    private void runWithExtra() {
        switch (kind) {
            // deleteAll must run before the update. It unselects every product choice, and then
            // only the ids in data get the extra flag, so with extra true and data [3, 5] just 3
            // and 5 end up selected. The reverse order would undo the update.
            case 1:
                ((ProductRepo) repo).db.getFilterProductDao2().deleteAll();
                ((ProductRepo) repo).db.getFilterProductDao2().updateFilterSelection((Boolean) extra, (List<Integer>) data);
                return;
            case 5: {
                CartItem item = (CartItem) data;
                CartRepo cartRepo = (CartRepo) repo;
                // A null cart id always inserts. An id already stored sets the caller's BooleanRef
                // to true and writes nothing, so the caller, after run, updates the existing line
                // instead. Example: if cartId 12 is already present, the flag becomes true and the
                // table is unchanged.
                Integer cartId = item.getCartId();
                if (cartId != null && cartRepo.db.getCartItemDao().getItemById(cartId) != null) {
                    ((Ref.BooleanRef) extra).element = true;
                } else {
                    cartRepo.db.getCartItemDao().insertAll(item);
                }
                return;
            }
            // Same order as kind 1, applied to the store filter choices.
            case 6:
                ((StoreRepo) repo).db.getFilterChoiceDao().deleteAll();
                ((StoreRepo) repo).db.getFilterChoiceDao().updateSelection((Boolean) extra, (List) data);
                return;
            default:
                throw new IllegalStateException("No repository write of kind " + kind);
        }
    }
}
