/*
 * Validity check that the radial time picker uses for each candidate value. Mode 0 tests the value
 * in place of the current time's third field; any other mode tests it as an hour. In both cases
 * the value is valid when the picker's limiter c1 reports false from I. The limiter compares at
 * second resolution when S0 is set, at minute resolution when only T0 is set, and at hour
 * resolution otherwise.
 */
package app.timepicker.listeners;

import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.f_2;
import com.wdullaer.materialdatetimepicker.time.g_2;
import com.wdullaer.materialdatetimepicker.time.h_2;

public final class PickerValidator implements com.wdullaer.materialdatetimepicker.time.d_2.b_2 {
   public final int mode;
   public final RadialPickerLayout layout;

   public PickerValidator(RadialPickerLayout layout, int mode) {
      this.mode = mode;
      this.layout = layout;
   }

   @Override
   public final boolean d(int value) {
      g_2.b_2 resolution = g_2.b_2.HOUR;
      g_2.b_2 minute = g_2.b_2.MINUTE;
      g_2.b_2 second = g_2.b_2.SECOND;
      int mode = this.mode;
      RadialPickerLayout layout = this.layout;
      switch (mode) {
         case 0: {
            // The value is a second of the current time
            g_2 current;
            // The current time's d and e fields are kept, and only the third field takes the
            // value.
            g_2 time = new g_2((current = layout.j).d, current.e, value);
            f_2 picker = (f_2) layout.g;
            h_2 limiter = picker.c1;
            if (picker.S0) {
               resolution = second;
            } else if (picker.T0) {
               resolution = minute;
            }

            // Index 2 goes with this case, while the hour case uses 0.
            return !limiter.I(time, 2, resolution);
         }
         default: {
            // The value is an hour, moved into the current AM/PM half in 12-hour mode
            g_2 current;
            g_2 time = new g_2(value, (current = layout.j).e, current.f);
            // In 12-hour layouts with the half reported as 1, hours below 12 move up by 12. For
            // example, 3 becomes 15 and 0 becomes 12.
            if (!layout.k && layout.getIsCurrentlyAmOrPm() == 1) {
               int hour = time.d;
               if (hour < 12) {
                  time.d = (hour + 12) % 24;
               }
            }

            // With the half reported as 0, hours of 12 or more wrap down. For example, 12 becomes
            // 0 and 15 becomes 3. In 24-hour layouts, where k is true, neither step runs.
            if (!layout.k && layout.getIsCurrentlyAmOrPm() == 0) {
               int hour = time.d;
               if (hour >= 12) {
                  time.d = hour % 12;
               }
            }

            f_2 picker = (f_2) layout.g;
            h_2 limiter = picker.c1;
            if (picker.S0) {
               resolution = second;
            } else if (picker.T0) {
               resolution = minute;
            }

            return !limiter.I(time, 0, resolution);
         }
      }
   }
}
