/** Stand-in: the obfuscated name of androidx.fragment.app.Fragment; bridges its lifecycle methods to the obfuscated names and hands the obfuscated calls on. */
package androidx.fragment.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

public class n_2 extends Fragment {
    /** Stand-in for Fragment.mCalled: obfuscated overrides set it instead of calling super; the bridges below call super themselves. */
    public boolean H;

    public n_2() {
        super();
    }

    public n_2(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    // Lifecycle bridges: the real callback runs the library's own work, then the obfuscated one.

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // An override of G runs only after the library's onCreate is done, whereas an onCreate
        // override could run code before calling super.
        super.onCreate(savedInstanceState);
        G(savedInstanceState);
    }

    /** onCreate. */
    public void G(@Nullable Bundle savedInstanceState) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return H(inflater, container, savedInstanceState);
    }

    /** onCreateView. */
    @Nullable
    public View H(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        S(view);
    }

    /** onViewCreated (the code's overrides take the view only). */
    public void S(@NonNull View view) {
        onViewCreated(view);
    }

    /** onViewCreated as some half-renamed overrides declare it (view only). */
    public void onViewCreated(@NonNull View view) {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        D(savedInstanceState);
    }

    /** onActivityCreated. */
    public void D(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onStart() {
        super.onStart();
        Q();
    }

    /** onStart. */
    public void Q() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        J();
    }

    /** onDestroyView. */
    public void J() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        I();
    }

    /** onDestroy. */
    public void I() {
    }

    // Obfuscated call names handing on to the real ones.

    /** getActivity. */
    @Nullable
    public final FragmentActivity o() {
        return getActivity();
    }

    /** getChildFragmentManager. */
    @NonNull
    public final FragmentManager p() {
        return getChildFragmentManager();
    }

    /** getContext. */
    @Nullable
    public final Context q() {
        return getContext();
    }

    /** getLayoutInflater. */
    @NonNull
    public final LayoutInflater s() {
        return getLayoutInflater();
    }

    /** getResources. */
    @NonNull
    public final Resources v() {
        return getResources();
    }

    /** getViewLifecycleOwner. */
    @NonNull
    public final LifecycleOwner x() {
        return getViewLifecycleOwner();
    }

    /** registerForActivityResult, with the arguments in R8's order (callback first). */
    @NonNull
    public final <I, O> ActivityResultLauncher<I> V(@NonNull ActivityResultCallback<O> callback, @NonNull ActivityResultContract<I, O> contract) {
        return registerForActivityResult(contract, callback);
    }

    /** requireActivity. */
    @NonNull
    public final FragmentActivity W() {
        return requireActivity();
    }

    /** requireContext. */
    @NonNull
    public final Context X() {
        return requireContext();
    }
}
