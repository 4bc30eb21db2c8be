/*
 * Small static date and list helpers built on java.util.Calendar in the default time zone. hoy
 * gives today at midnight, and inicioMes and finMes start from it and only change the day of the
 * month. isListNull treats null and empty lists alike.
 */
package com.zalvavio.util;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ServiUtils {

    public static Calendar convertirDateCalendar(Date fecha) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(fecha);
        return calendar;
    }

    public static boolean isListNull(List lista) {
        return lista == null || lista.isEmpty();
    }

    /**
     * Clears hour, minute, second and millisecond, so every call on the same day returns the same
     * instant.
     */
    public static Date hoy() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static Date inicioMes() {
        Calendar calendar = convertirDateCalendar(hoy());
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    /**
     * Sets the day to the month's actual maximum, which gives the 29th at 00:00 for February in a
     * leap year; the result is the start of the last day, not its end.
     */
    public static Date finMes() {
        Calendar calendar = convertirDateCalendar(hoy());
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar.getTime();
    }
}
