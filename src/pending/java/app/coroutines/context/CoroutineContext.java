/*
 * Represents a context as elements looked up by key, with fold, get, minusKey and plus. A single
 * Element is a context that holds only itself.
 */
package app.coroutines.context;

import kotlin.jvm.functions.Function2;
import pi.Intrinsics;

public interface CoroutineContext {
    <R> R fold(R r, Function2<? super R, ? super Element, ? extends R> function2);

    <E extends Element> E get(Key<E> key);

    CoroutineContext minusKey(Key<?> key);

    CoroutineContext plus(CoroutineContext coroutineContext);

    public static final class CoroutineContexts {

        /**
         * Adding the empty singleton returns the receiver unchanged. Otherwise each element of
         * context is folded into the receiver through PlusFold, so an incoming element replaces
         * any element that has the same key.
         */
        public static CoroutineContext plus(CoroutineContext coroutineContext, CoroutineContext context) {
            Intrinsics.g(context, "context");
            return context == EmptyCoroutineContext.INSTANCE ? coroutineContext : (CoroutineContext) context.fold(coroutineContext, PlusFold.INSTANCE);
        }
    }

    public interface Element extends CoroutineContext {
        Key<?> getKey();

        public static final class ElementHelpers {

            /**
             * Returns this element only when its key equals the requested key, and null for any
             * other key.
             */
            public static <E extends Element> E get(Element element, Key<E> key) {
                Intrinsics.g(key, "key");
                if (Intrinsics.b(element.getKey(), key)) {
                    return (E) element;
                }
                return null;
            }

            /**
             * Removing this element's own key leaves the empty context; any other key leaves the
             * element as it is.
             */
            public static CoroutineContext minusKey(Element element, Key<?> key) {
                Intrinsics.g(key, "key");
                return Intrinsics.b(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
            }
        }
    }

    public interface Key<E extends Element> {
    }
}
