/*
 * Extends Glide's options type e_2 so its chained option calls return GlideRequestOptions; most
 * overrides call the superclass and cast the result. GlideRequestManager.s uses withOptions to
 * turn any other options object into this type.
 */
package glide.requests;

import i4.e_2;

import p3.g_2;
import p3.l_2;

import z3.i_2;

public final class GlideRequestOptions extends e_2
{
    @Override // i4.a_2
    public com.bumptech.glide.request.RequestOptions clone() 
    {
        // clone and f_5 both use super.f_5, so both yield the same result cast to this class; the
        // cast fails with ClassCastException if the superclass returns another type.
        return (GlideRequestOptions)super.f_5();
    }
    @Override // i4.a_2
    public i4.a_2 A()
    {
        return (GlideRequestOptions)super.A();
    }

    @Override // i4.a_2
    public i4.a_2 C(l_2 transformation)
    {
        // Uses the inherited D with true instead of super.C.
        return (GlideRequestOptions)D(transformation, true);
    }

    @Override // i4.a_2
    public i4.a_2 H()
    {
        return (GlideRequestOptions)super.H();
    }

    @Override // i4.a_2
    public final i4.a_2 a(i4.a_2 options)
    {
        // Final, and withOptions below calls the same super.a, so both behave alike.
        return (GlideRequestOptions)super.a(options);
    }

    @Override // i4.a_2
    public i4.a_2 b()
    {
        return (GlideRequestOptions)super.b();
    }

    @Override // i4.a_2
    public i4.a_2 f_5()
    {
        return (GlideRequestOptions)super.f_5();
    }

    @Override // i4.a_2
    public i4.a_2 g(Class resourceClass)
    {
        return (GlideRequestOptions)super.g(resourceClass);
    }

    @Override // i4.a_2
    public i4.a_2 i(s3.l_2 cacheStrategy)
    {
        return (GlideRequestOptions)super.i(cacheStrategy);
    }

    @Override // i4.a_2
    public i4.a_2 j(i_2 strategy)
    {
        return (GlideRequestOptions)super.j(strategy);
    }

    // Never expected to be called on these options.
    @Override // i4.a_2
    public final i4.a_2 l()
    {
        // throw null raises a NullPointerException on any call.
        throw null;
    }

    @Override // i4.a_2
    public i4.a_2 n()
    {
        // Calls lock() and returns this, with no superclass call or cast.
        lock();
        return this;
    }

    @Override // i4.a_2
    public i4.a_2 p()
    {
        return (GlideRequestOptions)super.p();
    }

    @Override // i4.a_2
    public i4.a_2 q()
    {
        return (GlideRequestOptions)super.q();
    }

    @Override // i4.a_2
    public i4.a_2 r()
    {
        return (GlideRequestOptions)super.r();
    }

    @Override // i4.a_2
    public i4.a_2 t(int width, int height)
    {
        return (GlideRequestOptions)super.t(width, height);
    }

    @Override // i4.a_2
    public i4.a_2 u(int i)
    {
        return (GlideRequestOptions)super.u(i);
    }

    @Override // i4.a_2
    public i4.a_2 v()
    {
        return (GlideRequestOptions)super.v();
    }

    @Override // i4.a_2
    public i4.a_2 x(g_2 option, Object object)
    {
        return (GlideRequestOptions)super.x(option, object);
    }

    @Override // i4.a_2
    public i4.a_2 y(l4.b_2 signature)
    {
        return (GlideRequestOptions)super.y(signature);
    }

    @Override // i4.a_2
    public i4.a_2 z(float f)
    {
        return (GlideRequestOptions)super.z(f);
    }

    public final GlideRequestOptions withOptions(i4.a_2<?> options)
    {
        // Casts the result of super.a; GlideRequestManager.s relies on this returning a
        // GlideRequestOptions when called on a new instance.
        return (GlideRequestOptions)super.a(options);
    }
}
