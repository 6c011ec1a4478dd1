/** Stand-in: another name of an R8-merged static bag (dagger.internal.DaggerCollections, com.facebook.login.PKCEUtil); hands on to them. */
package runtime;

import com.facebook.login.CodeChallengeMethod;
import com.facebook.login.PKCEUtil;

import java.util.LinkedHashMap;

import dagger.internal.DaggerCollections;

public final class ImageBindingAdapter {
    private ImageBindingAdapter() {
    }

    /** DaggerCollections.newLinkedHashMapWithExpectedSize */
    public static <K, V> LinkedHashMap<K, V> newLinkedHashMapWithExpectedSize(int expectedSize) {
        return DaggerCollections.newLinkedHashMapWithExpectedSize(expectedSize);
    }

    /** PKCEUtil.generateCodeChallenge(codeVerifier, S256); throws FacebookException when hashing fails. */
    public static String toCodeChallenge(String codeVerifier) {
        return PKCEUtil.generateCodeChallenge(codeVerifier, CodeChallengeMethod.S256);
    }
}
