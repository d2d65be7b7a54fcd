package com.uni.android;

/**
 * Binding-variable ids of this module. No layout declares a variable, so only the "whole object"
 * id exists; it must stay 0 (DataBinderMapperImpl.InnerBrLookup, and the Impl classes that test 0).
 */
public class BR {
  public static final int _all = 0;
}
