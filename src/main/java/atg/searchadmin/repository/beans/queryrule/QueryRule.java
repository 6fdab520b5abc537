package atg.searchadmin.repository.beans.queryrule;

/**
 * A stored query rule of the QueryRuleRepository.
 */
public class QueryRule {

  /** id property. */
  private String mId;

  /** name property. */
  private String mName;

  /**
   * Makes the query rule of a stored row.
   *
   * @param pId The id of the query rule.
   * @param pName The name of the query rule.
   */
  QueryRule(String pId, String pName) {
    // Only the homes of this package build these, from the id and name columns of a stored row.
    // The values are never changed afterwards.
    mId = pId;
    mName = pName;
  }

  /**
   * Gets the id of the query rule.
   *
   * @return The id of the query rule.
   */
  public String getId() { return mId; }

  /**
   * Gets the name of the query rule.
   *
   * @return The name of the query rule.
   */
  public String getName() { return mName; }

} // QueryRule
