/* Stand-in: the obfuscated name of com.bumptech.glide.RequestManager. */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Stand-in: the obfuscated name of com.bumptech.glide.RequestManager. Every builder it makes is a
 * com.bumptech.glide.i_2 (made in l(Class), which as(Class) hands on to). Fields d and e are the
 * manager's Glide and Context.
 */
public class j_2 extends RequestManager {
    protected final Glide d;
    protected final Context e;

    public j_2(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
        this.d = glide;
        this.e = context;
    }

    @Override
    public <ResourceType> RequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return l(resourceClass);
    }

    /** as(Class) */
    public i_2 l(Class resourceClass) {
        return new i_2(d, this, resourceClass, e);
    }

    /** asBitmap() */
    public i_2 m() {
        return (i_2) asBitmap();
    }

    /** asDrawable() */
    public i_2 n() {
        return (i_2) asDrawable();
    }

    /** load(String) */
    public i_2 p(String string) {
        return (i_2) load(string);
    }

    /** setRequestOptions(RequestOptions) */
    public void s(i4.e_2 options) {
        setRequestOptions(options);
    }

    @Override
    protected synchronized void setRequestOptions(RequestOptions toSet) {
        super.setRequestOptions(toSet);
    }
}
