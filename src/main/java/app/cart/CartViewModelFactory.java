/*
 * Builds a view model from a provided repository, chosen by type: 0 makes a CartViewModel from a
 * CartRepo, 1 a ChatViewModel from a ChatRepository, 2 a ProductViewModel from a ProductRepo, and
 * any other value a FilterViewModel from a StoreRepo. Each get call asks the provider once and
 * returns a new instance. If the provider's object does not match the type, the cast fails.
 */
package app.cart;

import app.chat.ChatViewModel;
import app.repository.CartRepo;
import app.repository.ChatRepository;
import app.repository.ProductRepo;
import app.repository.StoreRepo;
import app.viewmodel.FilterViewModel;
import app.viewmodel.ProductViewModel;

public final class CartViewModelFactory implements nh.c_2 {

    public final int type;

    public final bi.a_2 provider;

    public CartViewModelFactory(nh.f_2 provider2, int type) {
        this.type = type;
        this.provider = provider2;
    }

    @Override // nh.c_2
    public final Object get() {
        int type = this.type;
        bi.a_2 provider = this.provider;
        switch (type) {
            case 0:
                CartRepo cartRepo = (CartRepo) provider.get();
                return new CartViewModel(cartRepo);
            case 1:
                ChatRepository chatRepository = (ChatRepository) provider.get();
                return new ChatViewModel(chatRepository);
            case 2:
                ProductRepo productRepo = (ProductRepo) provider.get();
                return new ProductViewModel(productRepo);
            default:
                StoreRepo storeRepo = (StoreRepo) provider.get();
                return new FilterViewModel(storeRepo);
        }
    }
}
