/*
 * Lets the user choose a date range in two confirmations, using year, month and day number pickers
 * that never go past today. initContent must run first: it builds the binding that every other
 * method reads, sets the pickers' initial bounds from today and selects today. The first
 * confirmation stores the picked date as startDate, changes the title and narrows the bounds so
 * later choices cannot fall before it. The second stores endDate, passes both to rangeListener as
 * a DateFilter.Range and dismisses. Changes on the year or month picker go through onValueChange,
 * which rebuilds the shown month and calls updatePickers to recompute every picker's range.
 */
package app.chat;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import base.BaseDialog;


import com.google.android.material.button.MaterialButton;

import com.example.file_recovery.databinding.DateFilterBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import util.ThrottledClicks;

import java.util.Calendar;

public final class DateFilterDialog extends BaseDialog implements NumberPicker.OnValueChangeListener {
   /**
    * Built by initContent; every method that reads it throws an uninitialized-property exception
    * if called earlier.
    */
   public DateFilterBinding binding;
   /**
    * Captured once at construction, so a dialog left open past midnight keeps the earlier day as
    * its upper bound.
    */
   public final Calendar today;
   /**
    * Null until the first confirmation. Whether it is null decides which step the confirm button
    * performs, and once set it supplies the lower bound for every picker.
    */
   public Calendar startDate;
   /**
    * Set on the second confirmation, just before the range is delivered.
    */
   public Calendar endDate;
   /**
    * Optional; when it is null, the second confirmation only dismisses.
    */
   public Function1<? super DateFilter, Unit> rangeListener;

   public DateFilterDialog(Context context) {
      super(context);
      // midnight of the current day
      Calendar now = Calendar.getInstance();
      Intrinsics.checkNotNullExpressionValue(now, "getInstance()");
      // Zeroing the time of day keeps only the date, and that date is the upper bound for every
      // picker.
      now.set(Calendar.HOUR_OF_DAY, 0);
      now.set(Calendar.MINUTE, 0);
      now.set(Calendar.SECOND, 0);
      now.set(Calendar.MILLISECOND, 0);
      this.today = now;
   }

   /**
    * Rebuilds the first day of the month the pickers now show and recomputes all ranges. The
    * picker that fired contributes newVal and the other picker its current value. The day picker
    * is not read because it has no listener; its value is pulled into the new day range when the
    * bounds change.
    */
   @Override
   public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
      // Starts from today's date at midnight; year, month and day are overwritten below.
      Calendar selected = Calendar.getInstance();
      Intrinsics.checkNotNullExpressionValue(selected, "getInstance()");
      selected.set(Calendar.HOUR_OF_DAY, 0);
      selected.set(Calendar.MINUTE, 0);
      selected.set(Calendar.SECOND, 0);
      selected.set(Calendar.MILLISECOND, 0);
      DateFilterBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      if (Intrinsics.areEqual(numberPicker, currentBinding.yearPicker)) {
         selected.set(Calendar.YEAR, newVal);
      } else {
         currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         selected.set(Calendar.YEAR, currentBinding.yearPicker.getValue());
      }

      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      if (Intrinsics.areEqual(numberPicker, currentBinding.monthPicker)) {
         // MONTH is zero-based in Calendar while the picker shows 1 to 12. For example, picker
         // value 3 becomes 2, which is March.
         selected.set(Calendar.MONTH, newVal - 1);
      } else {
         currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         selected.set(Calendar.MONTH, currentBinding.monthPicker.getValue() - 1);
      }

      // Day 1 exists in every month, so a day carried over from today (e.g. 31) cannot roll the
      // date into the next month. getActualMaximum then measures the chosen month.
      selected.set(Calendar.DAY_OF_MONTH, 1);
      this.updatePickers(selected);
   }


   /**
    * Sets min and max of the day, month and year pickers for the date in now, using startDate as
    * the lower limit when it is set and today as the upper limit. It also moves now's month into
    * its range, so the day range matches the month the picker will show. Callers pass today, the
    * start date or a first-of-month calendar; for the first two the month is already in range and
    * stays as it is.
    */
   public final void updatePickers(Calendar now) {
      // years: from the chosen start year (or 1900) up to the current year
      Calendar start = this.startDate;
      Integer startYear;
      if (start != null) {
         startYear = start.get(Calendar.YEAR);
      } else {
         startYear = null;
      }

      Calendar today = this.today;
      int currentYear = today.get(Calendar.YEAR);
      // With no start, the years run from 1900 to the current year; after a start is picked they
      // begin at its year.
      Integer minYear = startYear != null ? startYear.intValue() : 1900;
      Integer maxYear = currentYear;

      // months: not before the start month, not after the current month
      Calendar startForMonth = this.startDate;
      Integer startYearForMonth;
      if (startForMonth != null) {
         startYearForMonth = startForMonth.get(Calendar.YEAR);
      } else {
         startYearForMonth = null;
      }

      int currentYearForMonth = today.get(Calendar.YEAR);
      int shownYear = now.get(Calendar.YEAR);
      // The start month is the lower bound only when the shown year is the start year. For
      // example, a start in month 5 gives months from 5 in that year and from 1 in any later year.
      int firstMonth = startYearForMonth == null || startYearForMonth.intValue() != shownYear ? 1 : startForMonth.get(Calendar.MONTH) + 1;
      // In the current year the months stop at today's month, converted from Calendar's zero-based
      // MONTH; other years run to 12.
      int lastMonth = currentYearForMonth == shownYear ? today.get(Calendar.MONTH) + 1 : 12;
      Integer minMonth = firstMonth;
      Integer maxMonth = lastMonth;
      // The month picker moves its value into these bounds, so the days follow that month.
      now.set(Calendar.MONTH, Math.max(firstMonth, Math.min(lastMonth, now.get(Calendar.MONTH) + 1)) - 1);

      // days: not before the start day, not after today
      Calendar startForDay = this.startDate;
      Integer startYearForDay;
      if (startForDay != null) {
         startYearForDay = startForDay.get(Calendar.YEAR);
      } else {
         startYearForDay = null;
      }

      int currentYearForDay = today.get(Calendar.YEAR);
      int shownYearForDay = now.get(Calendar.YEAR);
      Integer startMonth;
      if (startForDay != null) {
         startMonth = startForDay.get(Calendar.MONTH) + 1;
      } else {
         startMonth = null;
      }

      int currentMonth = today.get(Calendar.MONTH) + 1;
      int shownMonth = now.get(Calendar.MONTH) + 1;
      int firstDay;
      // After the clamp above, the shown month in the start year is never before the start month,
      // so this branch uses the start's day only when the shown month is the start month. For
      // example, a start on day 10 of month 5 limits month 5 to days 10 and later.
      if (startYearForDay != null && startYearForDay.intValue() == shownYearForDay) {
         Intrinsics.checkNotNull(startMonth);
         if (startMonth.intValue() >= shownMonth) {
            firstDay = startForDay.get(Calendar.DAY_OF_MONTH);
         } else {
            firstDay = 1;
         }
      } else {
         firstDay = 1;
      }

      // Likewise, currentMonth <= shownMonth holds only for the current month, which ends at
      // today's day. Any other month runs to its actual length from getActualMaximum, for example
      // 30 for month 4, with the leap-year length applied for month 2.
      int lastDay = currentYearForDay == shownYearForDay && currentMonth <= shownMonth ? today.get(Calendar.DAY_OF_MONTH) : now.getActualMaximum(Calendar.DAY_OF_MONTH);
      Integer minDay = firstDay;
      Integer maxDay = lastDay;
      DateFilterBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // Changing a NumberPicker's bounds moves its current value inside them, so a day past the
      // new maximum drops to that maximum. Days are set first, then months, then years.
      int value = minDay.intValue();
      currentBinding.dayPicker.setMinValue(value);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      value = maxDay.intValue();
      currentBinding.dayPicker.setMaxValue(value);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      value = minMonth.intValue();
      currentBinding.monthPicker.setMinValue(value);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      value = maxMonth.intValue();
      currentBinding.monthPicker.setMaxValue(value);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      value = minYear.intValue();
      currentBinding.yearPicker.setMinValue(value);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      value = maxYear.intValue();
      currentBinding.yearPicker.setMaxValue(value);
   }

   /**
    * Reads the three pickers into a calendar at midnight. The day picker's bounds always come from
    * the shown month, so its value is a valid day in that month.
    */
   public static final Calendar getSelectedDate(DateFilterDialog dialog) {
      Calendar now = Calendar.getInstance();
      Intrinsics.checkNotNullExpressionValue(now, "getInstance()");
      now.set(Calendar.HOUR_OF_DAY, 0);
      now.set(Calendar.MINUTE, 0);
      now.set(Calendar.SECOND, 0);
      now.set(Calendar.MILLISECOND, 0);
      DateFilterBinding currentBinding = dialog.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      now.set(Calendar.YEAR, currentBinding.yearPicker.getValue());
      currentBinding = dialog.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      now.set(Calendar.MONTH, currentBinding.monthPicker.getValue() - 1);
      currentBinding = dialog.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      now.set(Calendar.DAY_OF_MONTH, currentBinding.dayPicker.getValue());
      return now;
   }

   /**
    * Inflates the layout, checks that all nine views exist, builds the binding, wires the two
    * buttons and styles the pickers. It then sets the initial ranges from today and selects today;
    * listeners are attached only at the end, after the initial values are placed.
    */
   @Override
   public final void initContent() {
      View view = LayoutInflater.from(this.getContext()).inflate(net.fileminer.android.R.layout.b3, null, false);
      // missingId follows each lookup, so the exception at the end names the first view that was
      // not found.
      int missingId = net.fileminer.android.R.id.d4;
      MaterialButton cancelButton = (MaterialButton)ViewBindings.findChildViewById(view, net.fileminer.android.R.id.d4);
      if (cancelButton != null) {
         missingId = net.fileminer.android.R.id.nu;
         NumberPicker dayPicker = (NumberPicker)ViewBindings.findChildViewById(view, net.fileminer.android.R.id.nu);
         if (dayPicker != null) {
            missingId = net.fileminer.android.R.id.nv;
            NumberPicker monthPicker = (NumberPicker)ViewBindings.findChildViewById(view, net.fileminer.android.R.id.nv);
            if (monthPicker != null) {
               missingId = net.fileminer.android.R.id.nw;
               NumberPicker yearPicker = (NumberPicker)ViewBindings.findChildViewById(view, net.fileminer.android.R.id.nw);
               if (yearPicker != null) {
                  missingId = net.fileminer.android.R.id.rc;
                  MaterialButton sureButton = (MaterialButton)ViewBindings.findChildViewById(view, net.fileminer.android.R.id.rc);
                  if (sureButton != null) {
                     missingId = com.blankj.utilcode.R.id.title;
                     TextView titleView = (TextView)ViewBindings.findChildViewById(view, com.blankj.utilcode.R.id.title);
                     if (titleView != null) {
                        missingId = net.fileminer.android.R.id.sg;
                        // These three text views are only checked for presence; the binding does
                        // not keep them.
                        if ((TextView)ViewBindings.findChildViewById(view, net.fileminer.android.R.id.sg) != null) {
                           missingId = net.fileminer.android.R.id.sh;
                           if ((TextView)ViewBindings.findChildViewById(view, net.fileminer.android.R.id.sh) != null) {
                              missingId = net.fileminer.android.R.id.sl;
                              if ((TextView)ViewBindings.findChildViewById(view, net.fileminer.android.R.id.sl) != null) {
                                 ConstraintLayout root = (ConstraintLayout)view;
                                 this.binding = new DateFilterBinding(root, cancelButton, dayPicker, monthPicker, yearPicker, sureButton, titleView);
                                 // The binding is assigned before the buttons and pickers are
                                 // configured, since all of them are reached through it.
                                 this.setContentView(root);
                                 DateFilterBinding currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 MaterialButton button = currentBinding.cancel;
                                 Intrinsics.checkNotNullExpressionValue(button, "binding.cancel");
                                 // Cancel dismisses without calling rangeListener, so no range is
                                 // delivered.
                                 ThrottledClicks.setOnClick(button, new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                       DateFilterDialog.this.dismiss();
                                       return Unit.INSTANCE;
                                    }
                                 });
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 button = currentBinding.sure;
                                 Intrinsics.checkNotNullExpressionValue(button, "binding.sure");
                                 ThrottledClicks.setOnClick(button, new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                       // the first confirmation picks the start date, the second one the end date
                                       if (DateFilterDialog.this.startDate == null) {
                                          // getSelectedDate returns a fresh calendar, which
                                          // becomes startDate and is also passed to updatePickers;
                                          // its month is already in range, so the clamp there
                                          // leaves it unchanged.
                                          Calendar selectedStart = DateFilterDialog.this.startDate = DateFilterDialog.getSelectedDate(DateFilterDialog.this);
                                          DateFilterBinding dialogBinding = DateFilterDialog.this.binding;
                                          if (dialogBinding == null) {
                                             Intrinsics.throwUninitializedPropertyAccessException("binding");
                                             throw null;
                                          }

                                          // The title text switches to R.string.bq for the second
                                          // step.
                                          dialogBinding.title.setText(net.fileminer.android.R.string.bq);
                                          // The pickers keep their values, which now equal the new
                                          // lower bounds, so confirming right away gives a range
                                          // whose start and end are the same day.
                                          DateFilterDialog.this.updatePickers(selectedStart);
                                       } else {
                                          DateFilterDialog.this.endDate = DateFilterDialog.getSelectedDate(DateFilterDialog.this);
                                          Function1<? super DateFilter, Unit> listener = DateFilterDialog.this.rangeListener;
                                          if (listener != null) {
                                             Calendar start = DateFilterDialog.this.startDate;
                                             // These checks cannot fail, because startDate is set
                                             // whenever this branch runs and endDate was just
                                             // assigned. The lower bounds set after the first step
                                             // keep the end on or after the start.
                                             Intrinsics.checkNotNull(start);
                                             Calendar end = DateFilterDialog.this.endDate;
                                             Intrinsics.checkNotNull(end);
                                             listener.invoke(new DateFilter.Range(start, end));
                                          }

                                          DateFilterDialog.this.dismiss();
                                       }

                                       return Unit.INSTANCE;
                                    }
                                 });
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 // Without wrapping, scrolling past the last value stops there
                                 // instead of jumping to the first, for example from month 12 to 1
                                 // with the year unchanged.
                                 currentBinding.yearPicker.setWrapSelectorWheel(false);
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 currentBinding.monthPicker.setWrapSelectorWheel(false);
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 currentBinding.dayPicker.setWrapSelectorWheel(false);
                                 // These three calls run only on Android 10 and above.
                                 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    currentBinding = this.binding;
                                    if (currentBinding == null) {
                                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                                       throw null;
                                    }

                                    NumberPickerStyle.setDarkText(currentBinding.yearPicker);
                                    currentBinding = this.binding;
                                    if (currentBinding == null) {
                                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                                       throw null;
                                    }

                                    NumberPickerStyle.setDarkText(currentBinding.monthPicker);
                                    currentBinding = this.binding;
                                    if (currentBinding == null) {
                                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                                       throw null;
                                    }

                                    NumberPickerStyle.setDarkText(currentBinding.dayPicker);
                                 }

                                 // With startDate still null, this sets years 1900 to the current
                                 // year, months 1 to today's month and days 1 to today.
                                 this.updatePickers(this.today);
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 NumberPicker picker = currentBinding.yearPicker;
                                 // Each picker is set to its maximum, so the dialog opens on
                                 // today; the month and day maxima were already computed for today
                                 // above.
                                 picker.setValue(picker.getMaxValue());
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 picker = currentBinding.monthPicker;
                                 picker.setValue(picker.getMaxValue());
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 picker = currentBinding.dayPicker;
                                 picker.setValue(picker.getMaxValue());
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 // Only year and month get listeners, since they are the only
                                 // pickers whose values change another picker's range.
                                 currentBinding.yearPicker.setOnValueChangedListener(this);
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 currentBinding.monthPicker.setOnValueChangedListener(this);
                                 return;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached when any lookup above returned null.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }


}
