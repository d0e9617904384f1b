/*
 * A single no-argument callback that signals a change without saying what changed.
 */
package ru.fenviro.calendar.listeners;

public interface GridChangeListener {
    void gridChanged();
}
