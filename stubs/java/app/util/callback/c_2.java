/** Stand-in: dagger.android.HasAndroidInjector (a = androidInjector) under a project-looking package (same class as mh.c_2). */
package app.util.callback;

public interface c_2 extends mh.c_2 {
    @Override
    b_2<Object> a();
}
