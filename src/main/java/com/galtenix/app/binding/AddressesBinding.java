/*
 * Holds the address list screen's views, found once when the layout is bound, and adds no
 * listeners or state of its own. btnAddNewAddress is typed as a TextView while btnNext is a
 * Button, so only btnNext offers Button methods without a cast. The empty-state container and the
 * list are separate views, and the screen decides which one shows.
 */
package com.galtenix.app.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the saved-addresses list (layout list_address_fragment). The screen and its observers
 * name this one binding three ways: this class, databinding.AddressesBinding and
 * databinding.FragmentAddressListBinding.
 */
public class AddressesBinding {
    public final ConstraintLayout root;
    public final TextView btnAddNewAddress;
    public final Button btnNext;
    public final TextView lblTopTitle;
    public final LinearLayout llEmptyStoreAddress;
    public final RecyclerView rvAddresses;

    public AddressesBinding(ConstraintLayout root, TextView btnAddNewAddress, Button btnNext, TextView lblTopTitle,
                            LinearLayout llEmptyStoreAddress, RecyclerView rvAddresses) {
        this.root = root;
        this.btnAddNewAddress = btnAddNewAddress;
        this.btnNext = btnNext;
        this.lblTopTitle = lblTopTitle;
        this.llEmptyStoreAddress = llEmptyStoreAddress;
        this.rvAddresses = rvAddresses;
    }

    /**
     * The screen's content view: the root of the bound layout.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
