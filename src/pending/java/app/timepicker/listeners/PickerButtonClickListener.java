/*
 * Click handler for three buttons of the time picker dialog f_2, chosen by the action code fixed
 * at construction. Codes 0 and 1 call t0 with 0 and 2 respectively, then y0. Any other code calls
 * y0 and cancels the dialog.
 */
package app.timepicker.listeners;

import android.app.Dialog;
import android.view.View;

import com.wdullaer.materialdatetimepicker.time.f_2;

public final class PickerButtonClickListener implements View.OnClickListener {
   public final int action;
   public final f_2 dialog;

   public PickerButtonClickListener(f_2 dialog, int action) {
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
            dialog.t0(0, true, false, true);
            dialog.y0();
            return;
         }
         case 1: {
            int s1 = f_2.s1;
            dialog.t0(2, true, false, true);
            dialog.y0();
            return;
         }
         default: {
            int s1 = f_2.s1;
            dialog.y0();
            Dialog shownDialog = dialog.getDialog();
            // cancel runs only when getDialog returns a dialog; with null, only y0 has run.
            if (shownDialog != null) {
               shownDialog.cancel();
            }
            return;
         }
      }
   }
}
