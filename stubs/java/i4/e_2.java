/* Stand-in: the obfuscated name of com.bumptech.glide.request.RequestOptions; a RequestOptions whose obfuscated option calls (see i4.a_2) hand on to the real ones. */
package i4;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Stand-in: the obfuscated name of com.bumptech.glide.request.RequestOptions; a RequestOptions
 * whose obfuscated option calls (see i4.a_2) hand on to the real ones.
 */
public class e_2 extends RequestOptions implements a_2<e_2> {
    @Override public a_2 A() { return (a_2) skipMemoryCache(true); }
    @Override public a_2 C(p3.l_2 transformation) { return D(transformation, true); }
    @Override public a_2 D(p3.l_2 transformation, boolean required) {
        return (a_2) (required ? transform(transformation) : optionalTransform(transformation));
    }
    @Override public a_2 G(p3.l_2... transformations) { return (a_2) transform(transformations); }
    @Override public a_2 H() { return (a_2) useAnimationPool(true); }
    @Override public a_2 a(a_2 options) { return (a_2) apply((BaseRequestOptions<?>) options); }
    @Override public a_2 b() { return (a_2) autoClone(); }
    @Override public a_2 d() { return (a_2) centerInside(); }
    @Override public a_2 f_5() { return (a_2) super.clone(); }
    @Override public a_2 g(Class resourceClass) { return (a_2) decode(resourceClass); }
    @Override public a_2 i(s3.l_2 strategy) { return (a_2) diskCacheStrategy(strategy); }
    @Override public a_2 j(z3.i_2 strategy) { return (a_2) downsample(strategy); }
    /**
     * This is fixed to PREFER_RGB_565, as v below is fixed to Priority.HIGH, while the public
     * format and priority calls take any value.
     */
    @Override public a_2 l() { return (a_2) format(DecodeFormat.PREFER_RGB_565); }
    @Override public a_2 n() { return (a_2) lock(); }
    @Override public a_2 p() { return (a_2) optionalCenterCrop(); }
    @Override public a_2 q() { return (a_2) optionalCenterInside(); }
    @Override public a_2 r() { return (a_2) optionalFitCenter(); }
    @Override public a_2 t(int width, int height) { return (a_2) override(width, height); }
    @Override public a_2 u(int resourceId) { return (a_2) placeholder(resourceId); }
    @Override public a_2 v() { return (a_2) priority(Priority.HIGH); }
    @SuppressWarnings("unchecked")
    @Override public a_2 x(p3.g_2 option, Object value) { return (a_2) set(option.a, value); }
    @Override public a_2 y(l4.b_2 signature) { return (a_2) signature(signature); }
    @Override public a_2 z(float multiplier) { return (a_2) sizeMultiplier(multiplier); }
}
