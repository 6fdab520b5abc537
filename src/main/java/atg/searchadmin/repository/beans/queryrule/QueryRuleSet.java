package atg.searchadmin.repository.beans.queryrule;

/**
 * A stored query rule set of the QueryRuleRepository.
 */
public class QueryRuleSet {

  /** id property. */
  private String mId;

  /** name property. */
  private String mName;

  /**
   * Makes the query rule set of a stored row.
   *
   * @param pId The id of the query rule set.
   * @param pName The name of the query rule set.
   */
  QueryRuleSet(String pId, String pName) {
    // Only the homes of this package build these, from a stored row's id and name. Nothing changes
    // them afterwards.
    mId = pId;
    mName = pName;
  }

  /**
   * Gets the id of the query rule set.
   *
   * @return The id of the query rule set.
   */
  public String getId() { return mId; }

  /**
   * Gets the name of the query rule set.
   *
   * @return The name of the query rule set.
   */
  public String getName() { return mName; }

} // QueryRuleSet
