package com.bravotec.preferred;

/**
 * Empty class with no fields or methods; nothing refers to it.
 */
public class DataBindingInfo {
}
