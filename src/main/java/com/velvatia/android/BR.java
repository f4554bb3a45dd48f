package com.velvatia.android;

/**
 * Ids of the binding variables. 0 stands for every property at once; the others are the
 * variables that setVariable accepts (the same numbers as AppDataBinderMapper.InnerBrLookup).
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int viewModel = 2;
}
