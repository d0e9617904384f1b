/*
 * Callback for a chosen Date, with separate methods for ordinary and long selection.
 */
package ru.fenviro.calendar.listeners;

import java.util.Date;

public interface DateSelectListener {
    void dateSelect(Date date);

    void dateLongSelect(Date date);
}
