package atg.searchadmin.repository.beans.queryrule;

/**
 * A stored query rule action of the QueryRuleRepository.
 */
public class QueryRuleAction {

  /** id property. */
  private String mId;

  /** name property. */
  private String mName;

  /**
   * Makes the query rule action of a stored row.
   *
   * @param pId The id of the query rule action.
   * @param pName The name of the query rule action.
   */
  QueryRuleAction(String pId, String pName) {
    // Only the homes of this package build these, from the id and name columns of a stored row.
    // The values are never changed afterwards.
    mId = pId;
    mName = pName;
  }

  /**
   * Gets the id of the query rule action.
   *
   * @return The id of the query rule action.
   */
  public String getId() { return mId; }

  /**
   * Gets the name of the query rule action.
   *
   * @return The name of the query rule action.
   */
  public String getName() { return mName; }

} // QueryRuleAction
