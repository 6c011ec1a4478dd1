/** Stand-in: the obfuscated name of androidx.lifecycle.MutableLiveData; hands the obfuscated calls on. */
package androidx.lifecycle;

public class a0_2<T> extends MutableLiveData<T> {
    public a0_2() {
        super();
    }

    /** getValue. */
    public final T d() {
        return getValue();
    }

    /** observe. */
    public final void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** postValue. */
    public final void i(T value) {
        postValue(value);
    }

    /** removeObserver. */
    public final void j(Observer<? super T> observer) {
        removeObserver(observer);
    }

    /** setValue. */
    public final void l(T value) {
        setValue(value);
    }
}
