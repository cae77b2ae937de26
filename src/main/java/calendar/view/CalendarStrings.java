/*
 * Holds one shared, mutable static string array, null until assigned.
 */
package calendar.view;

public final class CalendarStrings {
    public static String[] names;
}
