/* Stand-in: the obfuscated name of com.bumptech.glide.RequestBuilder. */
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * Stand-in: the obfuscated name of com.bumptech.glide.RequestBuilder. The option calls of i4.a_2
 * and the builder calls below hand on to the real RequestBuilder methods named in the comments.
 * Fields I and L are a model set directly (RequestBuilder.model / isModelSet); L(ImageView) loads
 * it before into().
 */
public class i_2<TranscodeType> extends RequestBuilder<TranscodeType> implements i4.a_2<i_2<TranscodeType>> {
    public Object I;
    public boolean L;

    public i_2(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /** addListener(RequestListener) */
    public i_2 I(i4.d_2 listener) {
        return (i_2) addListener(listener);
    }

    /** apply(BaseRequestOptions) */
    public i_2 J_2(i4.a_2 options) {
        return (i_2) apply((BaseRequestOptions<?>) options);
    }

    /** clone() */
    public i_2 K_2() {
        return (i_2) super.clone();
    }

    /** into(ImageView) */
    public ViewTarget<ImageView, TranscodeType> L(ImageView view) {
        RequestBuilder<TranscodeType> builder = this;
        if (L) {
            L = false;
            builder = builder.load(I);
        }
        return builder.into(view);
    }

    /** listener(RequestListener) */
    public i_2 N(i4.d_2 listener) {
        return (i_2) listener(listener);
    }

    /** load(String) */
    public i_2 O(String string) {
        return (i_2) load(string);
    }

    /** load(model) */
    public i_2 P(n3.a_2 model) {
        return (i_2) load(model);
    }

    /** transition(DrawableTransitionOptions.withCrossFade()) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public i_2 R() {
        return (i_2) transition((TransitionOptions) DrawableTransitionOptions.withCrossFade());
    }

    @Override public i4.a_2 A() { return (i4.a_2) skipMemoryCache(true); }
    @Override public i4.a_2 C(p3.l_2 transformation) { return D(transformation, true); }
    @SuppressWarnings("unchecked")
    @Override public i4.a_2 D(p3.l_2 transformation, boolean required) {
        return (i4.a_2) (required ? transform(transformation) : optionalTransform(transformation));
    }
    @SuppressWarnings("unchecked")
    @Override public i4.a_2 G(p3.l_2... transformations) { return (i4.a_2) transform(transformations); }
    @Override public i4.a_2 H() { return (i4.a_2) useAnimationPool(true); }
    @Override public i4.a_2 a(i4.a_2 options) { return (i4.a_2) apply((BaseRequestOptions<?>) options); }
    @Override public i4.a_2 b() { return (i4.a_2) autoClone(); }
    @Override public i4.a_2 d() { return (i4.a_2) centerInside(); }
    @Override public i4.a_2 f_5() { return (i4.a_2) super.clone(); }
    @Override public i4.a_2 g(Class resourceClass) { return (i4.a_2) decode(resourceClass); }
    @Override public i4.a_2 i(s3.l_2 strategy) { return (i4.a_2) diskCacheStrategy(strategy); }
    @Override public i4.a_2 j(z3.i_2 strategy) { return (i4.a_2) downsample(strategy); }
    /**
     * This stub always passes PREFER_RGB_565, whereas Glide's format takes the DecodeFormat as an
     * argument.
     */
    @Override public i4.a_2 l() { return (i4.a_2) format(DecodeFormat.PREFER_RGB_565); }
    @Override public i4.a_2 n() { return (i4.a_2) lock(); }
    @Override public i4.a_2 p() { return (i4.a_2) optionalCenterCrop(); }
    @Override public i4.a_2 q() { return (i4.a_2) optionalCenterInside(); }
    @Override public i4.a_2 r() { return (i4.a_2) optionalFitCenter(); }
    @Override public i4.a_2 t(int width, int height) { return (i4.a_2) override(width, height); }
    @Override public i4.a_2 u(int resourceId) { return (i4.a_2) placeholder(resourceId); }
    /**
     * This stub always passes Priority.HIGH, whereas Glide's priority takes the Priority as an
     * argument.
     */
    @Override public i4.a_2 v() { return (i4.a_2) priority(Priority.HIGH); }
    @SuppressWarnings("unchecked")
    @Override public i4.a_2 x(p3.g_2 option, Object value) { return (i4.a_2) set(option.a, value); }
    @Override public i4.a_2 y(l4.b_2 signature) { return (i4.a_2) signature(signature); }
    @Override public i4.a_2 z(float multiplier) { return (i4.a_2) sizeMultiplier(multiplier); }
}
