/*
 * A single no-argument callback that signals completion without passing any result.
 */
package ru.fenviro.calendar.listeners;

public interface DialogCompleteListener {
    void complete();
}
