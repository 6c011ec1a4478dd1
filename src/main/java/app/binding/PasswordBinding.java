/*
 * Holds five view references set once in the constructor and never changed. Nothing is looked up
 * or validated here, and this class does not compare the two entries.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * Views of the new-password form (layout fragment_fp_form): the password and its confirmation,
 * each with a show/hide toggle, and Submit.
 */
public final class PasswordBinding {
    public final Button btnSubmit;
    public final EditText etConfirmPassword;
    public final EditText etPassword;
    public final ImageView imgConfirmPassword;
    public final ImageView imgPassword;

    /**
     * Both EditTexts and both ImageViews are adjacent parameters of one type, so passing password
     * and confirmation swapped compiles and silently crosses the fields and their toggles.
     */
    public PasswordBinding(Button btnSubmit, EditText etConfirmPassword, EditText etPassword,
                           ImageView imgConfirmPassword, ImageView imgPassword) {
        this.btnSubmit = btnSubmit;
        this.etConfirmPassword = etConfirmPassword;
        this.etPassword = etPassword;
        this.imgConfirmPassword = imgConfirmPassword;
        this.imgPassword = imgPassword;
    }
}
