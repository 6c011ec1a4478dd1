/** Stand-in: the obfuscated name of androidx.lifecycle.MediatorLiveData; hands the obfuscated calls on. */
package androidx.lifecycle;

public class z_2<T> extends MediatorLiveData<T> {
    public z_2() {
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

    /** addSource. */
    public final <S> void m(LiveData<S> source, Observer<? super S> onChanged) {
        addSource(source, onChanged);
    }
}
