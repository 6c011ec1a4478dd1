/*
 * Extends Glide's request manager j_2 so the requests it builds are GlideRequestBuilder instances
 * and any options it is given become GlideRequestOptions.
 */
package glide.requests;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.i_2;
import com.bumptech.glide.j_2;

import f4.f_2;
import f4.k_2;

import i4.e_2;

public final class GlideRequestManager extends j_2
{
    @Override // com.bumptech.glide.j_2
    public final i_2 l(Class resourceClass)
    {
        // Builds each request from the manager's d and e fields and this manager; n() below
        // reaches it with Drawable.class.
        return new GlideRequestBuilder(d, this, resourceClass, e);
    }

    @Override // com.bumptech.glide.j_2
    public final i_2 m()
    {
        return (GlideRequestBuilder)super.m();
    }

    @Override // com.bumptech.glide.j_2
    public final i_2 n()
    {
        return (GlideRequestBuilder)l(Drawable.class);
    }

    @Override // com.bumptech.glide.j_2
    public final i_2 p(String string)
    {
        return (GlideRequestBuilder)super.p(string);
    }

    // Wraps plain options so that the app's own options type is always used.
    @Override // com.bumptech.glide.j_2
    public final void s(e_2 options)
    {
        // Example: a plain e_2 becomes new GlideRequestOptions().withOptions(options) before
        // reaching super.s, while an options object already of this class goes through as is.
        super.s(!(options instanceof GlideRequestOptions) ? new GlideRequestOptions().withOptions(options) : options);
    }
    public GlideRequestManager(com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle, com.bumptech.glide.manager.RequestManagerTreeNode treeNode, Context context)
    {
        super(glide, lifecycle, treeNode, context);
    }
}
