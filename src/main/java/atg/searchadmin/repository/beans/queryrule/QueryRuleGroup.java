package atg.searchadmin.repository.beans.queryrule;

import javax.ejb.FinderException;

/**
 * A stored query rule group of the QueryRuleRepository, under a rule set or under another group.
 */
public class QueryRuleGroup {

  /** The parent node type of a group under another group. */
  private static final String GROUP_PARENT = "queryRuleGroup";

  /** The home that finds the parent group. */
  private QueryRuleGroupHome mHome;

  /** id property. */
  private String mId;

  /** name property. */
  private String mName;

  /** parentNodeType property: queryRuleSet or queryRuleGroup. */
  private String mParentNodeType;

  /** The id of the parent rule set or group. */
  private String mParentId;

  /** queryRules property: the number of query rules in the group. */
  private int mQueryRules;

  /**
   * Makes the query rule group of a stored row.
   *
   * @param pHome The home that finds the parent group.
   * @param pId The id of the group.
   * @param pName The name of the group.
   * @param pParentNodeType The parent node type, queryRuleSet or queryRuleGroup.
   * @param pParentId The id of the parent.
   * @param pQueryRules The number of query rules in the group.
   */
  QueryRuleGroup(QueryRuleGroupHome pHome, String pId, String pName, String pParentNodeType,
                 String pParentId, int pQueryRules) {
    // The home is kept so that the parent lookup reads the same repository. mQueryRules is the
    // count taken when the row was read and is not refreshed.
    mHome = pHome;
    mId = pId;
    mName = pName;
    mParentNodeType = pParentNodeType;
    mParentId = pParentId;
    mQueryRules = pQueryRules;
  }

  /**
   * Gets the id of the query rule group.
   *
   * @return The id of the query rule group.
   */
  public String getId() { return mId; }

  /**
   * Gets the name of the query rule group.
   *
   * @return The name of the query rule group.
   */
  public String getName() { return mName; }

  /**
   * Gets the type of the parent node.
   *
   * @return queryRuleSet or queryRuleGroup, as stored.
   */
  public String getParentNodeType() { return mParentNodeType; }

  /**
   * Gets the parent group.
   *
   * @return The parent QueryRuleGroup, null when the parent is a rule set.
   * @exception FinderException if the parent group can't be found.
   */
  public QueryRuleGroup getQueryRuleGroupParentNode() throws FinderException {
    // Only the exact stored type queryRuleGroup leads to a lookup. queryRuleSet, null or any other
    // value gives null. Each call queries the repository again, and if the parent row is gone it
    // throws ObjectNotFoundException.
    return GROUP_PARENT.equals(mParentNodeType) ? mHome.findByPrimaryKey(mParentId) : null;
  }

  /**
   * Gets the number of query rules in the group.
   *
   * @return The number of query rules stored in the group.
   */
  public int getQueryRules() { return mQueryRules; }

} // QueryRuleGroup
