package com.galtenix.app;

import static com.galtenix.app.StandIn.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.ui.auth.profile.Profile;
import com.galtenix.app.ui.auth.signin.LoginFragment;
import com.galtenix.app.vo.auth.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import session.SessionManager;

/** Accounts (issue 7): password sign-in and log out, from Main against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    @Test
    public void aWrongThenARightPasswordSignsTheDemoCustomerIn() {
        Main main = mainOnLogin("'com.galtenix.app'.login.pickup");
        LoginFragment login = (LoginFragment) current(main);

        signIn(login, "09171234567", "wrongpass");
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals("Incorrect email/phone number or password.",
                ((TextView) error.findViewById(android.R.id.message)).getText().toString());
        assertNull(SessionManager.getUser());
        error.dismiss();
        idle();

        signIn(login, "09171234567", "demo1234");
        StandIn.await(() -> SessionManager.getUser() != null);
        User user = SessionManager.getUser();
        assertEquals("+639171234567", user.getPhoneNumber());
        assertNotNull(user.getCustomerId());
        idle();
        assertEquals(R.id.nav_pick_up, main.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void logOutFromTheProfileClearsTheSession() {
        // The manifest's FacebookInitProvider starts the SDK on a device; under Robolectric the test does it.
        FacebookSdk.setApplicationId("0");
        FacebookSdk.setClientToken("placeholder");
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        Main main = mainOnLogin("'com.galtenix.app'.login.profile");
        signIn((LoginFragment) current(main), "+639171234567", "demo1234");
        StandIn.await(() -> SessionManager.getUser() != null
                && main.getNavController().getCurrentDestination().getId() == R.id.nav_profile);
        idle();
        Profile profile = (Profile) current(main);

        profile.binding.btnLogout.performClick();
        idle();
        assertNull(SessionManager.getUser());
        assertEquals(R.id.nav_pick_up, main.getNavController().getCurrentDestination().getId());
    }
}
