package com.melnoro.work.overtime.record;

/**
 * Binding variable ids of the app's layouts (the ids DataBinderMapperImpl names).
 */
public class BR {
  public static final int _all = 0;

  public static final int action = 1;

  public static final int click = 2;

  public static final int data = 3;

  public static final int fragment = 4;

  public static final int sm = 5;

  public static final int vm = 6;

  public static final int vm1 = 7;

  public static final int vm2 = 8;
}
