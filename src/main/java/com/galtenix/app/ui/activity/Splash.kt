/*
 * Shows the splash layout, then after 800 ms either starts Introduction and finishes, or calls
 * pi.j_2.b0, depending on a stored first-launch flag.
 */
package com.galtenix.app.ui.activity

import android.content.Intent
import android.os.Bundle
import com.galtenix.app.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import session.SessionManager

class Splash : h.d_2(),HasAndroidInjector {

	/**
	 * androidInjector returns this field, and because it is lateinit, reading it before assignment
	 * throws UninitializedPropertyAccessException.
	 */
	lateinit var dispatchingAndroidInjector:DispatchingAndroidInjector<Any>

	override fun androidInjector():AndroidInjector<Any> = dispatchingAndroidInjector

	override fun onCreate(savedInstanceState:Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_splash)
		GlobalScope.launch(Dispatchers.Main) {
			delay(800);
			// Show the introduction unless the flag has been cleared
			val value = SessionManager.preferences.getBoolean(SessionManager.firstLaunchKey, true)
			if(value) {
				this@Splash.startActivity(Intent(this@Splash,Introduction::class.java))
				// Finishing keeps Back from Introduction from returning to the splash screen.
				finish()
			} else {
				pi.j_2.b0(this@Splash)
			}
		}
	}
}
