/*
 * Reformats the tip amount field of TipDialogFragment as the user types. Every non-digit character
 * is stripped, and the remaining digits are written back as a formatted whole number with the
 * cursor placed at the end. The watcher removes itself before writing and re-adds itself
 * afterwards, because setText on the watched field would otherwise call afterTextChanged again and
 * recurse. Each step re-reads the fragment's binding, and a null binding at any point ends the
 * method in an exception.
 */
package app.ui.addons;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.galtenix.app.R;

import java.util.regex.Pattern;

import app.ui3.FormatUtils;
import app.ui3.ViewUtils2;

public final class AmountTextWatcher implements TextWatcher {
    public final TipDialogFragment fragment;

    public AmountTextWatcher(TipDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        com.google.android.material.datepicker.c_2 binding = this.fragment.binding;
        EditText editText;
        if (binding != null) {
            editText = (EditText) binding.d;
            Context context = this.fragment.X();
            Object lock = d0.a_2.a;
            // The field background is reset on every edit, including an edit that empties the
            // field, before the early return below.
            editText.setBackground(d0.a_2.a_3.b(context, R.drawable.bg_app_field));
            if (s != null) {
                // An empty field is left untouched. The watcher stays attached because it has not
                // yet been removed at this point.
                if (s.length() == 0) {
                    return;
                }
            }
            binding = this.fragment.binding;
            if (binding != null) {
                editText = (EditText) binding.d;
                // Removal must come before any setText below. Each normal exit after this point
                // re-adds the watcher; the exception paths do not.
                editText.removeTextChangedListener((TextWatcher) this);
                com.google.android.material.datepicker.c_2 binding2 = this.fragment.binding;
                if (binding2 != null) {
                    // Keep digits only and reformat the amount
                    Pattern pattern = Pattern.compile("[^0-9]");
                    pi.k_2.f(pattern, "compile(...)");
                    String text = String.valueOf(s);
                    String result = pattern.matcher((CharSequence) text).replaceAll("");
                    pi.k_2.f(result, "replaceAll(...)");
                    // Text with no digits at all, such as "abc", becomes empty here, so the field
                    // is cleared and the watcher re-attached without any parsing.
                    if (result.isEmpty()) {
                        ((EditText) binding2.d).setText("");
                        editText.addTextChangedListener((TextWatcher) this);
                        return;
                    }
                    // Parsing as a double rather than an int keeps a long run of digits from
                    // throwing on overflow. Example: text whose digits are 12345 parses to 12345.0
                    // before formatWholeNumber rewrites it.
                    double amount = Double.parseDouble(result);
                    ((EditText) binding2.d).setText(FormatUtils.formatWholeNumber(Double.valueOf(amount)));
                    com.google.android.material.datepicker.c_2 binding3 = this.fragment.binding;
                    if (binding3 != null) {
                        editText = (EditText) binding3.d;
                        com.google.android.material.datepicker.c_2 binding4 = this.fragment.binding;
                        if (binding4 != null) {
                            // The cursor is moved to the end of the rewritten text, since that
                            // text's length can differ from what the user typed.
                            editText.setSelection(ViewUtils2.getTextString((EditText) binding4.d).length());
                            com.google.android.material.datepicker.c_2 binding5 = this.fragment.binding;
                            if (binding5 != null) {
                                editText = (EditText) binding5.d;
                                editText.addTextChangedListener((TextWatcher) this);
                            } else {
                                pi.k_2.n("binding");
                                throw null;
                            }
                        } else {
                            pi.k_2.n("binding");
                            throw null;
                        }
                    } else {
                        pi.k_2.n("binding");
                        throw null;
                    }
                } else {
                    pi.k_2.n("binding");
                    throw null;
                }
            } else {
                pi.k_2.n("binding");
                throw null;
            }
        } else {
            pi.k_2.n("binding");
            throw null;
        }
    }

    /**
     * Only the final text matters, so the per-change callbacks do nothing.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
