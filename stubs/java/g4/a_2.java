/* Stand-in: the obfuscated name of com.bumptech.glide.module.AppGlideModule. b(context, builder) is applyOptions: the real applyOptions hands the project's override a com.bumptech.glide.d_2 view of the GlideBuilder, then puts what ... */
package g4;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Stand-in: the obfuscated name of com.bumptech.glide.module.AppGlideModule. b(context, builder)
 * is applyOptions: the real applyOptions hands the project's override a com.bumptech.glide.d_2
 * view of the GlideBuilder, then puts what it set on the real builder.
 */
public abstract class a_2 extends AppGlideModule {
    public void b(Context context, com.bumptech.glide.d_2 builder) {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        com.bumptech.glide.d_2 options = new com.bumptech.glide.d_2(builder);
        b(context, options);
        options.applyTo(builder);
    }
}
