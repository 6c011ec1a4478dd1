/*
 * Shows a fixed title in a collapsing toolbar only while its app bar is fully collapsed.
 * onOffsetChanged measures the scroll range once into the caller's shared scrollRange holder. When
 * collapsed, it styles the title and reports true to the callback; when the bar leaves that state
 * while isShown says the title was visible, it blanks the title and reports false.
 */
package app.ui3;

import android.content.Context;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galtenix.app.R;

import app.ui.addons.NavigationIconUpdater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;

public final class CollapsingTitleListener implements AppBarLayout.OnOffsetChangedListener {
    public final IntRef scrollRange;
    public final CollapsingToolbarLayout toolbar;
    public final String title;
    public final Context context;
    public final BooleanRef isShown;
    public final Function1 callback;

    public CollapsingTitleListener(IntRef scrollRange, CollapsingToolbarLayout toolbar, Context context, BooleanRef isShown, NavigationIconUpdater callback) {
        this.scrollRange = scrollRange;
        this.toolbar = toolbar;
        // The title is fixed here, since the constructor takes no title argument.
        this.title = "Product";
        this.context = context;
        this.isShown = isShown;
        this.callback = callback;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        IntRef scrollRange = this.scrollRange;
        Intrinsics.checkNotNullParameter(scrollRange, "$scrollRange");
        BooleanRef isShown = this.isShown;
        Intrinsics.checkNotNullParameter(isShown, "$isShow");
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        // -1 marks a range not yet measured, so the range is read from the layout once and then
        // reused. Without a layout it becomes 0, and an offset of 0 then counts as collapsed.
        if (scrollRange.element == -1) {
            scrollRange.element = appBarLayout != null ? appBarLayout.getTotalScrollRange() : 0;
        }
        // The offset runs from 0 when expanded down to minus the range, so with a range of 300
        // only an offset of -300 means fully collapsed. This branch, callback included, runs again
        // on every such event.
        if (scrollRange.element + verticalOffset == 0) {
            CollapsingToolbarLayout toolbar = this.toolbar;
            if (toolbar != null) {
                toolbar.setTitle(this.title);
            }
            Context context = this.context;
            if (toolbar != null) {
                toolbar.setCollapsedTitleTextColor(context != null ? AlertDialogs.getColorCompat(context, R.color.textWhite) : 0);
            }
            if (toolbar != null) {
                toolbar.setCollapsedTitleTypeface(context != null ? e0.e_2.a(context, R.font.sofia_pro_regular_az) : null);
            }
            isShown.element = true;
            callback.invoke(Boolean.TRUE);
            return;
        }
        // Only the first event after being shown clears the title, so false reaches the callback
        // once per expansion.
        if (isShown.element) {
            CollapsingToolbarLayout toolbar = this.toolbar;
            if (toolbar != null) {
                toolbar.setTitle(" ");
            }
            isShown.element = false;
            callback.invoke(Boolean.FALSE);
        }
    }
}
