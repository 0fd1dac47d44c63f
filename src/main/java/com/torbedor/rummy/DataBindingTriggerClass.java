package com.torbedor.rummy;

/**
 * This class is a trigger for data binding.
 */
@SuppressWarnings("WeakerAccess")
public class DataBindingTriggerClass {
}
