/*
 * Handles editor actions on the search field of a SearchMapDialog, forwarding the typed query to
 * the dialog's onSearch callback on a search action.
 */
package app.dialog;

import android.widget.EditText;
import android.widget.TextView;

import app.ui3.ViewUtils2;
import app.views.CityStoreDialogBinding;

import pi.Intrinsics;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchMapDialog dialog;
    public final CityStoreDialogBinding binding;

    public SearchEditorActionListener(SearchMapDialog dialog, CityStoreDialogBinding binding) {
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, android.view.KeyEvent event) {
        SearchMapDialog d = this.dialog;
        Intrinsics.g(d, "this$0");
        CityStoreDialogBinding b = this.binding;
        Intrinsics.g(b, "$this_apply");

        // 3 is the IME search action
        boolean handled = actionId == 3;
        // On a search action it first calls d0 on the dialog, then reads the field's text and
        // passes it to onSearch.
        if (handled) {
            d.d0();
            EditText etSearch = (EditText) b.etSearch;
            Intrinsics.f(etSearch, "etSearch");
            String query = ViewUtils2.getTextString(etSearch);
            d.onSearch.invoke(query);
        }
        // Returning false for other actions leaves them to the field's default handling.
        return handled;
    }

}
