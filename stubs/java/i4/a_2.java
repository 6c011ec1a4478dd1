/* Stand-in: the obfuscated name of com.bumptech.glide.request.BaseRequestOptions, as the set of option calls the code makes. */
package i4;

/**
 * Stand-in: the obfuscated name of com.bumptech.glide.request.BaseRequestOptions, as the set of
 * option calls the code makes. It is an interface so that both the RequestBuilder stand-in
 * (com.bumptech.glide.i_2) and the RequestOptions stand-in (i4.e_2) carry it; each hands on to
 * the real BaseRequestOptions method named in the comment.
 */
public interface a_2<T> {
    /** skipMemoryCache(true) */
    a_2 A();
    /** transform(Transformation) */
    a_2 C(p3.l_2 transformation);
    /** transform(Transformation) when required, optionalTransform(Transformation) when not */
    a_2 D(p3.l_2 transformation, boolean required);
    /** transform(Transformation...) */
    a_2 G(p3.l_2... transformations);
    /** useAnimationPool(true) */
    a_2 H();
    /** apply(BaseRequestOptions) */
    a_2 a(a_2 options);
    /** autoClone() */
    a_2 b();
    /** centerInside() */
    a_2 d();
    /** clone() */
    a_2 f_5();
    /** decode(Class) */
    a_2 g(Class resourceClass);
    /** diskCacheStrategy(DiskCacheStrategy) */
    a_2 i(s3.l_2 strategy);
    /** downsample(DownsampleStrategy) */
    a_2 j(z3.i_2 strategy);
    /** format(DecodeFormat.PREFER_RGB_565) */
    a_2 l();
    /** lock() */
    a_2 n();
    /** optionalCenterCrop() */
    a_2 p();
    /** optionalCenterInside() */
    a_2 q();
    /** optionalFitCenter() */
    a_2 r();
    /** override(width, height) */
    a_2 t(int width, int height);
    /** placeholder(resourceId) */
    a_2 u(int resourceId);
    /** priority(Priority.HIGH) */
    a_2 v();
    /** set(Option, value) */
    a_2 x(p3.g_2 option, Object value);
    /** signature(Key) */
    a_2 y(l4.b_2 signature);
    /** sizeMultiplier(float) */
    a_2 z(float multiplier);
}
