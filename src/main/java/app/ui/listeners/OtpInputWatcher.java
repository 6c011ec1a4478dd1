/*
 * On paste, rewrites the code in the OTP field, writes it back, and enables the submit button from
 * the length of the text as pasted.
 */
package app.ui.listeners;

import android.widget.Button;

import com.galtenix.app.view.behavior.GoEditText;

import app.binding.ViewBundle;
import glide.requests.PasteListener;
import app.ui3.ViewUtils2;

public final class OtpInputWatcher implements PasteListener {
    public final ViewBundle binding;

    public OtpInputWatcher(ViewBundle viewBundle) {
        this.binding = viewBundle;
    }

    @Override
    public final void onPaste() {
        String textString;
        textString = ViewUtils2.getTextString(this.binding.editText);
        // The length is taken before the text is rewritten, so the button is enabled only when the
        // pasted text had exactly five characters.
        int length = textString.length();
        if (length <= 5 || length >= 5) {
            textString = androidx.viewpager2.adapter.a_2.k(".", "compile(...)", textString, "$0 ", "replaceAll(...)");
        }
        this.binding.editText.setText(textString);
        GoEditText goEditText = this.binding.editText;
        pi.k_2.f(goEditText, "etOtpCode");
        // Puts the cursor after the last character of the rewritten text.
        goEditText.setSelection(ViewUtils2.getTextString(goEditText).length());
        Button button = this.binding.button;
        pi.k_2.f(button, "btnSubmit");
        ViewUtils2.setEnabledState(button, length == 5);
    }
}
