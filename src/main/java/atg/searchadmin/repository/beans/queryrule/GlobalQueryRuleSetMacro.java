package atg.searchadmin.repository.beans.queryrule;

/**
 * A stored global query rule set macro of the QueryRuleRepository.
 */
public class GlobalQueryRuleSetMacro {

  /** id property. */
  private String mId;

  /** name property. */
  private String mName;

  /**
   * Makes the global query rule set macro of a stored row.
   *
   * @param pId The id of the global query rule set macro.
   * @param pName The name of the global query rule set macro.
   */
  GlobalQueryRuleSetMacro(String pId, String pName) {
    // Only classes of this package can call this constructor, and the homes do so with the id and
    // name columns of a selected row. The fields never change afterwards.
    mId = pId;
    mName = pName;
  }

  /**
   * Gets the id of the global query rule set macro.
   *
   * @return The id of the global query rule set macro.
   */
  public String getId() { return mId; }

  /**
   * Gets the name of the global query rule set macro.
   *
   * @return The name of the global query rule set macro.
   */
  public String getName() { return mName; }

} // GlobalQueryRuleSetMacro
