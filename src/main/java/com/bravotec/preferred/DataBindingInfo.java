package com.bravotec.preferred;

/**
 * Empty class with no fields or methods; nothing shown refers to it.
 */
public class DataBindingInfo {
}
