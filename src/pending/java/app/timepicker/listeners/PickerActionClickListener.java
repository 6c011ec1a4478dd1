/*
 * Click handler for three controls of the time picker dialog f_2, chosen by the action code fixed
 * at construction. Action 0 calls t0 with 1 and then y0. Action 1 closes the current step or calls
 * y0, passes the selected hours and minutes to a TimePickerListener, and then calls e0(false,
 * false). Any other code toggles AM and PM.
 */
package app.timepicker.listeners;

import android.view.View;

import com.wdullaer.materialdatetimepicker.time.f_2;

import app.checkout.TimePickerListener;

public final class PickerActionClickListener implements View.OnClickListener {
   public final int action;
   public final f_2 dialog;

   public PickerActionClickListener(f_2 dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      f_2 dialog = this.dialog;
      switch (action) {
         case 0: {
            int s1 = f_2.s1;
            dialog.t0(1, true, false, true);
            dialog.y0();
            return;
         }
         case 1: {
            // n0(false) runs only when h1 is set and r0() returns true; otherwise y0 runs instead.
            if (dialog.h1 && dialog.r0()) {
               dialog.n0(false);
            } else {
               dialog.y0();
            }

            // The listener is cast to TimePickerListener, so any other listener type throws
            // ClassCastException. A null listener skips the callback, and e0 still runs.
            f_2.c_2 listener = dialog.r0;
            if (listener != null) {
               int hours = dialog.E0.getHours();
               int minutes = dialog.E0.getMinutes();
               dialog.E0.getSeconds();
               ((TimePickerListener) listener).onTimeSet(hours, minutes);
            }

            dialog.e0(false, false);
            return;
         }
         default:
            // Toggle between AM and PM
            if (!dialog.c1.l() && !dialog.c1.j()) {
               dialog.y0();
               int isCurrentlyAmOrPm = dialog.E0.getIsCurrentlyAmOrPm();
               // 0 becomes 1 and 1 becomes 0; any other value is written back unchanged.
               int amOrPm = isCurrentlyAmOrPm != 0 ? isCurrentlyAmOrPm == 1 ? 0 : isCurrentlyAmOrPm : 1;
               dialog.E0.setAmOrPm(amOrPm);
            }
            return;
      }
   }
}
