package com.bravotec.preferred.mvvm.base;

/**
 * Base of the data layer handed to a BaseViewModel (DataRepository extends it).
 */
public class BaseModel {
}
