/*
 * Observer for a Resource of Version data that checks maintenance mode and the major app version.
 * On SUCCESS it saves the server's maintenance flag in SessionManager and, when that flag is true,
 * starts a MaintenanceLoader whose result goes to MaintenanceResourceHandler. It then compares the
 * first element wi.m_2.a1 returns for the server version with the one it returns for the fixed
 * local "26.0.0". When they differ, it hands an OtherApiCall for main to ck.a_2.h0. Other statuses
 * and a null resource do nothing.
 */
package app.ui.main;

import android.content.SharedPreferences;

import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;
import com.galtenix.app.vo.common.Version;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import session.SessionManager;

import app.repository.AuthRepository;
import app.repository.MaintenanceLoader;

import app.ui3.ViewUtils;

import app.signin.AuthViewModel;

public final class VersionResourceHandler extends Lambda implements Function1 {
    public final Main main;

    public VersionResourceHandler(Main main) {
        super(1);
        this.main = main;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List listA1;
        Boolean maintenance;
        Status status;
        String str;
        Resource resource = (Resource) obj;
        if (resource != null) {
            status = resource.getStatus();
        } else {
            status = null;
        }
        if (status == Status.SUCCESS) {
            // The local version is fixed in code, so this must change along with the app's
            // version.
            String version2 = "26.0.0";
            Version version3 = (Version) resource.getData();
            if (version3 != null) {
                str = version3.getVersion();
            } else {
                str = null;
            }
            if (str != null) {
                listA1 = wi.m_2.a1(str, new String[]{"."}, 0, 6);
            } else {
                listA1 = null;
            }
            List listA12 = wi.m_2.a1(version2, new String[]{"."}, 0, 6);
            // A null server version leaves str2 null, and areEqual then treats it as a mismatch
            // unless str3 is also null.
            String str2 = listA1 != null ? (String) listA1.get(0) : null;
            String str3 = (String) listA12.get(0);
            SessionManager sessionManager = SessionManager.INSTANCE;
            Version version4 = (Version) resource.getData();
            if (version4 != null) {
                maintenance = version4.getMaintenance();
            } else {
                maintenance = null;
            }
            sessionManager.getClass();
            SharedPreferences.Editor editor = SessionManager.editor;
            // The flag is written only when present, so a missing value keeps the previously
            // stored one; apply runs either way.
            if (maintenance != null) {
                editor.putBoolean(SessionManager.MAINTENANCE_KEY, maintenance.booleanValue());
            }
            editor.apply();
            Version version5 = (Version) resource.getData();
            Main main = this.main;
            // areEqual with Boolean.TRUE is false for both null and false, so the maintenance
            // lookup starts only for an explicit true.
            if (version5 != null && Intrinsics.areEqual(version5.getMaintenance(), Boolean.TRUE)) {
                String str4 = Main.SIGNIN_PAGE_KEY;
                AuthRepository authRepository = ((AuthViewModel) main.sessionViewModel.getValue()).authRepo;
                authRepository.getClass();
                // The maintenance data is observed through main, and its result is processed by
                // MaintenanceResourceHandler.
                ViewUtils.observeLiveData(
                        main, new MaintenanceLoader(authRepository).load(), new MaintenanceResourceHandler(main));
            }
            if (!Intrinsics.areEqual(str3, str2)) {
                yi.e1_2 appCoroutineScope = yi.e1_2.d;
                fj.c_2 jobHandle = yi.s0_2.a;
                ck.a_2.h0(appCoroutineScope, dj.q_2.a, new OtherApiCall(main, null), 2);
            }
        }
        return Unit.INSTANCE;
    }
}
