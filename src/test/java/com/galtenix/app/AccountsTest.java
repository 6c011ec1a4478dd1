/*
 * Drives the account flows end to end under Robolectric: each test opens Main signed out, works
 * the screens through their views and buttons, and then checks both SessionManager's user and the
 * records of StandIn's server. Steps that wait on background work use StandIn.await, and idle() is
 * called after each UI action before navigation is checked. Google and Facebook sign-in are
 * completed by the helpers at the bottom, which hand Main the activity results those SDKs return.
 * Sign-up and password reset read the SMS code that the server recorded for the number.
 */
package com.galtenix.app;

import static com.galtenix.app.StandIn.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.ui.auth.FacebookMeCallback;
import com.galtenix.app.ui.auth.SignInWithFragment;
import com.galtenix.app.ui.auth.forgotpass.FPFormPasswordFragment;
import com.galtenix.app.ui.auth.forgotpass.FPMobileFragment;
import com.galtenix.app.ui.auth.forgotpass.FPVerifyMobileFragment;
import com.galtenix.app.ui.auth.profile.Profile;
import com.galtenix.app.ui.auth.signin.LoginFragment;
import com.galtenix.app.ui.auth.signup.RegistrationMobile;
import com.galtenix.app.ui.auth.signup.RegistrationProfile;
import com.galtenix.app.ui.auth.signup.RegistrationSuccess;
import com.galtenix.app.ui.auth.signup.RegistrationVerifyMobile;
import com.galtenix.app.ui.auth.signup.RegistrationVerifyProfile;
import com.galtenix.app.vo.auth.User;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import app.ui.addons.DeleteAccountConfirmationFragment;
import app.ui.click.z_2;

import app.ui3.AlertDialogs;
import session.SessionManager;
import standin.Server;

/**
 * Accounts: password, Google and Facebook sign-in, sign-up with the SMS code, forgot password, log out and
 * deleting the account, from Main against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    @Test
    public void aWrongThenARightPasswordSignsTheDemoCustomerIn() {
        // The tab string picks where a successful sign-in lands: the pick-up tab here, and the
        // profile tab in the log-out test.
        Main main = mainOnLogin("'com.galtenix.app'.login.pickup");
        LoginFragment login = (LoginFragment) current(main);

        signIn(login, "09171234567", "wrongpass");
        // The screens' message dialog (another dialog, such as the push subscription's, may show above it).
        String refused = "Incorrect email/phone number or password.";
        // Waits until the message reads exactly the refusal text, not just until any dialog shows.
        StandIn.await(() -> AlertDialogs.messageDialog != null && AlertDialogs.messageDialog.isShowing()
                && refused.equals(((TextView) AlertDialogs.messageDialog.findViewById(android.R.id.message)).getText().toString()));
        // Held in a local so that the dismiss below acts on the dialog that was checked.
        Dialog error = AlertDialogs.messageDialog;
        assertNull(SessionManager.getUser());
        error.dismiss();
        // Lets the dismissal finish before the second attempt reuses the same LoginFragment.
        idle();

        signIn(login, "09171234567", "demo1234");
        StandIn.await(() -> SessionManager.getUser() != null);
        User user = SessionManager.getUser();
        // The local number typed with a leading 0 comes back in the +63 form.
        assertEquals("+639171234567", user.getPhoneNumber());
        assertNotNull(user.getCustomerId());
        idle();
        assertEquals(R.id.nav_pick_up, main.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void logOutFromTheProfileClearsTheSession() {
        startFacebookSdk();
        Main main = mainOnLogin("'com.galtenix.app'.login.profile");
        // Typed here in the +63 form, while the first test signs in with the leading-0 form.
        signIn((LoginFragment) current(main), "+639171234567", "demo1234");
        StandIn.await(() -> SessionManager.getUser() != null
                && main.getNavController().getCurrentDestination().getId() == R.id.nav_profile);
        idle();
        Profile profile = (Profile) current(main);

        // The binding's button is clicked directly; idle lets the log-out and its navigation
        // finish before the checks.
        profile.binding.btnLogout.performClick();
        idle();
        assertNull(SessionManager.getUser());
        assertEquals(R.id.nav_pick_up, main.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void deletingTheAccountRemovesItAtTheBackendAndSignsOut() {
        startFacebookSdk();
        Main main = signedInMain("'com.galtenix.app'.login.profile", R.id.nav_profile);
        Profile profile = (Profile) current(main);

        profile.binding.btnDeleteUser.performClick();
        idle();
        DeleteAccountConfirmationFragment confirm = (DeleteAccountConfirmationFragment)
                profile.getChildFragmentManager().findFragmentByTag("DeleteAccountConfirmationFragment");
        // The words that the dialog asks for, as its message and hint show them.
        String words = confirm.binding.etDelete.getHint().toString();
        // The hint is both what the message must ask for and what is typed next, so the test does
        // not hard-code the words.
        assertTrue(confirm.binding.lblMsg.getText().toString().contains("Type \"" + words + "\" to confirm."));
        confirm.binding.etDelete.setText(words);
        confirm.binding.btnOk.performClick();
        // Deletion reaches the server in the background, so the test waits for the session to
        // empty.
        StandIn.await(() -> SessionManager.getUser() == null);
        // The server is queried by the leading-0 number, and no customer id remains for it.
        assertNull(StandIn.server().customerId("09171234567"));
        idle();
        assertEquals(R.id.nav_pick_up, main.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void googleSignInWithALinkedAccountSignsIn() throws Exception {
        // Links a Google account id to the existing customer, so that signing in with that id
        // resolves to this customer.
        StandIn.server().linkSocial("09171234567", "google", "g-1001");
        Main main = signInWith();

        googleSignIn(main, "g-1001", "Demo", "Customer", "demo@example.com");
        StandIn.await(() -> SessionManager.getUser() != null);
        assertEquals("+639171234567", SessionManager.getUser().getPhoneNumber());
        idle();
        assertEquals(R.id.nav_pick_up, main.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void googleSignInOfANewAccountGoesToSignUpWithItsDetails() throws Exception {
        Main main = signInWith();

        // An id linked to no customer sends the user to the number screen instead of signing in.
        googleSignIn(main, "g-2002", "Juan", "Cruz", "juan@example.com");
        StandIn.await(() -> main.getNavController().getCurrentDestination().getId() == R.id.registrationMobile);
        assertNull(SessionManager.getUser());
        // The registration screen's arguments carry the Google profile forward into sign-up.
        Bundle args = current(main).getArguments();
        // The full name joins the given and family names with a space.
        assertEquals("Juan Cruz", args.getString("full_name"));
        assertEquals("juan@example.com", args.getString("email"));
        assertEquals("google", args.getString("social_media"));
        assertEquals("g-2002", args.getString("social_id"));
        assertTrue(args.getBoolean("isSocialMedia"));
    }

    @Test
    public void facebookSignInWithALinkedAccountSignsIn() throws Exception {
        // Linked under the same string that is used below as the access token, not under the Graph
        // id "1001".
        StandIn.server().linkSocial("09171234567", "facebook", "fb-token-1001");
        Main main = signInWith();

        facebookSignIn(main, "fb-token-1001", new JSONObject().put("id", "1001").put("name", "Demo Customer"));
        StandIn.await(() -> SessionManager.getUser() != null);
        assertEquals("+639171234567", SessionManager.getUser().getPhoneNumber());
        idle();
        assertEquals(R.id.nav_pick_up, main.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void facebookSignInOfANewAccountGoesToSignUpWithItsProfile() throws Exception {
        Main main = signInWith();

        facebookSignIn(main, "fb-token-3003", new JSONObject().put("id", "3003").put("name", "Maria Santos")
                .put("email", "maria@example.com").put("picture", new JSONObject().put("data",
                        new JSONObject().put("url", "https://example.com/maria.jpg"))));
        StandIn.await(() -> main.getNavController().getCurrentDestination().getId() == R.id.registrationMobile);
        assertNull(SessionManager.getUser());
        Bundle args = current(main).getArguments();
        assertEquals("Maria Santos", args.getString("full_name"));
        assertEquals("maria@example.com", args.getString("email"));
        // The nested picture.data.url of the profile JSON becomes photo_url.
        assertEquals("https://example.com/maria.jpg", args.getString("photo_url"));
        assertEquals("facebook", args.getString("social_media"));
        // social_id is the Graph id from the profile JSON, not the token string.
        assertEquals("3003", args.getString("social_id"));
        assertTrue(args.getBoolean("isSocialMedia"));
    }

    @Test
    public void signUpThroughTheFourScreensWithTheSmsCode() {
        Server server = StandIn.server();
        // The recruiter's customer id and balance are read first, so that the referral credit can
        // be checked at the end.
        int recruiter = server.customerId("09171234567");
        double recruiterBalance = server.balance(recruiter);
        Main main = mainOnLogin("'com.galtenix.app'.login.profile");
        ((LoginFragment) current(main)).btnRegisterAcc.performClick();
        idle();

        RegistrationMobile mobile = (RegistrationMobile) current(main);
        // Typed one digit at a time so the field's formatting runs on each change; the assert
        // below shows the 3-3-4 grouping it produces.
        for (char digit : "9181234567".toCharArray()) {
            mobile.etMobileNum.append(String.valueOf(digit));
        }
        assertEquals("918 123 4567", mobile.etMobileNum.getText().toString());
        mobile.btnNext.performClick();
        StandIn.await(() -> current(main) instanceof RegistrationVerifyMobile && current(main).getView() != null);
        RegistrationVerifyMobile verify = (RegistrationVerifyMobile) current(main);
        // The server keeps the last code it sent, looked up by the number in leading-0 form.
        String code = server.lastSmsCode("09181234567");
        assertNotNull(code);

        // Picks whichever of the two fixed codes differs from the real one, so this submit is
        // always wrong.
        verify.etOtpCode.setText(code.equals("00000") ? "11111" : "00000");
        verify.btnSubmit.performClick();
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog error = ShadowDialog.getLatestDialog();
        // Collects the texts from the whole view tree of the latest dialog, whatever view shows
        // the message.
        assertTrue(texts(error.getWindow().getDecorView(), new ArrayList<>()).contains("The verification code is wrong."));
        error.dismiss();
        idle();
        // A wrong code keeps the user on the verification screen.
        assertEquals(R.id.registrationVerifyMobile, main.getNavController().getCurrentDestination().getId());

        verify.etOtpCode.setText(code);
        verify.btnSubmit.performClick();
        StandIn.await(() -> current(main) instanceof RegistrationProfile && current(main).getView() != null);
        RegistrationProfile profile = (RegistrationProfile) current(main);
        profile.etFullname.setText("Ana Reyes");
        profile.etEmail.setText("ana.reyes@example.com");
        profile.etPassword.setText("secret99");
        profile.btnNext.performClick();
        idle();

        RegistrationVerifyProfile confirm = (RegistrationVerifyProfile) current(main);
        // The referral code is the recruiter's customer id as text; the balance check below
        // depends on the server crediting it.
        confirm.referralCodeField.setText(String.valueOf(recruiter));
        confirm.submitButton.performClick();
        StandIn.await(() -> main.getNavController().getCurrentDestination().getId() == R.id.registrationSuccess);
        assertEquals("+639181234567", SessionManager.getUser().getPhoneNumber());
        // The new account's customer id is also found on the server by its e-mail.
        assertEquals(SessionManager.getUser().getCustomerId(), server.customerId("ana.reyes@example.com"));
        assertTrue(server.balance(recruiter) > recruiterBalance);
        ((RegistrationSuccess) current(main)).btnDone.performClick();
        idle();
        // Done leaves sign-up for the pick-up tab.
        assertEquals(R.id.nav_pick_up, main.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void tooManyWrongCodesSendTheUserBackForANewCode() {
        Main main = mainOnLogin("'com.galtenix.app'.login.profile");
        ((LoginFragment) current(main)).btnRegisterAcc.performClick();
        idle();
        RegistrationMobile mobile = (RegistrationMobile) current(main);
        // The formatted number is set in one go here, and the flow still moves on to verification.
        mobile.etMobileNum.setText("918 123 4567");
        mobile.btnNext.performClick();
        StandIn.await(() -> current(main) instanceof RegistrationVerifyMobile && current(main).getView() != null);
        RegistrationVerifyMobile verify = (RegistrationVerifyMobile) current(main);
        // Same choice as in the sign-up test: a code that cannot match the one sent.
        String wrong = StandIn.server().lastSmsCode("09181234567").equals("00000") ? "11111" : "00000";

        List<String> shown = new ArrayList<>();
        // Attempts 0 to 4 each show an error that is dismissed, so the next submit raises a fresh
        // dialog; attempt 5 leaves its dialog open for the checks below.
        for (int attempt = 0; attempt < 6; attempt++) {
            verify.etOtpCode.setText(wrong);
            verify.btnSubmit.performClick();
            StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            // Only the last dialog's texts survive the loop, so the assert reads the answer to the
            // sixth submit.
            shown = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>());
            if (attempt < 5) {
                ShadowDialog.getLatestDialog().dismiss();
                idle();
            }
        }
        // The sixth answer is MAX_TRIES_VERIFICATION_CODE: its dialog's OK leaves for the number screen.
        assertTrue(shown.contains("Too many wrong codes. Please request a new code."));
        // OK is clicked by its visible text within the dialog's views.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        idle();
        assertEquals(R.id.registrationMobile, main.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void aForgottenPasswordIsChangedWithTheSmsCodeAndThenSignsIn() {
        Server server = StandIn.server();
        Main main = mainOnLogin("'com.galtenix.app'.login.pickup");
        ((LoginFragment) current(main)).btnForgotPass.performClick();
        idle();

        FPMobileFragment number = (FPMobileFragment) current(main);
        for (char digit : "9171234567".toCharArray()) {
            // The forgot-password screens are reached through their binding fields rather than
            // through direct view fields.
            number.binding.etMobileNum.append(String.valueOf(digit));
        }
        number.binding.btnNext.performClick();
        StandIn.await(() -> current(main) instanceof FPVerifyMobileFragment && current(main).getView() != null);
        FPVerifyMobileFragment verify = (FPVerifyMobileFragment) current(main);
        // The code is the last one that the server sent to the customer's number.
        verify.binding.getEtOtpCode().setText(server.lastSmsCode("09171234567"));
        verify.binding.getBtnSubmit().performClick();
        StandIn.await(() -> current(main) instanceof FPFormPasswordFragment && current(main).getView() != null);

        FPFormPasswordFragment form = (FPFormPasswordFragment) current(main);
        form.binding.etPassword.setText("newpass77");
        form.binding.etConfirmPassword.setText("newpass77");
        form.binding.btnSubmit.performClick();
        // The password change ends back on the sign-in screen.
        StandIn.await(() -> current(main) instanceof LoginFragment && current(main).getView() != null);
        ShadowDialog.getLatestDialog().dismiss(); // "Your password was changed."
        // Only the new password is used, so a successful sign-in shows that the change reached the
        // server.
        signIn((LoginFragment) current(main), "09171234567", "newpass77");
        StandIn.await(() -> SessionManager.getUser() != null);
        assertEquals("+639171234567", SessionManager.getUser().getPhoneNumber());
    }

    /** The manifest's FacebookInitProvider starts the SDK on a device; under Robolectric the test does it. */
    private static void startFacebookSdk() {
        // sdkInitialize needs an application id and a client token set first.
        FacebookSdk.setApplicationId("0");
        FacebookSdk.setClientToken("placeholder");
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
    }

    /** Main, signed out, on the sign-in chooser (SignInWithFragment) opened from the pick-up tab. */
    private static Main signInWith() {
        startFacebookSdk();
        Main main = mainOnLogin("'com.galtenix.app'.login.pickup");
        Bundle args = new Bundle();
        // The chooser gets the same tab string that Main was opened with, and isIntro false.
        args.putString("tabStr", "'com.galtenix.app'.login.pickup");
        args.putBoolean("isIntro", false);
        // Navigates by action id straight to the chooser, without tapping through the login
        // screen.
        main.getNavController().navigate(R.id.action_to_sign_in_with, args);
        idle();
        return main;
    }

    /**
     * Taps the Google button and hands back, for the sign-in intent it started, what Play services returns:
     * RESULT_OK with the signed-in account (an id token whose "sub" is the account id) under "googleSignInAccount".
     */
    private static void googleSignIn(Main main, String id, String given, String family, String email) throws Exception {
        SignInWithFragment chooser = (SignInWithFragment) current(main);
        chooser.btnGoogle.getChildAt(0).performClick(); // the SignInButton's own button takes the tap
        idle();
        Intent signIn;
        // getNextStartedActivityForResult removes each recorded start in turn, so the loop
        // discards permission requests until the sign-in intent comes up.
        do { // Main asked for permissions before
            signIn = Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
        } while (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(signIn.getAction()));
        // The claims part of an ID token is unpadded base64url JSON; only "sub" and "email" are
        // set.
        String claims = Base64.getUrlEncoder().withoutPadding().encodeToString(
                ("{\"sub\":\"" + id + "\",\"email\":\"" + email + "\"}").getBytes(StandardCharsets.UTF_8));
        // Only the middle, claims part of tokenId is built from the arguments, and the parts
        // around it are fixed; the expiry, in seconds, is set far in the future.
        JSONObject json = new JSONObject().put("id", id).put("tokenId", "eyJhbGciOiJSUzI1NiJ9." + claims + ".c2ln")
                .put("email", email).put("displayName", given + " " + family).put("givenName", given)
                .put("familyName", family).put("expirationTime", String.valueOf(Long.MAX_VALUE / 1000))
                .put("obfuscatedIdentifier", id).put("grantedScopes", new JSONArray().put("email").put("openid"));
        Intent result = new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zab(json.toString()));
        // Delivers the result to Main for the exact intent it started, with RESULT_OK.
        Shadows.shadowOf(main).receiveResult(signIn, Activity.RESULT_OK, result);
        idle();
    }

    /**
     * Taps the Facebook button and hands back, for the login activity it started, what the SDK's FacebookActivity
     * returns: RESULT_OK with a token result for the started request. The SDK's Graph "me" request (Facebook's server)
     * is held on an executor that runs nothing; the test answers it with the profile JSON instead.
     */
    private static void facebookSignIn(Main main, String token, JSONObject me) {
        // The SDK's own executor is saved so that it can be put back at the end.
        Executor sdkExecutor = FacebookSdk.getExecutor();
        List<Runnable> toFacebook = new ArrayList<>();
        FacebookSdk.setExecutor(toFacebook::add);
        SignInWithFragment chooser = (SignInWithFragment) current(main);
        chooser.btnFacebook.performClick();
        idle();
        Intent login;
        do { // Main asked for permissions before
            login = Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
        } while (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(login.getAction()));
        // The Request is read back out of the login intent, so the result below answers the
        // request the SDK itself started, with that request's permissions.
        LoginClient.Request request = login.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        // The token's user id is the "id" of the profile JSON, and its permissions are the
        // requested ones.
        AccessToken accessToken = new AccessToken(token, FacebookSdk.getApplicationId(), me.optString("id"),
                request.getPermissions(), null, null, AccessTokenSource.CHROME_CUSTOM_TAB, null, null, null);
        Intent result = new Intent().putExtra("com.facebook.LoginFragment:Result",
                LoginClient.Result.createTokenResult(request, accessToken));
        Shadows.shadowOf(main).receiveResult(login, Activity.RESULT_OK, result);
        idle();
        // Confirms that the SDK took the result and made this token the current one before the
        // profile step.
        assertEquals(token, AccessToken.getCurrentAccessToken().getToken());
        // Calls the Graph callback directly with the profile JSON and a null second argument, in
        // place of the held request's answer.
        new FacebookMeCallback(chooser, new z_2(new LoginResult(accessToken, request.getPermissions(), Set.of())))
                .onCompleted(me, null);
        // Puts the SDK's executor back, so later SDK work runs again.
        FacebookSdk.setExecutor(sdkExecutor);
    }

    /** Clicks the view under root that shows this text. */
    private static void clickText(View root, String text) {
        // contentEquals compares any CharSequence, so styled text matches too; the walk clicks
        // every matching view, not only the first.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }
}
