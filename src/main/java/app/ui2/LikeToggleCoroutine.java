/*
 * A coroutine body that toggles a like. The view's selected state is the source of truth, and a
 * shared Ref.IntRef holds the count. create makes a fresh instance over the same view, counter and
 * widgets, and invoke runs create followed by invokeSuspend. invokeSuspend has no suspension
 * point, so the whole toggle happens within a single call.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import xyz.hanks.library.bang.SmallBangView;

/**
 * Toggles a like button on the main thread: flips the button's selected state, moves the like
 * count held in likes by one up or down (never below zero), shows it in the count TextView and
 * plays the bang animation when the item became liked.
 */
public final class LikeToggleCoroutine extends ji.h_2 implements oi.p_2<Object, Object, Object> {
    public final View view;
    public final kotlin.jvm.internal.Ref.IntRef likes;
    public final TextView count;
    public final SmallBangView bang;

    public LikeToggleCoroutine(View view, kotlin.jvm.internal.Ref.IntRef likes, TextView count, SmallBangView bang, kotlin.coroutines.Continuation<? super LikeToggleCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.view = view;
        this.likes = likes;
        this.count = count;
        this.bang = bang;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // The new instance shares the same likes counter, so every run updates one count.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new LikeToggleCoroutine(this.view, this.likes, this.count, this.bang, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Runs to completion in this call, because invokeSuspend never suspends.
        return ((LikeToggleCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ci.i_2.b(obj);
        // liked is the state after the tap, so an unselected view becomes liked.
        boolean liked = !this.view.isSelected();
        this.view.setSelected(liked);
        // With a count of 4, a like gives 5. With a count of 0, an unlike gives max(0, -1) = 0.
        this.likes.element = Math.max(0, this.likes.element + (liked ? 1 : -1));
        this.count.setText(String.valueOf(this.likes.element));
        if (liked) {
            // The burst plays only on a like, never on an unlike.
            this.bang.likeAnimation();
        }
        return ci.m_2.a;
    }
}
