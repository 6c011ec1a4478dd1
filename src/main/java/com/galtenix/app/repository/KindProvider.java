/*
 * One class backs seven dependency bindings. get() switches on kind, reads the wrapped provider
 * again on each call, and passes its value to one constructor. Every call therefore returns a new
 * repository, view model or factory. Any sharing has to come from caching around this object or
 * inside the wrapped provider.
 */
package com.galtenix.app.repository;

import address.handlers.AddressViewModel;
import app.api2.ChatApi;
import app.order.OrderViewModel;
import app.repository.AuthRepository;
import app.repository.ChatRepository;
import app.repository.DatabaseHolder;
import app.repository.RepositoryDeps;
import app.repository.ServiceHolder;
import app.signin.AuthViewModel;
import app.viewmodel.SearchViewModel;
import app.viewmodel.ViewModelFactory;
import com.galtenix.app.db.AppDatabase;

import java.util.Map;

/**
 * Builds a new object on every get call from the one provider it wraps. The kind picks the type:
 * 0 the chat repository (from ChatApi), 1 the search repository (from the database), 2
 * AuthViewModel, 3 AddressViewModel, 4 OrderViewModel (each from its repository), 5 the
 * ViewModelFactory (from the class-keyed map of view-model providers) and 6 SearchViewModel (from
 * the search repository). The provider must supply the type its kind expects; a mismatch fails the
 * cast with ClassCastException.
 */
public final class KindProvider implements nh.c_2 {
    /**
     * The kind is fixed at construction. Only 0 to 6 are valid, and any other value fails only
     * when get() is first called.
     */
    public final int kind;
    public final bi.a_2 provider;

    public KindProvider(nh.f_2 provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The provider is read once per call and its value is cast in the chosen branch. The cast
        // checks only the outer type.
        bi.a_2 provider = this.provider;
        switch (this.kind) {
            case 0:
                return new ChatRepository((ChatApi) provider.get());
            case 1:
                return new DatabaseHolder((AppDatabase) provider.get());
            case 2:
                return new AuthViewModel((AuthRepository) provider.get());
            case 3:
                return new AddressViewModel((RepositoryDeps) provider.get());
            case 4:
                return new OrderViewModel((ServiceHolder) provider.get());
            case 5:
                // This is a raw Map cast, so the keys and values are not checked here. A wrong
                // entry type only shows up later, when the factory uses it.
                return new ViewModelFactory((Map) provider.get());
            case 6:
                // Kind 6 expects the DatabaseHolder that kind 1 builds. If its provider is itself
                // a kind-1 KindProvider with no cache, each SearchViewModel gets its own holder.
                return new SearchViewModel((DatabaseHolder) provider.get());
            default:
                // Thrown on every get() for an unknown kind, for example 7. This is
                // IllegalArgumentException here, whereas ServiceProviderFactory throws
                // IllegalStateException.
                throw new IllegalArgumentException("unknown kind " + this.kind);
        }
    }
}
