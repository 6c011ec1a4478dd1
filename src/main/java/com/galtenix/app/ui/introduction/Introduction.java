/*
 * Fragment that inflates the introduction layout, fills its ViewPager2 from an IntroPagerAdapter
 * and takes over the back button. D registers a back callback tied to this fragment. That callback
 * finishes the host activity and then reports to SessionManager.onIntroExit. S finds the pager in
 * the given view and sets its adapter.
 */
package com.galtenix.app.ui.introduction;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.f_2;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.galtenix.app.R;

import app.intro.IntroPagerAdapter;

import app.di.ExtrasDialogContract;

import session.SessionManager;

public final class Introduction extends androidx.fragment.app.n_2 implements ExtrasDialogContract {
    public ViewPager2 viewPager;

    public Introduction() {
        super(R.layout.introduction);
    }

    @Override
    public final void D(Bundle bundle) {
        this.H = true;
        ComponentActivity activity = W();
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                // The activity is finished before SessionManager hears of the exit. The callback
                // is enabled from construction, so while it is registered it handles each back
                // press.
                Introduction.this.W().finish();
                SessionManager.Companion.getClass();
                SessionManager.onIntroExit();
            }
        };
        OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
        onBackPressedDispatcher.getClass();
        // Using this fragment as the lifecycle owner means the dispatcher removes the callback
        // when the fragment is destroyed.
        onBackPressedDispatcher.addCallback(this, callback);
    }

    @Override
    public final void S(View view) {
        this.viewPager = (ViewPager2) f_2.g(view, "view", R.id.vp_intro, "findViewById(...)");
        this.viewPager.setAdapter(new IntroPagerAdapter(this));
    }
}
