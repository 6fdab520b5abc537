/*
 * Stand-in for the ATG platform's atg.core.util.NumberTable, which no registry serves.
 */
package atg.core.util;

/**
 * Gives the Integer objects that the EL wrappers key their attributes by.
 */
public class NumberTable {

  /**
   * Gets the Integer for an int.
   *
   * @param pValue The int.
   * @return The Integer of that value.
   */
  public static Integer getInteger(int pValue) {
    return Integer.valueOf(pValue);
  }
}
