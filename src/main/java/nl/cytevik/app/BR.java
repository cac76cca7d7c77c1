/*
 * Integer ids 0 to 3 for bindable names, which DataBinderMapperImpl turns back into strings.
 */
package nl.cytevik.app;

public class BR {
  public static final int _all = 0;

  public static final int eventListener = 1;

  public static final int model = 2;

  public static final int viewModel = 3;
}
