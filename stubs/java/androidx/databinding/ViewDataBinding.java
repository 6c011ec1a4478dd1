/** Stand-in for the unserved androidx.databinding runtime: the base of the generated bindings. It keeps the root view, maps tagged and id'd views for the generated constructors, and runs the pending bindings on the root's message queue. The generated classes call some members by their obfuscated names (i, l, t, u, y, and the static r, v, x); those are listed with their real ones. */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding extends BaseObservable {
    private static final String BINDING_TAG_PREFIX = "binding_";

    /** The root view (mRoot); its obfuscated name is i. */
    public final View i;

    private final Object mBindingComponent;
    private boolean mPendingRebind;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            // Runs even with the root detached; on newer API levels the library waits until the
            // root is attached.
            executePendingBindings();
        }
    };

    /**
     * localFieldCount is ignored here; the library sizes its field observers with it, and throws
     * when the thread has no looper.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mBindingComponent = bindingComponent;
        this.i = root;
    }

    public View getRoot() {
        return i;
    }

    /**
     * executeBindings, obfuscated as t. Each generated binding overrides one of the pair; the other
     * hands on to it.
     */
    protected void executeBindings() {
        t();
    }

    /** executeBindings. */
    protected void t() {
        executeBindings();
    }

    /** hasPendingBindings, obfuscated as u; each generated binding overrides one of the pair. */
    public boolean hasPendingBindings() {
        return u();
    }

    /** hasPendingBindings. */
    public boolean u() {
        return hasPendingBindings();
    }

    public void executePendingBindings() {
        // Runs executeBindings every time; the library runs it only while hasPendingBindings is
        // true, and a re-entrant call just requests a rebind.
        executeBindings();
    }

    /** Runs the pending bindings on the root's message queue, once per batch of changes. */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Posts to the root's queue; the library uses a Choreographer frame callback on newer API
        // levels and waits while a set lifecycle owner is not started.
        i.post(mRebindRunnable);
    }

    /** requestRebind. */
    protected final void y() {
        requestRebind();
    }

    /** notifyPropertyChanged(BR.x) with the constant id dropped by R8: notifies every property. */
    protected final void l() {
        notifyChange();
    }

    static ViewDataBinding getBinding(View view) {
        if (view != null) {
            int key = bindingTagId(view);
            Object tag = key != 0 ? view.getTag(key) : null;
            if (tag instanceof ViewDataBinding) {
                return (ViewDataBinding) tag;
            }
        }
        return null;
    }

    /**
     * The id R.id.dataBinding under which the generated constructors tag their root. The runtime
     * library normally declares it; here it is looked up by name, and is 0 while the app's
     * resources do not declare it.
     */
    private static int bindingTagId(View view) {
        return view.getResources().getIdentifier("dataBinding", "id", view.getContext().getPackageName());
    }

    /** DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent) without a component. */
    public static ViewDataBinding v(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }

    /** bind(component, root, layoutId) without a component. */
    public static ViewDataBinding r(View root, int layoutId) {
        return DataBindingUtil.bind(null, root, layoutId);
    }

    /** mapBindings(component, root, numBindings, includes, viewsWithIds) without a component or included layouts. */
    public static Object[] x(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscoreIndex = tag.lastIndexOf('_');
            if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
                int index = Integer.parseInt(tag.substring(underscoreIndex + 1));
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            int index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            isBound = true;
        }
        if (!isBound) {
            int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                mapBindings(viewGroup.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static boolean isNumeric(String s, int start) {
        int length = s.length();
        if (length == start) {
            return false;
        }
        for (int i = start; i < length; i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
