/*
 * Holds the int ids of the binding variables used in setVariable and property-change notices.
 */
package app;

/**
 * Binding variable ids, as the data-binding compiler writes them. The values are the ids the
 * binding classes in app/databinding test in setVariable: 10 is viewModel (also cartSummary and the
 * other main models), 4 is the cart panel's edit-mode flag (checkoutEnabled/loading/expanded),
 * 8 the vase/subscription title.
 */
public class BR {
  /**
   * In data binding, id 0 stands for all properties, so notifying it refreshes every bound
   * expression.
   */
  public static final int _all = 0;

  public static final int isEditMode = 4;

  public static final int systemMessageHandler = 7;

  public static final int title = 8;

  public static final int viewModel = 10;
}
