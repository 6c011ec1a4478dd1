/* Stand-in for JakeWharton's Timber logger (not on the build's class path): Timber.tag(t).i(message) logs through android.util.Log. */
package timber.log;

import android.util.Log;

/**
 * Stand-in for JakeWharton's Timber logger (not on the build's class path): the calls the code
 * makes, Timber.tag(tag) and then i(message), hand on to android.util.Log.i.
 */
public final class Timber {
    private Timber() {
    }

    public static Tree tag(String tag) {
        return new Tree(tag);
    }

    /** A tagged logger. */
    public static final class Tree {
        private final String tag;

        Tree(String tag) {
            this.tag = tag;
        }

        public void i(String message, Object... args) {
            // Always calls Log.i; Timber logs nothing until a tree is planted.
            Log.i(tag, args.length == 0 ? message : String.format(message, args));
        }
    }
}
