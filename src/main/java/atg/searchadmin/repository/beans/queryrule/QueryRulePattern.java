package atg.searchadmin.repository.beans.queryrule;

/**
 * A stored query rule pattern of the QueryRuleRepository.
 */
public class QueryRulePattern {

  /** id property. */
  private String mId;

  /** name property. */
  private String mName;

  /**
   * Makes the query rule pattern of a stored row.
   *
   * @param pId The id of the query rule pattern.
   * @param pName The name of the query rule pattern.
   */
  QueryRulePattern(String pId, String pName) {
    // Only the homes of this package build these, from the id and name columns of a stored row.
    // The fields stay as given.
    mId = pId;
    mName = pName;
  }

  /**
   * Gets the id of the query rule pattern.
   *
   * @return The id of the query rule pattern.
   */
  public String getId() { return mId; }

  /**
   * Gets the name of the query rule pattern.
   *
   * @return The name of the query rule pattern.
   */
  public String getName() { return mName; }

} // QueryRulePattern
