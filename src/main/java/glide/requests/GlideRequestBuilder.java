/*
 * Extends Glide's request builder i_2 so the chained calls it overrides hand back a
 * GlideRequestBuilder instead of the base type. Most overrides call the superclass method and cast
 * its result, while I, R, O and P return this directly. GlideRequestManager.l creates instances
 * through the four-argument constructor, passing the manager itself and its d and e fields.
 */
package glide.requests;

import android.content.Context;

import com.bumptech.glide.i_2;
import com.bumptech.glide.j_2;

import p3.g_2;
import p3.l_2;

import i4.d_2;

public final class GlideRequestBuilder<TranscodeType> extends i_2
{
    @Override // i4.a_2
    public i4.a_2 A()
    {
        // Each cast relies on the superclass returning an instance of this class; a result of any
        // other type fails here with ClassCastException.
        return (GlideRequestBuilder)super.A();
    }

    @Override // i4.a_2
    public i4.a_2 C(l_2 transformation)
    {
        // Goes through the inherited D with true instead of super.C, then casts the result.
        return (GlideRequestBuilder)D(transformation, true);
    }

    @Override // i4.a_2
    public i4.a_2 G(l_2[] transformations)
    {
        return (GlideRequestBuilder)super.G(transformations);
    }

    @Override // i4.a_2
    public i4.a_2 H()
    {
        return (GlideRequestBuilder)super.H();
    }

    @Override // com.bumptech.glide.i_2
    public i_2 I(i4.d_2 listener)
    {
        // The superclass result is discarded and this is returned, so the chain stays on this
        // builder.
        super.I(listener);
        return this;
    }

    @Override // com.bumptech.glide.i_2
    public i_2 J_2(i4.a_2 options)
    {
        //noinspection rawtypes
        return (GlideRequestBuilder)super.J_2(options);
    }

    @Override // com.bumptech.glide.i_2
    public i_2 K_2()
    {
        //noinspection rawtypes
        return (GlideRequestBuilder)super.K_2();
    }

    @Override // com.bumptech.glide.i_2
    public i_2 N(d_2 listener)
    {
        //noinspection rawtypes
        return (GlideRequestBuilder)super.N(listener);
    }

    @Override // com.bumptech.glide.i_2
    public i_2 O(String string)
    {
        I= string;
        L= true;
        return this;
    }

    @Override // com.bumptech.glide.i_2
    public i_2 P(n3.a_2 model)
    {
        I= model;
        L= true;
        return this;
    }

    @Override // com.bumptech.glide.i_2
    public i_2 R()
    {
        super.R();
        return this;
    }

    @Override // i4.a_2
    public i4.a_2 a(i4.a_2 options)
    {
        // Delegates to super.J_2, not super.a, so a and J_2 give the same result.
        return (GlideRequestBuilder)super.J_2(options);
    }

    @Override // i4.a_2
    public com.bumptech.glide.RequestBuilder clone()
    {
        // clone, K_2 and f_5 all route to super.K_2, so each returns the same kind of result cast
        // to this class.
        return (GlideRequestBuilder)super.K_2();
    }

    @Override // i4.a_2
    public i4.a_2 d()
    {
        return (GlideRequestBuilder)super.d();
    }

    @Override // i4.a_2
    public i4.a_2 f_5()
    {
        //noinspection rawtypes
        return (GlideRequestBuilder)super.K_2();
    }

    @Override // i4.a_2
    public i4.a_2 g(Class resourceClass)
    {
        return (GlideRequestBuilder)super.g(resourceClass);
    }

    @Override // i4.a_2
    public i4.a_2 i(s3.l_2 cacheStrategy)
    {
        return (GlideRequestBuilder)super.i(cacheStrategy);
    }

    @Override // i4.a_2
    public i4.a_2 j(z3.i_2 strategy)
    {
        return (GlideRequestBuilder)super.j(strategy);
    }

    @Override // i4.a_2
    public i4.a_2 l()
    {
        return (GlideRequestBuilder)super.l();
    }

    @Override // i4.a_2
    public i4.a_2 p()
    {
        return (GlideRequestBuilder)super.p();
    }

    @Override // i4.a_2
    public i4.a_2 q()
    {
        return (GlideRequestBuilder)super.q();
    }

    @Override // i4.a_2
    public i4.a_2 r()
    {
        return (GlideRequestBuilder)super.r();
    }

    @Override // i4.a_2
    public i4.a_2 t(int width, int height)
    {
        return (GlideRequestBuilder)super.t(width, height);
    }

    @Override // i4.a_2
    public i4.a_2 u(int i)
    {
        return (GlideRequestBuilder)super.u(i);
    }

    @Override // i4.a_2
    public i4.a_2 v()
    {
        return (GlideRequestBuilder)super.v();
    }

    @Override // i4.a_2
    public i4.a_2 x(g_2 option, Object object)
    {
        return (GlideRequestBuilder)super.x(option, object);
    }

    @Override // i4.a_2
    public i4.a_2 y(l4.b_2 signature)
    {
        return (GlideRequestBuilder)super.y(signature);
    }

    @Override // i4.a_2
    public i4.a_2 z(float f)
    {
        return (GlideRequestBuilder)super.z(f);
    }

    // Unused constructor; always fails.
    public GlideRequestBuilder()
    {
        // super runs first with four nulls; if it returns, throw null raises a
        // NullPointerException, so no instance is created.
        super(null, null, null, null);
        throw null;
    }

    public GlideRequestBuilder(com.bumptech.glide.Glide glide, j_2 requestManager, Class<?> resourceClass, Context context)
    {
        super(glide, requestManager, resourceClass, context);
    }
}
