/*
 * Declares a single argument-less callback that returns nothing.
 */
package io.seon.androidsdk.service;

public interface Task2 {
    void run();
}
