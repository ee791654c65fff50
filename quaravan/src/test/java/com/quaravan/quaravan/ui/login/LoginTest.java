/*
 * End-to-end tests of the account flows run against the AccountServer that AccountTestBase starts:
 * register by e-mail code, sign in by password, sign out, change or reset the password, and bind a
 * phone. Robolectric only records started activities, so next() waits for the recorded intent of a
 * wanted screen and the test builds that screen from it. Answers from the server may arrive off
 * the main looper, so waitFor() polls with real sleeps while advancing the looper. The tests read
 * the codes the server sent straight from it, and check lasting changes by calling the app's
 * ApiService.
 */
package com.quaravan.quaravan.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.quaravan.quaravan.App;
import com.quaravan.quaravan.ui.main.AccountTestBase;
import com.quaravan.quaravan.ui.main.MainActivity;
import com.quaravan.quaravan.ui.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import user.UserInfoHolder;
import util.SpUtils;

public class LoginTest extends AccountTestBase {

    /** the text of the last toast shown (ToastUtils puts it in the toast's own view) */
    static String toast() {
        // Returns null when no toast was shown yet. Otherwise the shadow's recorded text comes
        // first; for a toast built around its own view, the text comes from that view when it is a
        // TextView, or else from its android.R.id.message child.
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        android.view.View view = toast.getView();
        if (view instanceof android.widget.TextView) return ((android.widget.TextView) view).getText().toString();
        android.widget.TextView message = view == null ? null : view.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 100 rounds, each sleeping 50 ms of real time and then advancing the main
        // looper by 50 ms, so a condition gets about 5 seconds. The sleep lets work off the main
        // looper finish, and the idling runs what it posts back.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Checking once more after the loop makes a condition that never came true fail the test.
        assertTrue(done.getAsBoolean());
    }

    /** waits for the screen to start the next one, of the given class */
    private static Intent next(Activity from, Class<?> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Drains all recorded intents and keeps the last one for the wanted class. Intents for
            // other screens started in between are dropped, so a later next() on the same activity
            // will not see them.
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (type.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            // The one-slot array lets the lambda store the match, since a captured local must be
            // effectively final.
            return found[0] != null;
        });
        return found[0];
    }

    private SettingActivity settings() throws InterruptedException {
        MainActivity home = startHome();
        click(home.getBinding().ivSetting);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, next(home, SettingActivity.class)).setup().get();
        idle();
        return settings;
    }

    private LoginActivity signInScreen(SettingActivity settings) throws InterruptedException {
        click(settings.getBinding().accountLayout);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next(settings, LoginActivity.class)).setup().get();
        idle();
        return login;
    }

    @Test
    public void newUserRegistersWithEmailCodeAndPassword() throws Exception {
        SettingActivity settings = settings();
        LoginActivity login = signInScreen(settings);
        login.getBinding().etEmail.setText("ann@mail.example");
        click(login.getBinding().civAgreement);
        click(login.getBinding().tvLogin);
        VerifyCodeActivity verify = Robolectric.buildActivity(VerifyCodeActivity.class, next(login, VerifyCodeActivity.class)).setup().get();
        // The server records each code it sends, keyed by address and purpose, so the test can
        // enter the real one.
        String code = server.lastCode("ann@mail.example", "Login");
        assertNotNull(code);

        // Any string other than the real code will do: "0000", or "1111" when the code is "0000"
        // itself.
        String wrong = code.equals("0000") ? "1111" : "0000";
        verify.getBinding().etCode.setText(wrong);
        // A wrong code brings a toast and then the field is emptied; the test waits for both
        // before typing the right code.
        waitFor(() -> "wrong verification code".equals(toast()));
        waitFor(() -> verify.getBinding().etCode.length() == 0);

        // The right code moves on to setting a password with no button pressed, and the verify
        // screen passes the code along as the "code" extra.
        verify.getBinding().etCode.setText(code);
        Intent setPwd = next(verify, RegisterSetPwdActivity.class);
        assertEquals(code, setPwd.getStringExtra("code"));
        RegisterSetPwdActivity register = Robolectric.buildActivity(RegisterSetPwdActivity.class, setPwd).setup().get();
        register.getBinding().etPwd.setText("river2024x");
        click(register.getBinding().tvRegister);
        // Registering signs the user in, stores a token under AUTHORIZATION, closes both the
        // register and sign-in screens, and shows the address on the settings screen.
        waitFor(UserInfoHolder::isLogin);
        waitFor(register::isFinishing);
        assertFalse(SpUtils.getString("AUTHORIZATION").isEmpty());
        assertTrue(login.isFinishing());
        assertEquals("ann@mail.example", settings.getBinding().accountText.getText().toString());
    }

    @Test
    public void emailAndAgreementAreCheckedBeforeACodeIsSent() throws Exception {
        LoginActivity login = signInScreen(settings());
        login.getBinding().etEmail.setText("");
        // The checks run in order: empty e-mail, malformed e-mail, then the unticked agreement.
        // Each one stops the flow with its own toast.
        click(login.getBinding().tvLogin);
        assertEquals("Please enter your e-mail", toast());
        login.getBinding().etEmail.setText("ann@mail");
        click(login.getBinding().tvLogin);
        assertEquals("Please enter a valid e-mail address", toast());
        login.getBinding().etEmail.setText("ann@mail.example");
        click(login.getBinding().tvLogin);
        assertEquals("Please agree to the user agreement and privacy policy first", toast());
        // Real time plus an idle gives any request that was sent time to reach the server, so the
        // null below shows that no code went out.
        Thread.sleep(200);
        idle();
        assertNull(server.lastCode("ann@mail.example", "Login"));
    }

    @Test
    public void passwordSignInWithAnUnknownEmailIsAnswered() throws Exception {
        LoginActivity login = signInScreen(settings());
        click(login.getBinding().tvPwdLogin);
        login.getBinding().etEmail.setText("nobody@mail.example");
        click(login.getBinding().civAgreement);
        // With password sign-in chosen, an address the server does not know is refused with a
        // toast, and no password screen starts.
        click(login.getBinding().tvLogin);
        waitFor(() -> "no such account".equals(toast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void passwordRuleNeedsLettersAndDigitsOfEightToThirtyTwo() throws Exception {
        // The register screen is built straight from an intent carrying the email and code extras,
        // skipping the steps that would supply them.
        Intent intent = new Intent(App.getContext(), RegisterSetPwdActivity.class);
        intent.putExtra("email", "ann@mail.example");
        intent.putExtra("code", "1234");
        RegisterSetPwdActivity register = Robolectric.buildActivity(RegisterSetPwdActivity.class, intent).setup().get();
        // The four rejects cover each rule once: 7 characters, letters only, digits only, and 33
        // characters with both. bad is the assert's message, so a failure names the password that
        // got through.
        for (String bad : new String[]{"short1a", "onlyletters", "12345678", "a1234567890123456789012345678901x"}) {
            register.getBinding().etPwd.setText(bad);
            click(register.getBinding().tvRegister);
            assertEquals(bad, "The password needs 8 to 32 characters with letters and digits", toast());
        }
        assertFalse(register.isFinishing());
    }

    @Test
    public void existingUserSignsInWithPassword() throws Exception {
        server.addAccount("bo@mail.example", "harbour77k");
        SettingActivity settings = settings();
        LoginActivity login = signInScreen(settings);
        click(login.getBinding().tvPwdLogin);
        login.getBinding().etEmail.setText("bo@mail.example");
        click(login.getBinding().civAgreement);
        click(login.getBinding().tvLogin);
        LoginPwdActivity password = Robolectric.buildActivity(LoginPwdActivity.class, next(login, LoginPwdActivity.class)).setup().get();

        // The stored password minus its last character is refused with a toast and leaves the user
        // signed out.
        password.getBinding().etPwd.setText("harbour77");
        click(password.getBinding().tvLogin);
        waitFor(() -> "wrong password or code".equals(toast()));
        assertFalse(UserInfoHolder.isLogin());

        password.getBinding().etPwd.setText("harbour77k");
        click(password.getBinding().tvLogin);
        waitFor(UserInfoHolder::isLogin);
        waitFor(password::isFinishing);
        assertTrue(login.isFinishing());
        assertEquals("bo@mail.example", settings.getBinding().accountText.getText().toString());
    }

    @Test
    public void signedInUserSignsOutFromTheAccountPage() throws Exception {
        // The signed-in state is made by hand, a token in preferences plus user info posted to the
        // LiveData, with no server call.
        SpUtils.putString("AUTHORIZATION", "token-of-cy");
        UserInfoHolder.userInfoLiveData.setValue(new Gson().fromJson("{\"statusCode\":200,\"data\":{\"userId\":7,\"logined\":true,"
                + "\"email\":\"cy@mail.example\",\"passwordSet\":true,\"vipInfo\":{\"isVip\":false,\"isPermanentVip\":false}}}",
                com.quaravan.quaravan.bean.UserInfoResponse.class));
        SettingActivity settings = settings();
        click(settings.getBinding().accountLayout);
        UserInfoActivity account = Robolectric.buildActivity(UserInfoActivity.class, next(settings, UserInfoActivity.class)).setup().get();
        assertEquals("cy@mail.example", account.getBinding().tvEmail.getText().toString());

        click(account.getBinding().tvLogout);
        // Logging out asks for confirmation in a dialog, and its OK button carries the logout out.
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        click(confirm.findViewById(com.milevio.norberen.R.id.tvOk));
        assertTrue(account.isFinishing());
        assertFalse(UserInfoHolder.isLogin());
        assertTrue(SpUtils.getString("AUTHORIZATION").isEmpty());
        // Afterwards the settings row shows the signed-out label and opens the sign-in screen
        // again; next() fails the test if it does not.
        assertEquals("Sign in or register", settings.getBinding().accountText.getText().toString());
        click(settings.getBinding().accountLayout);
        next(settings, LoginActivity.class);
    }

    @Test
    public void signedInUserChangesThePasswordWithAnEmailCode() throws Exception {
        server.addAccount("dee@mail.example", "first111a");
        UserInfoHolder.userInfoLiveData.setValue(new Gson().fromJson("{\"statusCode\":200,\"data\":{\"userId\":8,\"logined\":true,"
                + "\"email\":\"dee@mail.example\",\"passwordSet\":true,\"vipInfo\":{\"isVip\":false,\"isPermanentVip\":false}}}",
                com.quaravan.quaravan.bean.UserInfoResponse.class));
        SettingActivity settings = settings();
        click(settings.getBinding().accountLayout);
        UserInfoActivity account = Robolectric.buildActivity(UserInfoActivity.class, next(settings, UserInfoActivity.class)).setup().get();
        click(account.getBinding().layoutPwd);
        ChangePwdActivity change = Robolectric.buildActivity(ChangePwdActivity.class, next(account, ChangePwdActivity.class)).setup().get();
        click(change.getBinding().layoutEmailChangePwd);
        VerifyCodeActivity verify = Robolectric.buildActivity(VerifyCodeActivity.class, next(change, VerifyCodeActivity.class)).setup().get();
        // Codes for a password change are recorded under the purpose "ChangePassword", not
        // "Login".
        verify.getBinding().etCode.setText(server.lastCode("dee@mail.example", "ChangePassword"));
        ResetPwdActivity reset = Robolectric.buildActivity(ResetPwdActivity.class, next(verify, ResetPwdActivity.class)).setup().get();

        reset.getBinding().pwd.setText("second222b");
        reset.getBinding().confirmPwd.setText("second222c");
        click(reset.getBinding().reset);
        assertEquals("The two passwords differ", toast());
        reset.getBinding().confirmPwd.setText("second222b");
        click(reset.getBinding().reset);
        next(reset, ResetPwdSuccessActivity.class);

        // The change is checked through the app's own API client: sign-in with the old password
        // fails and with the new one succeeds.
        api.ApiService service = api.ApiClient.serviceProvider.get();
        com.quaravan.quaravan.bean.VerifyCodeBody account2 = new com.quaravan.quaravan.bean.VerifyCodeBody("email", "Login", "dee@mail.example", "");
        assertFalse(service.login(new com.quaravan.quaravan.bean.LoginBody("first111a", account2)).execute().body().isSuccess());
        assertTrue(service.login(new com.quaravan.quaravan.bean.LoginBody("second222b", account2)).execute().body().isSuccess());
    }

    @Test
    public void signedInUserBindsAPhoneWithItsCode() throws Exception {
        server.addAccount("eve@mail.example", "pass1234x");
        // Signing in through the API means the stored token and user info are the ones the server
        // issued, unlike the hand-made state used for sign-out.
        com.quaravan.quaravan.bean.LoginResponse signIn = api.ApiClient.serviceProvider.get().login(new com.quaravan.quaravan.bean.LoginBody(
                "pass1234x", new com.quaravan.quaravan.bean.VerifyCodeBody("email", "Login", "eve@mail.example", ""))).execute().body();
        SpUtils.putString("AUTHORIZATION", signIn.getData().getToken());
        UserInfoHolder.userInfoLiveData.setValue(new com.quaravan.quaravan.bean.UserInfoResponse(signIn.getData().getUserInfo()));
        SettingActivity settings = settings();
        click(settings.getBinding().accountLayout);
        UserInfoActivity account = Robolectric.buildActivity(UserInfoActivity.class, next(settings, UserInfoActivity.class)).setup().get();
        assertEquals("Not bound", account.getBinding().tvPhone.getText().toString());
        click(account.getBinding().layoutPhone);
        UserBindInfoActivity info = Robolectric.buildActivity(UserBindInfoActivity.class, next(account, UserBindInfoActivity.class)).setup().get();
        click(info.getBinding().tvBind);
        BindActivity bind = Robolectric.buildActivity(BindActivity.class, next(info, BindActivity.class)).setup().get();

        // A seven-digit number is refused with a toast, while the eleven-digit one leads on to the
        // code screen.
        bind.getBinding().etPhone.setText("1380013");
        click(bind.getBinding().tvSendCode);
        assertEquals("Please enter a valid phone number", toast());
        bind.getBinding().etPhone.setText("13800138000");
        click(bind.getBinding().tvSendCode);
        VerifyCodeActivity verify = Robolectric.buildActivity(VerifyCodeActivity.class, next(bind, VerifyCodeActivity.class)).setup().get();
        // The phone code is keyed by country code and number joined by a space, under the purpose
        // "ChangeMobile".
        verify.getBinding().etCode.setText(server.lastCode("86 13800138000", "ChangeMobile"));
        waitFor(bind::isFinishing);
        // After bind closes, the account page still open beneath it shows the number with a plus
        // and its country code.
        assertEquals("+86 13800138000", account.getBinding().tvPhone.getText().toString());
    }

    @Test
    public void forgottenPasswordIsResetWithAnEmailCode() throws Exception {
        server.addAccount("fay@mail.example", "old111aa");
        LoginActivity login = signInScreen(settings());
        click(login.getBinding().tvPwdLogin);
        click(login.getBinding().tvForgetPwd);
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class, next(login, ForgetPwdActivity.class)).setup().get();
        // The forgotten-password form applies the same e-mail check as sign-in before it sends a
        // code.
        forget.getBinding().etEmail.setText("fay@mail");
        click(forget.getBinding().tvSendCode);
        assertEquals("Please enter a valid e-mail address", toast());
        forget.getBinding().etEmail.setText("fay@mail.example");
        click(forget.getBinding().tvSendCode);
        VerifyCodeActivity verify = Robolectric.buildActivity(VerifyCodeActivity.class, next(forget, VerifyCodeActivity.class)).setup().get();
        verify.getBinding().etCode.setText(server.lastCode("fay@mail.example", "ChangePassword"));
        ResetPwdActivity reset = Robolectric.buildActivity(ResetPwdActivity.class, next(verify, ResetPwdActivity.class)).setup().get();
        reset.getBinding().pwd.setText("new222bb");
        reset.getBinding().confirmPwd.setText("new222bb");
        click(reset.getBinding().reset);
        next(reset, ResetPwdSuccessActivity.class);
        // The reset is proven by signing in through the API with the new password.
        assertTrue(api.ApiClient.serviceProvider.get().login(new com.quaravan.quaravan.bean.LoginBody("new222bb",
                new com.quaravan.quaravan.bean.VerifyCodeBody("email", "Login", "fay@mail.example", ""))).execute().body().isSuccess());
    }
}
