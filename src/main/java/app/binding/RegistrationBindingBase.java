/*
 * Abstract holder for a registration form binding. It keeps the bound Registration and the email,
 * full name and mobile text views. setRegistration is the entry point a subclass implements to
 * push new data.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galtenix.app.vo.auth.Registration;

public abstract class RegistrationBindingBase extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final TextView mEmailView;
    public final TextView mFullnameView;
    public final TextView mMobileView;
    public Registration mRegistration;

    public RegistrationBindingBase(Object _bindingComponent, View _root, TextView emailView, TextView fullnameView, TextView mobileView) {
        super(_bindingComponent, _root, 0);
        this.mEmailView = emailView;
        this.mFullnameView = fullnameView;
        this.mMobileView = mobileView;
    }

    public abstract void setRegistration(Registration registration);
}
