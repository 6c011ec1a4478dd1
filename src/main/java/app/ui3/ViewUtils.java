/*
 * View helpers for grid columns, locking edit fields, loading images and observing LiveData. Three
 * image loaders chain calls starting from com.bumptech.glide and differ in their options and in
 * how they treat an empty url. loadFilterIcon instead builds a shared loader once under a lock and
 * attaches an ImageLoadListener to each request. Edit fields are locked by installing the refusing
 * action mode callbacks, and observation wraps the body in a FunctionObserver.
 */
package app.ui3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.bumptech.glide.i_2;
import com.galtenix.app.R;
import com.galtenix.app.view.behavior.GoEditText;
import com.squareup.picasso.PicassoProvider;

import app.image.ImageLoadListener;
import kotlin.Unit;
import i4.d_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ViewUtils {
    public static final void setGridColumns(int columnWidthDp, RecyclerView recyclerView) {
        DisplayMetrics displayMetrics = recyclerView.getContext().getResources().getDisplayMetrics();
        // Screen width in dp is divided by the column width and truncated. For example, 1080 px at
        // density 2.75 is about 392 dp, so 120 dp columns give 3. A column wider than the screen
        // gives 0, which GridLayoutManager rejects.
        int spanCount = (int) ((displayMetrics.widthPixels / displayMetrics.density) / columnWidthDp);
        recyclerView.getContext();
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
    }

    public static final void disableTextSelection(GoEditText goEditText) {
        goEditText.setLongClickable(false);
        goEditText.setTextIsSelectable(false);
        // Besides switching off long click and selection, both action mode callbacks refuse to
        // start, so no copy, cut or paste menu is created. The insertion callback is set only on
        // SDK 30 and later.
        goEditText.setCustomSelectionActionModeCallback(new DefaultActionModeCallback());
        if (Build.VERSION.SDK_INT >= 30) {
            goEditText.setCustomInsertionActionModeCallback(new InsertionActionModeCallback());
        }
    }

    public static final void loadImageWithCallback(ImageView imageView, String url, final Function0<Unit> onLoaded) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        ((i_2) ((i_2) ((i_2) ((i_2) c_2.d(imageView.getContext()).p(url).R().i(s3.l_2.c)).d()).y(new l4.b_2(String.valueOf(url)))).l()).N(new d_2<Drawable>() {
            @Override
            public final void a(Object obj) {
                Drawable it = (Drawable) obj;
                Function0 callback = onLoaded;
                // onLoaded may be null. The drawable itself is ignored, and the other listener
                // method b does nothing.
                if (callback != null) {
                    callback.invoke();
                }
            }

            @Override
            public final void b() {
            }
        }).L(imageView);
    }

    public static final void loadFilterIcon(ImageView imageView, String url) {
        // create the shared Picasso instance on first use
        if (ih.r_2.n == null) {
            // The field is checked again inside the lock so that two threads arriving together
            // build only one shared instance. It is built on the application context, so the
            // static field does not keep the view's context alive.
            synchronized (ih.r_2.class) {
                if (ih.r_2.n == null) {
                    Context providerContext = imageView.getContext();
                    if (providerContext == null) {
                        throw new IllegalStateException("context == null");
                    }
                    Context applicationContext = providerContext.getApplicationContext();
                    ih.q_2 downloader = new ih.q_2(applicationContext);
                    ih.m_2 cache = new ih.m_2(applicationContext);
                    ih.t_2 executor = new ih.t_2();
                    ih.r_2.d_2 transformer = ih.r_2.d_2.a;
                    ih.y_2 stats = new ih.y_2(cache);
                    ih.h_2 dispatcher = new ih.h_2(applicationContext, executor, ih.r_2.m, downloader, cache, stats);
                    ih.r_2.n = new ih.r_2(applicationContext, dispatcher, cache, transformer, stats);
                }
            }
        }
        ih.r_2 picasso = ih.r_2.n;
        ih.v_2 request;
        // A null url still makes a request, with no uri. A blank one throws
        // IllegalArgumentException, and anything else is parsed as a Uri.
        if (url == null) {
            request = new ih.v_2(picasso, null);
        } else {
            if (url.trim().length() == 0) {
                throw new IllegalArgumentException("Path must not be empty.");
            }
            Uri uri = Uri.parse(url);
            request = new ih.v_2(picasso, uri);
        }
        request.c = R.drawable.bg_icon_filter_placeholder;
        request.d = R.drawable.ic_calendar;
        ImageLoadListener listener = new ImageLoadListener();
        ih.u_2.a_2 requestData = request.b;
        // The listener list is created on first use with room for two, and each call adds one new
        // ImageLoadListener to this request.
        if (requestData.c == null) {
            requestData.c = new ArrayList<>(2);
        }
        requestData.c.add(listener);
        request.a(imageView);
    }

    public static final void loadRectangleImage(ImageView imageView, String url) {
        ((i_2) ((i_2) ((i_2) ((i_2) ((i_2) c_2.d(imageView.getContext()).p(url).R().u(R.drawable.bg_img_rectangle_placeholder)).i(s3.l_2.c)).l()).y(new l4.b_2(String.valueOf(url)))).d()).L(imageView);
    }

    public static final void loadOrderImage(ImageView imageView, String url) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        // A null url still loads, but an empty string returns at once, leaving whatever image the
        // view already shows.
        if (url == null || url.length() != 0) {
            ((i_2) ((i_2) ((i_2) ((i_2) ((i_2) ((i_2) c_2.d(imageView.getContext()).p(url).R().u(R.drawable.bg_order_img_placeholder)).i(s3.l_2.c)).G(new z3.f_2(), new z3.s_2())).y(new l4.b_2(String.valueOf(url)))).d()).l()).L(imageView);
        }
    }

    /**
     * Same as observe. LiveData delivers values only while owner is at least started, and it drops
     * the observer when owner is destroyed.
     */
    public static final <T, L extends LiveData<T>> void observeLiveData(LifecycleOwner owner, L liveData, Function1<? super T, ?> body) {
        Intrinsics.checkNotNullParameter(owner, "<this>");
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        Intrinsics.checkNotNullParameter(body, "body");
        liveData.observe(owner, new FunctionObserver(body));
    }

    /**
     * Observes liveData for as long as owner lives, handing each value to body (observeLiveData
     * under the name the screens use).
     */
    public static final <T> void observe(LifecycleOwner owner, LiveData<T> liveData, Function1<? super T, ?> body) {
        Intrinsics.checkNotNullParameter(owner, "<this>");
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        Intrinsics.checkNotNullParameter(body, "body");
        liveData.observe(owner, new FunctionObserver(body));
    }

    /**
     * setGridColumns: columns of columnWidthDp each across the screen width.
     */
    public static final void setupRecycler(int columnWidthDp, RecyclerView recyclerView) {
        setGridColumns(columnWidthDp, recyclerView);
    }

    public static final void loadImage(ImageView imageView, String url) {
        // A null onLoaded means nothing runs after loading.
        loadImageWithCallback(imageView, url, null);
    }

    public static final void loadImage(ImageView imageView, String url, Function0<Unit> onLoaded) {
        loadImageWithCallback(imageView, url, onLoaded);
    }

    /**
     * The descendant of view (or view itself) with the given id, or null; as the generated view
     * bindings look their views up.
     */
    public static final <T extends View> T findChildViewById(View view, int id) {
        // Only the children's subtrees are searched, in child order, and view's own id is never
        // compared, so a plain View yields null. With duplicate ids, the match in the earliest
        // child wins.
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            T found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static final void setEnabledState(TextView textView, boolean active) {
        ViewUtils2.setEnabledState(textView, active);
    }

    /**
     * A phone number field: no text selection, copy or paste menu.
     */
    public static final void setupInput(GoEditText goEditText) {
        disableTextSelection(goEditText);
    }
}
