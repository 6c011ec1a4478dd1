/** Stand-in: an R8-merged class (hosted in org.osmdroid.config) holding static helpers of several libraries (Room CursorUtil/DBUtil, ViewBindings, kotlinx.coroutines builders, kotlin collections, Dagger Preconditions, journeyapps Util, osmdroid Configuration), the app's permission check, and a no-op AndroidInjector; hands on to each. */
package ck;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.Util;

import java.util.List;
import java.util.Set;

import dagger.internal.Preconditions;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

import org.osmdroid.config.Configuration;
import org.osmdroid.config.IConfigurationProvider;

public class a_2 implements mh.a_2<Object> {
    /** The merged class also served as an AndroidInjector whose inject does nothing. */
    public a_2() {
    }

    @Override
    public void d(Object instance) {
    }

    /** BuildersKt.launch$default(scope, context, start, block, mask): bit 1 of the mask means the default context; the start is always CoroutineStart.DEFAULT (R8 dropped it). */
    public static Job h0(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    /** BuildersKt.async$default(scope, context, start, block, mask), as h0. */
    public static Deferred l(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.async(scope, context, CoroutineStart.DEFAULT, block);
    }

    /** BuildersKt.runBlocking(context, block); an InterruptedException passes through unchecked, as from Kotlin. */
    public static Object B0(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            throw a_2.<RuntimeException>sneakyThrow(e);
        }
    }

    private static <E extends Throwable> E sneakyThrow(Throwable e) throws E {
        throw (E) e;
    }

    /** ComparisonsKt.compareValues */
    public static <T extends Comparable<?>> int C(T first, T second) {
        return ComparisonsKt.compareValues(first, second);
    }

    /** CollectionsKt.throwIndexOverflow */
    public static void J0() {
        CollectionsKt.throwIndexOverflow();
    }

    /** CollectionsKt.listOf(element) */
    public static <T> List<T> i0(T element) {
        return CollectionsKt.listOf(element);
    }

    /** CollectionsKt.listOf(elements...) */
    public static <T> List<T> j0(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** CollectionsKt.mutableListOf(elements...) */
    public static <T> List<T> k(T[] elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    /** SetsKt.setOf(elements...) */
    public static <T> Set<T> G0(T[] elements) {
        return SetsKt.setOf(elements);
    }

    /** CursorUtil.getColumnIndexOrThrow */
    public static int R(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** DBUtil.query(db, query, false, null) */
    public static Cursor v0(RoomDatabase db, SupportSQLiteQuery query) {
        return DBUtil.query(db, query, false, null);
    }

    /** ViewBindings.findChildViewById */
    public static <T extends View> T M(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Configuration.getInstance */
    public static IConfigurationProvider T() {
        return Configuration.getInstance();
    }

    /** Preconditions.checkNotNull(reference, errorMessageTemplate, errorMessageArg): R8 put the argument before the template. */
    public static <T> T u(T reference, Object errorMessageArg, String errorMessageTemplate) {
        return Preconditions.checkNotNull(reference, errorMessageTemplate, errorMessageArg);
    }

    /** com.journeyapps.barcodescanner.Util.validateMainThread */
    public static void K0() {
        Util.validateMainThread();
    }

    /** The app's check that every one of the permissions is granted to the fragment's context. */
    public static boolean c0(Fragment fragment, String[] permissions) {
        Context context = fragment.requireContext();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
