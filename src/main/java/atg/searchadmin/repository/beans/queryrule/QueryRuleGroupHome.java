package atg.searchadmin.repository.beans.queryrule;

import javax.ejb.FinderException;

/**
 * Finds the stored query rule groups of the QueryRuleRepository.
 */
public class QueryRuleGroupHome {

  /** A group's columns and the number of its query rules, for a WHERE clause to follow. */
  private static final String SELECT = "SELECT g.id, g.name, g.parent_node_type, g.parent_id, "
      + "(SELECT COUNT(*) FROM query_rule r WHERE r.group_id = g.id) FROM query_rule_group g WHERE ";

  /** The repository that the query rule groups are read from. */
  private QueryRuleRepository mRepository;

  /**
   * Makes the home of the query rule groups of a repository.
   *
   * @param pRepository The repository.
   */
  QueryRuleGroupHome(QueryRuleRepository pRepository) {
    // SELECT ends in "WHERE ", so each finder appends only its condition. Its fifth column is the
    // rule count that toGroup parses.
    mRepository = pRepository;
  }

  /**
   * Finds a query rule group by its id.
   *
   * @param pId The id of the query rule group.
   * @return The query rule group.
   * @exception FinderException ObjectNotFoundException when no query rule group has that id.
   */
  public QueryRuleGroup findByPrimaryKey(String pId) throws FinderException {
    return toGroup(mRepository.selectOne(SELECT + "g.id = ?", pId));
  }

  /**
   * Finds a query rule group by its name.
   *
   * @param pName The name of the query rule group.
   * @return The query rule group.
   * @exception FinderException ObjectNotFoundException when no query rule group has that name.
   */
  public QueryRuleGroup findByName(String pName) throws FinderException {
    // With duplicate names, ORDER BY g.id makes the group with the lowest id the one returned.
    return toGroup(mRepository.selectOne(SELECT + "g.name = ? ORDER BY g.id", pName));
  }

  /**
   * Finds the query rule group of a name under a parent.
   *
   * @param pName The name of the query rule group.
   * @param pParentId The id of its parent rule set or group.
   * @return The query rule group.
   * @exception FinderException ObjectNotFoundException when no such group is under that parent.
   */
  public QueryRuleGroup findByNameAndParentId(String pName, String pParentId) throws FinderException {
    // parent_id is matched whatever parent_node_type is, so a rule set and a group sharing an id
    // are not told apart. There is no ORDER BY, so among duplicates the first row is whichever the
    // database returns.
    return toGroup(mRepository.selectOne(SELECT + "g.name = ? AND g.parent_id = ?", pName, pParentId));
  }

  /**
   * Makes the query rule group of a selected row.
   *
   * @param pRow The row.
   * @return The query rule group.
   */
  private QueryRuleGroup toGroup(String[] pRow) {
    // COUNT(*) is never null, so parseInt gets digits. A group without rules gives 0, and for
    // example two rules with its group_id give 2.
    return new QueryRuleGroup(this, pRow[0], pRow[1], pRow[2], pRow[3], Integer.parseInt(pRow[4]));
  }

} // QueryRuleGroupHome
