/*
 * The fold step used by CoroutineContexts.plus: it adds one element to an accumulated context. Any
 * element with the same key is dropped first, so the newest element wins. If an interceptor is
 * present, it is lifted to the first constructor argument of the outermost CombinedContextTail2.
 */
package app.coroutines.context;

import kotlin.jvm.functions.Function2;
import pi.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlusFold extends Lambda implements Function2 {

    /**
     * The arity 2 passed to Lambda matches the two-argument invoke below.
     */
    public static final PlusFold INSTANCE = new PlusFold(2);

    public PlusFold(int i) {
        super(i);
    }

    @Override // oi.Function2
    public final Object invoke(Object obj, Object obj2) {
        CombinedContextTail2 combinedContextTail2;
        CoroutineContext acc = (CoroutineContext) obj;
        CoroutineContext.Element element2 = (CoroutineContext.Element) obj2;
        Intrinsics.g(acc, "acc");
        Intrinsics.g(element2, "element");
        // Dropping the element's key first means that adding B to a context already holding
        // another B keeps only the new one.
        CoroutineContext coroutineContextMinusKey = acc.minusKey(element2.getKey());
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        // Identity comparison with the empty singleton: when nothing else remains, the result is
        // the element alone and no wrapper is created.
        if (coroutineContextMinusKey == emptyCoroutineContext) {
            return element2;
        }
        // Keeps the interceptor outermost so it is found quickly
        ContinuationInterceptor.Key key = ContinuationInterceptor.Key.KEY;
        ContinuationInterceptor continuationInterceptor = coroutineContextMinusKey.get(key);
        if (continuationInterceptor == null) {
            combinedContextTail2 = new CombinedContextTail2(element2, coroutineContextMinusKey);
        } else {
            CoroutineContext coroutineContextMinusKey2 = coroutineContextMinusKey.minusKey(key);
            if (coroutineContextMinusKey2 == emptyCoroutineContext) {
                // When the interceptor was the only other element, it pairs directly with the new
                // element and no inner wrapper is built.
                combinedContextTail2 = new CombinedContextTail2(continuationInterceptor, element2);
            } else {
                combinedContextTail2 = new CombinedContextTail2(continuationInterceptor, new CombinedContextTail2(element2, coroutineContextMinusKey2));
            }
        }
        return combinedContextTail2;
    }
}
